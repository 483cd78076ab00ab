/*
 * Stores app-wide flags, counters, package names, version strings and per-screen ad toggles and
 * counts in one private SharedPreferences file named "Settings", behind a single shared instance.
 * Callers reach it only through getSetting(context): the private constructor opens the file and
 * creates one Editor that every setter reuses. Each setter puts one value under its key and
 * commits at once, and each getter reads that key back with a fixed default, returned until the
 * key is first written. Most of the class is eleven screen groups with the same nine keys and
 * matching accessors, followed by one standalone key for the exit dialog.
 */
package com.dorsalia.missednotification.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The only constructor is private, so outside code cannot create instances. Every caller shares
 * the object held in settings, and so reads and writes the same preference file through the same
 * Editor.
 */
public class Settings {
    /**
     * Null until the first getSetting call, then holds the one instance for the life of the
     * process. Nothing in the class resets it, so later calls get the preferences opened with the
     * first caller's Context.
     */
    private static Settings settings;
    /**
     * Name of the preference file passed to getSharedPreferences. Changing it points every
     * accessor at a different, initially empty file, so every getter would return its default
     * until its key is written again.
     */
    private static final String GET_INFO_SETTINGS = "Settings";
    /**
     * Backing store for every getter. It is assigned once in the constructor and read directly on
     * each call, so a value is visible to getters as soon as the setter's commit returns.
     */
    private SharedPreferences appSharedPrefs;
    /**
     * One Editor shared by all setters. Each setter calls put and commit in the same statement, so
     * no change stays pending on this Editor between calls and one setter never commits another's
     * half-made change.
     */
    private SharedPreferences.Editor prefsEditor;
    /**
     * No method in this class assigns this field, so getDebugFlag returns false. It is a plain
     * instance field, not a stored preference, so it is not kept across process restarts.
     */
    private boolean DEBUG_FLAG = false;
    /**
     * Each String field from here on is the SharedPreferences key for one value, and none of them
     * is reassigned. A key must be read with the same value type it was written with; reading a
     * key with getInt after putBoolean stored it makes SharedPreferences throw ClassCastException.
     * Changing a key string leaves the old data unreachable, and its getter returns the default
     * until the new key is written.
     */
    private String isPurchased = "isPurchased";
    private String RATEFLAG = "RATEFLAG";
    private String RATENEVERFLAG = "RATENEVERFLAG";
    private String COUNTER = "COUNTER";
    private String LOGFLAG = "LOGFLAG";
    private String GMAILCOUNT = "GMAILCOUNT";
    private String MESSAGING = "MESSAGING";
    private String IMAGEFLAG = "IMAGEFLAG";
    private String LOCKSCREENID = "LOCKSCREENID";
    private String LOCKSCREENAPPCOUNT = "LOCKSCREENAPPCOUNT";
    private String SETIMAGEANGLE = "SETIMAGEANGLE";
    private String PHONEPKG = "PHONEPKG";
    private String appVersionPrev = "appVersionPrev";
    private String appVersionNew = "appVersionNew";
    private String appVersionflagSetUnset = "appVersionflagSetUnset";
    /**
     * Keys from here to queryFireTime hold app-level values; getters below give each an explicit
     * default, for example "0" for both version keys and true for appVersionflagSetUnset.
     */
    private String userType = "userType";
    private String queryFlag = "queryFlage";
    private String queryTime = "queryTime";
    private String queryFireTime = "queryFireTime";

    /**
     * Key for the exit-dialog native-ad toggle. It is the only ad key outside the eleven
     * per-screen groups; its accessors sit at the end of the class and default to true.
     */
    private String dialog_exitApp_native_ads = "dialog_exitApp_native_ads";

    /**
     * First of eleven groups that share one layout of nine keys: a banner boolean, an interstitial
     * boolean, an interstitial counter pair ending in _parse and _app, init pairs for banner and
     * interstitial with the same two endings, and an app_only_once boolean. In every group the
     * getters default the _parse ints to 0, the _app ints to -1, and the banner and app_only_once
     * booleans to true, so an unset _app value (-1) can be told apart from a stored 0.
     */
    private String main_widget_lockscreen_activity_banner = "main_widget_lockscreen_activity_banner";
    private String main_widget_lockscreen_activity_interstitial = "main_widget_lockscreen_activity_interstitial";
    private String main_widget_lockscreen_activity_interstitial_counter_parse = "main_widget_lockscreen_activity_interstitial_counter_parse";
    private String main_widget_lockscreen_activity_interstitial_counter_app = "main_widget_lockscreen_activity_interstitial_counter_app";
    private String main_widget_lockscreen_activity_init_banner_parse = "main_widget_lockscreen_activity_init_banner_parse";
    private String main_widget_lockscreen_activity_init_banner_app = "main_widget_lockscreen_activity_init_banner_app";
    private String main_widget_lockscreen_activity_init_interstitial_parse = "main_widget_lockscreen_activity_init_interstitial_parse";
    private String main_widget_lockscreen_activity_init_interstitial_app = "main_widget_lockscreen_activity_init_interstitial_app";
    private String main_widget_lockscreen_activity_interstitial_app_only_once = "main_widget_lockscreen_activity_interstitial_app_only_once";


    /**
     * Second group, same nine-key layout. Unlike the group above, its interstitial getter defaults
     * to true, so the two screens start with opposite interstitial settings until something is
     * stored.
     */
    private String main_widget_activity_banner = "main_widget_activity_banner";
    private String main_widget_activity_interstitial = "main_widget_activity_interstitial";
    private String main_widget_activity_interstitial_counter_parse = "main_widget_activity_interstitial_counter_parse";
    private String main_widget_activity_interstitial_counter_app = "main_widget_activity_interstitial_counter_app";
    private String main_widget_activity_init_banner_parse = "main_widget_activity_init_banner_parse";
    private String main_widget_activity_init_banner_app = "main_widget_activity_init_banner_app";
    private String main_widget_activity_init_interstitial_parse = "main_widget_activity_init_interstitial_parse";
    private String main_widget_activity_init_interstitial_app = "main_widget_activity_init_interstitial_app";
    private String main_widget_activity_interstitial_app_only_once = "main_widget_activity_interstitial_app_only_once";

    /**
     * Group with the same nine-key layout. Both its banner and interstitial getters default to
     * true.
     */
    private String apklist_activity_banner = "apklist_activity_banner";
    private String apklist_activity_interstitial = "apklist_activity_interstitial";
    private String apklist_activity_interstitial_counter_parse = "apklist_activity_interstitial_counter_parse";
    private String apklist_activity_interstitial_counter_app = "apklist_activity_interstitial_counter_app";
    private String apklist_activity_init_banner_parse = "apklist_activity_init_banner_parse";
    private String apklist_activity_init_banner_app = "apklist_activity_init_banner_app";
    private String apklist_activity_init_interstitial_parse = "apklist_activity_init_interstitial_parse";
    private String apklist_activity_init_interstitial_app = "apklist_activity_init_interstitial_app";
    private String apklist_activity_interstitial_app_only_once = "apklist_activity_interstitial_app_only_once";

    /**
     * Group with the same nine-key layout and the same defaults as the apklist group: booleans
     * true, _parse ints 0, _app ints -1.
     */
    private String apkListDelete_activity_banner = "apkListDelete_activity_banner";
    private String apkListDelete_activity_interstitial = "apkListDelete_activity_interstitial";
    private String apkListDelete_activity_interstitial_counter_parse = "apkListDelete_activity_interstitial_counter_parse";
    private String apkListDelete_activity_interstitial_counter_app = "apkListDelete_activity_interstitial_counter_app";
    private String apkListDelete_activity_init_banner_parse = "apkListDelete_activity_init_banner_parse";
    private String apkListDelete_activity_init_banner_app = "apkListDelete_activity_init_banner_app";
    private String apkListDelete_activity_init_interstitial_parse = "apkListDelete_activity_init_interstitial_parse";
    private String apkListDelete_activity_init_interstitial_app = "apkListDelete_activity_init_interstitial_app";
    private String apkListDelete_activity_interstitial_app_only_once = "apkListDelete_activity_interstitial_app_only_once";

    /**
     * Group with the same nine-key layout. Its accessors use each field's string value as the
     * stored key, so the stored key is whatever the field holds, not the field's name.
     */
    private String lockScreenApkList_activity_banner = "lockScreenApkList_activity_banner";
    private String lockScreenApkList_activity_interstitial = "lockScreenApkList_activity_interstitia";
    private String lockScreenApkList_activity_interstitial_counter_parse = "lockScreenApkList_activity_interstitial_counter_parse";
    private String lockScreenApkList_activity_interstitial_counter_app = "lockScreenApkList_activity_interstitial_counter_app";
    private String lockScreenApkList_activity_init_banner_parse = "lockScreenApkList_activity_init_banner_parse";
    private String lockScreenApkList_activity_init_banner_app = "lockScreenApkList_activity_init_banner_app";
    private String lockScreenApkList_activity_init_interstitial_parse = "lockScreenApkList_activity_init_interstitial_parse";
    private String lockScreenApkList_activity_init_interstitial_app = "lockScreenApkList_activity_init_interstitial_app";
    private String lockScreenApkList_activity_interstitial_app_only_once = "lockScreenApkList_activity_interstitial_app_only_once";

    /**
     * Group with the same nine-key layout. As in the main_widget_lockscreen group, its
     * interstitial getter defaults to false while its banner getter defaults to true.
     */
    private String lockScreenMainMenuAbove10_activity_banner = "lockScreenMainMenuAbove10_activity_banner";
    private String lockScreenMainMenuAbove10_activity_interstitial = "lockScreenMainMenuAbove10_activity_interstitia";
    private String lockScreenMainMenuAbove10_activity_interstitial_counter_parse = "lockScreenMainMenuAbove10_activity_interstitial_counter_parse";
    private String lockScreenMainMenuAbove10_activity_interstitial_counter_app = "lockScreenMainMenuAbove10_activity_interstitial_counter_app";
    private String lockScreenMainMenuAbove10_activity_init_banner_parse = "lockScreenMainMenuAbove10_activity_init_banner_parse";
    private String lockScreenMainMenuAbove10_activity_init_banner_app = "lockScreenMainMenuAbove10_activity_init_banner_app";
    private String lockScreenMainMenuAbove10_activity_init_interstitial_parse = "lockScreenMainMenuAbove10_activity_init_interstitial_parse";
    private String lockScreenMainMenuAbove10_activity_init_interstitial_app = "lockScreenMainMenuAbove10_activity_init_interstitial_app";
    private String lockScreenMainMenuAbove10_activity_interstitial_app_only_once = "lockScreenMainMenuAbove10_activity_interstitial_app_only_once";

    /**
     * Mirrors the Above10 group key for key under its own names, with the same defaults, so the
     * two groups' values are stored and changed independently.
     */
    private String lockScreenMainMenuBelow10_activity_banner = "lockScreenMainMenuBelow10_activity_banner";
    private String lockScreenMainMenuBelow10_activity_interstitial = "lockScreenMainMenuBelow10_activity_interstitia";
    private String lockScreenMainMenuBelow10_activity_interstitial_counter_parse = "lockScreenMainMenuBelow10_activity_interstitial_counter_parse";
    private String lockScreenMainMenuBelow10_activity_interstitial_counter_app = "lockScreenMainMenuBelow10_activity_interstitial_counter_app";
    private String lockScreenMainMenuBelow10_activity_init_banner_parse = "lockScreenMainMenuBelow10_activity_init_banner_parse";
    private String lockScreenMainMenuBelow10_activity_init_banner_app = "lockScreenMainMenuBelow10_activity_init_banner_app";
    private String lockScreenMainMenuBelow10_activity_init_interstitial_parse = "lockScreenMainMenuBelow10_activity_init_interstitial_parse";
    private String lockScreenMainMenuBelow10_activity_init_interstitial_app = "lockScreenMainMenuBelow10_activity_init_interstitial_app";
    private String lockScreenMainMenuBelow10_activity_interstitial_app_only_once = "lockScreenMainMenuBelow10_activity_interstitial_app_only_once";

    /**
     * First of four widgetConfig groups. All four use the nine-key layout with every boolean
     * defaulting to true, _parse ints to 0 and _app ints to -1.
     */
    private String widgetConfig_above10_activity_banner = "widgetConfig_above10_activity_banner";
    private String widgetConfig_above10_activity_interstitial = "widgetConfig_above10_activity_interstitia";
    private String widgetConfig_above10_activity_interstitial_counter_parse = "widgetConfig_above10_activity_interstitial_counter_parse";
    private String widgetConfig_above10_activity_interstitial_counter_app = "widgetConfig_above10_activity_interstitial_counter_app";
    private String widgetConfig_above10_activity_init_banner_parse = "widgetConfig_above10_activity_init_banner_parse";
    private String widgetConfig_above10_activity_init_banner_app = "widgetConfig_above10_activity_init_banner_app";
    private String widgetConfig_above10_activity_init_interstitial_parse = "widgetConfig_above10_activity_init_interstitial_parse";
    private String widgetConfig_above10_activity_init_interstitial_app = "widgetConfig_above10_activity_init_interstitial_app";
    private String widgetConfig_above10_activity_interstitial_app_only_once = "widgetConfig_above10_activity_interstitial_app_only_once";

    /**
     * Second widgetConfig group; its key strings differ from the others only by the api10_1 part,
     * so each group's values live under separate keys.
     */
    private String widgetConfig_api10_1_activity_banner = "widgetConfig_api10_1_activity_banner";
    private String widgetConfig_api10_1_activity_interstitial = "widgetConfig_api10_1_activity_interstitia";
    private String widgetConfig_api10_1_activity_interstitial_counter_parse = "widgetConfig_api10_1_activity_interstitial_counter_parse";
    private String widgetConfig_api10_1_activity_interstitial_counter_app = "widgetConfig_api10_1_activity_interstitial_counter_app";
    private String widgetConfig_api10_1_activity_init_banner_parse = "widgetConfig_api10_1_activity_init_banner_parse";
    private String widgetConfig_api10_1_activity_init_banner_app = "widgetConfig_api10_1_activity_init_banner_app";
    private String widgetConfig_api10_1_activity_init_interstitial_parse = "widgetConfig_api10_1_activity_init_interstitial_parse";
    private String widgetConfig_api10_1_activity_init_interstitial_app = "widgetConfig_api10_1_activity_init_interstitial_app";
    private String widgetConfig_api10_1_activity_interstitial_app_only_once = "widgetConfig_api10_1_activity_interstitial_app_only_once";

    /**
     * Third widgetConfig group, same layout and defaults as api10_1, stored under its own api10_2
     * keys.
     */
    private String widgetConfig_api10_2_activity_banner = "widgetConfig_api10_2_activity_banner";
    private String widgetConfig_api10_2_activity_interstitial = "widgetConfig_api10_2_activity_interstitia";
    private String widgetConfig_api10_2_activity_interstitial_counter_parse = "widgetConfig_api10_2_activity_interstitial_counter_parse";
    private String widgetConfig_api10_2_activity_interstitial_counter_app = "widgetConfig_api10_2_activity_interstitial_counter_app";
    private String widgetConfig_api10_2_activity_init_banner_parse = "widgetConfig_api10_2_activity_init_banner_parse";
    private String widgetConfig_api10_2_activity_init_banner_app = "widgetConfig_api10_2_activity_init_banner_app";
    private String widgetConfig_api10_2_activity_init_interstitial_parse = "widgetConfig_api10_2_activity_init_interstitial_parse";
    private String widgetConfig_api10_2_activity_init_interstitial_app = "widgetConfig_api10_2_activity_init_interstitial_app";
    private String widgetConfig_api10_2_activity_interstitial_app_only_once = "widgetConfig_api10_2_activity_interstitial_app_only_once";

    /**
     * Fourth widgetConfig group, same layout and defaults, stored under its own api10_3 keys.
     */
    private String widgetConfig_api10_3_activity_banner = "widgetConfig_api10_3_activity_banner";
    private String widgetConfig_api10_3_activity_interstitial = "widgetConfig_api10_3_activity_interstitia";
    private String widgetConfig_api10_3_activity_interstitial_counter_parse = "widgetConfig_api10_3_activity_interstitial_counter_parse";
    private String widgetConfig_api10_3_activity_interstitial_counter_app = "widgetConfig_api10_3_activity_interstitial_counter_app";
    private String widgetConfig_api10_3_activity_init_banner_parse = "widgetConfig_api10_3_activity_init_banner_parse";
    private String widgetConfig_api10_3_activity_init_banner_app = "widgetConfig_api10_3_activity_init_banner_app";
    private String widgetConfig_api10_3_activity_init_interstitial_parse = "widgetConfig_api10_3_activity_init_interstitial_parse";
    private String widgetConfig_api10_3_activity_init_interstitial_app = "widgetConfig_api10_3_activity_init_interstitial_app";
    private String widgetConfig_api10_3_activity_interstitial_app_only_once = "widgetConfig_api10_3_activity_interstitial_app_only_once";

    /**
     * Opens the private "Settings" file and takes the one Editor that all setters share.
     * MODE_PRIVATE limits the file to this app. Only getSetting calls this, and only once per
     * process; a null context throws NullPointerException before the fields are set.
     */
    private Settings(Context context) {
        appSharedPrefs = context.getSharedPreferences(GET_INFO_SETTINGS, Context.MODE_PRIVATE);
        prefsEditor = appSharedPrefs.edit();
    }

    /**
     * Commits synchronously on the calling thread. The boolean that commit returns is discarded,
     * so callers are not told whether the write reached storage.
     */
    public void setUserType(int type) {
        prefsEditor.putInt(userType, type).commit();
    }

    /**
     * Returns 0 until setUserType has been called, so 0 is what a fresh install or cleared data
     * reads.
     */
    public int getUserType() {
        return appSharedPrefs.getInt(userType, 0);
    }

    /**
     * Returns the in-memory field rather than a stored preference, so it reads the same value in
     * every process.
     */
    public boolean getDebugFlag() {
        return (DEBUG_FLAG);
    }

    /**
     * Overwrites COUNTER with the given value; nothing here increments it. For example,
     * setCounter(getCounter() + 1) on a fresh install stores 1, since the getter's default is 0.
     */
    public void setCounter(int Count) {
        prefsEditor.putInt(COUNTER, Count).commit();
    }

    /**
     * Defaults to 0 when COUNTER has never been written.
     */
    public int getCounter() {
        return appSharedPrefs.getInt(COUNTER, 0);
    }

    /**
     * Returns false until setRatingFlag(true) has been committed.
     */
    public boolean getRatingFlag() {
        return appSharedPrefs.getBoolean(RATEFLAG, false);
    }

    /**
     * RATEFLAG is a separate key from RATENEVERFLAG, so setting one leaves the other as it was.
     */
    public void setRatingFlag(boolean flag) {
        prefsEditor.putBoolean(RATEFLAG, flag).commit();
    }

    /**
     * Reads RATENEVERFLAG with default false; it changes only through setNeverFlag.
     */
    public boolean getNeverFlag() {
        return appSharedPrefs.getBoolean(RATENEVERFLAG, false);
    }

    public void setNeverFlag(boolean flag) {
        prefsEditor.putBoolean(RATENEVERFLAG, flag).commit();
    }

    /**
     * Stores the flag under the key "isPurchased"; the field and the key string are spelled the
     * same here.
     */
    public void setPurchaseFlag(boolean flag) {
        prefsEditor.putBoolean(isPurchased, flag).commit();
    }

    /**
     * Returns false until setPurchaseFlag(true) has been committed, so after app data is cleared
     * this reads false again.
     */
    public boolean getPurchaseFlag() {
        return appSharedPrefs.getBoolean(isPurchased, false);
    }

    /**
     * Reads LOGFLAG with default false. This class has no method that writes LOGFLAG.
     */
    public boolean getLogFlag() {
        return appSharedPrefs.getBoolean(LOGFLAG, false);
    }

    /**
     * Trims leading and trailing whitespace before storing, so " pkg " is stored as "pkg". A null
     * argument throws NullPointerException from trim() before anything is written.
     */
    public void setMsgPkg(String pkg) {
        prefsEditor.putString(MESSAGING, pkg.trim()).commit();
    }

    /**
     * Returns null, not an empty string, when no messaging package has been stored, so callers
     * must handle null.
     */
    public String getMsgPkg() {
        return appSharedPrefs.getString(MESSAGING, null);
    }

    /**
     * Stores the value as given, negatives included; no range is checked here.
     */
    public void setGmailCount(int val) {
        prefsEditor.putInt(GMAILCOUNT, val).commit();
    }

    /**
     * Defaults to 0 when GMAILCOUNT has never been written.
     */
    public int getGmailCount() {
        return appSharedPrefs.getInt(GMAILCOUNT, 0);
    }

    /**
     * Trims like setMsgPkg, and a null argument throws NullPointerException the same way before
     * anything is stored.
     */
    public void setPhonePkg(String pkg) {
        prefsEditor.putString(PHONEPKG, pkg.trim()).commit();
    }

    /**
     * Returns null when no phone package has been stored.
     */
    public String getPhonePkg() {
        return appSharedPrefs.getString(PHONEPKG, null);
    }

    /**
     * Stores the trimmed path as a String under IMAGEFLAG; getImagePath reads the same key with
     * getString, so the two must stay paired by type.
     */
    public void setImagePath(String path) {
        prefsEditor.putString(IMAGEFLAG, path.trim()).commit();
    }

    /**
     * Returns null when no path has been stored, for example before the first setImagePath call.
     */
    public String getImagePath() {
        return appSharedPrefs.getString(IMAGEFLAG, null);
    }

    /**
     * Overwrites any earlier ID; only one lock-screen ID is kept.
     */
    public void setLockScreenID(int val) {
        prefsEditor.putInt(LOCKSCREENID, val).commit();
    }

    /**
     * Defaults to -1 rather than 0, so a stored 0 is still a real ID. For example, before any
     * setLockScreenID call this returns -1, and after setLockScreenID(0) it returns 0.
     */
    public int getLockScreenID() {
        return appSharedPrefs.getInt(LOCKSCREENID, -1);
    }

    /**
     * Stores the count as given; nothing here keeps it in step with any list elsewhere.
     */
    public void setLockScreenAppCount(int val) {
        prefsEditor.putInt(LOCKSCREENAPPCOUNT, val).commit();
    }

    /**
     * Defaults to 0 when LOCKSCREENAPPCOUNT is absent.
     */
    public int getLockScreenAppCount() {
        return appSharedPrefs.getInt(LOCKSCREENAPPCOUNT, 0);
    }

    /**
     * Reads SETIMAGEANGLE with default 0. The stored int is returned unchanged; for example, 450
     * stored comes back as 450.
     */
    public int getImageAngleFlag() {
        return appSharedPrefs.getInt(SETIMAGEANGLE, 0);
    }

    /**
     * Writes the int as given; no range is applied.
     */
    public void setImageAngleFlag(int flag) {
        prefsEditor.putInt(SETIMAGEANGLE, flag).commit();
    }


    /**
     * Creates the instance on the first call and returns that same object on every later call.
     * Only the first Context is used, to open the preferences; later Context arguments are
     * ignored, and the Context itself is not kept in any field.
     */
    public static Settings getSetting(Context context) {
        if (null == settings) {
            settings = new Settings(context);
        }
        return settings;
    }

    /**
     * Version codes are stored as Strings, so the caller decides the format; the value is not
     * trimmed or checked.
     */
    public void setNewVersionCode(String versionCode) {
        prefsEditor.putString(appVersionNew, versionCode).commit();
    }

    /**
     * Returns "0" when appVersionNew is unset, so on a fresh install both version getters return
     * "0".
     */
    public String getNewVersionCode() {
        return appSharedPrefs.getString(appVersionNew, "0");
    }

    /**
     * Writes appVersionPrev independently of appVersionNew; to keep both in step, a caller has to
     * set both.
     */
    public void setPrevVersionCode(String versionCode) {
        prefsEditor.putString(appVersionPrev, versionCode).commit();
    }

    /**
     * Returns "0" when appVersionPrev has never been written.
     */
    public String getPrevVersionCode() {
        return appSharedPrefs.getString(appVersionPrev, "0");
    }

    /**
     * Stores the flag under appVersionflagSetUnset.
     */
    public void setVersionCodeSetUnset(boolean flag) {
        prefsEditor.putBoolean(appVersionflagSetUnset, flag).commit();
    }

    /**
     * Defaults to true, the only top-level flag in this class that does; every other top-level
     * boolean getter defaults to false.
     */
    public boolean getVersionCodeSetUnset() {
        return appSharedPrefs.getBoolean(appVersionflagSetUnset, true);
    }

    /**
     * Writes the query flag as a boolean; get_Query_flag must keep reading it with getBoolean.
     */
    public void set_Query_flag(boolean flag) {
        prefsEditor.putBoolean(queryFlag, flag).commit();
    }

    /**
     * Returns false until set_Query_flag(true) has been committed.
     */
    public boolean get_Query_flag() {
        return appSharedPrefs.getBoolean(queryFlag, false);
    }

    /**
     * Stores an int, so the value is limited to the int range; set_Query_Fire_Time below uses a
     * long for its own key.
     */
    public void set_Query_Time(int time) {
        prefsEditor.putInt(queryTime, time).commit();
    }

    /**
     * Defaults to 0 when the key is absent.
     */
    public int get_Query_Time() {
        return appSharedPrefs.getInt(queryTime, 0);
    }

    /**
     * Stored with putLong, so get_Query_Fire_Time must read it with getLong; reading it as an int
     * would throw ClassCastException.
     */
    public void set_Query_Fire_Time(long time) {
        prefsEditor.putLong(queryFireTime, time).commit();
    }

    /**
     * Returns 0L when no fire time has been stored, e.g. on first launch.
     */
    public long get_Query_Fire_Time() {
        return appSharedPrefs.getLong(queryFireTime, 0);
    }


    /**
     * From here each group has nine setter/getter pairs. Each setter commits at once, and each
     * getter supplies the group default described at the key fields.
     */
    public void set_main_widget_lockscreen_activity_banner(boolean b) {
        prefsEditor.putBoolean(main_widget_lockscreen_activity_banner, b).commit();
    }

    public boolean get_main_widget_lockscreen_activity_banner() {
        return appSharedPrefs.getBoolean(main_widget_lockscreen_activity_banner, true);
    }


    public void set_main_widget_lockscreen_activity_interstitial(boolean b) {
        prefsEditor.putBoolean(main_widget_lockscreen_activity_interstitial, b).commit();
    }

    /**
     * Defaults to false here, unlike the main_widget, apklist and widgetConfig interstitial
     * getters, which default to true.
     */
    public boolean get_main_widget_lockscreen_activity_interstitial() {
        return appSharedPrefs.getBoolean(main_widget_lockscreen_activity_interstitial, false);
    }


    public void set_main_widget_lockscreen_activity_interstitial_counter_parse(int count) {
        prefsEditor.putInt(main_widget_lockscreen_activity_interstitial_counter_parse, count).commit();
    }

    public int get_main_widget_lockscreen_activity_interstitial_counter_parse() {
        return appSharedPrefs.getInt(main_widget_lockscreen_activity_interstitial_counter_parse, 0);
    }

    public void set_main_widget_lockscreen_activity_interstitial_counter_app(int count) {
        prefsEditor.putInt(main_widget_lockscreen_activity_interstitial_counter_app, count).commit();
    }

    /**
     * Defaults to -1, so a stored 0 and a never-written value stay distinct; the matching _parse
     * getter above defaults to 0 instead.
     */
    public int get_main_widget_lockscreen_activity_interstitial_counter_app() {
        return appSharedPrefs.getInt(main_widget_lockscreen_activity_interstitial_counter_app, -1);
    }

    public void set_main_widget_lockscreen_activity_init_banner_parse(int count) {
        prefsEditor.putInt(main_widget_lockscreen_activity_init_banner_parse, count).commit();
    }

    public int get_main_widget_lockscreen_activity_init_banner_parse() {
        return appSharedPrefs.getInt(main_widget_lockscreen_activity_init_banner_parse, 0);
    }

    public void set_main_widget_lockscreen_activity_init_banner_app(int count) {
        prefsEditor.putInt(main_widget_lockscreen_activity_init_banner_app, count).commit();
    }

    public int get_main_widget_lockscreen_activity_init_banner_app() {
        return appSharedPrefs.getInt(main_widget_lockscreen_activity_init_banner_app, -1);
    }

    public void set_main_widget_lockscreen_activity_init_interstitial_parse(int count) {
        prefsEditor.putInt(main_widget_lockscreen_activity_init_interstitial_parse, count).commit();
    }

    public int get_main_widget_lockscreen_activity_init_interstitial_parse() {
        return appSharedPrefs.getInt(main_widget_lockscreen_activity_init_interstitial_parse, 0);
    }

    public void set_main_widget_lockscreen_activity_init_interstitial_app(int count) {
        prefsEditor.putInt(main_widget_lockscreen_activity_init_interstitial_app, count).commit();
    }

    public int get_main_widget_lockscreen_activity_init_interstitial_app() {
        return appSharedPrefs.getInt(main_widget_lockscreen_activity_init_interstitial_app, -1);
    }


    public void set_main_widget_lockscreen_activity_interstitial_app_only_once(boolean b) {
        prefsEditor.putBoolean(main_widget_lockscreen_activity_interstitial_app_only_once, b).commit();
    }

    /**
     * Defaults to true until set to false; the caller decides when to clear it.
     */
    public boolean get_main_widget_lockscreen_activity_interstitial_app_only_once() {
        return appSharedPrefs.getBoolean(main_widget_lockscreen_activity_interstitial_app_only_once, true);
    }


    /**
     * Start of the main_widget accessors; their key fields are separate from
     * main_widget_lockscreen, so writes here do not change that group.
     */
    public void set_main_widget_activity_banner(boolean b) {
        prefsEditor.putBoolean(main_widget_activity_banner, b).commit();
    }

    public boolean get_main_widget_activity_banner() {
        return appSharedPrefs.getBoolean(main_widget_activity_banner, true);
    }


    public void set_main_widget_activity_interstitial(boolean b) {
        prefsEditor.putBoolean(main_widget_activity_interstitial, b).commit();
    }

    /**
     * Defaults to true, so on a fresh install this screen's interstitial getter reads true while
     * the lock-screen variant above reads false.
     */
    public boolean get_main_widget_activity_interstitial() {
        return appSharedPrefs.getBoolean(main_widget_activity_interstitial, true);
    }


    public void set_main_widget_activity_interstitial_counter_parse(int count) {
        prefsEditor.putInt(main_widget_activity_interstitial_counter_parse, count).commit();
    }

    public int get_main_widget_activity_interstitial_counter_parse() {
        return appSharedPrefs.getInt(main_widget_activity_interstitial_counter_parse, 0);
    }

    public void set_main_widget_activity_interstitial_counter_app(int count) {
        prefsEditor.putInt(main_widget_activity_interstitial_counter_app, count).commit();
    }

    public int get_main_widget_activity_interstitial_counter_app() {
        // Returns -1 before any write; after set_main_widget_activity_interstitial_counter_app(3)
        // it returns 3.
        return appSharedPrefs.getInt(main_widget_activity_interstitial_counter_app, -1);
    }

    public void set_main_widget_activity_init_banner_parse(int count) {
        prefsEditor.putInt(main_widget_activity_init_banner_parse, count).commit();
    }

    public int get_main_widget_activity_init_banner_parse() {
        return appSharedPrefs.getInt(main_widget_activity_init_banner_parse, 0);
    }

    public void set_main_widget_activity_init_banner_app(int count) {
        prefsEditor.putInt(main_widget_activity_init_banner_app, count).commit();
    }

    public int get_main_widget_activity_init_banner_app() {
        return appSharedPrefs.getInt(main_widget_activity_init_banner_app, -1);
    }

    public void set_main_widget_activity_init_interstitial_parse(int count) {
        prefsEditor.putInt(main_widget_activity_init_interstitial_parse, count).commit();
    }

    public int get_main_widget_activity_init_interstitial_parse() {
        return appSharedPrefs.getInt(main_widget_activity_init_interstitial_parse, 0);
    }

    public void set_main_widget_activity_init_interstitial_app(int count) {
        prefsEditor.putInt(main_widget_activity_init_interstitial_app, count).commit();
    }

    public int get_main_widget_activity_init_interstitial_app() {
        return appSharedPrefs.getInt(main_widget_activity_init_interstitial_app, -1);
    }


    public void set_main_widget_activity_interstitial_app_only_once(boolean b) {
        prefsEditor.putBoolean(main_widget_activity_interstitial_app_only_once, b).commit();
    }

    public boolean get_main_widget_activity_interstitial_app_only_once() {
        return appSharedPrefs.getBoolean(main_widget_activity_interstitial_app_only_once, true);
    }


    /**
     * Start of the apklist accessors; both of this group's boolean toggles read true until
     * something writes false.
     */
    public void set_apklist_activity_banner(boolean b) {
        prefsEditor.putBoolean(apklist_activity_banner, b).commit();
    }

    public boolean get_apklist_activity_banner() {
        return appSharedPrefs.getBoolean(apklist_activity_banner, true);
    }


    public void set_apklist_activity_interstitial(boolean b) {
        prefsEditor.putBoolean(apklist_activity_interstitial, b).commit();
    }

    public boolean get_apklist_activity_interstitial() {
        return appSharedPrefs.getBoolean(apklist_activity_interstitial, true);
    }


    public void set_apklist_activity_interstitial_counter_parse(int count) {
        prefsEditor.putInt(apklist_activity_interstitial_counter_parse, count).commit();
    }

    public int get_apklist_activity_interstitial_counter_parse() {
        return appSharedPrefs.getInt(apklist_activity_interstitial_counter_parse, 0);
    }

    public void set_apklist_activity_interstitial_counter_app(int count) {
        prefsEditor.putInt(apklist_activity_interstitial_counter_app, count).commit();
    }

    /**
     * Defaults to -1 like every _app counter getter.
     */
    public int get_apklist_activity_interstitial_counter_app() {
        return appSharedPrefs.getInt(apklist_activity_interstitial_counter_app, -1);
    }

    public void set_apklist_activity_init_banner_parse(int count) {
        prefsEditor.putInt(apklist_activity_init_banner_parse, count).commit();
    }

    public int get_apklist_activity_init_banner_parse() {
        return appSharedPrefs.getInt(apklist_activity_init_banner_parse, 0);
    }

    public void set_apklist_activity_init_banner_app(int count) {
        prefsEditor.putInt(apklist_activity_init_banner_app, count).commit();
    }

    public int get_apklist_activity_init_banner_app() {
        return appSharedPrefs.getInt(apklist_activity_init_banner_app, -1);
    }

    public void set_apklist_activity_init_interstitial_parse(int count) {
        prefsEditor.putInt(apklist_activity_init_interstitial_parse, count).commit();
    }

    public int get_apklist_activity_init_interstitial_parse() {
        return appSharedPrefs.getInt(apklist_activity_init_interstitial_parse, 0);
    }

    public void set_apklist_activity_init_interstitial_app(int count) {
        prefsEditor.putInt(apklist_activity_init_interstitial_app, count).commit();
    }

    public int get_apklist_activity_init_interstitial_app() {
        return appSharedPrefs.getInt(apklist_activity_init_interstitial_app, -1);
    }


    public void set_apklist_activity_interstitial_app_only_once(boolean b) {
        prefsEditor.putBoolean(apklist_activity_interstitial_app_only_once, b).commit();
    }

    /**
     * Defaults to true when never written.
     */
    public boolean get_apklist_activity_interstitial_app_only_once() {
        return appSharedPrefs.getBoolean(apklist_activity_interstitial_app_only_once, true);
    }


    /**
     * Start of the apkListDelete accessors, with the same defaults as apklist but stored under
     * their own keys.
     */
    public void set_apkListDelete_activity_banner(boolean b) {
        prefsEditor.putBoolean(apkListDelete_activity_banner, b).commit();
    }

    public boolean get_apkListDelete_activity_banner() {
        return appSharedPrefs.getBoolean(apkListDelete_activity_banner, true);
    }


    public void set_apkListDelete_activity_interstitial(boolean b) {
        prefsEditor.putBoolean(apkListDelete_activity_interstitial, b).commit();
    }

    public boolean get_apkListDelete_activity_interstitial() {
        return appSharedPrefs.getBoolean(apkListDelete_activity_interstitial, true);
    }


    public void set_apkListDelete_activity_interstitial_counter_parse(int count) {
        prefsEditor.putInt(apkListDelete_activity_interstitial_counter_parse, count).commit();
    }

    public int get_apkListDelete_activity_interstitial_counter_parse() {
        return appSharedPrefs.getInt(apkListDelete_activity_interstitial_counter_parse, 0);
    }

    public void set_apkListDelete_activity_interstitial_counter_app(int count) {
        prefsEditor.putInt(apkListDelete_activity_interstitial_counter_app, count).commit();
    }

    public int get_apkListDelete_activity_interstitial_counter_app() {
        // Returns -1 until a value is committed, so callers can tell it apart from a stored 0.
        return appSharedPrefs.getInt(apkListDelete_activity_interstitial_counter_app, -1);
    }


    public void set_apkListDelete_activity_init_banner_parse(int count) {
        prefsEditor.putInt(apkListDelete_activity_init_banner_parse, count).commit();
    }

    public int get_apkListDelete_activity_init_banner_parse() {
        return appSharedPrefs.getInt(apkListDelete_activity_init_banner_parse, 0);
    }

    public void set_apkListDelete_activity_init_banner_app(int count) {
        prefsEditor.putInt(apkListDelete_activity_init_banner_app, count).commit();
    }

    public int get_apkListDelete_activity_init_banner_app() {
        return appSharedPrefs.getInt(apkListDelete_activity_init_banner_app, -1);
    }


    public void set_apkListDelete_activity_init_interstitial_parse(int count) {
        prefsEditor.putInt(apkListDelete_activity_init_interstitial_parse, count).commit();
    }

    public int get_apkListDelete_activity_init_interstitial_parse() {
        return appSharedPrefs.getInt(apkListDelete_activity_init_interstitial_parse, 0);
    }

    public void set_apkListDelete_activity_init_interstitial_app(int count) {
        prefsEditor.putInt(apkListDelete_activity_init_interstitial_app, count).commit();
    }

    public int get_apkListDelete_activity_init_interstitial_app() {
        return appSharedPrefs.getInt(apkListDelete_activity_init_interstitial_app, -1);
    }


    public void set_apkListDelete_activity_interstitial_app_only_once(boolean b) {
        prefsEditor.putBoolean(apkListDelete_activity_interstitial_app_only_once, b).commit();
    }

    public boolean get_apkListDelete_activity_interstitial_app_only_once() {
        // Defaults to true; storing false through the setter above is what changes it.
        return appSharedPrefs.getBoolean(apkListDelete_activity_interstitial_app_only_once, true);
    }


    /**
     * Start of the lockScreenApkList accessors; each pair reads and writes the string held by its
     * key field.
     */
    public void set_lockScreenApkList_activity_banner(boolean b) {
        prefsEditor.putBoolean(lockScreenApkList_activity_banner, b).commit();
    }

    public boolean get_lockScreenApkList_activity_banner() {
        return appSharedPrefs.getBoolean(lockScreenApkList_activity_banner, true);
    }


    public void set_lockScreenApkList_activity_interstitial(boolean b) {
        prefsEditor.putBoolean(lockScreenApkList_activity_interstitial, b).commit();
    }

    public boolean get_lockScreenApkList_activity_interstitial() {
        // Defaults to true for this group.
        return appSharedPrefs.getBoolean(lockScreenApkList_activity_interstitial, true);
    }


    public void set_lockScreenApkList_activity_interstitial_counter_parse(int count) {
        prefsEditor.putInt(lockScreenApkList_activity_interstitial_counter_parse, count).commit();
    }

    public int get_lockScreenApkList_activity_interstitial_counter_parse() {
        return appSharedPrefs.getInt(lockScreenApkList_activity_interstitial_counter_parse, 0);
    }

    public void set_lockScreenApkList_activity_interstitial_counter_app(int count) {
        prefsEditor.putInt(lockScreenApkList_activity_interstitial_counter_app, count).commit();
    }

    public int get_lockScreenApkList_activity_interstitial_counter_app() {
        // _app counter default of -1, as elsewhere.
        return appSharedPrefs.getInt(lockScreenApkList_activity_interstitial_counter_app, -1);
    }


    public void set_lockScreenApkList_activity_init_banner_parse(int count) {
        prefsEditor.putInt(lockScreenApkList_activity_init_banner_parse, count).commit();
    }

    public int get_lockScreenApkList_activity_init_banner_parse() {
        return appSharedPrefs.getInt(lockScreenApkList_activity_init_banner_parse, 0);
    }

    public void set_lockScreenApkList_activity_init_banner_app(int count) {
        prefsEditor.putInt(lockScreenApkList_activity_init_banner_app, count).commit();
    }

    public int get_lockScreenApkList_activity_init_banner_app() {
        return appSharedPrefs.getInt(lockScreenApkList_activity_init_banner_app, -1);
    }


    public void set_lockScreenApkList_activity_init_interstitial_parse(int count) {
        prefsEditor.putInt(lockScreenApkList_activity_init_interstitial_parse, count).commit();
    }

    public int get_lockScreenApkList_activity_init_interstitial_parse() {
        return appSharedPrefs.getInt(lockScreenApkList_activity_init_interstitial_parse, 0);
    }

    public void set_lockScreenApkList_activity_init_interstitial_app(int count) {
        prefsEditor.putInt(lockScreenApkList_activity_init_interstitial_app, count).commit();
    }

    public int get_lockScreenApkList_activity_init_interstitial_app() {
        return appSharedPrefs.getInt(lockScreenApkList_activity_init_interstitial_app, -1);
    }


    public void set_lockScreenApkList_activity_interstitial_app_only_once(boolean b) {
        prefsEditor.putBoolean(lockScreenApkList_activity_interstitial_app_only_once, b).commit();
    }

    public boolean get_lockScreenApkList_activity_interstitial_app_only_once() {
        return appSharedPrefs.getBoolean(lockScreenApkList_activity_interstitial_app_only_once, true);
    }


    /**
     * Start of the lockScreenMainMenuAbove10 accessors.
     */
    public void set_lockScreenMainMenuAbove10_activity_banner(boolean b) {
        prefsEditor.putBoolean(lockScreenMainMenuAbove10_activity_banner, b).commit();
    }

    public boolean get_lockScreenMainMenuAbove10_activity_banner() {
        return appSharedPrefs.getBoolean(lockScreenMainMenuAbove10_activity_banner, true);
    }

    public void set_lockScreenMainMenuAbove10_activity_interstitial(boolean b) {
        prefsEditor.putBoolean(lockScreenMainMenuAbove10_activity_interstitial, b).commit();
    }

    public boolean get_lockScreenMainMenuAbove10_activity_interstitial() {
        // Defaults to false here, as in the main_widget_lockscreen group.
        return appSharedPrefs.getBoolean(lockScreenMainMenuAbove10_activity_interstitial, false);
    }


    public void set_lockScreenMainMenuAbove10_activity_interstitial_counter_parse(int count) {
        prefsEditor.putInt(lockScreenMainMenuAbove10_activity_interstitial_counter_parse, count).commit();
    }

    public int get_lockScreenMainMenuAbove10_activity_interstitial_counter_parse() {
        return appSharedPrefs.getInt(lockScreenMainMenuAbove10_activity_interstitial_counter_parse, 0);
    }

    public void set_lockScreenMainMenuAbove10_activity_interstitial_counter_app(int count) {
        prefsEditor.putInt(lockScreenMainMenuAbove10_activity_interstitial_counter_app, count).commit();
    }

    public int get_lockScreenMainMenuAbove10_activity_interstitial_counter_app() {
        // Returns -1 before any write.
        return appSharedPrefs.getInt(lockScreenMainMenuAbove10_activity_interstitial_counter_app, -1);
    }


    public void set_lockScreenMainMenuAbove10_activity_init_banner_parse(int count) {
        prefsEditor.putInt(lockScreenMainMenuAbove10_activity_init_banner_parse, count).commit();
    }

    public int get_lockScreenMainMenuAbove10_activity_init_banner_parse() {
        return appSharedPrefs.getInt(lockScreenMainMenuAbove10_activity_init_banner_parse, 0);
    }

    public void set_lockScreenMainMenuAbove10_activity_init_banner_app(int count) {
        prefsEditor.putInt(lockScreenMainMenuAbove10_activity_init_banner_app, count).commit();
    }

    public int get_lockScreenMainMenuAbove10_activity_init_banner_app() {
        return appSharedPrefs.getInt(lockScreenMainMenuAbove10_activity_init_banner_app, -1);
    }


    public void set_lockScreenMainMenuAbove10_activity_init_interstitial_parse(int count) {
        prefsEditor.putInt(lockScreenMainMenuAbove10_activity_init_interstitial_parse, count).commit();
    }

    public int get_lockScreenMainMenuAbove10_activity_init_interstitial_parse() {
        return appSharedPrefs.getInt(lockScreenMainMenuAbove10_activity_init_interstitial_parse, 0);
    }

    public void set_lockScreenMainMenuAbove10_activity_init_interstitial_app(int count) {
        prefsEditor.putInt(lockScreenMainMenuAbove10_activity_init_interstitial_app, count).commit();
    }

    public int get_lockScreenMainMenuAbove10_activity_init_interstitial_app() {
        return appSharedPrefs.getInt(lockScreenMainMenuAbove10_activity_init_interstitial_app, -1);
    }


    public void set_lockScreenMainMenuAbove10_activity_interstitial_app_only_once(boolean b) {
        prefsEditor.putBoolean(lockScreenMainMenuAbove10_activity_interstitial_app_only_once, b).commit();
    }

    public boolean get_lockScreenMainMenuAbove10_activity_interstitial_app_only_once() {
        return appSharedPrefs.getBoolean(lockScreenMainMenuAbove10_activity_interstitial_app_only_once, true);
    }


    /**
     * Start of the lockScreenMainMenuBelow10 accessors; they mirror Above10 but use separate keys,
     * so one group's values never overwrite the other's.
     */
    public void set_lockScreenMainMenuBelow10_activity_banner(boolean b) {
        prefsEditor.putBoolean(lockScreenMainMenuBelow10_activity_banner, b).commit();
    }

    public boolean get_lockScreenMainMenuBelow10_activity_banner() {
        return appSharedPrefs.getBoolean(lockScreenMainMenuBelow10_activity_banner, true);
    }


    public void set_lockScreenMainMenuBelow10_activity_interstitial(boolean b) {
        prefsEditor.putBoolean(lockScreenMainMenuBelow10_activity_interstitial, b).commit();
    }

    public boolean get_lockScreenMainMenuBelow10_activity_interstitial() {
        // Defaults to false, matching the Above10 group.
        return appSharedPrefs.getBoolean(lockScreenMainMenuBelow10_activity_interstitial, false);
    }


    public void set_lockScreenMainMenuBelow10_activity_interstitial_counter_parse(int count) {
        prefsEditor.putInt(lockScreenMainMenuBelow10_activity_interstitial_counter_parse, count).commit();
    }

    public int get_lockScreenMainMenuBelow10_activity_interstitial_counter_parse() {
        return appSharedPrefs.getInt(lockScreenMainMenuBelow10_activity_interstitial_counter_parse, 0);
    }

    public void set_lockScreenMainMenuBelow10_activity_interstitial_counter_app(int count) {
        prefsEditor.putInt(lockScreenMainMenuBelow10_activity_interstitial_counter_app, count).commit();
    }

    public int get_lockScreenMainMenuBelow10_activity_interstitial_counter_app() {
        return appSharedPrefs.getInt(lockScreenMainMenuBelow10_activity_interstitial_counter_app, -1);
    }


    public void set_lockScreenMainMenuBelow10_activity_init_banner_parse(int count) {
        prefsEditor.putInt(lockScreenMainMenuBelow10_activity_init_banner_parse, count).commit();
    }

    public int get_lockScreenMainMenuBelow10_activity_init_banner_parse() {
        return appSharedPrefs.getInt(lockScreenMainMenuBelow10_activity_init_banner_parse, 0);
    }

    public void set_lockScreenMainMenuBelow10_activity_init_banner_app(int count) {
        prefsEditor.putInt(lockScreenMainMenuBelow10_activity_init_banner_app, count).commit();
    }

    public int get_lockScreenMainMenuBelow10_activity_init_banner_app() {
        return appSharedPrefs.getInt(lockScreenMainMenuBelow10_activity_init_banner_app, -1);
    }


    public void set_lockScreenMainMenuBelow10_activity_init_interstitial_parse(int count) {
        prefsEditor.putInt(lockScreenMainMenuBelow10_activity_init_interstitial_parse, count).commit();
    }

    public int get_lockScreenMainMenuBelow10_activity_init_interstitial_parse() {
        return appSharedPrefs.getInt(lockScreenMainMenuBelow10_activity_init_interstitial_parse, 0);
    }

    public void set_lockScreenMainMenuBelow10_activity_init_interstitial_app(int count) {
        prefsEditor.putInt(lockScreenMainMenuBelow10_activity_init_interstitial_app, count).commit();
    }

    public int get_lockScreenMainMenuBelow10_activity_init_interstitial_app() {
        return appSharedPrefs.getInt(lockScreenMainMenuBelow10_activity_init_interstitial_app, -1);
    }


    public void set_lockScreenMainMenuBelow10_activity_interstitial_app_only_once(boolean b) {
        prefsEditor.putBoolean(lockScreenMainMenuBelow10_activity_interstitial_app_only_once, b).commit();
    }

    public boolean get_lockScreenMainMenuBelow10_activity_interstitial_app_only_once() {
        // Defaults to true until set.
        return appSharedPrefs.getBoolean(lockScreenMainMenuBelow10_activity_interstitial_app_only_once, true);
    }


    /**
     * Start of the widgetConfig_above10 accessors; every boolean getter in the four widgetConfig
     * groups defaults to true.
     */
    public void set_widgetConfig_above10_activity_banner(boolean b) {
        prefsEditor.putBoolean(widgetConfig_above10_activity_banner, b).commit();
    }

    public boolean get_widgetConfig_above10_activity_banner() {
        return appSharedPrefs.getBoolean(widgetConfig_above10_activity_banner, true);
    }


    public void set_widgetConfig_above10_activity_interstitial(boolean b) {
        prefsEditor.putBoolean(widgetConfig_above10_activity_interstitial, b).commit();
    }

    public boolean get_widgetConfig_above10_activity_interstitial() {
        return appSharedPrefs.getBoolean(widgetConfig_above10_activity_interstitial, true);
    }


    public void set_widgetConfig_above10_activity_interstitial_counter_parse(int count) {
        prefsEditor.putInt(widgetConfig_above10_activity_interstitial_counter_parse, count).commit();
    }

    public int get_widgetConfig_above10_activity_interstitial_counter_parse() {
        return appSharedPrefs.getInt(widgetConfig_above10_activity_interstitial_counter_parse, 0);
    }

    public void set_widgetConfig_above10_activity_interstitial_counter_app(int count) {
        prefsEditor.putInt(widgetConfig_above10_activity_interstitial_counter_app, count).commit();
    }

    public int get_widgetConfig_above10_activity_interstitial_counter_app() {
        // Defaults to -1.
        return appSharedPrefs.getInt(widgetConfig_above10_activity_interstitial_counter_app, -1);
    }

    public void set_widgetConfig_above10_activity_init_banner_parse(int count) {
        prefsEditor.putInt(widgetConfig_above10_activity_init_banner_parse, count).commit();
    }

    public int get_widgetConfig_above10_activity_init_banner_parse() {
        return appSharedPrefs.getInt(widgetConfig_above10_activity_init_banner_parse, 0);
    }

    public void set_widgetConfig_above10_activity_init_banner_app(int count) {
        prefsEditor.putInt(widgetConfig_above10_activity_init_banner_app, count).commit();
    }

    public int get_widgetConfig_above10_activity_init_banner_app() {
        return appSharedPrefs.getInt(widgetConfig_above10_activity_init_banner_app, -1);
    }

    public void set_widgetConfig_above10_activity_init_interstitial_parse(int count) {
        prefsEditor.putInt(widgetConfig_above10_activity_init_interstitial_parse, count).commit();
    }

    public int get_widgetConfig_above10_activity_init_interstitial_parse() {
        return appSharedPrefs.getInt(widgetConfig_above10_activity_init_interstitial_parse, 0);
    }

    public void set_widgetConfig_above10_activity_init_interstitial_app(int count) {
        prefsEditor.putInt(widgetConfig_above10_activity_init_interstitial_app, count).commit();
    }

    public int get_widgetConfig_above10_activity_init_interstitial_app() {
        return appSharedPrefs.getInt(widgetConfig_above10_activity_init_interstitial_app, -1);
    }

    public void set_widgetConfig_above10_activity_interstitial_app_only_once(boolean b) {
        prefsEditor.putBoolean(widgetConfig_above10_activity_interstitial_app_only_once, b).commit();
    }

    public boolean get_widgetConfig_above10_activity_interstitial_app_only_once() {
        return appSharedPrefs.getBoolean(widgetConfig_above10_activity_interstitial_app_only_once, true);
    }

    /**
     * Start of the widgetConfig_api10_1 accessors.
     */
    public void set_widgetConfig_api10_1_activity_banner(boolean b) {
        prefsEditor.putBoolean(widgetConfig_api10_1_activity_banner, b).commit();
    }

    public boolean get_widgetConfig_api10_1_activity_banner() {
        return appSharedPrefs.getBoolean(widgetConfig_api10_1_activity_banner, true);
    }


    public void set_widgetConfig_api10_1_activity_interstitial(boolean b) {
        prefsEditor.putBoolean(widgetConfig_api10_1_activity_interstitial, b).commit();
    }

    public boolean get_widgetConfig_api10_1_activity_interstitial() {
        return appSharedPrefs.getBoolean(widgetConfig_api10_1_activity_interstitial, true);
    }


    public void set_widgetConfig_api10_1_activity_interstitial_counter_parse(int count) {
        prefsEditor.putInt(widgetConfig_api10_1_activity_interstitial_counter_parse, count).commit();
    }

    public int get_widgetConfig_api10_1_activity_interstitial_counter_parse() {
        return appSharedPrefs.getInt(widgetConfig_api10_1_activity_interstitial_counter_parse, 0);
    }

    public void set_widgetConfig_api10_1_activity_interstitial_counter_app(int count) {
        prefsEditor.putInt(widgetConfig_api10_1_activity_interstitial_counter_app, count).commit();
    }

    public int get_widgetConfig_api10_1_activity_interstitial_counter_app() {
        // Returns -1 until a value is committed.
        return appSharedPrefs.getInt(widgetConfig_api10_1_activity_interstitial_counter_app, -1);
    }

    public void set_widgetConfig_api10_1_activity_init_banner_parse(int count) {
        prefsEditor.putInt(widgetConfig_api10_1_activity_init_banner_parse, count).commit();
    }

    public int get_widgetConfig_api10_1_activity_init_banner_parse() {
        return appSharedPrefs.getInt(widgetConfig_api10_1_activity_init_banner_parse, 0);
    }

    public void set_widgetConfig_api10_1_activity_init_banner_app(int count) {
        prefsEditor.putInt(widgetConfig_api10_1_activity_init_banner_app, count).commit();
    }

    public int get_widgetConfig_api10_1_activity_init_banner_app() {
        return appSharedPrefs.getInt(widgetConfig_api10_1_activity_init_banner_app, -1);
    }

    public void set_widgetConfig_api10_1_activity_init_interstitial_parse(int count) {
        prefsEditor.putInt(widgetConfig_api10_1_activity_init_interstitial_parse, count).commit();
    }

    public int get_widgetConfig_api10_1_activity_init_interstitial_parse() {
        return appSharedPrefs.getInt(widgetConfig_api10_1_activity_init_interstitial_parse, 0);
    }

    public void set_widgetConfig_api10_1_activity_init_interstitial_app(int count) {
        prefsEditor.putInt(widgetConfig_api10_1_activity_init_interstitial_app, count).commit();
    }

    public int get_widgetConfig_api10_1_activity_init_interstitial_app() {
        return appSharedPrefs.getInt(widgetConfig_api10_1_activity_init_interstitial_app, -1);
    }

    public void set_widgetConfig_api10_1_activity_interstitial_app_only_once(boolean b) {
        prefsEditor.putBoolean(widgetConfig_api10_1_activity_interstitial_app_only_once, b).commit();
    }

    public boolean get_widgetConfig_api10_1_activity_interstitial_app_only_once() {
        return appSharedPrefs.getBoolean(widgetConfig_api10_1_activity_interstitial_app_only_once, true);
    }

    /**
     * Start of the widgetConfig_api10_2 accessors, with the same defaults as api10_1 under their
     * own keys.
     */
    public void set_widgetConfig_api10_2_activity_banner(boolean b) {
        prefsEditor.putBoolean(widgetConfig_api10_2_activity_banner, b).commit();
    }

    public boolean get_widgetConfig_api10_2_activity_banner() {
        return appSharedPrefs.getBoolean(widgetConfig_api10_2_activity_banner, true);
    }

    public void set_widgetConfig_api10_2_activity_interstitial(boolean b) {
        prefsEditor.putBoolean(widgetConfig_api10_2_activity_interstitial, b).commit();
    }

    public boolean get_widgetConfig_api10_2_activity_interstitial() {
        return appSharedPrefs.getBoolean(widgetConfig_api10_2_activity_interstitial, true);
    }


    public void set_widgetConfig_api10_2_activity_interstitial_counter_parse(int count) {
        prefsEditor.putInt(widgetConfig_api10_2_activity_interstitial_counter_parse, count).commit();
    }

    public int get_widgetConfig_api10_2_activity_interstitial_counter_parse() {
        return appSharedPrefs.getInt(widgetConfig_api10_2_activity_interstitial_counter_parse, 0);
    }

    public void set_widgetConfig_api10_2_activity_interstitial_counter_app(int count) {
        prefsEditor.putInt(widgetConfig_api10_2_activity_interstitial_counter_app, count).commit();
    }

    public int get_widgetConfig_api10_2_activity_interstitial_counter_app() {
        // Returns -1 until a value is committed.
        return appSharedPrefs.getInt(widgetConfig_api10_2_activity_interstitial_counter_app, -1);
    }

    public void set_widgetConfig_api10_2_activity_init_banner_parse(int count) {
        prefsEditor.putInt(widgetConfig_api10_2_activity_init_banner_parse, count).commit();
    }

    public int get_widgetConfig_api10_2_activity_init_banner_parse() {
        return appSharedPrefs.getInt(widgetConfig_api10_2_activity_init_banner_parse, 0);
    }

    public void set_widgetConfig_api10_2_activity_init_banner_app(int count) {
        prefsEditor.putInt(widgetConfig_api10_2_activity_init_banner_app, count).commit();
    }

    public int get_widgetConfig_api10_2_activity_init_banner_app() {
        return appSharedPrefs.getInt(widgetConfig_api10_2_activity_init_banner_app, -1);
    }

    public void set_widgetConfig_api10_2_activity_init_interstitial_parse(int count) {
        prefsEditor.putInt(widgetConfig_api10_2_activity_init_interstitial_parse, count).commit();
    }

    public int get_widgetConfig_api10_2_activity_init_interstitial_parse() {
        return appSharedPrefs.getInt(widgetConfig_api10_2_activity_init_interstitial_parse, 0);
    }

    public void set_widgetConfig_api10_2_activity_init_interstitial_app(int count) {
        prefsEditor.putInt(widgetConfig_api10_2_activity_init_interstitial_app, count).commit();
    }

    public int get_widgetConfig_api10_2_activity_init_interstitial_app() {
        return appSharedPrefs.getInt(widgetConfig_api10_2_activity_init_interstitial_app, -1);
    }

    public void set_widgetConfig_api10_2_activity_interstitial_app_only_once(boolean b) {
        prefsEditor.putBoolean(widgetConfig_api10_2_activity_interstitial_app_only_once, b).commit();
    }

    public boolean get_widgetConfig_api10_2_activity_interstitial_app_only_once() {
        return appSharedPrefs.getBoolean(widgetConfig_api10_2_activity_interstitial_app_only_once, true);
    }

    /**
     * Start of the widgetConfig_api10_3 accessors, the last of the eleven groups.
     */
    public void set_widgetConfig_api10_3_activity_banner(boolean b) {
        prefsEditor.putBoolean(widgetConfig_api10_3_activity_banner, b).commit();
    }

    public boolean get_widgetConfig_api10_3_activity_banner() {
        return appSharedPrefs.getBoolean(widgetConfig_api10_3_activity_banner, true);
    }

    public void set_widgetConfig_api10_3_activity_interstitial(boolean b) {
        prefsEditor.putBoolean(widgetConfig_api10_3_activity_interstitial, b).commit();
    }

    public boolean get_widgetConfig_api10_3_activity_interstitial() {
        return appSharedPrefs.getBoolean(widgetConfig_api10_3_activity_interstitial, true);
    }


    public void set_widgetConfig_api10_3_activity_interstitial_counter_parse(int count) {
        prefsEditor.putInt(widgetConfig_api10_3_activity_interstitial_counter_parse, count).commit();
    }

    public int get_widgetConfig_api10_3_activity_interstitial_counter_parse() {
        return appSharedPrefs.getInt(widgetConfig_api10_3_activity_interstitial_counter_parse, 0);
    }

    public void set_widgetConfig_api10_3_activity_interstitial_counter_app(int count) {
        prefsEditor.putInt(widgetConfig_api10_3_activity_interstitial_counter_app, count).commit();
    }

    public int get_widgetConfig_api10_3_activity_interstitial_counter_app() {
        // Returns -1 until a value is committed.
        return appSharedPrefs.getInt(widgetConfig_api10_3_activity_interstitial_counter_app, -1);
    }

    public void set_widgetConfig_api10_3_activity_init_banner_parse(int count) {
        prefsEditor.putInt(widgetConfig_api10_3_activity_init_banner_parse, count).commit();
    }

    public int get_widgetConfig_api10_3_activity_init_banner_parse() {
        return appSharedPrefs.getInt(widgetConfig_api10_3_activity_init_banner_parse, 0);
    }

    public void set_widgetConfig_api10_3_activity_init_banner_app(int count) {
        prefsEditor.putInt(widgetConfig_api10_3_activity_init_banner_app, count).commit();
    }

    public int get_widgetConfig_api10_3_activity_init_banner_app() {
        return appSharedPrefs.getInt(widgetConfig_api10_3_activity_init_banner_app, -1);
    }

    public void set_widgetConfig_api10_3_activity_init_interstitial_parse(int count) {
        prefsEditor.putInt(widgetConfig_api10_3_activity_init_interstitial_parse, count).commit();
    }

    public int get_widgetConfig_api10_3_activity_init_interstitial_parse() {
        return appSharedPrefs.getInt(widgetConfig_api10_3_activity_init_interstitial_parse, 0);
    }

    public void set_widgetConfig_api10_3_activity_init_interstitial_app(int count) {
        prefsEditor.putInt(widgetConfig_api10_3_activity_init_interstitial_app, count).commit();
    }

    public int get_widgetConfig_api10_3_activity_init_interstitial_app() {
        return appSharedPrefs.getInt(widgetConfig_api10_3_activity_init_interstitial_app, -1);
    }

    public void set_widgetConfig_api10_3_activity_interstitial_app_only_once(boolean b) {
        prefsEditor.putBoolean(widgetConfig_api10_3_activity_interstitial_app_only_once, b).commit();
    }

    public boolean get_widgetConfig_api10_3_activity_interstitial_app_only_once() {
        // Defaults to true until set to false.
        return appSharedPrefs.getBoolean(widgetConfig_api10_3_activity_interstitial_app_only_once, true);
    }


    /**
     * Writes the exit-dialog toggle; like the other setters, it commits at once through the shared
     * Editor.
     */
    public void set_dialog_exitApp_native_ads(boolean b) {
        prefsEditor.putBoolean(dialog_exitApp_native_ads, b).commit();
    }

    public boolean get_dialog_exitApp_native_ads() {
        // Defaults to true, so the toggle reads as on until false has been stored.
        return appSharedPrefs.getBoolean(dialog_exitApp_native_ads, true);
    }




}

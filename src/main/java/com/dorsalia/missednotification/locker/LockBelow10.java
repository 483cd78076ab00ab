package com.dorsalia.missednotification.locker;

/**
 * The lock screen under the name that Receiver starts below API 11.
 */
public class LockBelow10 extends LockAbove10 {
}

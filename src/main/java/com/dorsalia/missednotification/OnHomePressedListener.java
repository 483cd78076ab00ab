/*
 * Callback interface with separate hooks for a short and a long press of the home button.
 */
package com.dorsalia.missednotification;

public interface OnHomePressedListener {
    void onHomePressed();
    void onHomeLongPressed();
}

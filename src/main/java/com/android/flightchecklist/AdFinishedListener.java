/*
 * Callback for when the app open ad step ends, whether or not an ad showed.
 */
package com.android.flightchecklist;

public interface AdFinishedListener {
    void onAdFinished();
}

/*
 * Stand-in for the mobile ads SDK, which no registry here serves, and its ad service, which is not
 * rebuilt: no ad is fetched or drawn. Only the members that the app calls.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}

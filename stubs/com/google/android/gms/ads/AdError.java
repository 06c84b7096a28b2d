/*
 * Stand-in for the mobile ads SDK, which no registry here serves, and its ad service, which is not
 * rebuilt: no ad is fetched or drawn. Only the members that the app calls.
 */
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

/*
 * Stand-in for the mobile ads SDK, which no registry here serves, and its ad service, which is not
 * rebuilt: no ad is fetched or drawn. Only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    private MobileAds() {
    }

    /** Reports completion at once: there is no ad service to reach. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The listener runs before initialize returns, and the status is empty. The ads SDK calls
        // it later, once its initialization has finished.
        listener.onInitializationComplete(new InitializationStatus());
    }
}

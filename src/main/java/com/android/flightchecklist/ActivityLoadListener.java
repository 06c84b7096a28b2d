package com.android.flightchecklist;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Callback for ads initialization completing; kind is stored but nothing here reads it.
 */
public final class ActivityLoadListener implements OnInitializationCompleteListener {

    public final int kind;

    public ActivityLoadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

        // Nothing to do once the ads SDK is ready, whichever screen started it
    }
}

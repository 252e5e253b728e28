package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for the Start.io ads SDK, which the registry does not serve: it never has an ad. */
public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAds) {
    }
}

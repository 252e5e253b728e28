package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.startapp.sdk.adsbase.model.AdPreferences;

/** Stand-in for the Start.io ads SDK, which the registry does not serve: it never has an ad. Every load fails and nothing is ever ready to show. */
public class StartAppAd {
    public enum AdMode { AUTOMATIC, VIDEO, REWARDED_VIDEO }

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(AdMode mode) {
        loadAd(mode, null, null);
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        loadAd(mode, null, listener);
    }

    public void loadAd(AdMode mode, AdPreferences preferences, AdEventListener listener) {
        if (listener != null) {
            listener.onFailedToReceiveAd(null);
        }
    }

    public boolean isReady() {
        return false;
    }

    public void setVideoListener(VideoListener listener) {
    }

    public boolean showAd(AdDisplayListener listener) {
        if (listener != null) {
            listener.adNotDisplayed(null);
        }
        return false;
    }
}

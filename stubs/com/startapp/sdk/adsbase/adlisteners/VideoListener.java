package com.startapp.sdk.adsbase.adlisteners;

/** Stand-in for the Start.io ads SDK, which the registry does not serve: it never has an ad. */
public interface VideoListener {
    void onVideoCompleted();
}

package com.startapp.sdk.ads.banner;

import android.view.View;

/** Stand-in for the Start.io ads SDK, which the registry does not serve: it never has an ad. */
public interface BannerListener {
    void onReceiveAd(View view);

    void onFailedToReceiveAd(View view);

    void onImpression(View view);

    void onClick(View view);
}

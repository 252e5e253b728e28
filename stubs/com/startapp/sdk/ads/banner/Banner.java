package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

/** Stand-in for the Start.io ads SDK, which the registry does not serve: it never has an ad. The banner is an empty view that reports, once it is attached, that no ad came. */
public class Banner extends View {
    public Banner(Context context, BannerListener listener) {
        super(context);
        post(() -> listener.onFailedToReceiveAd(this));
    }
}

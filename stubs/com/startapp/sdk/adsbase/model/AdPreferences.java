package com.startapp.sdk.adsbase.model;

import com.startapp.sdk.adsbase.Ad;

/** Stand-in for the Start.io ads SDK, which the registry does not serve: it never has an ad. */
public class AdPreferences {
    private Ad.AdType type;

    public Ad.AdType getType() {
        return type;
    }

    public void setType(Ad.AdType type) {
        this.type = type;
    }
}

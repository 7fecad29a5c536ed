// Stand-in for Google Mobile Ads (not served here): an interstitial that is never filled.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "Interstitial " + adUnitId + " failed to load: no fill");
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}

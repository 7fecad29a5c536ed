// Stand-in for Google Mobile Ads (not served here): an interstitial, filled only once for a unit a test hands one to.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private static String filledAdUnitId;

    private final Context context;
    private String adUnitId;
    private boolean loaded;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public static void fillForTest(String adUnitId) {
        filledAdUnitId = adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Settles at once and skips listener callbacks in this stub, unlike the SDK, which loads
     * asynchronously and reports through AdListener.
     */
    public void loadAd(AdRequest request) {
        loaded = adUnitId.equals(filledAdUnitId);
        if (loaded) {
            filledAdUnitId = null;
        } else {
            Log.i("Ads", "Interstitial " + adUnitId + " failed to load: no fill");
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setOnDismissListener(d -> adListener.onAdClosed());
        dialog.show();
    }
}

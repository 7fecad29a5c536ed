// Stand-in for Google Mobile Ads (not served here): an app-open ad, filled only for a unit a test hands one to.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private static String filledAdUnitId;

    private FullScreenContentCallback fullScreenContentCallback;

    public static void fillForTest(String adUnitId) {
        filledAdUnitId = adUnitId;
    }

    /**
     * In this stub the load settles after a fixed 500 ms on the main looper and fills only the
     * unit given to fillForTest, unlike the SDK, which requests an ad over the network.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (adUnitId.equals(filledAdUnitId)) {
                loadCallback.onAdLoaded(new AppOpenAd());
            } else {
                Log.i("Ads", "App open ad " + adUnitId + " failed to load: no fill");
                loadCallback.onAdFailedToLoad(new LoadAdError());
            }
        }, 500);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setOnDismissListener(d -> fullScreenContentCallback.onAdDismissedFullScreenContent());
        dialog.show();
        fullScreenContentCallback.onAdShowedFullScreenContent();
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}

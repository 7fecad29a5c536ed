/*
 * Loads an app-open ad each time the whole app process comes to the foreground and shows it at
 * once on the activity that was most recently started or resumed. The constructor registers the
 * instance both for per-activity callbacks, which keep currentActivity up to date, and as an
 * observer of the process lifecycle, whose ON_START event calls fetchAd. The static isShowingAd
 * flag is set when the ad reports it is on screen and cleared when it is dismissed. While it is
 * set, a start event skips loading and a load that completes is dropped.
 */
package com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";

    /**
     * Static, and set by each constructor call from a string resource; fetchAd reads it, so an
     * instance must be constructed before any load starts.
     */
    private static String AD_UNIT_ID;

    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApplication myApplication;
    private Activity currentActivity;

    /**
     * Static, so the flag is shared by every instance and survives a new manager being created
     * while an ad is on screen.
     */
    private static boolean isShowingAd = false;

    private long loadTime = 0;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        // Both registrations happen here, so constructing the manager is all that is needed to
        // start tracking activities and receiving process start events.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        AD_UNIT_ID = myApplication.getString(R.string.OPX);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        fetchAd();
    }

    public void fetchAd() {
        if (isShowingAd) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // A load that finishes while another ad is displayed, or after the last
                        // tracked activity was destroyed, is discarded rather than stored for a
                        // later start.
                        if (isShowingAd || currentActivity == null) {
                            return;
                        }
                        AppOpenManager.this.appOpenAd = ad;
                        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Dropping the reference on dismissal means the next ON_START
                                // loads a fresh ad instead of reusing this one.
                                AppOpenManager.this.appOpenAd = null;
                                isShowingAd = false;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                isShowingAd = true;
                            }
                        };
                        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        // show needs an activity to draw over; currentActivity was checked
                        // non-null at the top of this same callback.
                        AppOpenManager.this.appOpenAd.show(currentActivity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }


                };
        AdRequest request = getAdRequest();
        // The load uses the application context rather than an activity and asks for a portrait
        // ad; the result arrives asynchronously in loadCallback.
        AppOpenAd.load(
                this.myApplication, AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Start and resume both record the activity, so the target for show is whichever activity
        // reached the foreground last.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one that is not the current one; loads
        // finishing afterwards are dropped until another activity starts or resumes.
        currentActivity = null;
    }
}

/*
 * Checks app-open ads on GopalHome across background and foreground cycles: with the OPX unit
 * filled, returning to the foreground shows a dialog on the live activity, a second return while
 * it is up shows no other, a return after dismissal shows a new one, and no dialog appears when
 * the activity is destroyed right after coming back.
 */
package com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    private static Dialog foreground(ActivityController<GopalHome> home) {
        home.pause().stop();
        // One second covers AppOpenAd's 500 ms delayed load before the next step; the returned
        // dialog may be an older one if nothing new showed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void foregroundShowsLoadedAdOverLiveActivityOnceUntilDismissed() {
        Robolectric.buildContentProvider(ProcessLifecycleOwnerInitializer.class).create();
        ActivityController<GopalHome> home = Robolectric.buildActivity(GopalHome.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        AppOpenAd.fillForTest(home.get().getString(R.string.OPX));
        Dialog ad = foreground(home);
        assertTrue(ad.isShowing());
        // A Dialog built with a theme wraps its context in a ContextThemeWrapper, so the base
        // context is the activity.
        assertSame(home.get(), ((ContextWrapper) ad.getContext()).getBaseContext());
        assertSame(ad, foreground(home));

        ad.dismiss();
        // Dialog delivers the dismiss listener through a posted message, so the looper must run
        // first.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.isShowing());
        Dialog next = foreground(home);
        assertNotSame(ad, next);
        assertTrue(next.isShowing());

        next.dismiss();
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart().resume().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(next, ShadowDialog.getLatestDialog());
    }
}

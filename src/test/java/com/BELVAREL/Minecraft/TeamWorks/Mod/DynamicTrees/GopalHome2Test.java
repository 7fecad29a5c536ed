/*
 * Checks the menu screen: where each button leads, that a filled interstitial holds back the
 * description screen until it closes, and that opening the menu requests storage permission, or
 * shows a toast instead when Android says to show a rationale.
 */
package com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GopalHome2Test {

    @Test
    public void menuOpensScreensAndStorePage() {
        Activity menu = App.open(R.id.buttonstart);
        // InterstitialAd logs the unit id when it gets no fill, so this shows loadAd ran with
        // FLXID.
        assertTrue(App.adAskedFor("Interstitial " + menu.getString(R.string.FLXID)));
        menu.findViewById(R.id.buttoninstall).performClick();
        assertTrue(App.next(menu) instanceof GopalInstall);
        menu.findViewById(R.id.buttonprofile).performClick();
        assertTrue(App.next(menu) instanceof GopalProfile);
        menu.findViewById(R.id.buttondesc).performClick();
        assertTrue(App.next(menu) instanceof GopalDescription);
        menu.findViewById(R.id.buttonmore).performClick();
        // buttonmore sends an implicit intent, which App.start cannot build, so the raw intent is
        // read here.
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/developer?id=Example.Studio", store.getDataString());
        App.assertBackOpens(menu, GopalHome.class);
    }

    @Test
    public void descriptionOpensWhenInterstitialCloses() {
        Activity home = App.launch();
        // Filled before the click that creates the menu, because the fill is consumed by the first
        // loadAd for that unit.
        InterstitialAd.fillForTest(home.getString(R.string.FLXID));
        home.findViewById(R.id.buttonstart).performClick();
        Activity menu = App.next(home);
        // Drops earlier intents so the null check sees only what the description click starts.
        shadowOf(menu).clearNextStartedActivities();
        menu.findViewById(R.id.buttondesc).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        // Dismissal reaches onAdClosed only through a posted message, so the looper runs before
        // the next intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(App.next(menu) instanceof GopalDescription);
    }

    @Test
    public void asksForStorageOrShowsRationale() {
        Activity menu = App.open(R.id.buttonstart);
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(menu).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        menu = App.open(R.id.buttonstart);
        assertNull(shadowOf(menu).getLastRequestedPermission());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Write External Storage permission"));
    }
}

/*
 * Checks the install screen reached from home and menu: on creation it asks for storage
 * permission, loads install.html, requests a banner and an interstitial, and shows a loading
 * dialog gone within three seconds. Tapping startDownload2 brings an Install Success alert whose
 * positive button copies the AssetName asset into external files and starts a view intent on a
 * FileProvider URI, while its negative button starts nothing. A filled interstitial shows first
 * and the install follows its close.
 */
package com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GopalInstallTest {

    private static AlertDialog install(Activity screen) {
        // Callers fill no interstitial, so the tap leads straight to the alert, which fails the
        // test unless titled Install Success.
        screen.findViewById(R.id.startDownload2).performClick();
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Install Success", shadowOf(done).getTitle());
        return done;
    }

    @Test
    public void installCopiesAddOnAndLaunchLetsMinecraftOpenIt() throws Exception {
        Activity screen = App.open(R.id.buttonstart, R.id.buttoninstall);
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("file:///android_asset/install.html", App.page(screen));
        assertTrue(App.adAskedFor("Banner") && App.adAskedFor("Interstitial " + screen.getString(R.string.FLXID)));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Three seconds lets the loading dialog's timed close run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(loading.isShowing());

        install(screen).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Alert button clicks reach their listener through a posted message, so the copy happens
        // only once the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        String name = screen.getString(R.string.AssetName);
        File file = new File(screen.getExternalFilesDir(null), name);
        // The copy must match the asset byte for byte.
        assertArrayEquals(screen.getAssets().open(name).readAllBytes(), Files.readAllBytes(file.toPath()));
        assertTrue(screen.isFinishing());
        Intent launch = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, launch.getAction());
        // Pins both the FileProvider authority and the path segment the provider gives the copied
        // file.
        assertEquals("content://com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees.fileProvider/files/" + name, launch.getDataString());
        assertEquals("application/octet-stream", launch.getType());
        // Exactly the read grant: any other flag fails this.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, launch.getFlags());
    }

    @Test
    public void interstitialShownOnTapInstallsWhenClosed() {
        Activity menu = App.open(R.id.buttonstart);
        // The menu's own load already ran with no fill, so this fill is taken by the install
        // screen's load.
        InterstitialAd.fillForTest(menu.getString(R.string.FLXID));
        menu.findViewById(R.id.buttoninstall).performClick();
        Activity screen = App.next(menu);
        screen.findViewById(R.id.startDownload2).performClick();
        File file = new File(screen.getExternalFilesDir(null), screen.getString(R.string.AssetName));
        // While the ad is up the tap has not installed.
        assertFalse(file.exists());
        ShadowDialog.getLatestDialog().dismiss();
        // Closing the ad runs onAdClosed via a posted message; after idling, the install and its
        // alert follow.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Install Success", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(file.exists());
    }

    @Test
    public void cancelStartsNothingAndBackOpensMenu() {
        Activity screen = App.open(R.id.buttonstart, R.id.buttoninstall);
        AlertDialog done = install(screen);
        // Cleared so the null check sees only what Cancel starts.
        shadowOf(screen).clearNextStartedActivities();
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(done.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        App.assertBackOpens(screen, GopalHome2.class);
    }

    @Test
    public void showsRationaleWhenAndroidSaysTo() {
        // Set before opening, so the screen's permission check at creation sees it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        Activity screen = App.open(R.id.buttonstart, R.id.buttoninstall);
        assertNull(shadowOf(screen).getLastRequestedPermission());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Write External Storage permission"));
    }
}

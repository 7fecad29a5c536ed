/*
 * Launches the app and checks the process runs MyApplication, home is GopalHome, and an app-open
 * ad load for OPX was logged.
 */
package com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startCreatesAppOpenManagerAndShowsHome() {
        Activity home = App.launch();
        // Idles past AppOpenAd's 500 ms delayed load, which writes the no-fill log line only when
        // it runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(home instanceof GopalHome);
        assertTrue(App.adAskedFor("App open ad " + home.getString(R.string.OPX)));
    }
}

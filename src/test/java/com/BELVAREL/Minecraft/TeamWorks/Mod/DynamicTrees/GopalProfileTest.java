/*
 * Goes home, menu, profile, then checks the WebView loaded About.html from assets, that a banner
 * load was logged, and that Back finishes it and starts GopalHome2.
 */
package com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GopalProfileTest {

    @Test
    public void showsProfileWithBannerAndBackOpensMenu() {
        Activity screen = App.open(R.id.buttonstart, R.id.buttonprofile);
        assertEquals("file:///android_asset/About.html", App.page(screen));
        assertTrue(App.adAskedFor("Banner"));
        App.assertBackOpens(screen, GopalHome2.class);
    }
}

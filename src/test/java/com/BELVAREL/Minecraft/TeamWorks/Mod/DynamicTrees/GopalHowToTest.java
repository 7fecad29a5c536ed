/*
 * Opens how-to straight from home and checks its adView4 banner view exists, that a banner load
 * was logged, and that Back finishes it and starts GopalHome.
 */
package com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GopalHowToTest {

    @Test
    public void showsHowToWithBannerAndBackOpensHome() {
        Activity screen = App.open(R.id.buttonhowto);
        assertNotNull(screen.findViewById(R.id.adView4));
        assertTrue(App.adAskedFor("Banner"));
        App.assertBackOpens(screen, GopalHome.class);
    }
}

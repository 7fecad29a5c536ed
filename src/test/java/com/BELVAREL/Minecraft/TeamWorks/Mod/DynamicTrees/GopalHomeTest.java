/*
 * Opens each of home's two buttons from its own fresh launch, so the second click comes from home
 * again, and checks which screen starts.
 */
package com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GopalHomeTest {

    @Test
    public void menuOpensMainMenuAndHowTo() {
        assertTrue(App.open(R.id.buttonstart) instanceof GopalHome2);
        assertTrue(App.open(R.id.buttonhowto) instanceof GopalHowTo);
    }
}

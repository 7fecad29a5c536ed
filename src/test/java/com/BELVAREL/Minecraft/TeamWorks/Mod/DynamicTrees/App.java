/*
 * Screens follow each other by recorded intents: launch opens the launcher activity, open clicks
 * the given button ids in turn and moves to the activity each click started, and start builds that
 * activity through setup(). adAskedFor and page read Robolectric's log and WebView record, and
 * assertBackOpens presses Back and checks the screen it starts. Nothing is stored between calls.
 */
package com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts screens as Android does: the launcher intent, then the intents that the screens send. */
final class App {

    static Activity launch() {
        // Sets up ProcessLifecycleOwner before any activity exists, so process-wide lifecycle
        // observers see the launch.
        Robolectric.buildContentProvider(ProcessLifecycleOwnerInitializer.class).create();
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static Activity open(int... buttons) {
        Activity screen = launch();
        for (int button : buttons) {
            screen.findViewById(button).performClick();
            screen = next(screen);
        }
        return screen;
    }

    static Activity next(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    static Activity start(Intent intent) {
        try {
            // Works only for explicit intents: an implicit one such as ACTION_VIEW has no
            // component, and a null intent from next fails too, both with a NullPointerException.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static boolean adAskedFor(String what) {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.contains(what));
    }

    static String page(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    static void assertBackOpens(Activity screen, Class<? extends Activity> target) {
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertTrue(target.isInstance(next(screen)));
    }
}

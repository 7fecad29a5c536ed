package com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts screens as Android does: the launcher intent, then the intents that the screens send. */
final class App {

    static Activity launch() {
        Robolectric.buildContentProvider(ProcessLifecycleOwnerInitializer.class).create();
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static Activity next(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static boolean adAskedFor(String what) {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.contains(what));
    }
}

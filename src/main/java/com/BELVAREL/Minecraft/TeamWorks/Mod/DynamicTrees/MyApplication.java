/*
 * Creates an AppOpenManager from the application once the process starts, without keeping it.
 */
package com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees;

import android.app.Application;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}

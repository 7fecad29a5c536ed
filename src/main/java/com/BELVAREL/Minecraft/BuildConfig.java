package com.BELVAREL.Minecraft;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 127;
    public static final String VERSION_NAME = "87.3";
}

package com.pritadex.RacingStart;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

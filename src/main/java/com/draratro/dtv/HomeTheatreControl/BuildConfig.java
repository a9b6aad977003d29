package com.draratro.dtv.HomeTheatreControl;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}

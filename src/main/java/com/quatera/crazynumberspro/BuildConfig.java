package com.quatera.crazynumberspro;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

package com.cybenia.best.zndtop.devosol;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

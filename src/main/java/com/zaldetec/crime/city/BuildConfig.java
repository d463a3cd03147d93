package com.zaldetec.crime.city;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

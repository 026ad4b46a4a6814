/*
 * Stand-in for the Play Store's install referrer API (com.android.installreferrer): the referrer that a
 * connection would give; the stand-in's connection never gives one (see InstallReferrerClient).
 */
package com.android.installreferrer.api;

/**
 * Abstract here; the library's class is concrete, over a Bundle.
 */
public abstract class ReferrerDetails {
    public abstract String getInstallReferrer();

    public abstract long getReferrerClickTimestampSeconds();

    public abstract long getInstallBeginTimestampSeconds();

    public abstract long getReferrerClickTimestampServerSeconds();

    public abstract long getInstallBeginTimestampServerSeconds();

    public abstract String getInstallVersion();

    public abstract boolean getGooglePlayInstantParam();
}

/*
 * Stand-in for the Xiaomi store's install referrer API (com.miui.referrer): the referrer that a connection
 * would give; the stand-in's connection never gives one (see GetAppsReferrerClient).
 */
package com.miui.referrer.api;

public abstract class GetAppsReferrerDetails {
    public abstract String getInstallReferrer();

    public abstract long getReferrerClickTimestampSeconds();

    public abstract long getInstallBeginTimestampSeconds();

    public abstract long getReferrerClickTimestampServerSeconds();

    public abstract long getInstallBeginTimestampServerSeconds();

    public abstract String getInstallVersion();
}

/*
 * Base for the concrete alerts: it holds the dismissed flag that setDismissed and isDismissed
 * share, and supplies defaults of Long.MAX_VALUE expiry and not audio-only that subclasses may
 * override.
 */
package com.google.android.libraries.navigation.internal.alerts;

public abstract class AbstractAlert implements Alert {
    private boolean dismissed;

    protected AbstractAlert() {
        dismissed = false;
    }

    // Dismissal is one-way: the flag is set regardless of the argument.
    @Override
    public final void setDismissed(boolean dismissed) {
        this.dismissed = true;
    }

    @Override
    public final boolean isDismissed() {
        return dismissed;
    }

    @Override
    public long getExpiryMillis() {
        return Long.MAX_VALUE;
    }

    @Override
    public boolean isAudioOnly() {
        return false;
    }
}

/*
 * Chainable setters return w, and a() produces the u that v reads.
 */
package com.google.android.libraries.navigation.internal.hn;

public abstract class w {
    public abstract u a();

    public abstract w a(boolean enabled);

    public abstract w a(r autoTriggerMode);
}

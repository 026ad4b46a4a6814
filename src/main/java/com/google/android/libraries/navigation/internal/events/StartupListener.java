/*
 * Declares a callback contract with a start hook, a hook taking an account and an event builder,
 * and a stop hook.
 */
package com.google.android.libraries.navigation.internal.events;

public interface StartupListener {
    void onStart();

    void onEvent(com.google.android.libraries.navigation.internal.jf.e account,
            com.google.android.libraries.navigation.internal.nj.c eventBuilder);

    void onStop();
}

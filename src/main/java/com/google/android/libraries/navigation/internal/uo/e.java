/*
 * Registers an f listener, either on its own or together with an Executor.
 */
package com.google.android.libraries.navigation.internal.uo;

import java.util.concurrent.Executor;

public interface e {

    public abstract void a(f listener);

    public abstract void a(f listener, Executor executor);
}

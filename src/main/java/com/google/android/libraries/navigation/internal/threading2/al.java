/*
 * Holds one shared aj in a static constant, created when al is initialized.
 */
package com.google.android.libraries.navigation.internal.threading2;

public final class al {
    public static final aj a = new aj();
}

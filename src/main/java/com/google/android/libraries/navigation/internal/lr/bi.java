/*
 * RuntimeException that carries only a wrapped cause.
 */
package com.google.android.libraries.navigation.internal.lr;

public final class bi extends RuntimeException {
    public bi(Throwable cause) {
        super(cause);
    }
}

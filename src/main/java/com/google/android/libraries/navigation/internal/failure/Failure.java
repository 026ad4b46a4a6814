/*
 * Abstract failure type whose one contract is handing back its underlying Throwable.
 */
package com.google.android.libraries.navigation.internal.failure;

public abstract class Failure {
    public abstract Throwable getThrowable();
}

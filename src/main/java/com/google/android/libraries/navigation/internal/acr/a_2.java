package com.google.android.libraries.navigation.internal.acr;

/**
 * Accepts a message, optionally together with a throwable.
 */
public interface a_2
{
    void a(String message);

    void a(String message, Throwable throwable);
}

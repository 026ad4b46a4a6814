/*
 * Abstract base with a package-private constructor, so only same-package classes such as
 * MemoryMonitor can extend it.
 */
package com.google.android.libraries.navigation.internal.networkfactory;

public abstract class MemoryComponentBase {
    MemoryComponentBase() {
    }
}

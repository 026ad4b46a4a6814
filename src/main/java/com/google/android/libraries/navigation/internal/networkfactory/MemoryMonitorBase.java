/*
 * Plain base type with a package-private constructor, extended by ProcessMemoryMonitor.
 */
package com.google.android.libraries.navigation.internal.networkfactory;

public class MemoryMonitorBase {
    MemoryMonitorBase() {
    }
}

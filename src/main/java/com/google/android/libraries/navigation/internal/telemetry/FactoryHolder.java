/*
 * Holds one shared DefaultStatsFactory, created when the class is initialized.
 */
package com.google.android.libraries.navigation.internal.telemetry;

public final class FactoryHolder {
    public static final DefaultStatsFactory factory = new DefaultStatsFactory();
}

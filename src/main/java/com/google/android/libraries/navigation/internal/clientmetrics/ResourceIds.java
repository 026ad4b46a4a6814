/*
 * Holds a mutable static layoutId that SpecificConfig reads each time one is constructed.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

public final class ResourceIds {
    public static int layoutId = 2130837504;
}

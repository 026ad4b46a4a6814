/*
 * Maps each version to its versionCode; UNKNOWN carries -1, and the other codes rise in
 * declaration order.
 */
package com.google.android.libraries.navigation.internal.jp;

/**
 * GCore versions and their version codes.
 */
public enum GcoreVersion {
    UNKNOWN(-1),

    V19(12800000),

    V25(15300000),

    V26(16200000);

    public final int versionCode;

    GcoreVersion(int versionCode) {
        this.versionCode = versionCode;
    }
}

/*
 * Flag key type whose two arguments go unchanged to FeatureFlagKeys.
 */
package com.google.android.libraries.navigation.internal.config2;

public final class Styling6 extends FeatureFlagKeys {
    public Styling6(String n, FlagValue v) {
        super(n, v);
    }
}

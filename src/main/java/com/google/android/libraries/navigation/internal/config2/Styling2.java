/*
 * Flag key type that forwards its key and value to FeatureFlagKeys.
 */
package com.google.android.libraries.navigation.internal.config2;

public final class Styling2 extends FeatureFlagKeys {

    public Styling2(String key, FlagValue value) {
        super(key, value);
    }
}

/*
 * Flag key type that passes its name and default value to FeatureFlagKeys.
 */
package com.google.android.libraries.navigation.internal.config2;

public final class Styling5 extends FeatureFlagKeys {
    public Styling5(String name, FlagValue defaultValue) {
        super(name, defaultValue);
    }
}

/*
 * Two modes, each tied to a string key; fromKey maps a key back by scanning values() in order and
 * throws IllegalArgumentException for any unmatched key.
 */
package com.google.android.libraries.navigation.internal.vb;

public enum NavigationMode {
    FREE_NAV("free"),
    GUIDED_NAV("guided");

    public final String key;

    public static NavigationMode fromKey(String key) {
        NavigationMode[] modes = values();
        int count = modes.length;

        for(int i = 0; i < count; ++i) {
            NavigationMode mode = modes[i];
            // mode.key is never null, so a null key matches nothing and reaches the exception.
            if (mode.key.equals(key)) {
                return mode;
            }
        }

        // 26 is only an initial capacity; longer keys still append fully.
        StringBuilder message = new StringBuilder(26);
        message.append("Unknown mode key=");
        message.append(key);
        throw new IllegalArgumentException(message.toString());
    }

    private NavigationMode(String key) {
        this.key = key;
    }
}

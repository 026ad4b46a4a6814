/*
 * Looks up a flag's raw stored value by name, returning null when it is absent.
 */
package com.google.android.libraries.navigation.internal.flags2;

interface FlagStore {
    Object lookup(String name);
}

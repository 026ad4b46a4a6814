/*
 * Enumerates five instance types; DISABLED is the one used by the a_2.a preset.
 */
package com.google.android.libraries.navigation.internal.ij;

public enum c {
    DISABLED,
    SINGLE_OWNER,
    MULTI_OWNER,
    INCOGNITO_DISABLED,
    INCOGNITO_SHARING_WITH_PRE_INCOGNITO
}

/*
 * Lists the four client kinds that ClientSourceMap uses as keys for source ids.
 */
package com.google.android.libraries.navigation.internal.clientsource;

public enum ClientType {
    ANDROID_AUTO,
    ASSISTANT,
    PROJECTED_AGSA,
    AGSA;
}

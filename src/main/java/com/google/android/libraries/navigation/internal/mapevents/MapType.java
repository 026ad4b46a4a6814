package com.google.android.libraries.navigation.internal.mapevents;

/**
 * Names the two map kinds: the primary map and an auxiliary cluster map.
 */
public enum MapType {
    PRIMARY_MAP,
    AUXILIARY_CLUSTER_MAP
}

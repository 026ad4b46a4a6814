/*
 * Implements MarkerInterface as a holder of building positions. The constructor stores the given
 * collection itself in items, without copying it.
 */
package com.google.android.libraries.navigation.internal.indoorevents;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.indoor2.BuildingPosition;

import java.util.Collection;

public class ProviderList implements MarkerInterface {
    public final Collection<BuildingPosition> items;

    public ProviderList(Collection<BuildingPosition> collection) {
        this.items = collection;
    }
}

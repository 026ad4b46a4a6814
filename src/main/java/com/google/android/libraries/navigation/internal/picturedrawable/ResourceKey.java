/*
 * Identifies the source of an SVG document and loads it through an SvgLoader. load parses raw
 * bytes when data is non-null, and otherwise reads the resource id from the stored Resources.
 * equals and hashCode treat data by identity, not by content.
 */
package com.google.android.libraries.navigation.internal.picturedrawable;

import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.base.Equality;
import com.google.android.libraries.navigation.internal.svg.SvgDocument;
import com.google.android.libraries.navigation.internal.svg.SvgLoader;

import java.util.Arrays;

/**
 * Identifies a picture source, either a resource or raw data.
 */
public final class ResourceKey {
    private ResourceKey(Resources resources, int resourceId, byte[] data) {
        super();
        this.resources = resources;
        this.resourceId = resourceId;
        this.data = null;
    }

    public static ResourceKey of(Resources resources, int resourceId) {
        return new ResourceKey(resources, resourceId, null);
    }

    public final SvgDocument load(SvgLoader loader) {
        return this.data != null ? loader.fromBytes(data).load() : loader.fromResource(this.resources, this.resourceId).load();
    }

    private final Resources resources;
    private final int resourceId;
    private final byte[] data;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ResourceKey)) {
            return false;
        } else {
            ResourceKey other = (ResourceKey) o;
            // Compares data by reference, matching the identityHashCode used in hashCode;
            // resources go through Equality.equal.
            return this.resourceId == other.resourceId && this.data == other.data && Equality.equal(this.resources, other.resources);
        }
    }

    @Override
    public final int hashCode() {
        // Boxes the three parts into an array so Arrays.hashCode can combine them.
        // identityHashCode of a null array is 0.
        return Arrays.hashCode(new Object[]{this.resources, Integer.valueOf(this.resourceId), Integer.valueOf(System.identityHashCode(this.data))});
    }
}

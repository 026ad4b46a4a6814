package com.google.android.libraries.navigation.internal.picturedrawable;

/**
 * Component interface that provides the {@link SnapshotRenderer} instance.
 */
public interface PictureLoaderComponent extends com.google.android.libraries.navigation.internal.jt.Component {
    /**
     * Returns the renderer that supplies pictures to the drawable loader.
     */
    SnapshotRenderer getPictureLoader();
}

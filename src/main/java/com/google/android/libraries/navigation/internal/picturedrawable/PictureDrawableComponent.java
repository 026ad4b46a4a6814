package com.google.android.libraries.navigation.internal.picturedrawable;

/**
 * Component interface that provides the {@link PictureDrawableLoader} instance.
 */
public interface PictureDrawableComponent extends com.google.android.libraries.navigation.internal.jt.Component {
    /**
     * Returns the loader that the deprecated getInstance() fetches.
     */
    PictureDrawableLoader getPictureDrawableLoader();
}

/*
 * Turns a picture resource, or an already loaded Picture, into a PictureDrawable. loadDrawable
 * fetches the picture through the SnapshotRenderer and passes it to createDrawable. createDrawable
 * maps the SnapshotOptions to a bitmap config, an opacity constant, a bitmap size and picture
 * bounds, then hands them to PictureDrawableFactory.
 */
package com.google.android.libraries.navigation.internal.picturedrawable;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.geometry.RectF2;
import com.google.android.libraries.navigation.internal.jt.InjectorHolder;

/**
 * The central point of loading a {@link PictureDrawable} instance.
 */
public final class PictureDrawableLoader {
    private final Resources resources;
    private final SnapshotRenderer pictureLoader;
    private final PictureDrawableFactory factory;

    public final Drawable loadDrawable(final Resources resources, int resId, final SnapshotOptions options) {
        return this.createDrawable(resources, this.pictureLoader.getPicture(resources, resId), options);
    }

    /**
     * Same as loadDrawable, using the application's resources.
     */
    @Deprecated
    public final Drawable loadDrawableFromResourceId(final int resId, final SnapshotOptions options) {
        return this.loadDrawable(this.resources, resId, options);
    }

    public final Drawable createDrawable(
            final Resources resources, final Picture picture, final SnapshotOptions options) {
        Bitmap.Config bitmapConfig;
        // An alpha mask needs only coverage, so ALPHA_8 stores one byte per pixel; otherwise
        // ARGB_8888 keeps full color.
        if (options.isAlphaMask()) {
            bitmapConfig = Bitmap.Config.ALPHA_8;
        } else {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }

        int opacity;
        // This is the value the drawable later reports from getOpacity.
        if (options.isOpaque()) {
            opacity = PixelFormat.OPAQUE;
        } else {
            opacity = PixelFormat.TRANSLUCENT;
        }

        int bitmapWidth;
        int bitmapHeight;
        Integer width = options.getWidth();
        Integer height = options.getHeight();
        // Missing dimensions follow the picture. With neither given, both are scaled by display
        // density. With one given, the other is derived from the picture's aspect ratio. With both
        // given, they are used as is.
        if (width == null) {
            if (height == null) {
                // Standard density is 160 dpi, which corresponds to scale
                // 1.0. If the target device has a 480 dpi screen, then we need
                // pictures to scale up by a factor of 3.
                float scale = this.resources.getDisplayMetrics().density;
                bitmapWidth = Math.round(picture.getWidth() * scale);
                bitmapHeight = Math.round(picture.getHeight() * scale);
            } else {
                // Keep the picture's aspect ratio.
                bitmapHeight = height;
                // For example, height 40 on a 24x16 picture gives round(40 * 24 / 16) = 60. The
                // float cast keeps the division from truncating.
                bitmapWidth = Math.round((float) bitmapHeight * picture.getWidth() / picture.getHeight());
            }
        } else if (height == null) {
            bitmapWidth = width;
            // For example, width 30 on a 24x16 picture gives round(30 * 16 / 24) = 20.
            bitmapHeight = Math.round((float) bitmapWidth * picture.getHeight() / picture.getWidth());
        } else {
            bitmapWidth = width;
            bitmapHeight = height;
        }

        RectF2 src = options.getDrawBounds();
        RectF2 pictureBounds;
        if (src == null) {
            // Default to the full bitmap area.
            pictureBounds = RectF2.ofXywh(0.0F, 0.0F, bitmapWidth, bitmapHeight);
        } else {
            pictureBounds = src;
        }

        return this.factory.createPictureDrawable(picture, pictureBounds, bitmapWidth, bitmapHeight, bitmapConfig, opacity);
    }

    /**
     * Returns the loader from the registered {@link PictureDrawableComponent}.
     */
    @Deprecated
    public static PictureDrawableLoader getInstance() {
        // Looks up the PictureDrawableComponent through InjectorHolder and returns the loader it
        // provides.
        return InjectorHolder.getComponentOf(PictureDrawableComponent.class).getPictureDrawableLoader();
    }

    public PictureDrawableLoader(
            Application application, final SnapshotRenderer pictureLoader, final PictureDrawableFactory factory) {
        // Keeps the application's resources for loadDrawableFromResourceId and for the density
        // lookup in createDrawable.
        this.resources = application.getResources();
        this.pictureLoader = pictureLoader;
        this.factory = factory;
    }
}

/*
 * Stand-in for VectorChildFinder (com.devs.vectorchildfinder), which no registry here serves: it loads a vector
 * drawable resource into an ImageView as a VectorDrawableCompat of this package, so that the colours of one
 * of its paths, found by its android:name, can be changed. Written from the app's callers.
 */
package com.devs.vectorchildfinder;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

public class VectorChildFinder {

    private final VectorDrawableCompat vectorDrawable;

    /**
     * @throws IllegalArgumentException when the resource is not a vector drawable
     */
    public VectorChildFinder(Context context, @DrawableRes int vectorRes, ImageView imageView) {
        vectorDrawable = VectorDrawableCompat.create(context.getResources(), vectorRes, context.getTheme());
        // Tolerates a null ImageView, which the library's constructor does not check.
        if (imageView != null) {
            imageView.setImageDrawable(vectorDrawable);
        }
    }

    /** The path with this android:name, or null when the vector has none. */
    public VectorDrawableCompat.VFullPath findPathByName(String pathName) {
        return vectorDrawable.findPath(pathName);
    }
}

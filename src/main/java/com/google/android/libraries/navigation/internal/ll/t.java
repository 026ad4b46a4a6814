/*
 * Abstract description of an image, with two ints, a bitmap config, a Picture and an ak.d value
 * supplied by subclasses.
 */
package com.google.android.libraries.navigation.internal.ll;

import android.graphics.Bitmap;
import android.graphics.Picture;

public abstract class t {

    public abstract int a();

    public abstract int b();

    /**
     * Returns the bitmap config.
     */
    public abstract Bitmap.Config c();

    public abstract Picture d();

    public abstract com.google.android.libraries.navigation.internal.ak.d e();
}

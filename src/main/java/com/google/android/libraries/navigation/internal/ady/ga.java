/*
 * A callback that receives a bitmap together with a cf delegate and a boolean flag.
 */
package com.google.android.libraries.navigation.internal.ady;

import android.graphics.Bitmap;

import com.google.android.libraries.navigation.internal.ps.cf;

public interface ga {
    void a(Bitmap bitmap, cf delegate, boolean flag);
}

/*
 * Results of the picture helpers: Success holds the produced bitmap, and Failure holds the
 * exception that runCatching caught.
 */
package com.bravirex.sdk_components.core.utils

import android.graphics.Bitmap

/** A picture made ready for upload or analysis, or why it could not be. */
sealed class BitmapTransformation {
    class Success(val bitmap: Bitmap) : BitmapTransformation()
    class Failure(val exception: Throwable) : BitmapTransformation()
}

/*
 * Sends every touch to a ScaleGestureDetector. Its onScale callback multiplies the stored zoom by
 * the gesture's factor, clamps the result, and applies it as the view's scaleX and scaleY. Scaling
 * happens around the view's pivot; the view is only drawn larger and is not laid out again.
 */
package com.dranebex.ui.ui.imageviewer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** An image that the customer can pinch to zoom, between its own size and four times it. */
internal class KusZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The accumulated scale persists between gestures, so a new pinch starts from the last zoom.
     */
    private var zoom = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The zoom is clamped at each step. At 3.5, a factor of 1.2 gives 4.2, which is held
            // at 4; pinching in below 1 holds it at 1.
            zoom = (zoom * detector.scaleFactor).coerceIn(MIN_ZOOM, MAX_ZOOM)
            scaleX = zoom
            scaleY = zoom
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true
    }

    private companion object {
        const val MIN_ZOOM = 1f
        const val MAX_ZOOM = 4f
    }
}

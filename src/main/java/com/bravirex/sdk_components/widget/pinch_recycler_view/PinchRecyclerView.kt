/*
 * Scales the whole list view with a pinch, between one and three times its size. Each touch goes
 * first to a ScaleGestureDetector and then to the normal RecyclerView handling, so scrolling keeps
 * working during and after a pinch.
 */
package com.bravirex.sdk_components.widget.pinch_recycler_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView (the pages of a document to sign) that zooms with a pinch.
 */
class PinchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Factors multiply and are then clamped. For example, 2.5 times 1.5 gives 3.75, which
            // becomes 3, and shrinking below 1 stays at 1.
            scale = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            scaleX = scale
            scaleY = scale
            return true
        }
    })

    override fun onTouchEvent(e: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(e)
        // The detector's own result is dropped, and the return value is the one RecyclerView
        // gives.
        return super.onTouchEvent(e)
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
    }
}

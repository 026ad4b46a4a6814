/*
 * Pulses the layout's alpha between 1 and 0.4 with an endless reversing animator that takes 800 ms
 * each way. It runs until it is stopped or the view is detached, after which alpha is set back to
 * 1.
 */
package com.bravirex.sdk_components.widget.shimmer_layout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A placeholder layout that pulses (its alpha) while content loads.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    fun startShimmerAnimation() {
        // A second start while an animator exists is ignored, so only one animator drives alpha at
        // a time.
        if (animator != null) return
        animator = ValueAnimator.ofFloat(1f, 0.4f).apply {
            duration = SHIMMER_DURATION_MS
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { alpha = it.animatedValue as Float }
            start()
        }
    }

    fun stopShimmerAnimation() {
        animator?.cancel()
        animator = null
        alpha = 1f
    }

    override fun onDetachedFromWindow() {
        // Stopping on detach ends the infinite animator, so it does not keep running for a view
        // that is gone.
        stopShimmerAnimation()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val SHIMMER_DURATION_MS = 800L
    }
}

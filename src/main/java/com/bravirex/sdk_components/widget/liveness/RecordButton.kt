/*
 * Draws a circular record button with three parts: a faint ring, a white progress arc that grows
 * clockwise from the top, and a central rounded square that serves as the stop control. start runs
 * a timer that enables the stop control after the minimum duration, and an animator that sweeps
 * the arc to a full circle over the maximum duration. stop cancels both and resets the drawing.
 * Clicks reach the onStopClick callback only while the stop control is active.
 */
package com.bravirex.sdk_components.widget.liveness

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.bravirex.metamap_sdk.R

public class RecordButton(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var currentProgress = 0
    internal var isStopActive = false

    /**
     * This and the other size-based lazies are fixed at their first read, normally the first draw,
     * so later size changes do not move them.
     */
    private val cx: Float by lazy { width / 2f }
    private val cy: Float by lazy { height / 2f }
    private val strokeThickness: Float by lazy { resources.getDimension(R.dimen._4sdp) }
    private val stopRectCornerRadius: Float by lazy { resources.getDimension(R.dimen._3sdp) }
    private val halfThickness: Float by lazy { strokeThickness / 2 }
    private val stopRectSize: Float by lazy { height / 2.5f }
    private val stopRectInactiveSize: Float by lazy { height / 3f }
    private val stopButtonColor: Int by lazy {
        ContextCompat.getColor(context, R.color.metamap_color_red)
    }

    private var minDurationCountDown: CountDownTimer? = null
    private var progressAnimator: ValueAnimator? = null

    private val stopRect: RectF = RectF()
    private val paint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = strokeThickness
        color =
            ColorUtils.setAlphaComponent(Color.WHITE, 100)
    }

    private val stopRectPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val progressPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = strokeThickness
        color = Color.WHITE
    }
    /**
     * The rect is inset by half the stroke so the arc's stroke stays within the view and, for a
     * square view, lies on the ring's circle.
     */
    private val rect: RectF by lazy {
        RectF(
            halfThickness,
            halfThickness,
            width - halfThickness,
            height - halfThickness
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawCircle(cx, cy, height / 2f - halfThickness, paint)
        // currentProgress is the sweep in degrees, and 270 is the top, so a progress of 90 draws
        // the upper right quarter.
        canvas.drawArc(rect, 270f, currentProgress.toFloat(), false, progressPaint)

        // For a height of 100px the square is 40px wide when active and about 33px when inactive,
        // so half is 20 or about 16.7.
        val half = (if (isStopActive) stopRectSize else stopRectInactiveSize) / 2
        stopRect.set(cx - half, cy - half, cx + half, cy + half)
        val stopColor = if (isStopActive) {
            stopButtonColor
        } else {
            ColorUtils.setAlphaComponent(
                stopButtonColor,
                100
            )
        }
        stopRectPaint.color = stopColor
        canvas.drawRoundRect(
            stopRect,
            stopRectCornerRadius,
            stopRectCornerRadius,
            stopRectPaint
        )
        super.dispatchDraw(canvas)
    }

    public fun onStopClick(body: () -> Unit) {
        // This replaces any earlier click listener, and clicks before the minimum duration has
        // passed are ignored.
        setOnClickListener {
            if (isStopActive) {
                body()
            }
        }
    }

    public fun start(minDuration: Long, maxDuration: Long) {
        // The stop button becomes active once the minimum duration has passed
        val minDurationTimer = object : CountDownTimer(minDuration, minDuration) {
            // onTick has nothing to do, since the interval equals the total duration and only the
            // finish enables the stop control.
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                isStopActive = true
                invalidate()
            }
        }
        minDurationTimer.start()
        minDurationCountDown = minDurationTimer
        val animator = ValueAnimator.ofInt(
            0,
            360
        )
        animator.duration = maxDuration
        animator.addUpdateListener {
            // The value runs from 0 to 360 and reaches 360 at maxDuration.
            currentProgress = it.animatedValue as Int
            invalidate()
        }
        animator.start()
        progressAnimator = animator
    }

    public fun stop() {
        minDurationCountDown?.cancel()
        minDurationCountDown = null
        progressAnimator?.cancel()
        progressAnimator = null
        isStopActive = false
        currentProgress = 0
        invalidate()
    }
}

/*
 * Dims the whole view with a translucent fill except for an oval opening around the center, then
 * outlines that opening with a faint white stroke. Both reusable paths are rebuilt on every draw:
 * one is a rectangle covering the view, the other is the oval made of three cubic curves. The oval
 * is appended to the rectangle so that a single fill leaves the oval clear. The center comes from
 * the size at first draw, because cx and cy are lazy.
 */
package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.bravirex.metamap_sdk.R

public class VideoOverlay(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val cx: Float by lazy { width / 2f }
    private val cy: Float by lazy { height / 2f }
    private val strokeThickness: Float by lazy { resources.getDimension(R.dimen._2sdp) }
    private val paint: Paint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
        strokeWidth = resources.getDimension(R.dimen._2sdp)
        // Alpha 200 of 255 leaves the dimming about 78 percent opaque.
        color = ColorUtils.setAlphaComponent(
            ContextCompat.getColor(context, R.color.metamap_primary_text),
            200
        )
    }
    private val strokePaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = strokeThickness
        color = ColorUtils.setAlphaComponent(Color.WHITE, 130)
    }

    private val backgroundPath = Path()
    private val roundPath = Path()
    override fun dispatchDraw(canvas: Canvas) {
        backgroundPath.reset()
        // The rectangle runs down its left edge, while the oval starts upward on its left side.
        // The two contours therefore turn opposite ways, and the path's default winding fill
        // leaves the oval unfilled.
        backgroundPath.moveTo(0f, 0f)
        backgroundPath.lineTo(0f, height.toFloat())
        backgroundPath.lineTo(width.toFloat(), height.toFloat())
        backgroundPath.lineTo(width.toFloat(), 0f)
        backgroundPath.lineTo(0f, 0f)

        // Oval cutout around the view center, drawn from three cubic curves
        roundPath.reset()
        // The oval is 190sdp wide at the center line, and its top reaches 155sdp above the center.
        roundPath.moveTo(cx - resources.getDimension(R.dimen._95sdp), cy)
        roundPath.cubicTo(
            cx - resources.getDimension(R.dimen._110sdp),
            cy - resources.getDimension(R.dimen._110sdp),
            cx - resources.getDimension(R.dimen._60sdp),
            cy - resources.getDimension(R.dimen._155sdp),
            cx,
            cy - resources.getDimension(R.dimen._155sdp)
        )
        roundPath.cubicTo(
            cx + resources.getDimension(R.dimen._60sdp),
            cy - resources.getDimension(R.dimen._155sdp),
            cx + resources.getDimension(R.dimen._110sdp),
            cy - resources.getDimension(R.dimen._110sdp),
            cx + resources.getDimension(R.dimen._95sdp),
            cy
        )
        // Both control points sit 165sdp below the center, so this curve bottoms out at three
        // quarters of that, about 124sdp below the center. The oval is therefore shorter below the
        // center than above it.
        roundPath.cubicTo(
            cx + resources.getDimension(R.dimen._70sdp),
            cy + resources.getDimension(R.dimen._165sdp),
            cx - resources.getDimension(R.dimen._70sdp),
            cy + resources.getDimension(R.dimen._165sdp),
            cx - resources.getDimension(R.dimen._95sdp),
            cy
        )
        roundPath.close()
        backgroundPath.addPath(roundPath)

        canvas.drawPath(
            backgroundPath,
            paint
        )
        canvas.drawPath(
            roundPath,
            strokePaint
        )
        super.dispatchDraw(canvas)
    }
}

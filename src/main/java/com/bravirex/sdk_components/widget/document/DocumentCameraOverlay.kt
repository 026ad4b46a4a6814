/*
 * Draws a dimming fill over the whole view with a rounded-rectangle window left clear, a white
 * outline around that window, and an optional preview drawable inset inside it. The window's edges
 * are lazy values taken from the view's size on first use, so they need a laid-out view. onLayout
 * and the documentPreviewImage setter place the drawable inside those edges, and dispatchDraw
 * paints fill, outline and drawable in that order.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.bravirex.metamap_sdk.R

class DocumentCameraOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): View(context, attrs) {

    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // Before the first layout width is 0, and touching the lazy edges here would cache
            // them as 0. onLayout applies the bounds later instead.
            if(width != 0) {
                setDocumentPreviewImageBounds(field)
                invalidate()
            }
        }

    private val margin: Int by lazy { resources.getDimension(R.dimen._20sdp).toInt() }

    private val strokeThickness: Float by lazy { resources.getDimension(R.dimen._2sdp) }
    private val cornerRadius: Float by lazy { resources.getDimension(R.dimen._5sdp) }

    /**
     * These edges are computed once from the first size seen and are not recomputed on resize. For
     * a 1000×2000 view: left 200, right 800, window height 960, bottom 1540, top 580.
     */
    private val rectLeft: Float by lazy { width / 5f }
    private val rectTop: Float by lazy { rectBottom - rectHeight }
    private val rectRight: Float by lazy { (width / 5f) * 4 }
    private val rectBottom: Float by lazy { height * 0.77f }
    private val rectHeight: Float by lazy { (rectRight - rectLeft) * 1.6f }

    private val rectF = RectF()

    private val paint: Paint
    private val strokePaint: Paint

    private val backgroundPath = Path()
    private val rectPath = Path()

    init {
        paint = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
            strokeWidth = resources.getDimension(R.dimen._2sdp)
            // An alpha of 200 out of 255 leaves whatever is behind the view partly visible through
            // the fill.
            color = ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.metamap_primary_text), 200)
        }

        strokePaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = strokeThickness
            color = Color.WHITE
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        setDocumentPreviewImageBounds(this.documentPreviewImage)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The outer outline runs counter-clockwise on screen while the round rect is added CW, so
        // under the default winding fill the window's contour cancels out and stays unpainted.
        backgroundPath.reset()
        // top-left
        backgroundPath.moveTo(0f, 0f)
        // bottom-left
        backgroundPath.lineTo(0f, height.toFloat())
        // bottom-right
        backgroundPath.lineTo(width.toFloat(), height.toFloat())
        // top-right
        backgroundPath.lineTo(width.toFloat(), 0f)
        // top-left
        backgroundPath.lineTo(0f, 0f)

        rectPath.reset()
        rectPath.moveTo(rectLeft, rectTop)

        rectF.set(
            rectLeft,
            rectTop,
            rectRight,
            rectBottom
        )
        rectPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
        rectPath.close()

        backgroundPath.addPath(rectPath)

        canvas.drawPath(backgroundPath, paint)
        canvas.drawPath(rectPath, strokePaint)

        documentPreviewImage?.draw(canvas)

        super.dispatchDraw(canvas)
    }

    /**
     * Insets the drawable by margin on each side of the window; a null drawable is ignored.
     */
    private fun setDocumentPreviewImageBounds(drawable: Drawable?) {
        drawable?.setBounds(
            rectLeft.toInt() + margin,
            rectTop.toInt() + margin,
            rectRight.toInt() - margin,
            rectBottom.toInt() - margin
        )
    }
}

/*
 * Draws a document-capture overlay: a rounded frame inset from the view edges, with everything
 * outside it dimmed, a corner decoration drawable over the frame, and an optional preview drawable
 * centred inside it. All geometry is lazily derived from the view's width and height, so each
 * value is fixed at its first access and must not be read before layout. Both onLayout and the
 * documentPreviewImage setter place the preview, and dispatchDraw paints the overlay layers before
 * any children.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.utils.Util
import kotlin.math.roundToInt

class DocumentCameraOverlayLegacy : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val aspectRatio = 1.4166666f

    // The frame is drawn with a very wide stroke, so the rect is pushed outwards by about half of it
    private val compensateForStrokeWidth = 2f * 500f - 1f

    private val margin by lazy { Util.dpToPx(context, 48f) }

    private val rectWidth by lazy { width - 2 * margin }

    /**
     * Radius of the stroke's centre line, so the visible inner corner keeps roughly
     * rectWidth*13/264; e.g. rectWidth 792 gives 1000+39=1039.
     */
    private val cornerRadius by lazy { 2f * 500f + rectWidth * 13f / 264f }

    private val rectHeight by lazy { height - Util.dpToPx(context, 232f) }

    /**
     * Centres the frame's spare vertical space, lifts it by two margins, but never lets the top
     * gap fall below half a margin.
     */
    private val marginTop by lazy {
        Math.max((height.toFloat() - rectHeight) / 2f - 2.0f * margin, margin.toFloat() / 2f)
    }

    private val rect by lazy {
        RectF(
            margin - compensateForStrokeWidth,
            marginTop - compensateForStrokeWidth,
            margin + rectWidth + compensateForStrokeWidth,
            marginTop + rectHeight + compensateForStrokeWidth
        )
    }

    private val documentPreviewAspectRatio = 1.7352941f

    private val documentPreviewImageWidth by lazy { rectWidth - 2 * margin }

    private val documentPreviewImageHeight by lazy {
        documentPreviewImageWidth * documentPreviewAspectRatio
    }

    /**
     * Centres the preview vertically inside the frame, rounded because drawable bounds are
     * integers.
     */
    private val documentPreviewImageMarginTop by lazy {
        (marginTop + (rectHeight - documentPreviewImageHeight) / 2f).roundToInt()
    }

    private val greenCornerVector by lazy {
        VectorDrawableCompat.create(
            context.resources,
            R.drawable.metamap_bg_green_corner_large,
            null
        )?.apply {
            // Bounds match the visible frame itself, not the stroke-compensated rect.
            setBounds(
                margin,
                marginTop.roundToInt(),
                margin + rectWidth,
                marginTop.roundToInt() + rectHeight
            )
        }
    }

    // Semi-transparent dark stroke that dims everything around the frame
    private val paint by lazy {
        Paint().apply {
            color = Color.argb(192, 0, 0, 0)
            style = Paint.Style.STROKE
            strokeWidth = 2f * 1000f
        }
    }

    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // Zero width means layout hasn't happened yet; onLayout places the preview then, and
            // reading the lazy sizes now would cache zero-based values.
            if (width != 0) {
                setupDocumentPreviewBounds()
                invalidate()
            }
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        setupDocumentPreviewBounds()
    }

    /**
     * The overlay layers are painted first, so any child views appear above the dimming.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        greenCornerVector?.draw(canvas)
        documentPreviewImage?.draw(canvas)
        super.dispatchDraw(canvas)
    }

    private fun setupDocumentPreviewBounds() {
        // These edges give the same width as documentPreviewImageWidth, since width - 4*margin
        // equals rectWidth - 2*margin.
        documentPreviewImage?.setBounds(
            2 * margin,
            documentPreviewImageMarginTop,
            width - 2 * margin,
            documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt()
        )
    }
}

/*
 * Draws a dimmed camera overlay with a rounded clear window, a border vector over that window and
 * an optional preview drawable centred inside it. All geometry is lazy and derived from width and
 * height, so it is fixed by its first read and must not be read before layout gives the view a
 * size.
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
import kotlin.math.max
import kotlin.math.roundToInt

internal class DocumentCameraOverlayBrazilianDL : View {
    internal val margin: Int by lazy { Util.dpToPx(context, 32f) }

    /**
     * With a width of 1080 px and a margin of 84 px this gives 912.
     */
    internal val rectWidth: Int by lazy { width - (2 * margin) }


    internal val aspectRatio = 1.2570533f
    /**
     * Subtracting the 1000 px half-stroke leaves the inner corner radius rectWidth*4/401, about 9
     * px for 912.
     */
    private val cornerRadius by lazy { (rectWidth * 4f / 401) + 1000f }

    /**
     * The window is taller than wide; 912 gives 1146.
     */
    internal val rectHeight by lazy { (rectWidth * aspectRatio).roundToInt() }

    // Shift the rectangle outward by almost half the stroke width (2000)
    // so that the inner edge of the stroke lines up with the cutout
    internal val compensateForStrokeWidth = 999f

    /**
     * Centres the window, lifts it by half a margin, and never lets it start above half a margin.
     */
    internal val marginTop by lazy { max((height.toFloat() - rectHeight) / 2 - margin / 2, margin / 2f) }

    private val rect: RectF by lazy {
        RectF(
            margin - compensateForStrokeWidth,
            marginTop - compensateForStrokeWidth,
            margin.toFloat() + rectWidth + compensateForStrokeWidth,
            marginTop + rectHeight + compensateForStrokeWidth
        )
    }

    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // Skipping this while width is zero stops the lazy values from caching a zero size;
            // onLayout sets the bounds later.
            if (width != 0) {
                field?.setBounds(
                    2 * margin,
                    documentPreviewImageMarginTop,
                    width - 2 * margin,
                    documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt()
                )
                invalidate()
            }
        }

    internal var documentPreviewAspectRatio: Float = aspectRatio

    internal val documentPreviewImageWidth by lazy { rectWidth - 2 * margin }

    /**
     * documentPreviewAspectRatio is read only once, so changing it after the first read has no
     * effect.
     */
    internal val documentPreviewImageHeight by lazy {
        documentPreviewImageWidth * documentPreviewAspectRatio
    }

    // vertically center documentPreviewImage inside cutout
    private val documentPreviewImageMarginTop by lazy {
        (marginTop + (rectHeight - documentPreviewImageHeight) / 2).roundToInt()
    }

    private val brDrivingLicenceCornerVector by lazy {
        VectorDrawableCompat.create(
            context.resources,
            R.drawable.metamap_ic_bg_br_dl_borders,
            null
        )?.apply {
            setBounds(margin, marginTop.roundToInt(), margin + rectWidth, marginTop.roundToInt() + rectHeight)
        }
    }

    private val paint by lazy {
        Paint().apply {
            color = Color.argb(192, 0, 0, 0)
            style = Paint.Style.STROKE
            // The stroke is wide enough to dim everything outside the window.
            strokeWidth = 2000F
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        documentPreviewImage?.setBounds(
            2 * margin,
            documentPreviewImageMarginTop,
            width - 2 * margin,
            documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt()
        )
    }

    override fun dispatchDraw(canvas: Canvas) {

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        brDrivingLicenceCornerVector?.draw(canvas)
        documentPreviewImage?.draw(canvas)
        // Child views are drawn on top of the overlay.
        super.dispatchDraw(canvas)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

}

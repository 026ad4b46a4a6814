/*
 * Renders a rounded card button whose colours and label text come from XML attributes, with a
 * white circle drawn on top whose size depends on the view height. The host passes an activity, a
 * client id and optionally a flow id, metadata, a request code or a result launcher through
 * setParams. A single-click listener then passes these to MetamapSdk.startFlow. The stored colours
 * are copied into the metadata config when the parameters are set and again on each click, so
 * colour changes made in between still reach the flow. If the activity or client id is missing, a
 * click only shows a short toast.
 */
package com.bravirex.metamap_sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bravirex.sdk_components.core.utils.Util
import com.bravirex.sdk_components.core.utils.setSingleClickListener

class MetamapButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Reused by every onDraw pass; anti-aliasing smooths the edge of the large circle.
     */
    private val paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        flags = Paint.ANTI_ALIAS_FLAG
    }
    /**
     * Resolved lazily because tvLabelText exists only after init inflates the layout; an earlier
     * lookup would not find the view.
     */
    private val labelTextView by lazy { findViewById<TextView>(R.id.tvLabelText) }

    /**
     * Kept alongside the view's own colours so setParams and the click handler can copy them into
     * the metadata config.
     */
    private var buttonColor: Int = 0
    private var buttonTextColor: Int = 0

    private var activity: Activity? = null
    private var clientId: String? = null
    private var flowId: String? = null
    private var metadata: Metadata? = null
    private var requestCode: Int = REQUEST_CODE
    private var launcher: ActivityResultLauncher<Intent>? = null

    var text: CharSequence
        get() = labelTextView.text
        set(value) {
            labelTextView.text = value
        }

    init {
        // Must run before anything reads labelTextView, including the setTextColor call and the
        // text assignment below.
        LayoutInflater.from(context).inflate(R.layout.metamap_fragment_login_button, this, true)

        radius = resources.getDimensionPixelSize(R.dimen.mm_button_corner_radius).toFloat()
        minimumHeight = resources.getDimensionPixelSize(R.dimen.mm_button_min_height)

        // Every attribute is read from the MetamapLoginButton styleable and falls back to a
        // library resource when it is absent.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MetamapLoginButton, 0, 0
        )
        buttonColor = typedArray.getColor(
            R.styleable.MetamapLoginButton_color,
            ContextCompat.getColor(context, R.color.metamap_color_accent)
        )

        buttonTextColor = typedArray.getColor(
            R.styleable.MetamapLoginButton_textColor,
            ContextCompat.getColor(context, R.color.metamap_primary_text_inverse)
        )

        setCardBackgroundColor(buttonColor)
        setTextColor(buttonTextColor)

        text = typedArray.getString(R.styleable.MetamapLoginButton_text)
            ?: context.getString(R.string.metamap_label_verify_me)
        // Recycled only after the last read, which is the text attribute.
        typedArray.recycle()

        setSingleClickListener {
            val activity = activity
            val clientId = clientId

            if (activity != null && clientId != null) {
                // The metadata is rebuilt with the current colours on each click, so a
                // setButtonColor or setTextColor call made after setParams still takes effect.
                metadata?.let {
                    metadata = Metadata(
                        it.config.copy(
                            color = buttonColor, textColor = buttonTextColor
                        )
                    )
                }

                // Whenever a launcher has been stored, that path is taken and requestCode is not
                // passed.
                if (launcher != null) {
                    MetamapSdk.startFlow(launcher!!, activity, clientId, flowId, metadata)
                } else {
                    MetamapSdk.startFlow(
                        activity = activity,
                        clientId = clientId,
                        flowId = flowId,
                        metadata = metadata,
                        requestCode = requestCode
                    )
                }
            } else {
                showMissingParamsError()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Let P be the value Util.dpToPx returns for 80. The circle's right edge then sits at x =
        // P. For a 50 px tall button the radius is 90 and cx = P - 90, so the circle spans P - 180
        // to P horizontally and -65 to 115 vertically, well beyond the 50 px height.
        val cx: Float = Util.dpToPx(context, 80f) - (height * 1.8f)
        val cy = height / 2f

        val radius = height * 1.8f

        canvas.drawCircle(cx, cy, radius, paint)
    }

    /**
     * Updates the label and the stored colour; the metadata config picks up the new colour only at
     * setParams or on the next click.
     */
    fun setTextColor(color: Int) {
        labelTextView.setTextColor(color)
        buttonTextColor = color
    }

    fun setButtonColor(color: Int) {
        setCardBackgroundColor(color)
        buttonColor = color
    }

    @JvmOverloads
    fun setParams(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        requestCode: Int = REQUEST_CODE
    ) {
        this.activity = activity
        this.clientId = clientId
        this.flowId = flowId

        // A null metadata stays null; otherwise its config is copied with the current button
        // colours.
        this.metadata = metadata?.let {
            Metadata(
                it.config.copy(
                    color = buttonColor, textColor = buttonTextColor
                )
            )
        }

        this.requestCode = requestCode
    }

    @JvmOverloads
    fun setParams(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null
    ) {
        // This overload leaves requestCode unchanged, so the previously stored or default value
        // remains.
        this.launcher = launcher
        this.activity = activity
        this.clientId = clientId
        this.flowId = flowId
        this.metadata = metadata?.let {
            Metadata(
                it.config.copy(
                    color = buttonColor, textColor = buttonTextColor
                )
            )
        }
    }

    private fun showMissingParamsError() {
        Toast.makeText(context, "Params are not set.", Toast.LENGTH_SHORT).show()
    }

    private companion object {
        private const val REQUEST_CODE = 2576
    }
}

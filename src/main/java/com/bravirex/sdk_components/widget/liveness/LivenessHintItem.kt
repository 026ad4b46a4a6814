/*
 * Builds one row of a liveness hint list by inflating its layout into itself and, when created
 * with attributes, applying the icon, the text and the visibility of the top and bottom dividers
 * that they give. Without an attribute set the inflated layout is left unchanged.
 */
package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravirex.metamap_sdk.R

public class LivenessHintItem(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet) {

    /**
     * These lookups are resolved on first use, which happens in init after inflation, so the
     * inflated children are found.
     */
    private val ivHint: ImageView by lazy { findViewById(R.id.ivHint) }
    private val tvHint: TextView by lazy { findViewById(R.id.tvHint) }
    private val topDivider: View by lazy { findViewById(R.id.topDivider) }
    private val bottomDivider: View by lazy { findViewById(R.id.bottomDivider) }

    init {
        LayoutInflater.from(context).inflate(R.layout.metamap_liveness_hint_item, this, true)
        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.LivenessHintItem
            )
            // A missing divider attribute keeps the divider visible.
            val hasTopDivider = typedArray.getBoolean(R.styleable.LivenessHintItem_hasTopDivider, true)
            val hasBottomDivider =
                typedArray.getBoolean(R.styleable.LivenessHintItem_hasBottomDivider, true)
            val hintText = typedArray.getString(R.styleable.LivenessHintItem_hintText)
            val hintIcon = typedArray.getDrawable(R.styleable.LivenessHintItem_hintIcon)
            // Without a hintIcon attribute the image set in the layout stays.
            if (hintIcon != null) {
                ivHint.setImageDrawable(hintIcon)
            }
            topDivider.visibility = if (hasTopDivider) VISIBLE else GONE
            bottomDivider.visibility = if (hasBottomDivider) VISIBLE else GONE
            tvHint.text = hintText
            // The array is recycled only after every value has been read and applied.
            typedArray.recycle()
        }
    }
}

/*
 * Horizontal, centred row that shows an icon, a label and a text through a data-bound layout. Icon
 * and label can come from XML attributes, falling back to a distance icon and distance text. Each
 * property setter stores its value and pushes it to the binding straight away.
 */
package com.obvivio.ui.view.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.LabelTextIconComponentBinding

class LabelTextIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val bind: LabelTextIconComponentBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.label_text_icon_component,
            this,
            true,
        )

    var label: String = ""
        set(value) {
            field = value
            updateLabel(value)
        }

    /**
     * Nullable, unlike label, so a null text can be passed straight to the binding.
     */
    var text: String? = ""
        set(value) {
            field = value
            updateText(value)
        }

    var icon: Int = R.drawable.ic_distance
        set(value) {
            field = value
            updateIcon(value)
        }

    private fun updateLabel(newLabel: String) {
        bind.label = newLabel
    }

    private fun updateText(newText: String?) {
        bind.text = newText
    }

    private fun updateIcon(newIcon: Int) {
        bind.icon = newIcon
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        val attributes =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.LabelTextIcon,
                0,
                0,
            )

        // Assigning through the setters rather than the fields makes the attribute values reach
        // the binding. A missing attribute falls back to the defaults shown.
        try {
            // Index 0: icon resource, index 1: label string resource
            icon = attributes.getResourceId(0, R.drawable.ic_distance)
            label =
                context.getString(
                    attributes.getResourceId(
                        1,
                        R.string.text_distance,
                    ),
                )
        } finally {
            // In finally, so the TypedArray is recycled even if a lookup throws.
            attributes.recycle()
        }
    }
}

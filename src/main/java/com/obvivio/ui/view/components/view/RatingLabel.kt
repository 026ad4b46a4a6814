/*
 * Lays out a rating horizontally, centered vertically, and mirrors the rating property into the
 * inflated binding.
 */
package com.obvivio.ui.view.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.RatingLabelCompomentBinding

class RatingLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val bind: RatingLabelCompomentBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.rating_label_compoment, this, true
    )

    /**
     * The initial 0f bypasses the setter, so the binding keeps its own default until rating is
     * first assigned; every later assignment, even of the same value, is pushed again.
     */
    var rating = .0f
        set(value) {
            field = value
            updateState(value)
        }

    private fun updateState(rating: Float) {
        bind.rating = rating
    }

    init {
        this.orientation = HORIZONTAL
        this.gravity = Gravity.CENTER_VERTICAL
    }
}

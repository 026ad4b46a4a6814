/*
 * Compound view that inflates its data-binding layout into itself and passes text and icon strings
 * straight to the binding's variables.
 */
package com.obvivio.driver.screens.promotionalAlliance.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.driver.R
import com.obvivio.driver.databinding.BulletPointComponentDriverBinding

class BulletPoint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    /**
     * attachToRoot is true, so the inflated views become children of this layout at construction.
     */
    private val bind : BulletPointComponentDriverBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.bullet_point_component_driver, this, true
    )

    fun setText(text: String){
        bind.setText(text)
    }

    fun setIcon(icon: String){
        bind.setIcon(icon)
    }

}

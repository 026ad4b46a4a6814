/*
 * Compound button view that inflates its data-binding layout into itself, gives itself a rounded
 * gray background, and forwards icon and text values to the binding. The resource-id text overload
 * resolves the string first and then delegates to the String version.
 */
package com.obvivio.driver.screens.sosPana.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import com.obvivio.driver.R
import com.obvivio.driver.databinding.IconButtonComponentDriverBinding

class IconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private val bind: IconButtonComponentDriverBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.icon_button_component_driver, this, true
    )

    init {
        background = AppCompatResources.getDrawable(context, R.drawable.bg_gray_round_btn_driver)
        // The ripple sits in the foreground so press feedback draws over both the background and
        // the child views.
        foreground = AppCompatResources.getDrawable(context, R.drawable.ripple_round_btn_driver)
    }

    fun setIcon(res: Int) {
        bind.setIcon(res)
    }

    fun setText(text: String) {
        bind.setText(text)
    }

    fun setText(res: Int) {
        setText(context.getString(res))
    }
}

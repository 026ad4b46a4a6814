/*
 * Compound list-item view that inflates its data-binding layout into itself and forwards an icon
 * resource, a text and a label to the binding. Each Int overload resolves a string resource
 * through the context and then delegates to its String counterpart.
 */
package com.obvivio.driver.screens.sosPana.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.driver.R
import com.obvivio.driver.databinding.SosItemComponentDriverBinding

class SosItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private val bind: SosItemComponentDriverBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.sos_item_component_driver, this, true
    )


    fun setIcon(res: Int) {
        bind.setIcon(res)
    }

    fun setText(text: String) {
        bind.setText(text)
    }

    fun setText(res: Int) {
        setText(context.getString(res))
    }

    fun setLabel(label: String) {
        bind.setLabel(label)
    }
    fun setLabel(res: Int) {
        setLabel(context.getString(res))
    }
}

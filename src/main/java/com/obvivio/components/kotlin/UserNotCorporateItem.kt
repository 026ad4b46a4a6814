/*
 * A RelativeLayout that inflates its item layout into itself through data binding and forwards
 * text to that binding.
 */
package com.obvivio.components.kotlin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.UserNotCorporateItemBinding

class UserNotCorporateItem(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private val bind: UserNotCorporateItemBinding

    /**
     * Here the text only goes to the binding's text variable; how it appears is up to the layout.
     */
    fun setText(text: String) {
        bind.setText(text)
    }

    init {
        // Passing true attaches the inflated views as children of this layout.
        bind = DataBindingUtil.inflate<UserNotCorporateItemBinding>(
            LayoutInflater.from(context),
            R.layout.user_not_corporate_item,
            this,
            true
        )
    }
}

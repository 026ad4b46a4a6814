/*
 * Inflates a single row layout into itself and forwards a string to the binding's text variable;
 * UserNotCorporateItemList creates one per entry.
 */
package com.obvivio.ui.view.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.UserNotCorporateItemBinding

class UserNotCorporateItem(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val bind: UserNotCorporateItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.user_not_corporate_item, this, true)

    fun setText(text: String) {
        bind.text = text
    }
}

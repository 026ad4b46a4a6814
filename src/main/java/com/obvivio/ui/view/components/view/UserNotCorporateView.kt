/*
 * Shows a corporate-wallet prompt: a UserNotCorporate built from string resources fills the
 * binding at construction, and setData can replace it with other content plus an image URL.
 */
package com.obvivio.ui.view.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.UserNotCorporateViewBinding
import com.obvivio.models.kotlin.UserNotCorporate
import com.obvivio.utils.Const

class UserNotCorporateView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val bind: UserNotCorporateViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.user_not_corporate_view, this, true)

    init {
        // Defaults cover the intro, three benefits and the request-button text, so the view is
        // populated even if setData is never called or receives null.
        bind.data = UserNotCorporate(
            context.getString(R.string.text_corporate_wallet_start),
            listOf(
                context.getString(R.string.text_corporate_wallet_benefit_1),
                context.getString(R.string.text_corporate_wallet_benefit_2),
                context.getString(R.string.text_corporate_wallet_benefit_3)
            ),
            "",
            context.getString(R.string.text_request_corporate),
            "https://forms.example/corporate-request/viewform"
        )

        // No image until setData supplies one.
        bind.imageUrl = null
    }

    fun setData(userNotCorporate: UserNotCorporate?) {
        userNotCorporate?.let {
            bind.data = it
            // Plain concatenation: the image value is appended to Const.IMAGE_BASE_URL with no
            // separator added.
            bind.imageUrl = Const.IMAGE_BASE_URL + it.image
        }
    }
}

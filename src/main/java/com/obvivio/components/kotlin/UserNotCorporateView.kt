/*
 * Custom RelativeLayout that inflates a data-bound layout and fills it at construction with a
 * default model built from string resources, so it shows content before any caller supplies data.
 * A later setData call with a non-null model replaces that default and builds the image URL by
 * prefixing the model's image path with Const.IMAGE_BASE_URL.
 */
package com.obvivio.components.kotlin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.obvivio.R
import com.obvivio.databinding.UserNotCorporateViewBinding
import com.obvivio.models.datamodels.UserNotCorporate
import com.obvivio.utils.Const

class UserNotCorporateView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val bind: UserNotCorporateViewBinding

    init {
        // Passing attachToParent as true adds the inflated layout straight into this view.
        bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.user_not_corporate_view, this, true)

        val data = UserNotCorporate(
                context.getString(R.string.text_corporate_wallet_start),
                listOf(context.getString(R.string.text_corporate_wallet_benefit_1), context.getString(R.string.text_corporate_wallet_benefit_2), context.getString(R.string.text_corporate_wallet_benefit_3)),
                "",
                context.getString(R.string.text_request_corporate),
                "https://docs.google.com/forms/u/0/d/e/FORM_ID_PLACEHOLDER/viewform?pli=1"
        )

        bind.data = data
        // The default model gets no image URL, so no remote image is bound until setData runs.
        bind.imageUrl = null
    }

    fun setData(userNotCorporate: UserNotCorporate?){
        // A null argument leaves the current data, default or earlier, untouched.
        if (userNotCorporate != null){
            bind.data = userNotCorporate
            bind.imageUrl =  Const.IMAGE_BASE_URL +  userNotCorporate.image
        }
    }
}

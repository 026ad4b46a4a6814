/*
 * A clickable input that opens a bottom-sheet survey of registration reasons and shows the one
 * picked. Setting registerReason to a non-empty list builds the sheet and reveals the view, so
 * this must happen before any click. manager must also be set, or a click does nothing. The last
 * entry in the list counts as the free-text option, which the binding reads through isAnother.
 */
package com.obvivio.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.obvivio.R
import com.obvivio.databinding.HowDidYouKnowUsBinding
import com.obvivio.utils.StringCallback

class HowDidYouKnowUsInput(
    context: Context,
    attrs: AttributeSet? = null
): RelativeLayout(context, attrs) {

    private val bind: HowDidYouKnowUsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.how_did_you_know_us,
        this,
        true
    )

    private lateinit var bs: RegistrationSurveyBottomSheet
    var manager: FragmentManager? = null
    var isAnother = false
        set(value) {
            field = value
            bind.isAnother = value
        }
    var onReasonSelected: ((String, Boolean) -> Unit)? = null
    var onAnotherReasonChange: StringCallback? = null
        set(value) {
            field = value
            // A null value is not passed on, so the binding keeps the previous callback.
            if (value != null)
                bind.onChangeText = value
        }
    var registerReason: List<String> = listOf()
        set(value) {
            // An empty list hides the view and leaves any earlier sheet in place. Otherwise a new
            // sheet replaces the old one.
            field = value;
            if (value.isEmpty()) {
                visibility = View.GONE
                return
            }
            bs = RegistrationSurveyBottomSheet(value)
            bs.onSubmitPress = { v ->
                bind.text = v
                isAnother = value.last() == v
                onReasonSelected?.invoke(v, isAnother)
            }
            visibility = View.VISIBLE
        }

    init {
        bind.isAnother = isAnother
        bind.onClick = OnClickListener {
            manager?.let { bs.show(it) }
        }
    }
}

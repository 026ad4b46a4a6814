/*
 * Field that opens a bottom sheet of registration reasons and shows the chosen one. The last
 * reason in the list counts as the "other" option, which sets isAnother so the layout can react
 * and forward free text through onAnotherReasonChange. The view hides itself when given an empty
 * list. The sheet opens only once manager is set.
 */
package com.obvivio.ui.view.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.obvivio.R
import com.obvivio.databinding.HowDidYouKnowUsBinding
import com.obvivio.ui.view.components.bottomSheet.RegistrationSurveyBottomSheet
import com.obvivio.utils.StringCallback

class HowDidYouKnowUsInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {
    private val bind: HowDidYouKnowUsBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.how_did_you_know_us,
            this,
            true,
        )

    private lateinit var registrationSurveyBottomSheet: RegistrationSurveyBottomSheet

    var manager: FragmentManager? = null
    var onReasonSelected: ((reason: String, isOther: Boolean) -> Unit)? = null
    /**
     * Assigning null leaves the previously bound handler in place.
     */
    var onAnotherReasonChange: StringCallback? = null
        set(value) {
            field = value
            if (value != null) {
                bind.onChangeText = value
            }
        }
    /**
     * Each non-empty list builds a new sheet. The sheet only exists after a non-empty assignment,
     * because an empty list just hides the view.
     */
    var registerReason: List<String> = emptyList()
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                registrationSurveyBottomSheet = RegistrationSurveyBottomSheet(value)
                registrationSurveyBottomSheet.onSubmitPress = {
                    bind.text = it
                    isAnother = value.last() == it
                    onReasonSelected?.invoke(it, isAnother)
                }
                visibility = VISIBLE
            } else {
                visibility = GONE
            }
        }

    var isAnother: Boolean = false
        set(value) {
            field = value
            bind.isAnother = field
        }

    init {
        bind.isAnother = isAnother
        bind.onClick =
            OnClickListener {
                manager?.let { registrationSurveyBottomSheet.show(it) }
            }
    }
}

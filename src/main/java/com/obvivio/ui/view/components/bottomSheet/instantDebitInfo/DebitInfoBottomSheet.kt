/*
 * Shows a bottom sheet dialog built from an InfoDebit. The constructor inflates the binding and
 * sets it as the dialog's content. It then maps the debit into a State holding the title, subtitle
 * and sections. Finally it wires the layout's click handler to close the dialog and then run
 * onSubmitClick.
 */
package com.obvivio.ui.view.components.bottomSheet.instantDebitInfo

import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvivio.R
import com.obvivio.databinding.InstantDebitInfoBottomSheetBinding
import com.obvivio.models.kotlin.InfoDebit
import com.obvivio.ui.view.activity.BaseActivity

class DebitInfoBottomSheet(
    val activity: BaseActivity,
    debit: InfoDebit?,
) : BottomSheetDialog(activity, R.style.BottomSheetDialog) {

    private var _bind: InstantDebitInfoBottomSheetBinding? = InstantDebitInfoBottomSheetBinding.inflate(LayoutInflater.from(context))
    private val bind get() = _bind

    /**
     * Read only when the click fires, so it can be assigned after construction.
     */
    var onSubmitClick: (() -> Unit)? = null

    init {
        setContentView(bind?.root!!)
        bind?.apply {
            setState(State(
                title = debit?.title ?: "",
                subtitle = debit?.subtitle ?: "",
                sections = debit?.body?.map { Section(it.title ?: "", it.steps ?: listOf()) } ?: listOf()
            ))
            setOnClick {
                dismiss()
                onSubmitClick?.invoke()
            }
        }
    }

    data class State(
        val title: String = "",
        val subtitle: String = "",
        val sections: List<Section> = listOf()
    )
    data class Section(
     val title: String = "",
        val items: List<String> = listOf(),
    )
}

/*
 * Shows a bottom sheet that asks the user to confirm deleting a debit. Confirming dismisses the
 * sheet and then runs onContinueClick; skipping only dismisses it.
 */
package com.obvivio.ui.view.components.bottomSheet

import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvivio.R
import com.obvivio.databinding.BottomSheetDeleteDebitBinding
import com.obvivio.ui.view.activity.BaseActivity

class DeleteDebitBottomSheet(
    activity: BaseActivity,
) : BottomSheetDialog(
    activity,
    R.style.BottomSheetDialog
) {

    var onContinueClick: (() -> Unit)? = null

    init {
        val bind = BottomSheetDeleteDebitBinding.inflate(LayoutInflater.from(context))
        setContentView(bind.root)

        bind.run {

            // The callback is read at click time, so it can be assigned after construction; the
            // sheet is already closed when it runs.
            bDeleteDebit.setOnClickListener {
                dismiss()
                onContinueClick?.invoke()
            }
            bSkip.setOnClickListener {
                dismiss()
            }

        }

    }

}

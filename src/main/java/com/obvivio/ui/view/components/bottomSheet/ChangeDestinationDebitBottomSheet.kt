/*
 * Shows a full-width bottom sheet that cannot be cancelled and summarizes one bank account: its
 * alias, bank, phone and ID. Its two buttons only forward taps to callbacks the caller assigns
 * after construction.
 */
package com.obvivio.ui.view.components.bottomSheet

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvivio.R
import com.obvivio.databinding.BottomSheetChangeDestinationDebitBinding
import com.obvivio.models.kotlin.BankAccount
import com.obvivio.ui.view.activity.BaseActivity

@SuppressLint("SetTextI18n")
class ChangeDestinationDebitBottomSheet(
    val activity: BaseActivity, private val bankTemporal: BankAccount?
) : BottomSheetDialog(activity, R.style.BottomSheetDialog) {

    var bind: BottomSheetChangeDestinationDebitBinding? = null
    var onChangeDestination: (() -> Unit)? = null
    var onPaymentMethod: (() -> Unit)? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        bind = BottomSheetChangeDestinationDebitBinding.inflate(LayoutInflater.from(context))
        setContentView(bind!!.root)

        // Window attributes are changed after setContentView. MATCH_PARENT stretches the sheet
        // across the screen, and the transparent window background leaves only the layout's own
        // background visible.
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps will not close the sheet, and neither button dismisses it,
        // so the callbacks must close it.
        setCancelable(false)

        bind?.run {
            // A null or empty alias, or a null account, falls back to the unsaved_account string.
            tvAccountName.text =
                if (bankTemporal?.alias.isNullOrEmpty()) activity.getString(R.string.unsaved_account)
                else bankTemporal?.alias
            tvBankName.text = bankTemporal?.bankName
            // The templates render null parts as text, so a null account shows "(null) null".
            tvBankPhone.text = "(${bankTemporal?.phoneCode}) ${bankTemporal?.phone}"
            tvBankDni.text = "${bankTemporal?.dniType}-${bankTemporal?.dni}"

            bContinue.setOnClickListener {
                onChangeDestination?.invoke()
            }
            bChange.setOnClickListener {
                onPaymentMethod?.invoke()
            }
        }

    }

}

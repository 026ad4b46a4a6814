package com.obvivio.driver.components

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import com.obvivio.driver.BaseAppCompatActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.databinding.DialogMobilePayDriverBinding
import com.obvivio.driver.utils.Utils

/**
 * How to top up the wallet by mobile payment: the dollars to add, what that is in bolivars at the
 * stored rate, and the company's phone, bank and ID number to send it to (from the settings). A tap
 * on the bolivar amount or the phone copies it; accepting closes the dialog.
 */
class CustomMobilePayDialog(
    activity: BaseAppCompatActivityDriver,
    dollarAmount: Double,
    bsAmount: Double
) : Dialog(activity) {

    private val binding = DialogMobilePayDriverBinding.inflate(layoutInflater)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        val preferences = activity.preferenceHelperDriver

        binding.tvMethodName.text = activity.getString(R.string.text_pago_movil)
        binding.tvAmountToAdd.text = activity.getString(R.string.to_recharge,
            "$" + Utils.twoDigitString(activity, dollarAmount))
        val bs = Utils.twoDigitString(activity, bsAmount)
        binding.tvBsAmount.text = "$bs Bs."
        binding.tvNumberMobilePay.text = preferences?.getPmPhoneDriver()
        binding.tvBankMobilePay.text = preferences?.getPmBankDriver()
        binding.tvDniMobilePay.text = preferences?.getPmDniDriver()

        binding.tvBsAmount.setOnClickListener { copy(activity, bs) }
        binding.tvNumberMobilePay.setOnClickListener { copy(activity, preferences?.getPmPhoneDriver()) }
        binding.btnAccept.setOnClickListener { dismiss() }

        window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = params
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun copy(activity: BaseAppCompatActivityDriver, text: String?) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text ?: ""))
        Utils.showToast(activity.getString(R.string.copied), activity)
    }
}

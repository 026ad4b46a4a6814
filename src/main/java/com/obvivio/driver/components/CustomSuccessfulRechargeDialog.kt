package com.obvivio.driver.components

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import com.obvivio.driver.BaseAppCompatActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.databinding.DialogSuccessfulRechargeDriverBinding
import com.obvivio.driver.utils.Utils

/**
 * Tells the driver that a top-up went into the wallet, with the amount added. Accepting is left to
 * the screen that shows it.
 */
abstract class CustomSuccessfulRechargeDialog(
    activity: BaseAppCompatActivityDriver,
    symbol: String?,
    amount: Double
) : Dialog(activity) {

    abstract fun onAccept()

    private val binding = DialogSuccessfulRechargeDriverBinding.inflate(layoutInflater)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        binding.tvTitle.setText(R.string.text_successful_recharge_title)
        binding.tvSubtitle.text = Utils.fromHtml(activity.getString(R.string.text_successful_recharge_description,
            symbol ?: "", Utils.twoDigitString(activity, amount)))
        binding.btnAccept.setOnClickListener { onAccept() }
        window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = params
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setCancelable(false)
    }
}

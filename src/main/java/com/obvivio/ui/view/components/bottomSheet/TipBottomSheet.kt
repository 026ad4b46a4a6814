/*
 * Lets the user type a custom tip and shows the total to pay, which is the fare minus the promo
 * discount, points and wallet balance, floored at zero, plus the tip. The accept button is enabled
 * only when the tip is positive and no higher than a percentage of the fare estimate. Views are
 * looked up in init, before onCreate wires them. A text watcher recomputes tipOtherAmount and the
 * total on each edit and turns commas into dots. The accept click re-checks the cap, then hands
 * the tip to the subclass's tipOtherSuccess and dismisses.
 */
package com.obvivio.ui.view.components.bottomSheet

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvivio.R
import com.obvivio.ui.view.activity.BaseActivity
import com.obvivio.driver.utils.DecimalDigitsInputFilter
import com.obvivio.utils.Utils

abstract class TipBottomSheet (
    val activity: BaseActivity,
    val symbol: String,
    val pointsAmount: Double,
    val newFareEstimate: Double,
    var tipOtherAmount: Double,
    private val tipAmountPercentageLimit: Double?,
): BottomSheetDialog(activity, R.style.BottomSheetDialog){

    private var etAmount: EditText? = null
    private var tvAmountPay: TextView? = null
    private var tvMaxTipX3: TextView? = null
    private var btnAccept: Button? = null
    /**
     * Set in beforeTextChanged and narrowed in onTextChanged. While true, the edit is ignored, and
     * an accept click on an empty field shows a format toast.
     */
    private var isInvalidFormat = false

    init {
        setContentView(R.layout.bottom_sheet_add_tip)
        etAmount = findViewById(R.id.etAmount)
        tvAmountPay = findViewById(R.id.tvAmountPay)
        tvMaxTipX3 = findViewById(R.id.tvMaxTipX3)
        btnAccept = findViewById(R.id.btnAccept)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A discount that is zero or negative counts as 0.0.
        val promoDiscount = Utils.twoDigitDouble(activity.preferenceHelper?.promoDiscount).run { if (this > 0) this else 0.0 }

        val totalPay = newFareEstimate - promoDiscount - pointsAmount
        // Example: fare 20.00, promo 2.00 and points 3.00 give totalPay 15.00. If the wallet value
        // comes out as 18.00, the result is -3.00 and is floored to 0.0, so the label shows only
        // the tip.
        val totalPayWallet = (totalPay - Utils.twoDigitSignDouble(activity.preferenceHelper?.walletAmount))
            .run { if (this > 0) this else 0.0 }
        tvAmountPay?.text = symbol + Utils.twoDigitString(totalPayWallet + tipOtherAmount)

        // The cap is the given percentage of the fare, so fare 40.00 with limit 10 gives 4.00.
        // With no limit, the cap is 0.0, so every positive tip is over it.
        val tipLimitPercentage = tipAmountPercentageLimit?.run { Utils.twoDigitDouble(newFareEstimate * (this / 100)) } ?: 0.0
        // Only an existing tip prefills the field and sets the button. Otherwise the button keeps
        // its state from the layout.
        if (tipOtherAmount > 0) {
            etAmount?.setText(tipOtherAmount.toString())
            if (tipOtherAmount > tipLimitPercentage) {
                tvMaxTipX3?.visibility = View.VISIBLE
                tvMaxTipX3?.text = Utils.fromHtml(activity.getString(R.string.text_max_tip_x3, symbol + Utils.twoDigitString(tipLimitPercentage)))
                btnAccept?.apply { unableButtonTip(this) }
            }else{
                tvMaxTipX3?.visibility = View.GONE
                btnAccept?.apply { enableButtonTip(this) }
            }
        }

        etAmount?.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2))

        etAmount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, startLoc: Int, count: Int, after: Int) {
                // Flag when the text already holds a dot
                // When the field already has a dot and the new text would hold a second dot or
                // comma, onTextChanged skips that edit so the amount and button are not
                // recomputed. The new text is checked in onTextChanged.
                isInvalidFormat =
                        etAmount?.text.toString().contains(".")
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val newText: String = charSequence.toString()
                isInvalidFormat = isInvalidFormat && newText.count { it == '.' || it == ',' } > 1
                if (!isInvalidFormat) {
                    val textOther: String = charSequence.toString().trim { it <= ' ' }.replace(Regex(","), ".")

                    // A field holding just ".", "-" or "/" counts as a tip of 0.0.
                    val customAmount = if (textOther.isNotEmpty() && textOther != "." && textOther != "-" && textOther != "/") textOther.toDouble() else 0.0
                    tipOtherAmount = customAmount
                    btnAccept?.apply {
                        if (charSequence.toString().isEmpty())
                            unableButtonTip(this@apply)
                        else
                            enableButtonTip(this@apply)
                    }

                    tvAmountPay?.text = symbol + Utils.twoDigitString(totalPayWallet + customAmount)

                    // A zero tip disables accept. A positive tip above the cap shows the max-tip
                    // message and also disables it.
                    if (customAmount > 0) {

                        if (customAmount > tipLimitPercentage){
                            tvMaxTipX3?.visibility = View.VISIBLE
                            tvMaxTipX3?.text = Utils.fromHtml(activity.getString(R.string.text_max_tip_x3, symbol + Utils.twoDigitString(tipLimitPercentage)))
                            btnAccept?.apply { unableButtonTip(this) }
                        }else{
                            tvMaxTipX3?.visibility = View.GONE
                            btnAccept?.apply { enableButtonTip(this) }
                        }
                    } else {
                        btnAccept?.apply { unableButtonTip(this) }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {
                val text = editable.toString()
                    .trim { it <= ' ' }
                // setText fires this watcher again with the dot version. The cursor is moved to
                // the end because setText would otherwise reset it.
                if (text.contains(",")) {
                    etAmount?.setText(text.replace(Regex(","), "."))
                    etAmount?.setSelection(etAmount?.getText()?.length ?: 0)
                }
            }
        })

        btnAccept?.setOnClickListener {
            if (etAmount!= null && etAmount?.text.toString().isNotEmpty()){

                // Uses the last amount parsed by onTextChanged, because the field text itself is
                // not re-read here.
                if (tipOtherAmount > tipLimitPercentage){
                    tvMaxTipX3?.visibility = View.VISIBLE
                    tvMaxTipX3?.text = Utils.fromHtml(activity.getString(R.string.text_max_tip_x3, symbol + Utils.twoDigitString(tipLimitPercentage)))
                    btnAccept?.apply { unableButtonTip(this) }
                }else{
                    tvMaxTipX3?.visibility = View.GONE
                    tipOtherSuccess(tipOtherAmount, 4)
                    this.dismiss()
                }
            }else if (isInvalidFormat){
                Utils.showToast(activity.getString(R.string.msg_format_number_invalid), activity)
            }
        }
    }

    /**
     * Enabled state, background and text colour change together, so the button's look always
     * matches whether it can be pressed.
     */
    private fun enableButtonTip(btn: Button?){
        btn?.isEnabled = true
        btn?.setBackgroundResource(R.drawable.selector_rect_shape_blue)
        btn?.setTextColor(activity.resources.getColor(R.color.white, null))
    }

    private fun unableButtonTip(btn: Button?){
        btn?.isEnabled = false
        btn?.setBackgroundResource(R.drawable.bg_gray_regular_round)
        btn?.setTextColor(activity.resources.getColor(R.color.text_more_light, null))
    }

    /**
     * Called with the accepted tip just before the sheet is dismissed. Subclasses decide what
     * happens to it.
     */
    abstract fun tipOtherSuccess(tipAmount: Double, tipPosition: Int)
}

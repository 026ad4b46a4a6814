package com.obvivio.components.kotlin

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.obvivio.MainDrawerActivity
import com.obvivio.R
import com.obvivio.interfaces.CardMethodClick
import com.obvivio.models.datamodels.TipOptions
import com.obvivio.models.kotlin.Quotation
import com.obvivio.driver.utils.DecimalDigitsInputFilter
import com.obvivio.utils.Utils
import kotlinx.coroutines.CoroutineScope

@Suppress("unused")
abstract class CustomAddPaymentDialog constructor(context: Context) : Dialog(context), CardMethodClick, CoroutineScope {

    private var drawerActivity: MainDrawerActivity? = null
    private var quotation: Quotation? = null
    private var newFareEstimate: Double = 0.0
    private var tipsOptions: ArrayList<TipOptions>? = null
    private var tipPosition: Int = 0
    private var tipAmount: Double = 0.0
    private var tipOtherAmount: Double = 0.0
    private var isInvalidFormat = false

    private var tabLayout: TabLayout? = null
    private var tvOtherTip: TextView? = null
    private var tvFirstTip: TextView? = null
    private var tvSecondTip: TextView? = null
    private var tvThirdTip: TextView? = null
    private var tvFourthTip: TextView? = null

    private var paymentSelected: Int? = null

    private var symbol: String? = null
    private var pointsAmount: Double = 0.0

    private var bottomSheetDialog: BottomSheetDialog? = null

    private fun drawSelectedTip() {
        // With three tip options the first view holds the "no tip" choice (position 5)
        if (tipsOptions != null && tipsOptions!!.size == 3) {
            // With three options there is no fourth preset. The first view becomes "no tip"
            // (position 5), and presets 0 to 2 shift one view to the right.
            if (tipPosition == 5) {
                tvFirstTip?.setBackgroundResource(R.drawable.bg_white_rectangle_round_border_red)
            }
            if (tipPosition == 0) {
                tvSecondTip?.setBackgroundResource(R.drawable.bg_white_rectangle_round_border_red)
            }
            if (tipPosition == 1) {
                tvThirdTip?.setBackgroundResource(R.drawable.bg_white_rectangle_round_border_red)
            }
            if (tipPosition == 2) {
                tvFourthTip?.setBackgroundResource(R.drawable.bg_white_rectangle_round_border_red)
            }
        } else {
            if (tipPosition == 0) {
                tvFirstTip?.setBackgroundResource(R.drawable.bg_white_rectangle_round_border_red)
            }
            if (tipPosition == 1) {
                tvSecondTip?.setBackgroundResource(R.drawable.bg_white_rectangle_round_border_red)
            }
            if (tipPosition == 2) {
                tvThirdTip?.setBackgroundResource(R.drawable.bg_white_rectangle_round_border_red)
            }
            if (tipPosition == 3) {
                tvFourthTip?.setBackgroundResource(R.drawable.bg_white_rectangle_round_border_red)
            }
        }
        // Position 4, the custom tip, always maps to tvOtherTip, whatever the number of options.
        if (tipPosition == 4) {
            tvOtherTip?.setBackgroundResource(R.drawable.bg_white_rectangle_round_border_red)
        }
    }

    private fun selectGenericTip() {
        // Without tip options nothing is highlighted, even when tipPosition is 4.
        if (tipsOptions != null) {
            if (tipsOptions!!.size == 3) {
                if (tipPosition == 5) {
                    selectTip(tvFirstTip, -1)
                }
                if (tipPosition == 0) {
                    selectTip(tvSecondTip, -1)
                }
                if (tipPosition == 1) {
                    selectTip(tvThirdTip, -1)
                }
                if (tipPosition == 2) {
                    selectTip(tvFourthTip, -1)
                }
            } else {
                if (tipPosition == 0) {
                    selectTip(tvFirstTip, -1)
                }
                if (tipPosition == 1) {
                    selectTip(tvSecondTip, -1)
                }
                if (tipPosition == 2) {
                    selectTip(tvThirdTip, -1)
                }
                if (tipPosition == 3) {
                    selectTip(tvFourthTip, -1)
                }
            }
            if (tipPosition == 4) {
                selectTip(tvOtherTip, -1)
            }
        }
    }

    private fun selectTip(tv: TextView?, position: Int) {
        // Every tip view is reset to the unselected background first, so exactly one stays
        // highlighted.
        tvFirstTip?.setBackgroundResource(R.drawable.bg_white_border_gray_payment)
        tvSecondTip?.setBackgroundResource(R.drawable.bg_white_border_gray_payment)
        tvThirdTip?.setBackgroundResource(R.drawable.bg_white_border_gray_payment)
        tvFourthTip?.setBackgroundResource(R.drawable.bg_white_border_gray_payment)
        tvOtherTip?.setBackgroundResource(R.drawable.bg_white_border_gray_payment)

        tv?.setBackgroundResource(R.drawable.bg_white_border_purple)

        // A position of -1 only repaints the highlight, so re-selecting a tip from saved state
        // never recomputes amounts or reopens the bottom sheet.
        if (position != -1) {
            if (position == 4) {
                // Position 4 is the custom amount. Its tip and tipPosition are set only when
                // Accept is pressed in the sheet, not here.
                showTipBottomSheetDialog()
            } else {
                // Position 5 is the "no tip" choice with amount 0. Positions 0 to 3 index
                // tipsOptions, so a position at or past its size would throw.
                tipAmount = Utils.twoDigitDouble(if (position == 5) 0.0 else tipsOptions!![position].amount)
                tipPosition = position
                updateAmounts()
                // Wallet check depends on the payment: payment type 7 or the second tab uses the
                // corporate wallet check, and every other case uses the personal one.
                if (paymentSelected == 7 || tabLayout?.selectedTabPosition == 1) {
                    checkWalletCorporateAmount()
                } else {
                    checkWalletAmount()
                }
            }
        }
    }

    private fun showTipBottomSheetDialog() {
        // A new sheet is created each time, and the field is prefilled from tipOtherAmount so an
        // earlier custom tip is shown again.
        bottomSheetDialog = BottomSheetDialog(drawerActivity!!, R.style.BottomSheetDialog)
        bottomSheetDialog!!.setContentView(R.layout.bottom_add_tip)

        val etAmount = bottomSheetDialog!!.findViewById<EditText>(R.id.etAmount)
        val tvAmountPay = bottomSheetDialog!!.findViewById<TextView>(R.id.tvAmountPay)
        val tvMaxTipX3 = bottomSheetDialog!!.findViewById<TextView>(R.id.tvMaxTipX3)
        val btnAccept = bottomSheetDialog!!.findViewById<Button>(R.id.btnAccept)
        val promoDiscount = Utils.twoDigitDouble(drawerActivity?.preferenceHelper?.promoDiscount)
        val promoDiscountVerified = if (promoDiscount > 0.0) promoDiscount else 0.0
        // Amount still owed before tip: fare minus a positive promo discount, points and wallet
        // balance, floored at zero below. E.g. fare 20.00, promo 3.00, points 2.00, wallet 5.00
        // gives 10.00.
        var totalPay = newFareEstimate - promoDiscountVerified - pointsAmount
        totalPay -= Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.walletAmount)
        val finalTotalPay = if (totalPay > 0.0) totalPay else 0.0

        tvAmountPay?.text = symbol + Utils.twoDigitString(finalTotalPay + tipOtherAmount)

        // Custom tip cap is a percentage of the fare estimate. E.g. a limit of 300 on a fare of
        // 12.50 caps the tip at 37.50. Without a quotation the cap is 0.0, so any positive tip
        // exceeds it and Accept stays disabled.
        val tipLimit = if (quotation == null) 0.0
        else Utils.twoDigitDouble((quotation!!.tipAmountPercentageLimit!! / 100) * newFareEstimate)
        if (tipOtherAmount > 0.0) {
            etAmount?.setText(tipOtherAmount.toString())

            if (tipOtherAmount > tipLimit) {
                tvMaxTipX3?.visibility = View.VISIBLE
                tvMaxTipX3?.text = Utils.fromHtml(drawerActivity?.getString(R.string.text_max_tip_x3, symbol + Utils.twoDigitString(tipLimit)))
                btnAccept?.let { unableButtonTip(it) }
            } else {
                tvMaxTipX3?.visibility = View.GONE
                btnAccept?.let { enableButtonTip(it) }
            }
        }

        // Input allows up to 10 integer digits and 2 decimals.
        etAmount?.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2))
        etAmount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                val text = charSequence.toString()
                // Recorded before the edit so onTextChanged can skip a change that would add a
                // second separator. The test reads the field as it stands before the edit, so it
                // is true only when the field already holds a dot and ends in a dot or comma.
                isInvalidFormat = etAmount!!.text.toString().contains(".") && (text[text.length - 1] == '.' || text[text.length - 1] == ',')
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (!isInvalidFormat) {
                    var text = charSequence.toString().trim { it <= ' ' }
                    text = text.replace(",".toRegex(), ".")
                    tipOtherAmount = if (text.isNotEmpty() && text != "." && text != "-" && text != "/") text.toDouble()
                    else 0.0

                    btnAccept?.let {
                        if (charSequence.toString().isEmpty()) {
                            unableButtonTip(it)
                        } else {
                            enableButtonTip(it)
                        }
                    }

                    tvAmountPay?.text = symbol + Utils.twoDigitString(finalTotalPay + tipOtherAmount)

                    if (tipOtherAmount > 0.0) {
                        if (tipOtherAmount > tipLimit) {
                            tvMaxTipX3?.visibility = View.VISIBLE
                            tvMaxTipX3?.text = Utils.fromHtml(drawerActivity?.getString(R.string.text_max_tip_x3, symbol + Utils.twoDigitString(tipLimit)))
                            btnAccept?.let { unableButtonTip(it) }
                        } else {
                            tvMaxTipX3?.visibility = View.GONE
                            btnAccept?.let { enableButtonTip(it) }
                        }
                    } else {
                        // A zero tip never enables Accept, even when the field is not empty.
                        btnAccept?.let { unableButtonTip(it) }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {
                val text = editable.toString().trim { it <= ' ' }
                if (text.contains(",")) {
                    // setText re-enters this watcher. The new text holds no comma, so the second
                    // pass makes no change and the loop stops there. The cursor is then moved to
                    // the end because setText would otherwise reset it.
                    etAmount.setText(text.replace(",".toRegex(), "."))
                    etAmount.setSelection(etAmount.text.length)
                }
            }
        })
        btnAccept?.setOnClickListener(View.OnClickListener
        {
            if (etAmount != null && etAmount.text.toString().isNotEmpty()) {
                // The cap is checked again on click, because Accept can be enabled while the
                // amount is over the limit, for example when the field is emptied and typed again.
                if (tipOtherAmount > tipLimit) {
                    tvMaxTipX3?.visibility = View.VISIBLE
                    tvMaxTipX3?.text = Utils.fromHtml(drawerActivity?.getString(R.string.text_max_tip_x3, symbol + Utils.twoDigitString(tipLimit)))
                    unableButtonTip(btnAccept)
                    return@OnClickListener
                } else {
                    tvMaxTipX3?.visibility = View.GONE
                }

                tipAmount = tipOtherAmount
                tipPosition = 4
                tvOtherTip?.text = symbol + Utils.twoDigitString(tipAmount)
                updateAmounts()
                if (paymentSelected == 7 || tabLayout?.selectedTabPosition == 1) {
                    checkWalletCorporateAmount()
                } else {
                    checkWalletAmount()
                }

                bottomSheetDialog?.dismiss()
            } else {
                // A press with an empty field only shows the invalid-format toast when the last
                // edit was a rejected separator. Otherwise it does nothing.
                if (isInvalidFormat) {
                    Utils.showToast(drawerActivity?.getString(R.string.msg_format_number_invalid), drawerActivity)
                }
            }
        })
        bottomSheetDialog!!.show()
    }
}

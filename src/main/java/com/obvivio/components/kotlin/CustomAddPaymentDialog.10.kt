package com.obvivio.components.kotlin

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.obvivio.MainDrawerActivity
import com.obvivio.R
import com.obvivio.interfaces.CardMethodClick
import com.obvivio.models.kotlin.ServiceType
import com.obvivio.models.responsemodels.PromoResponse
import com.obvivio.utils.Utils
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

abstract class CustomAddPaymentDialog(private val context: Context) : Dialog(context), CardMethodClick,
  CoroutineScope {

  private var bottomSheetDialog: BottomSheetDialog? = null
  private var drawerActivity: MainDrawerActivity? = null
  private var walletPoints: Double = 0.0
  private var pointsConversionRate: Double = 0.0
  private var pointsMinimum: Double = 0.0
  private var tabLayout: TabLayout? = null
  internal var symbol: String? = null

  //General
  private var serviceSelected: ServiceType? = null
  private var newFareEstimate: Double = 0.0
  private var isTrip = false

  //PromoCode
  private var promoCodeName: String? = null
  private var promoCodeId: String? = null
  private var promoCodeValue = 0.0
  private var promoCodeDiscount = 0.0
  private var promoCodeType = 0.0
  private var promoCodePreApplied = false
  private var promoSelected: PromoResponse? = null

  //Payment
  private var paymentSelected: Int? = null

  //Points
  private var pointsAmount = 0.0
  private var pointsUsed = 0.0

  /**
   * ************************************************************
   * Promotions code
   * *************************************************************
   */

  internal var etPromoCode: EditText? = null

  private var rlPromo: RelativeLayout? = null
  private var rlMessage: RelativeLayout? = null
  private var tvPromoValid: TextView? = null
  private var tvPromoInvalid: TextView? = null

  private var tvPromoCode: TextView? = null
  private var vLinePromo: View? = null
  private var vPointPromo: View? = null
  private var tvAddPromoCode: TextView? = null

  private var tvPromoCodeValue: TextView? = null
  private var vLineValuePromo: View? = null
  private var ivPromoCancelCheck: ImageView? = null
  private var tvPromoCancel: TextView? = null
  private var vPromoCancel: View? = null

  private var rlPoints: RelativeLayout? = null
  private var tvPoints: TextView? = null
  private var vLineAddPoints: View? = null
  private var tvAddPoints: TextView? = null

  private var tvPointsValue: TextView? = null
  private var vLineValuePoints: View? = null
  private var ivPointsCancelCheck: ImageView? = null
  private var tvPointsCancel: TextView? = null
  private var vPointsCancel: View? = null

  fun setPromoCodeSuccess(
    promoCodeName: String?,
    promoCodeId: String?,
    promoCodeValue: Double,
    promoCodeDiscount: Double,
    promoCodeType: Double
  ) {
    this.promoCodeName = promoCodeName
    this.promoCodeId = promoCodeId
    this.promoCodeValue = promoCodeValue
    this.promoCodeDiscount = promoCodeDiscount
    this.promoCodeType = promoCodeType

    drawerActivity?.preferenceHelper?.putPromoCode(promoCodeName)
    drawerActivity?.preferenceHelper?.putPromoId(promoCodeId)
    drawerActivity?.preferenceHelper?.putPromoValue(promoCodeValue)
    drawerActivity?.preferenceHelper?.putPromoDiscount(promoCodeDiscount)
    drawerActivity?.preferenceHelper?.putPromoType(promoCodeType.toInt())
    // A promo id that matches neither the primary promo code nor its backup falls back to
    // promoCodeBackup, which may describe a different promo.
    val promoSelected = if (promoCodeId == serviceSelected?.promoCode?.promoId) {
      serviceSelected?.promoCode
    } else {
      serviceSelected?.promoCodeBackup
    }
    // A server description wins; otherwise type 2.0 is shown as a percentage ("NAME 10%"), and any
    // other type as a currency amount with the symbol ("NAME $5.00").
    val promoDescription: String =
      if (!promoSelected?.description.isNullOrEmpty()) promoSelected?.description
        ?: "" else if (promoCodeType == 2.0) "$promoCodeName ${promoCodeValue.toInt()}%" else "$promoCodeName $symbol${
        Utils.twoDigitDouble(promoCodeValue)
      }"
    // Preferences are written before the fare is recalculated, so addNewFare and
    // updatePromoMapFragment see the new promo.
    updatePromoMapFragment()
    addNewFare(newFareEstimate)
    tvPromoCode?.text = promoDescription
    tvPromoCodeValue?.text = "-$symbol${Utils.twoDigitString(promoCodeDiscount)}"
    tvPromoCode?.visibility = View.VISIBLE
    tvPromoCodeValue?.visibility = View.VISIBLE
    tvAddPromoCode?.visibility = View.GONE
    vLinePromo?.visibility = View.GONE
    vPointPromo?.visibility = View.GONE
    vLineValuePromo?.visibility = View.VISIBLE
    // Message and border changes are applied only while the bottom sheet is open; the summary rows
    // above update either way.
    if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
      rlMessage?.visibility = View.VISIBLE
      tvPromoValid?.visibility = View.VISIBLE
      tvPromoInvalid?.visibility = View.GONE
      tvPromoValid?.text =
        drawerActivity?.getString(R.string.text_cashback_value, promoDescription)
      rlPromo?.setBackgroundResource(R.drawable.bg_white_rectangle_border_purple_light)
    }
    // true marks the coupon as applied; null leaves the points state unchanged.
    checkCouponsAndPoints(true, null)
  }

  private fun setPromoCodeError(error: String) {
    if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
      rlMessage?.visibility = View.VISIBLE
      tvPromoValid?.visibility = View.GONE
      tvPromoInvalid?.visibility = View.VISIBLE
      tvPromoInvalid?.text = error
      rlPromo?.setBackgroundResource(R.drawable.bg_white_rectangle_border_red)
    }
  }

  fun setPromoCodeCancel() {
    promoSelected = null
    promoCodeName = null
    promoCodeId = null
    // Cancel uses -1 as the "no promo" marker in fields and preferences, not 0, so any check for
    // an active promo must test against -1.
    promoCodeValue = -1.0
    promoCodeDiscount = -1.0
    promoCodeType = -1.0
    promoCodePreApplied = false
    drawerActivity?.preferenceHelper?.putPromoValue(-1.0)
    drawerActivity?.preferenceHelper?.putPromoDiscount(-1.0)
    drawerActivity?.preferenceHelper?.putPromoType(-1)
    drawerActivity?.preferenceHelper?.putPromoCode(null)
    drawerActivity?.preferenceHelper?.putPromoId(null)
    addNewFare(newFareEstimate)
    etPromoCode?.setText("")
    rlPromo?.setBackgroundResource(R.drawable.bg_white_rectangle_border_purple_light)

    rlMessage?.visibility = View.GONE
    tvPromoValid?.visibility = View.GONE
    tvPromoInvalid?.visibility = View.GONE
    tvPromoCodeValue?.visibility = View.GONE
    vLineValuePromo?.visibility = View.GONE
    tvPromoCode?.visibility = View.VISIBLE
    tvAddPromoCode?.visibility = View.VISIBLE
    vLinePromo?.visibility = View.VISIBLE
    tvPromoCode?.text = drawerActivity?.getString(R.string.text_coupons)
    // The notification dot reappears only when the preference still asks for it.
    if (drawerActivity?.preferenceHelper?.showNotificationPromoCode == true) vPointPromo?.visibility =
      View.VISIBLE else vPointPromo?.visibility = View.GONE
    tvPromoCancel?.visibility = View.GONE
    vPromoCancel?.visibility = View.GONE
    ivPromoCancelCheck?.visibility = View.GONE
    // false marks the coupon as removed; null leaves the points state unchanged.
    checkCouponsAndPoints(false, null)
  }

  /**
   * ************************************************************
   * Points code
   * *************************************************************
   */

  private fun onPointsApplyClick(
    pointsValue: Ref.DoubleRef,
    etPointsConvert: EditText?
  ) {
    // Throws NumberFormatException when the field is empty or not numeric, and the text becomes
    // "null" when etPointsConvert is null; the range check below never sees such input.
    pointsValue.element = etPointsConvert?.text.toString().toDouble()

    // Both bounds are inclusive, so exactly pointsMinimum or the whole walletPoints balance is
    // accepted; zero passes when pointsMinimum is 0.
    if (pointsMinimum <= pointsValue.element && pointsValue.element <= walletPoints) {
      // The conversion rate is applied here, before pointsApply; with rate 0.01, 500 points give
      // an amount of 5.0.
      val pointsAmount = pointsValue.element * pointsConversionRate
      pointsApply(pointsValue.element, isTrip, pointsAmount)
    } else {
      setPointsError(drawerActivity?.getString(R.string.text_points_apply_error_range)!!)
    }
  }

  private fun setPointsSuccess(value: Double) {
    pointsAmount = value
    // pointsAmount keeps the raw value and pointsUsed keeps value times the rate; the label below
    // shows pointsUsed, and the singular form appears only when it rounds to 1.
    pointsUsed = value * pointsConversionRate
    // A value of 0 or less hides the value row and shows the "add points" entry again, so a
    // success with 0 behaves like a cancel in the view.
    tvPointsValue?.visibility = if (value > 0) View.VISIBLE else View.GONE
    tvPoints?.visibility = if (value > 0) View.VISIBLE else View.GONE
    vLineValuePoints?.visibility = if (value > 0) View.VISIBLE else View.GONE
    tvAddPoints?.visibility = if (value > 0) View.GONE else View.VISIBLE
    vLineAddPoints?.visibility = if (value > 0) View.GONE else View.VISIBLE
    tvPointsValue?.text = "-$symbol${Utils.twoDigitString(value)}"

    if (tvPoints != null) tvPoints?.text =
      if (value <= 0) drawerActivity?.getText(R.string.text_points) else drawerActivity?.getString(
        R.string.text_value_points,
        Utils.separatorMilesByCommasString(pointsUsed),
        if (pointsUsed.roundToInt() == 1) "" else "s"
      )

    updateAmounts()
    if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) rlPoints?.setBackgroundResource(
      R.drawable.bg_white_rectangle_border_green
    )

    // null keeps the coupon state unchanged; points count as applied only for a positive value.
    checkCouponsAndPoints(null, value > 0)
  }

  private fun setPointsError(error: String) {
    // The toast always appears; the red border appears only while the bottom sheet is open.
    Utils.showToast(error, drawerActivity)
    if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing)
      rlPoints?.setBackgroundResource(R.drawable.bg_white_rectangle_border_red)
  }

  private fun onPointsCancelClick(
    etPointsConvert: EditText?
  ) {
    etPointsConvert?.setText("")
    // Both points fields are reset before updateAmounts so the totals no longer subtract points.
    pointsAmount = 0.0
    pointsUsed = 0.0
    tvPointsCancel?.visibility = View.GONE
    vPointsCancel?.visibility = View.GONE
    ivPointsCancelCheck?.visibility = View.GONE
    updateAmounts()

    // payment type 7 always uses the corporate wallet; otherwise the selected tab decides
    if (paymentSelected == null || paymentSelected != 7) {
      // A null tabLayout counts as the first tab, so the personal wallet is checked.
      val position = if (tabLayout != null) tabLayout?.selectedTabPosition else 0
      if (position == 1) checkWalletCorporateAmount() else checkWalletAmount()
    } else checkWalletCorporateAmount()

    checkCouponsAndPoints(null, false)
  }


}

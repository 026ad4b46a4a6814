package com.obvivio.components.kotlin

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvivio.MainDrawerActivity
import com.obvivio.R
import com.obvivio.adapter.PromoCodeAdapter
import com.obvivio.interfaces.CardMethodClick
import com.obvivio.models.datamodels.Coupon
import com.obvivio.utils.ItemDecorationCoupons
import com.obvivio.utils.Utils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Promo code and points dialog. showPromoBottomSheetDialog builds the promo bottom sheet:
// it finds its views, wires up the points and promo controls, fills the coupon list and
// sets which sections are visible for the current state.
abstract class CustomAddPaymentDialog(context: Context) : Dialog(context), CardMethodClick, CoroutineScope {
    private var rlPoints: RelativeLayout? = null
    private var tvPointsCancel: TextView? = null
    private var vPointsCancel: View? = null
    private var ivPointsCancelCheck: ImageView? = null
    private var tvPointsApply: TextView? = null
    private var vPointsApply: View? = null
    private var rlMessage: RelativeLayout? = null
    private var tvPromoValid: TextView? = null
    private var tvPromoInvalid: TextView? = null
    private var rlPromo: RelativeLayout? = null
    var etPromoCode: EditText? = null
    private var tvPromoCancel: TextView? = null
    private var vPromoCancel: View? = null
    private var ivPromoCancelCheck: ImageView? = null
    private var drawerActivity: MainDrawerActivity? = null
    private var newFareEstimate = 0.0
    private var isTrip = false
    private var promoCodeName: String? = ""
    private var promoCodeId: String? = ""
    private var promoCodeValue = 0.0
    private var promoCodeDiscount = 0.0
    private var promoCodeType = 0.0

    private var pointsUsed = 0.0
    private var pointsAmount = 0.0
    private var pointsMinimum = 0.0
    private var pointsConversionRate = 0.0
    private var walletPoints = 0.0
    private var roundToDownDollarPoints = 0.0

    var symbol: String? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var coupons: ArrayList<Coupon>? = null
    private fun showPromoBottomSheetDialog() {
        bottomSheetDialog = BottomSheetDialog(drawerActivity!!, R.style.BottomSheetDialog)
        bottomSheetDialog!!.setContentView(R.layout.bottom_add_promo_code)
        val pointsValue = Ref.DoubleRef()
        val isShowPoints = Ref.BooleanRef()
        val ivClosePromo = bottomSheetDialog?.findViewById<ImageView>(R.id.ivClosePromo)
        val rlBottomPromoCode = bottomSheetDialog?.findViewById<RelativeLayout>(R.id.rlBottomPromoCode)
        rlPromo = bottomSheetDialog?.findViewById(R.id.rlPromo)
        etPromoCode = bottomSheetDialog?.findViewById(R.id.etPromoCode)
        tvPromoCancel = bottomSheetDialog?.findViewById(R.id.tvPromoCancel)
        vPromoCancel = bottomSheetDialog?.findViewById(R.id.vPromoCancel)
        ivPromoCancelCheck = bottomSheetDialog?.findViewById(R.id.ivPromoCancelCheck)
        tvPointsApply = bottomSheetDialog?.findViewById(R.id.tvPointsApply)
        vPointsApply = bottomSheetDialog?.findViewById(R.id.vPointsApply)
        tvPointsCancel = bottomSheetDialog?.findViewById(R.id.tvPointsCancel)
        vPointsCancel = bottomSheetDialog?.findViewById(R.id.vPointsCancel)
        ivPointsCancelCheck = bottomSheetDialog?.findViewById(R.id.ivPointsCancelCheck)
        rlMessage = bottomSheetDialog?.findViewById(R.id.rlMessage)
        tvPromoValid = bottomSheetDialog?.findViewById(R.id.tvPromoValid)
        tvPromoInvalid = bottomSheetDialog?.findViewById(R.id.tvPromoInvalid)
        val tvCouponsAvailable = bottomSheetDialog?.findViewById<TextView>(R.id.tvCouponsAvailable)
        val rvPromoCodes = bottomSheetDialog?.findViewById<RecyclerView>(R.id.rvPromoCodes)
        val btnApply = bottomSheetDialog?.findViewById<Button>(R.id.btnApply)
        val rlContentPointsHeader = bottomSheetDialog?.findViewById<RelativeLayout>(R.id.rlContentPointsHeader)
        val rlContentPoints = bottomSheetDialog?.findViewById<RelativeLayout>(R.id.rlContentPoints)
        val clJoinClub = bottomSheetDialog?.findViewById<ConstraintLayout>(R.id.clJoinClub)
        rlPoints = bottomSheetDialog?.findViewById(R.id.rlPoints)
        val tvPointsToUse = bottomSheetDialog?.findViewById<TextView>(R.id.tvPointsToUse)
        val ivPointsArrow = bottomSheetDialog?.findViewById<ImageView>(R.id.ivPointsArrow)
        val tvPointsAvailable = bottomSheetDialog?.findViewById<TextView>(R.id.tvPointsAvailable)
        val tvPointsDollarSign = bottomSheetDialog?.findViewById<TextView>(R.id.tvPointsDollarSign)
        val tvPointsConvertedAvailable = bottomSheetDialog?.findViewById<TextView>(R.id.tvPointsConvertedAvailable)
        val etPoints = bottomSheetDialog?.findViewById<EditText>(R.id.etPoints)
        tvPointsAvailable?.text = drawerActivity?.getString(
                R.string.text_points_available,
                Utils.separatorMilesByCommasString(walletPoints)
        )
        // Guarding on a positive rate keeps the division from producing Infinity or NaN; with a
        // zero rate the converted label keeps whatever text the layout gives it.
        if (pointsConversionRate > 0) {
            // Wallet points are turned into money and cut, not rounded, to two decimals so the
            // shown amount never exceeds what the points are worth. Example: 1,005 points at rate
            // 100 gives 10.05; 1,009 points gives 10.09, not 10.1.
            roundToDownDollarPoints = BigDecimal(walletPoints / pointsConversionRate)
                    .setScale(2, RoundingMode.DOWN)
                    .toDouble()
            tvPointsConvertedAvailable?.text = " $$roundToDownDollarPoints"
        }

        tvPointsToUse?.text = Utils.fromHtml(
                drawerActivity?.getString(
                        R.string.text_points_to_use,
                        Utils.separatorMilesByCommasString(pointsUsed),
                        if (pointsUsed.roundToInt() == 1) "" else "s",
                        symbol + Utils.twoDigitString(pointsMinimum)
                )
        )
        // When the points text and the converted amount together pass 8 characters, both labels
        // drop to the smaller text size. This division is not guarded, so with a zero rate the
        // amount text is "Infinity" or "NaN".
        if ((Utils.separatorMilesByCommasString(walletPoints).length + Utils.twoDigitDouble(
                        walletPoints / pointsConversionRate
                ).toString().length) > 8
        ) {
            tvPointsAvailable?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    drawerActivity?.resources!!.getDimension(R.dimen.text_little)
            )
            tvPointsConvertedAvailable?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    drawerActivity?.resources!!.getDimension(R.dimen.text_little)
            )
        }
        // isShowPoints tracks whether the points section is open; each tap hides or shows it and
        // flips the arrow. Loyalty users see the points input, others the join-club panel.
        rlContentPointsHeader?.setOnClickListener {
            if (isShowPoints.element) {
                if (drawerActivity?.preferenceHelper != null && drawerActivity?.preferenceHelper!!.isUserLoyalty) {
                    rlPoints?.visibility = View.GONE
                    tvPointsToUse?.visibility = View.GONE
                } else {
                    clJoinClub?.visibility = View.GONE
                }
                ivPointsArrow?.rotation = 180f
            } else {
                if (drawerActivity?.preferenceHelper != null && drawerActivity?.preferenceHelper!!.isUserLoyalty) {
                    rlPoints?.visibility = View.VISIBLE
                    tvPointsToUse?.visibility = View.VISIBLE
                } else {
                    clJoinClub?.visibility = View.VISIBLE
                }
                ivPointsArrow?.rotation = 0f
            }
            isShowPoints.element = !isShowPoints.element
        }
        // The loyalty quotation flag is stored before leaving so the loyalty screen knows it was
        // opened from coupons.
        clJoinClub?.setOnClickListener {
            if (drawerActivity != null) {
                drawerActivity?.preferenceHelper?.putInLoyaltyQuotation(true)
            }
            drawerActivity?.goToLoyaltyActivity("Coupons")
        }
        tvPointsApply?.setOnClickListener { v: View? ->
            if (etPoints == null || etPoints.text == null || etPoints.text.isEmpty()) {
                tvPointsApply?.visibility = View.GONE
                vPointsApply?.visibility = View.GONE
                rlMessage?.visibility = View.GONE
                return@setOnClickListener
            }
            pointsValue.element = Utils.twoDigitDouble(etPoints.text.toString())
            // Points already applied (pointsAmount) are added back to the fare before comparing,
            // so re-applying a smaller amount is judged against the fare without the earlier
            // points. Example: fare 20.0, 5.0 applied, entering 8.0 gives 20.0 + (5.0 - 8.0) =
            // 17.0.
            val totalNewFareEstimate = newFareEstimate + (pointsAmount - pointsValue.element)
            // Branch order sets which message wins when several limits fail: below minimum first,
            // then over the wallet balance, then over the adjusted fare.
            when {
                pointsValue.element < pointsMinimum -> {
                    rlMessage?.visibility = View.VISIBLE
                    Utils.setFontText(
                            tvPromoValid,
                            drawerActivity!!.getString(
                                    R.string.text_points_to_use_promoCode_mim,
                                    Utils.separatorMilesByCommasString(pointsValue.element),
                                    symbol + Utils.twoDigitString(pointsMinimum)
                            ),
                            drawerActivity!!.resources.getString(R.string.montserrat_bold),
                            drawerActivity!!.resources.getString(R.string.montserrat_bold)
                    )
                    tvPromoValid?.setTextColor(
                            ContextCompat.getColor(
                                    drawerActivity!!,
                                    R.color.error_color
                            )
                    )
                    tvPromoInvalid?.visibility = View.GONE
                }
                pointsValue.element > walletPoints -> {
                    rlMessage?.visibility = View.VISIBLE
                    tvPromoValid?.setTextColor(ContextCompat.getColor(drawerActivity!!, R.color.red))
                    Utils.setFontText(
                            tvPromoInvalid,
                            drawerActivity!!.getString(
                                    R.string.text_insufficient_points,
                                    Utils.separatorMilesByCommasString(pointsValue.element)
                            ),
                            drawerActivity!!.resources.getString(R.string.montserrat_tag_line),
                            drawerActivity!!.resources.getString(R.string.montserrat_bold, "")
                    )
                    tvPromoValid?.visibility = View.GONE
                }
                pointsValue.element > totalNewFareEstimate -> {
                    rlMessage?.visibility = View.VISIBLE
                    Utils.setFontText(
                            tvPromoValid,
                            drawerActivity!!.getString(R.string.text_points_to_use_promoCode_exc),
                            drawerActivity!!.resources.getString(R.string.montserrat_bold),
                            drawerActivity!!.resources.getString(R.string.montserrat_bold)
                    )
                    tvPromoValid?.setTextColor(
                            ContextCompat.getColor(
                                    drawerActivity!!,
                                    R.color.error_color
                            )
                    )
                    tvPromoInvalid?.visibility = View.GONE
                }
                else -> {
                    rlMessage?.visibility = View.VISIBLE
                    Utils.setFontText(
                            tvPromoValid,
                            drawerActivity!!.getString(
                                    R.string.text_points_to_promoCode_allow,
                                    Utils.separatorMilesByCommasString(pointsValue.element)
                            ),
                            drawerActivity!!.resources.getString(R.string.montserrat_bold),
                            drawerActivity!!.resources.getString(R.string.montserrat_bold, "")
                    )
                    tvPromoValid?.setTextColor(
                            ContextCompat.getColor(
                                    drawerActivity!!,
                                    R.color.text_color
                            )
                    )
                    tvPromoInvalid?.visibility = View.GONE
                    (etPoints.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            etPoints.windowToken,
                            0
                    )
                }
            }
            // The check runs three seconds after the tap and is dropped if this is a trip, the
            // click came from another view, or the field no longer holds the value that was
            // checked, so only an unchanged entry is committed.
            launch(Dispatchers.Main) {
                delay(3000)
                if (isTrip || v != tvPointsApply || pointsValue.element != Utils.twoDigitDouble(
                                etPoints.text.toString()
                        )
                ) {
                    return@launch
                }
                // The same three limits as the message branches are tested again, because the
                // message is only advisory; a value that failed any of them is cleared from the
                // field instead of being sent to updatePointsHome.
                if (pointsValue.element >= pointsMinimum && pointsValue.element <= walletPoints && pointsValue.element <= totalNewFareEstimate) {
                    tvPointsCancel?.visibility = View.VISIBLE
                    vPointsCancel?.visibility = View.VISIBLE
                    ivPointsCancelCheck?.visibility = View.VISIBLE
                    tvPointsApply?.visibility = View.GONE
                    vPointsApply?.visibility = View.GONE
                    rlMessage?.visibility = View.GONE
                    var valueUpdate = 0.0
                    // The extra value passed to updatePointsHome is zero unless the quotation
                    // points experiment is active.
                    if (drawerActivity!!.preferenceHelper != null && drawerActivity!!.preferenceHelper!!.experimentQuotationPointsActive) valueUpdate =
                            drawerActivity!!.preferenceHelper!!.experimentQuotationPointsValue
                    drawerActivity!!.updatePointsHome(
                            pointsValue.element,
                            pointsConversionRate,
                            valueUpdate
                    )
                } else {
                    etPoints.text.clear()
                }
            }
        }
        // Cancelling empties the field and resets the home screen to zero points, with a zero
        // extra value.
        tvPointsCancel?.setOnClickListener { v: View? ->
            etPoints?.text?.clear()
            tvPointsApply?.visibility = View.VISIBLE
            vPointsApply?.visibility = View.VISIBLE
            tvPointsCancel?.visibility = View.GONE
            vPointsCancel?.visibility = View.GONE
            ivPointsCancelCheck?.visibility = View.GONE
            rlMessage?.visibility = View.GONE
            drawerActivity!!.updatePointsHome(0.0, pointsConversionRate, 0.0)
        }

        // An anonymous subclass is created because PromoCodeAdapter is instantiated through object
        // : ... {}; the coupon list is passed as held, and may be null.
        val adapter: PromoCodeAdapter = object : PromoCodeAdapter(drawerActivity, coupons) {}
        val manager = LinearLayoutManager(drawerActivity)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rvPromoCodes?.layoutManager = manager
        rvPromoCodes?.addItemDecoration(ItemDecorationCoupons(drawerActivity))
        rvPromoCodes?.adapter = adapter
        // The "coupons available" label is hidden only for an empty non-null list; a null list
        // leaves it as laid out.
        if (coupons != null) {
            if (coupons!!.isEmpty()) {
                tvCouponsAvailable?.visibility = View.GONE
            }
        }
        // The sheet is forced fully expanded on show and its container re-laid out so the whole
        // form is visible without dragging.
        bottomSheetDialog?.setOnShowListener {
            bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            rlBottomPromoCode?.parent?.parent?.requestLayout()
        }
        ivClosePromo?.setOnClickListener { v: View? -> bottomSheetDialog?.dismiss() }
        btnApply?.setOnClickListener { v: View? ->
            callEventCleverTap("Tried_to_Promo_Code")
            promoCodeApply(etPromoCode?.text.toString(), newFareEstimate, isTrip, true)
        }
        // Setting only the caps flag leaves out the input class bits, so the field is given no
        // text class beyond that flag.
        etPromoCode?.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        etPromoCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The apply button is enabled on any non-empty promo text and is never disabled here
            // when the text is cleared.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    btnApply?.let { enablePromoButton(it) }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        etPoints?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvPointsCancel?.visibility = View.GONE
                vPointsCancel?.visibility = View.GONE
                ivPointsCancelCheck?.visibility = View.GONE
                if (s.isNullOrEmpty()) {
                    tvPointsApply?.visibility = View.GONE
                    vPointsApply?.visibility = View.GONE
                    tvPointsDollarSign?.visibility = View.GONE
                } else {
                    tvPointsDollarSign?.visibility = View.VISIBLE
                    val pointsValueApply = Utils.twoDigitDouble(s.toString())
                    // The apply button appears only when the wallet can cover the minimum and the
                    // entry lies within minimum, balance and fare. This check uses newFareEstimate
                    // alone, while the apply handler allows for points already applied.
                    if (pointsMinimum <= walletPoints && pointsValueApply >= pointsMinimum && pointsValueApply <= walletPoints && pointsValueApply <= newFareEstimate) {
                        tvPointsApply?.visibility = View.VISIBLE
                        vPointsApply?.visibility = View.VISIBLE
                    } else {
                        tvPointsApply?.visibility = View.GONE
                        vPointsApply?.visibility = View.GONE
                    }
                    // While typing, the "points to use" label is rebuilt from the entry times the
                    // conversion rate, and its plural suffix is dropped only when that product
                    // rounds to 1.
                    tvPointsToUse?.text = Utils.fromHtml(
                            drawerActivity?.getString(
                                    R.string.text_points_to_use,
                                    Utils.separatorMilesByCommasString(pointsConversionRate * pointsValueApply),
                                    if ((pointsValueApply * pointsConversionRate).roundToInt() == 1) "" else "s",
                                    symbol + pointsMinimum
                            )
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        tvPromoCancel?.setOnClickListener { v: View? -> setPromoCodeCancel() }
        // The apply button starts hidden when the field is empty or the wallet cannot meet the
        // minimum.
        if (etPoints?.text.isNullOrEmpty() || pointsMinimum > walletPoints) {
            tvPointsApply?.visibility = View.GONE
            vPointsApply?.visibility = View.GONE
        }
        // A promo already stored is shown as applied; during a trip its cancel control stays
        // hidden so it cannot be removed.
        if (!promoCodeName.isNullOrEmpty()) {
            etPromoCode?.setText(promoCodeName)
            setPromoCodeSuccess(promoCodeName, promoCodeId, promoCodeValue, promoCodeDiscount, promoCodeType)
            btnApply?.let { enablePromoButton(it) }
            if (!isTrip) {
                tvPromoCancel?.visibility = View.VISIBLE
                vPromoCancel?.visibility = View.VISIBLE
                ivPromoCancelCheck?.visibility = View.VISIBLE
            }
        } else {
            tvPromoCancel?.visibility = View.GONE
            vPromoCancel?.visibility = View.GONE
            ivPromoCancelCheck?.visibility = View.GONE
        }


        // Points already applied reopen the section expanded with the amount filled in and cancel,
        // not apply, offered. setText also fires the points watcher, which hides the cancel
        // controls, so they are made visible again after it.
        if (pointsAmount > 0) {
            rlPoints?.visibility = View.VISIBLE
            tvPointsToUse?.visibility = View.VISIBLE
            ivPointsArrow?.rotation = 0f
            isShowPoints.element = true
            etPoints?.setText(pointsAmount.toString())
            tvPointsApply?.visibility = View.GONE
            vPointsApply?.visibility = View.GONE
            tvPointsCancel?.visibility = View.VISIBLE
            vPointsCancel?.visibility = View.VISIBLE
            ivPointsCancelCheck?.visibility = View.VISIBLE

        }

        // Loyalty membership decides between the points controls and the join-club panel,
        // overriding the visibility set earlier.
        if (drawerActivity?.preferenceHelper != null && drawerActivity?.preferenceHelper!!.isUserLoyalty) {
            tvPointsAvailable?.visibility = View.VISIBLE
            tvPointsConvertedAvailable?.visibility = View.VISIBLE
            rlPoints?.visibility = View.VISIBLE
            tvPointsToUse?.visibility = View.VISIBLE
            clJoinClub?.visibility = View.GONE
        } else {
            tvPointsAvailable?.visibility = View.GONE
            tvPointsConvertedAvailable?.visibility = View.GONE
            rlPoints?.visibility = View.GONE
            tvPointsToUse?.visibility = View.GONE
            clJoinClub?.visibility = View.VISIBLE
        }
        // The whole points area shows only when loyalty is active and a positive conversion rate
        // exists.
        if (drawerActivity?.preferenceHelper?.loyaltyActive == true && pointsConversionRate > 0) {
            rlContentPointsHeader?.visibility = View.VISIBLE
            rlContentPoints?.visibility = View.VISIBLE
        } else {
            rlContentPointsHeader?.visibility = View.GONE
            rlContentPoints?.visibility = View.GONE
        }
        // Loyalty users with no points get no points area at all, even when the previous check
        // showed it.
        if (walletPoints <= 0 && drawerActivity?.preferenceHelper != null && drawerActivity?.preferenceHelper!!.isUserLoyalty) {
            rlContentPointsHeader?.visibility = View.GONE
            rlContentPoints?.visibility = View.GONE
        }
        bottomSheetDialog?.show()
    }


}

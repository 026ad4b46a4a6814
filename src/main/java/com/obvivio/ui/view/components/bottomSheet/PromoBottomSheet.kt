/*
 * A bottom sheet dialog where the user enters a promo code or spends loyalty points against a
 * fare, while a subclass supplies the actual apply and cancel actions through abstract hooks. The
 * init block inflates the layout and looks up every view. onCreate then fills the texts, converts
 * the wallet balance to money, wires the text watchers and click listeners, and sets the first
 * visibility from the constructor arguments and the preference flags. The controls call
 * promoApply, pointsApply, pointsCancel and pointsError. The public methods promoSuccess,
 * promoError, promoCancel and pointsSuccess redraw the result state. roundToDownDollarPoints is
 * computed once in onCreate and is read later by the points watcher and the apply click.
 */
package com.obvivio.ui.view.components.bottomSheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvivio.R
import com.obvivio.models.datamodels.Coupon
import com.obvivio.ui.view.activity.BaseActivity
import com.obvivio.ui.view.adapter.PromoCodeAdapter
import com.obvivio.utils.ItemDecorationCoupons
import com.obvivio.utils.Utils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * walletPoints / pointsConversionRate gives money, so the rate is points per currency unit.
 * pointsMinimum and newFareEstimate are compared with money amounts typed into etPoints, not with
 * points.
 */
@SuppressLint("CheckResult")
abstract class PromoBottomSheet (
    val activity: BaseActivity,
    val symbol: String,
    val walletPoints: Double,
    val pointsConversionRate: Double,
    val pointsUsed: Double,
    val pointsMinimum: Double,
    val pointsAmount: Double,
    val coupons: ArrayList<Coupon>?,
    val newFareEstimate: Double,
    val isTrip: Boolean,
    val promoCodeName: String?,
) : BottomSheetDialog(activity,  R.style.BottomSheetDialog) {

    /**
     * Each view reference starts null and is assigned in init; any id missing from the layout
     * stays null, which is why every access uses ?.
     */
    private var ivClosePromo: ImageView? = null
    private var rlBottomPromoCode: RelativeLayout? = null
    private var rlPoints: RelativeLayout? = null
    private var rlPromo: RelativeLayout? = null
    private var etPromoCode: EditText? = null
    private var tvPromoCancel: TextView? = null
    private var vPromoCancel: View? = null
    private var ivPromoCancelCheck: ImageView? = null
    private var tvPointsApply: TextView? = null
    private var vPointsApply: View? = null
    private var tvPointsCancel: TextView? = null
    private var vPointsCancel: View? = null
    private var ivPointsCancelCheck: ImageView? = null
    private var rlMessage: RelativeLayout? = null
    private var tvPromoValid: TextView? = null
    private var tvPromoInvalid: TextView? = null
    private var tvCouponsAvailable: TextView? = null
    private var rvPromoCodes: RecyclerView? = null
    private var btnApply: Button? = null
    private var rlContentPointsHeader: RelativeLayout? = null
    private var rlContentPoints: RelativeLayout? = null
    private var clJoinClub: ConstraintLayout? = null
    private var tvPointsToUse: TextView? = null
    private var ivPointsArrow: ImageView? = null
    private var tvPointsAvailable: TextView? = null
    private var tvPointsDollarSign: TextView? = null
    private var tvPointsConvertedAvailable: TextView? = null
    private var etPoints: EditText? = null

    /**
     * Tracks whether the points block counts as expanded. It is flipped on each header click and
     * forced to true when a points amount is already applied.
     */
    private var isShowPoints: Boolean = false

    /**
     * Wallet balance in money, truncated to two decimals. It stays 0.0 when the conversion rate is
     * not positive, so any positive minimum then keeps Apply hidden.
     */
    private var roundToDownDollarPoints: Double = 0.0
    private var pointsValue: Double = 0.0

    /**
     * Runs in the constructor, so the view references exist before onCreate. setContentView must
     * come first because findViewById searches the content it installs.
     */
    init {
        setContentView(R.layout.bottom_sheet_add_promo_code)
        ivClosePromo = findViewById(R.id.ivClosePromo)
        rlBottomPromoCode = findViewById(R.id.rlBottomPromoCode)
        rlPoints = findViewById(R.id.rlPoints)
        rlPromo = findViewById(R.id.rlPromo)
        etPromoCode = findViewById(R.id.etPromoCode)
        tvPromoCancel = findViewById(R.id.tvPromoCancel)
        vPromoCancel = findViewById(R.id.vPromoCancel)
        ivPromoCancelCheck = findViewById(R.id.ivPromoCancelCheck)
        tvPointsApply = findViewById(R.id.tvPointsApply)
        vPointsApply = findViewById(R.id.vPointsApply)
        tvPointsCancel = findViewById(R.id.tvPointsCancel)
        vPointsCancel = findViewById(R.id.vPointsCancel)
        ivPointsCancelCheck = findViewById(R.id.ivPointsCancelCheck)
        rlMessage = findViewById(R.id.rlMessage)
        tvPromoValid = findViewById(R.id.tvPromoValid)
        tvPromoInvalid = findViewById(R.id.tvPromoInvalid)
        tvCouponsAvailable = findViewById(R.id.tvCouponsAvailable)
        rvPromoCodes = findViewById(R.id.rvPromoCodes)
        btnApply = findViewById(R.id.btnApply)
        rlContentPointsHeader = findViewById(R.id.rlContentPointsHeader)
        rlContentPoints = findViewById(R.id.rlContentPoints)
        clJoinClub = findViewById(R.id.clJoinClub)
        tvPointsToUse = findViewById(R.id.tvPointsToUse)
        ivPointsArrow = findViewById(R.id.ivPointsArrow)
        tvPointsAvailable = findViewById(R.id.tvPointsAvailable)
        tvPointsDollarSign = findViewById(R.id.tvPointsDollarSign)
        tvPointsConvertedAvailable = findViewById(R.id.tvPointsConvertedAvailable)
        etPoints = findViewById(R.id.etPoints)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tvPointsAvailable?.text = activity.getString(R.string.text_points_available, Utils.separatorMilesByCommasString(walletPoints))

        // Guards the division below against a zero or negative rate.
        if (pointsConversionRate > 0.0) {
            // RoundingMode.DOWN truncates, so the spendable amount never exceeds the balance: 1000
            // points at rate 3 gives 333.333… and becomes 333.33, not 333.34.
            roundToDownDollarPoints = BigDecimal.valueOf(walletPoints / pointsConversionRate)
                .setScale(2, RoundingMode.DOWN)
                .toDouble()

            // In "$$name" the first dollar sign is literal and the second starts the template,
            // giving text like " $333.33".
            tvPointsConvertedAvailable?.text = " $$roundToDownDollarPoints"
        }

        // The plural suffix is empty only when pointsUsed rounds to 1, so 1.4 shows "point" and
        // 2.0 shows "points". The minimum is shown with the currency symbol and two digits.
        tvPointsToUse?.text = Utils.fromHtml(
            activity.getString(R.string.text_points_to_use,
                Utils.separatorMilesByCommasString(pointsUsed),
                if (pointsUsed.roundToInt() == 1) "" else "s",
                "$symbol${Utils.twoDigitString(pointsMinimum)}"))

        // Sums the length of the formatted balance and of the converted amount. For example, six
        // characters plus six characters gives 12, which is over 8, so both texts shrink.
        val spacePoints: Int =
            Utils.separatorMilesByCommasString(walletPoints).length +
            Utils.twoDigitDouble(walletPoints / pointsConversionRate).toString().length

        // Shrink the points texts when they would not fit
        if (spacePoints > 8) {
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being
            // scaled a second time.
            tvPointsAvailable?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                activity.resources.getDimension(R.dimen.text_little)
            )
            tvPointsConvertedAvailable?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                activity.resources.getDimension(R.dimen.text_little)
            )
        }

        // Picking a coupon only writes its code into the field. The promo watcher then enables
        // Apply, and nothing is applied until Apply is pressed.
        val adapter = object : PromoCodeAdapter(activity, coupons) {
            override fun onSelected(code: String) {
                etPromoCode?.setText(code)
            }
        }

        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.HORIZONTAL

        rvPromoCodes?.layoutManager = manager
        rvPromoCodes?.addItemDecoration(ItemDecorationCoupons(activity))
        rvPromoCodes?.adapter = adapter


        // A null coupon list does not equal 0 here, so the "coupons available" label is hidden
        // only for an empty, non-null list.
        if (coupons?.size == 0)
            tvCouponsAvailable?.visibility = View.GONE

        // Opens the sheet fully expanded when shown, then asks the view two levels above the
        // content to lay out again at that size.
        setOnShowListener {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            rlBottomPromoCode?.parent?.parent?.requestLayout()
        }

        etPromoCode?.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

        etPromoCode?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Apply is enabled exactly while the code field holds text; clearing the field
                // disables it again.
                btnApply?.let {
                    if (etPromoCode?.text.toString().isEmpty()){
                        unablePromoButton(it)
                    }else{
                        enablePromoButton(it)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        etPoints?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit hides the points cancel controls, because the applied amount no longer
                // matches what is typed.
                tvPointsCancel?.visibility = View.GONE
                vPointsCancel?.visibility = View.GONE
                ivPointsCancelCheck?.visibility = View.GONE

                if (s.isNullOrEmpty()) {
                    tvPointsApply?.visibility = View.GONE
                    vPointsApply?.visibility = View.GONE
                    tvPointsDollarSign?.visibility = View.GONE
                } else {
                    tvPointsDollarSign?.visibility = View.VISIBLE

                    // The typed value is money, not points.
                    val value = Utils.twoDigitDouble(s.toString())

                    // Apply shows only if the minimum is reachable from the balance, the value
                    // lies between the minimum and the balance, and the value does not exceed the
                    // fare. With minimum 5, balance 12.34 and fare 10: 8 shows Apply, 11 hides it
                    // because of the fare, and 4 hides it because of the minimum.
                    if ((pointsMinimum <= roundToDownDollarPoints && value >= pointsMinimum && value <= roundToDownDollarPoints) && value <= newFareEstimate) {
                        tvPointsApply?.visibility = View.VISIBLE
                        vPointsApply?.visibility = View.VISIBLE
                    } else {
                        tvPointsApply?.visibility = View.GONE
                        vPointsApply?.visibility = View.GONE
                    }

                    // Converts the typed money back to points: 8 at rate 100 reads as 800 points.
                    // Unlike the first text, the minimum is not formatted to two digits here.
                    tvPointsToUse?.text = Utils.fromHtml(
                        activity.getString(R.string.text_points_to_use,
                            Utils.separatorMilesByCommasString(pointsConversionRate * value),
                            if ((value * pointsConversionRate).roundToInt() == 1) "" else "s",
                            "$symbol$pointsMinimum")
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Hides Apply at start when nothing is typed or the balance cannot cover the minimum.
        if (etPoints?.text.isNullOrEmpty() || pointsMinimum > roundToDownDollarPoints) {
            tvPointsApply?.visibility = View.GONE
            vPointsApply?.visibility = View.GONE
        }

        // A preset code is written into the field, which fires the watcher and enables Apply.
        // promoApplySuccess lets the subclass react. The cancel controls appear only when isTrip
        // is false.
        if (!promoCodeName.isNullOrEmpty()) {
            etPromoCode?.setText(promoCodeName)
            promoApplySuccess()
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

        if (pointsAmount > 0.0) {
            rlPoints?.visibility = View.VISIBLE
            tvPointsToUse?.visibility = View.VISIBLE
            ivPointsArrow?.rotation = 0f
            isShowPoints = true

            // setText fires the points watcher, which can show Apply and hide cancel. The lines
            // after it must therefore run afterwards to force the applied state back.
            etPoints?.setText(pointsAmount.toString())
            tvPointsApply?.visibility = View.GONE
            vPointsApply?.visibility = View.GONE

            tvPointsCancel?.visibility = View.VISIBLE
            vPointsCancel?.visibility = View.VISIBLE
            ivPointsCancelCheck?.visibility = View.VISIBLE
        }

        // Init loyalty
        if (activity.preferenceHelper?.isUserLoyalty == true) {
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

        // The whole points section appears only when loyalty is active and the rate is positive.
        // The check below runs later and overrides it, hiding the section for members with no
        // balance.
        if (activity.preferenceHelper?.loyaltyActive == true && pointsConversionRate > 0.0) {
            rlContentPointsHeader?.visibility = View.VISIBLE
            rlContentPoints?.visibility = View.VISIBLE
        } else {
            rlContentPointsHeader?.visibility = View.GONE
            rlContentPoints?.visibility = View.GONE
        }

        if (activity.preferenceHelper?.isUserLoyalty == true && walletPoints <= 0.0) {
            rlContentPointsHeader?.visibility = View.GONE
            rlContentPoints?.visibility = View.GONE
        }

        // Collapsing hides only the member block or the join block and turns the arrow to 180;
        // expanding reverses both.
        rlContentPointsHeader?.setOnClickListener {
            if (isShowPoints) {
                if (activity.preferenceHelper?.isUserLoyalty == true) {
                    rlPoints?.visibility = View.GONE
                    tvPointsToUse?.visibility = View.GONE
                } else {
                    clJoinClub?.visibility = View.GONE
                }
                ivPointsArrow?.rotation = 180f
            } else {
                if (activity.preferenceHelper?.isUserLoyalty == true) {
                    rlPoints?.visibility = View.VISIBLE
                    tvPointsToUse?.visibility = View.VISIBLE
                } else {
                    clJoinClub?.visibility = View.VISIBLE
                }
                ivPointsArrow?.rotation = 0f
            }
            isShowPoints = !isShowPoints
        }

        // Saves the flag before navigating, with "Coupons" passed as the source label.
        clJoinClub?.setOnClickListener {
            activity.preferenceHelper?.putInLoyaltyQuotation(true)
            activity.goToLoyaltyActivity("Coupons")
        }

        tvPointsApply?.setOnClickListener {
            pointsValue = etPoints?.text.toString().toDouble()

            if ((pointsMinimum <= pointsValue && pointsValue <= roundToDownDollarPoints)) {
                pointsApply(pointsValue)
            } else {
                pointsError(activity.getString(R.string.text_points_apply_error_range))
            }
        }

        tvPointsCancel?.setOnClickListener {
            // Clearing the field runs the watcher's empty branch, which hides Apply and the dollar
            // sign before the cancel controls are hidden and the hook is called.
            etPoints?.setText("")

            tvPointsCancel?.visibility = View.GONE
            vPointsCancel?.visibility = View.GONE
            ivPointsCancelCheck?.visibility = View.GONE

            pointsCancel()
        }

        tvPromoCancel?.setOnClickListener {
            // Only resets the local promo UI; no abstract hook is called here.
            promoCancel()
        }

        ivClosePromo?.setOnClickListener {
            dismiss()
        }

        btnApply?.setOnClickListener {
            // Sends the raw field text, which the watcher keeps non-empty whenever Apply has been
            // enabled by typing.
            val promoValue = etPromoCode?.text.toString()
            promoApply(promoValue)
        }
    }

    /**
     * Enable promo button
     */
    private fun enablePromoButton(button: Button) {
        button.isEnabled = true
        button.setBackgroundResource(R.drawable.selector_rect_shape_blue)
        // Passing a null theme to getColor resolves the color without any theme attributes.
        button.setTextColor(activity.resources.getColor(R.color.color_white, null))
    }

    /**
     * Disable promo button
     */
    private fun unablePromoButton(button: Button) {
        button.isEnabled = false
        button.setBackgroundResource(R.drawable.bg_gray_regular_round)
        button.setTextColor(activity.resources.getColor(R.color.text_more_light, null))
    }

    /**
     * As promotion was success, set ui for success
     */
    fun promoSuccess(promoValueShow: String) {
        rlMessage?.visibility = View.VISIBLE
        tvPromoValid?.visibility = View.VISIBLE
        tvPromoInvalid?.visibility = View.GONE

        // Shows the cashback message built from promoValueShow and restores the normal purple
        // border.
        tvPromoValid?.text = activity.getString(R.string.text_cashback_value, promoValueShow)

        rlPromo?.setBackgroundResource(R.drawable.bg_white_rectangle_border_purple_light)
    }

    /**
     * Clears the promo code and hides its messages
     */
    fun promoCancel() {
        // Clearing the text fires the promo watcher, which disables Apply. The border goes back to
        // purple, replacing any red error border.
        etPromoCode?.setText("")

        rlPromo?.setBackgroundResource(R.drawable.bg_white_rectangle_border_purple_light)

        rlMessage?.visibility = View.GONE
        tvPromoValid?.visibility = View.GONE
        tvPromoInvalid?.visibility = View.GONE

        tvPromoCancel?.visibility = View.GONE
        vPromoCancel?.visibility = View.GONE
        ivPromoCancelCheck?.visibility = View.GONE
    }

    /**
     * IF promotion was wrong ,set ui for error
     */
    fun promoError(message: String) {
        rlMessage?.visibility = View.VISIBLE
        tvPromoValid?.visibility = View.GONE
        tvPromoInvalid?.visibility = View.VISIBLE

        tvPromoInvalid?.text = message

        // A red border marks the field as invalid until promoSuccess or promoCancel resets it.
        rlPromo?.setBackgroundResource(R.drawable.bg_white_rectangle_border_red)
    }

    fun pointsSuccess() {
        // Hides the cancel controls and shows the Apply text, while its divider view vPointsApply
        // keeps its current visibility.
        tvPointsCancel?.visibility = View.GONE
        vPointsCancel?.visibility = View.GONE
        ivPointsCancelCheck?.visibility = View.GONE

        tvPointsApply?.visibility = View.VISIBLE
    }

    fun setBackground(drawable: Int) {
        // Takes a drawable resource id and applies it to the points input row.
        rlPoints?.setBackgroundResource(drawable)
    }

    /**
     * Hooks the subclass must implement. promoApply and pointsApply receive the user's input,
     * promoApplySuccess runs for a preset code, pointsCancel runs after the field is cleared, and
     * pointsError receives the out-of-range message.
     */
    abstract fun promoApply(promoCode: String)

    abstract fun promoApplySuccess()

    abstract fun pointsApply(pointsValue: Double)

    abstract fun pointsCancel()

    abstract fun pointsError(message: String)
}

package com.obvivio.components.kotlin

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.obvivio.MainDrawerActivity
import com.obvivio.R
import com.obvivio.adapter.CardMethodAdapter
import com.obvivio.adapter.CardPaymentMethodAdapter
import com.obvivio.components.DiscountByPaymentMethod
import com.obvivio.interfaces.CardMethodClick
import com.obvivio.models.datamodels.Card
import com.obvivio.models.datamodels.TipOptions
import com.obvivio.models.datamodels.Trip
import com.obvivio.models.kotlin.ServiceType
import com.obvivio.models.responsemodels.PromoResponse
import com.obvivio.utils.Const
import com.obvivio.utils.Utils
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

/**
 * A dialog for choosing the payment method, tip, promo and points for a ride. context must be
 * non-null or the constructor throws. The final selection is delivered through onSelect.
 */
abstract class CustomAddPaymentDialog(
    context: Context?,
    private val methodList: ArrayList<Card>?
) : Dialog(context!!), CardMethodClick, CoroutineScope {

    internal var tvOtherTip: TextView? = null
    private var tvCashValue: TextView? = null
    private var tvPagoMobileValue: TextView? = null
    private var tvPosValue: TextView? = null
    private var tvTimer: TextView? = null
    private var tvFareTripValue: TextView? = null
    private var tvFareTipValue: TextView? = null
    private var tvFareWalletValue: TextView? = null
    private var tvFareWalletNegativeValue: TextView? = null
    private var tvWalletError: TextView? = null
    private var tvFareWalletCorporateValue: TextView? = null
    private var tvTotalFareValue: TextView? = null
    private var tvPointsValue: TextView? = null
    private var tvPromoCodeValue: TextView? = null
    private var tvFareTotalPay: TextView? = null
    private var tvDiscountCard: TextView? = null
    private var tvDiscountWallet: TextView? = null
    private var tvDiscountCash: TextView? = null
    private var tvErrorTip: TextView? = null
    private var tvWalletEnough: TextView? = null

    private var btnFeedBackDone: TextView? = null
    private var tvFareTip: TextView? = null
    private var tvFareWallet: TextView? = null
    private var tvFareWalletNegative: TextView? = null
    private var tvFareWalletCorporate: TextView? = null
    private var tvTotalFare: TextView? = null
    private var tvPromoCode: TextView? = null
    private var tvPoints: TextView? = null
    private var tvAddPoints: TextView? = null
    private var tvAmount: TextView? = null
    private var tvAddPromoCode: TextView? = null
    private var tvRecommended: TextView? = null
    private var tvCorporateWallet: TextView? = null
    private var tvCorporateAmount: TextView? = null
    private var tvCorporateUnavailable: TextView? = null
    private var tvAddCard: TextView? = null
    private var tvPayArrival: TextView? = null
    private var tvCard: TextView? = null
    private var tvToolbarService: TextView? = null
    private var tvFirstTip: TextView? = null
    private var tvSecondTip: TextView? = null
    private var tvThirdTip: TextView? = null
    private var tvFourthTip: TextView? = null
    private var tvTip: TextView? = null
    private var rbCash: RadioButton? = null
    private var rbPagoMobile: RadioButton? = null
    private var rbPos: RadioButton? = null
    private var rbWallet: RadioButton? = null
    private var ivToolbarService: ImageView? = null
    private var ivToolbarIcon: ImageView? = null
    private var ivEditCash: ImageView? = null
    private var ivCashError: ImageView? = null
    private var ivCheckWallet: ImageView? = null
    private var ivReload: ImageView? = null
    private var vDividerMethodRecharge: View? = null
    private var vLineTip: View? = null
    private var vLineValuePoints: View? = null
    private var vLineAddPoints: View? = null
    private var vLinePromo: View? = null
    private var vLineValuePromo: View? = null
    private var vPointPromo: View? = null
    private var vLinePayArrivalFirst: View? = null
    private var vLinePayArrivalSecond: View? = null
    private var rgContainer: RadioGroup? = null
    private var llCash: LinearLayout? = null
    private var llPagoMobile: LinearLayout? = null
    private var llPos: LinearLayout? = null
    private var llTips: LinearLayout? = null
    private var llRecharge: LinearLayout? = null
    private var cReload: ConstraintLayout? = null
    private var rlWallet: RelativeLayout? = null
    private var rlSelectPay: RelativeLayout? = null
    private var cvCard: RelativeLayout? = null
    private var cvWallet: RelativeLayout? = null
    private var cvPayArrival: RelativeLayout? = null
    private var tabLayout: TabLayout? = null

    private var discountByCard: DiscountByPaymentMethod? = null
    private var discountByMobilePayment: DiscountByPaymentMethod? = null
    private var discountByCash: DiscountByPaymentMethod? = null
    private var discountByPos: DiscountByPaymentMethod? = null

    internal var symbol: String? = null

    private var drawerActivity: MainDrawerActivity? = null
    private var serviceSelected: ServiceType? = null
    private var trip: Trip? = null

    private var newFareEstimate = 0.0
    private var promoCodeName: String? = null
    private var promoCodeId: String? = null
    private var promoCodeValue = 0.0
    private var promoCodeDiscount = 0.0
    private var promoCodeType = 0.0
    private var promoSelected: PromoResponse? = null
    private var cardAdapter: CardMethodAdapter? = null
    private var cardPaymentMethodAdapter: CardPaymentMethodAdapter? = null
    private var isBidding = false
    private var isPooling = false
    private var isSelectAlternative = false
    private var tipsOptions: ArrayList<TipOptions>? = null
    internal var tipPosition = 0
    internal var tipAmount = 0.0
    internal var tipOtherAmount = 0.0
    internal var isError = false
    private var promoCodePreApplied = false
    private var paymentSelected: Int? = null
    private var paymentAlternativeSelected: Int? = null
    private var cardPosition: Int? = null
    private var pointsAmount = 0.0
    private var pointsUsed = 0.0
    private var walletPoints = 0.0
    private var pointsConversionRate = 0.0
    private var pointsMinimum = 0.0
    internal var amountCashPay = 0.0
    internal var useCashbackTip = false
    private var isTrip = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Bidding and pooling use a separate layout, so these flags must be set before onCreate
        // runs.
        if (isBidding || isPooling) {
            setContentView(R.layout.dialog_add_payment_bidding)
        } else {
            setContentView(R.layout.dialog_add_payment)
        }
        val window: Window? = window
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        getWindow()?.attributes = layoutParams
        getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        getWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        discountByCard = findViewById(R.id.discountByCard)
        discountByMobilePayment = findViewById(R.id.discountByMobilePayment)
        discountByCash = findViewById(R.id.discountByCash)
        discountByPos = findViewById(R.id.discountByPos)

        val nsvCorporate = findViewById<NestedScrollView>(R.id.nsvCorporate)
        ivToolbarIcon = findViewById(R.id.ivToolbarIcon)
        tvTimer = findViewById(R.id.tvTimerPayment)
        ivToolbarService = findViewById(R.id.ivToolbarService)
        tvToolbarService = findViewById(R.id.tvToolbarService)
        rgContainer = findViewById(R.id.rgContainer)
        tvCard = findViewById(R.id.tvCard)
        tvRecommended = findViewById(R.id.tvRecommended)
        cvCard = findViewById(R.id.cvCard)
        val rvCard = findViewById<RecyclerView>(R.id.rvCard)
        tvAddCard = findViewById(R.id.tvAddCard)
        tvWalletEnough = findViewById(R.id.tvWalletEnough)
        val tvDisclaimerWalletPaymentMethods = findViewById<TextView>(R.id.tvDisclaimerWalletPaymentMethods)
        cvWallet = findViewById(R.id.cvWallet)
        rlWallet = findViewById(R.id.rlWallet)
        tvAmount = findViewById(R.id.tvAmount)
        rbWallet = findViewById(R.id.rbWallet)
        ivCheckWallet = findViewById(R.id.ivCheckWallet)
        vDividerMethodRecharge = findViewById(R.id.vDividerMethodRecharge)
        val rvPaymentMethods = findViewById<RecyclerView>(R.id.rvPaymentMethods)
        llRecharge = findViewById(R.id.llRecharge)
        tvPayArrival = findViewById(R.id.tvPayArrival)
        cvPayArrival = findViewById(R.id.cvPayArrival)
        llPagoMobile = findViewById(R.id.llPagoMobile)
        tvPagoMobileValue = findViewById(R.id.tvPagoMobileValue)
        rbPagoMobile = findViewById(R.id.rbPagoMobile)
        vLinePayArrivalFirst = findViewById(R.id.vLinePayArrivalFirst)
        llCash = findViewById(R.id.llCash)
        tvCashValue = findViewById(R.id.tvCashValue)
        ivEditCash = findViewById(R.id.ivEditCash)
        ivCashError = findViewById(R.id.ivCashError)
        rbCash = findViewById(R.id.rbCash)
        vLinePayArrivalSecond = findViewById(R.id.vLinePayArrivalSecond)
        llPos = findViewById(R.id.llPos)
        tvPosValue = findViewById(R.id.tvPosValue)
        rbPos = findViewById(R.id.rbPos)
        tvFirstTip = findViewById(R.id.tvFirstTip)
        tvSecondTip = findViewById(R.id.tvSecondTip)
        tvThirdTip = findViewById(R.id.tvThirdTip)
        tvFourthTip = findViewById(R.id.tvFourthTip)
        tvOtherTip = findViewById(R.id.tvOtherTip)
        tvFareTripValue = findViewById(R.id.tvFareTripValue)
        tvFareTip = findViewById(R.id.tvFareTip)
        tvFareTipValue = findViewById(R.id.tvFareTipValue)
        tvFareWallet = findViewById(R.id.tvFareWallet)
        tvFareWalletValue = findViewById(R.id.tvFareWalletValue)
        tvWalletError = findViewById(R.id.tvWalletError)
        tvFareWalletNegative = findViewById(R.id.tvFareWalletNegative)
        tvFareWalletNegativeValue = findViewById(R.id.tvFareWalletNegativeValue)
        tvFareWalletCorporate = findViewById(R.id.tvFareWalletCorporate)
        tvFareWalletCorporateValue = findViewById(R.id.tvFareWalletCorporateValue)
        tvTotalFare = findViewById(R.id.tvTotalFare)
        tvTotalFareValue = findViewById(R.id.tvTotalFareValue)
        tvPromoCode = findViewById(R.id.tvPromoCode)
        tvPromoCodeValue = findViewById(R.id.tvPromoCodeValue)
        tvPointsValue = findViewById(R.id.tvPointsValue)
        vLineValuePoints = findViewById(R.id.vLineValuePoints)
        tvPoints = findViewById(R.id.tvPoints)
        tvAddPoints = findViewById(R.id.tvAddPoints)
        vLineAddPoints = findViewById(R.id.vLineAddPoints)
        tvAddPromoCode = findViewById(R.id.tvAddPromoCode)
        vLinePromo = findViewById(R.id.vLinePromo)
        vLineValuePromo = findViewById(R.id.vLineValuePromo)
        vPointPromo = findViewById(R.id.vPointPromo)
        rlSelectPay = findViewById(R.id.rlSelectPay)
        btnFeedBackDone = findViewById(R.id.btnFeedBackDone)
        tvFareTotalPay = findViewById(R.id.tvFareTotalPay)
        tvDiscountCard = findViewById(R.id.tvDiscountCard)
        tvDiscountWallet = findViewById(R.id.tvDiscountWallet)
        tvDiscountCash = findViewById(R.id.tvDiscountCash)
        cReload = findViewById(R.id.cReload)
        val tvSignDollar = findViewById<TextView>(R.id.tvSignDollar)
        tvTip = findViewById(R.id.tvTip)
        llTips = findViewById(R.id.llTips)
        vLineTip = findViewById(R.id.vLineTip)
        tvErrorTip = findViewById(R.id.tvErrorTip)

        val llCorporateWallet = findViewById<LinearLayout>(R.id.llCorporateWallet)
        tvCorporateWallet = findViewById(R.id.tvCorporateWallet)
        val tvCorporateSignDollar = findViewById<TextView>(R.id.tvCorporateSignDollar)
        tvCorporateAmount = findViewById(R.id.tvCorporateAmount)
        tvCorporateUnavailable = findViewById(R.id.tvCorporateUnavailable)
        ivReload = findViewById(R.id.ivReload)

        val userNotCorporateView: UserNotCorporateView = findViewById(R.id.userNotCorporateView)

        // With no stored currency the symbol falls back to an empty string.
        symbol = if (!drawerActivity?.preferenceHelper?.getCurrency().isNullOrEmpty()) drawerActivity?.preferenceHelper?.getCurrency() else ""
        tvSignDollar.text = symbol
        tvCorporateSignDollar.text = symbol

        if (drawerActivity?.preferenceHelper?.getUserIsCorporate() == true) {
            llCorporateWallet.visibility = View.VISIBLE
            userNotCorporateView.visibility = View.GONE
        } else {
            llCorporateWallet.visibility = View.GONE
            userNotCorporateView.setData(drawerActivity?.preferenceHelper?.getUserNotCorporate())
            userNotCorporateView.visibility = View.VISIBLE
        }

        // Bidding before a trip exists starts a search, so the button reads "search trip"; in
        // every other case it reads "select".
        if (isBidding && !isTrip) {
            btnFeedBackDone?.setText(R.string.text_search_trip)
        } else {
            btnFeedBackDone?.setText(R.string.text_select)
        }

        val amount = Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.getWalletAmount())
        val amountCorporate = Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.getWalletCorporateLimitAmount())
        pointsConversionRate = Utils.twoDigitDouble(serviceSelected?.getPointsToCashConversionRate() ?: (trip?.getPointsToCashConversionRate() ?: 0.0))
        pointsMinimum = Utils.twoDigitDouble(serviceSelected?.getMinimumApplicablePointsInCash() ?: (trip?.getMinimumApplicablePointsInCash() ?: 0.0))
        walletPoints = Utils.twoDigitDouble(drawerActivity?.preferenceHelper?.getWalletPoints() ?: 0.0)

        tvAmount?.text = Utils.twoDigitString(amount)
        tvCorporateAmount?.text = Utils.twoDigitString(amountCorporate)

        rvCard.setHasFixedSize(true)
        rvCard.layoutManager = LinearLayoutManager(drawerActivity)
        cardAdapter = CardMethodAdapter(drawerActivity, drawerActivity?.cardList, this)
        rvCard.adapter = cardAdapter
        tabLayout = findViewById(R.id.tlPager)
        val llScroll = findViewById<LinearLayout>(R.id.llScroll)
        val metrics = DisplayMetrics()
        drawerActivity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // The scroll page is sized to the screen width so that scrollX = widthPixels lands exactly
        // on the second page.
        nsvCorporate.layoutParams.width = metrics.widthPixels
        // Method codes used here: 0 card, 1 cash, 3 wallet, 4 POS, 5 mobile payment, 7 corporate
        // wallet. Code 7 also scrolls the content one screen width to the corporate page.
        when (paymentSelected) {
            0 -> cardAdapter?.selectedById(drawerActivity?.preferenceHelper?.getTripSelectedCardId())
            1 -> setCheckedCash(true)
            3 -> rbWallet?.isChecked = true
            4 -> setCheckedPos(true)
            5 -> setCheckedPagoMobile(true)
            7 -> {
                tabLayout?.selectTab(tabLayout?.getTabAt(1))
                llScroll.scrollX = metrics.widthPixels
            }
        }
        checkBiddingAlternative()

        // Glide is skipped for a finishing or destroyed activity, because loading into one would
        // fail.
        if (serviceSelected != null && !(drawerActivity?.isFinishing == true) && !(drawerActivity?.isDestroyed == true)) {
            Glide.with(drawerActivity!!).load(Const.IMAGE_BASE_URL + serviceSelected?.getTypeImageUrl())
                .fallback(R.drawable.ic_logo_yummy_rides).into(ivToolbarService!!)
            if (tvToolbarService != null)
                tvToolbarService?.text = serviceSelected?.getName()

            // When bidding, the wallet disclaimer shows if there is no trip yet or the fare is
            // above the wallet balance; when pooling, it shows only if the fare is above the
            // balance.
            if (isBidding && (!isTrip || newFareEstimate > amount)) {
                tvDisclaimerWalletPaymentMethods.visibility = View.VISIBLE
                tvDisclaimerWalletPaymentMethods.text = drawerActivity?.getString(R.string.text_disclaimer_wallet_bidding)
            } else if (isPooling && newFareEstimate > amount) {
                tvDisclaimerWalletPaymentMethods.visibility = View.VISIBLE
                tvDisclaimerWalletPaymentMethods.text = drawerActivity?.getString(R.string.text_disclaimer_wallet_pooling)
            } else {
                tvDisclaimerWalletPaymentMethods.visibility = View.GONE
            }
        }

        // Tab 1 is the corporate wallet page; switching tabs scrolls the content sideways
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                var anim: ObjectAnimator
                // The corporate page opens only outside a trip, or during a trip already paid with
                // method 7; in every other case the content slides back to page 0 and the regular
                // amounts are recalculated.
                if (isTrip && (paymentSelected == 7) || !isTrip) {
                    if (tab.parent != null && tab.parent!!.selectedTabPosition == 1) {
                        checkWalletCorporateAmount()
                        anim = ObjectAnimator.ofInt(llScroll, "scrollX", metrics.widthPixels)
                        anim.setDuration(500)
                        anim.start()
                        return
                    }
                }
                checkPaymentMode()
                updateAmounts()
                checkWalletAmount()
                anim = ObjectAnimator.ofInt(llScroll, "scrollX", 0)
                anim.setDuration(500)
                anim.start()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // During a trip only one tab stays: with method 7 the first tab is removed so the
        // corporate tab becomes index 0, otherwise the corporate tab is removed.
        if (isTrip) {
            if(paymentSelected != null && paymentSelected == 7){
                tabLayout?.removeTabAt(0)
                tabLayout?.selectTab(tabLayout?.getTabAt(0))
            }else{
                tabLayout?.removeTabAt(1)
            }
        }

        if (!isShowTips()) {
            tvTip?.visibility = View.GONE
            llTips?.visibility = View.GONE
            tvErrorTip?.visibility = View.GONE
            vLineTip?.visibility = View.GONE
        }

        // An explicitly chosen promo comes first; the service's own promo is applied only when it
        // has an id and promoCodePreApplied is set. With neither, the amounts are recalculated
        // directly and the stored promo value is reset to -1.
        if (!promoCodeName.isNullOrEmpty()) {
            setPromoCodeSuccess(promoCodeName, promoCodeId, promoCodeValue, promoCodeDiscount, promoCodeType)
        } else if (!serviceSelected?.getPromoCode()?.getPromoId().isNullOrEmpty() && promoCodePreApplied) {
            promoCodeName = serviceSelected?.getPromoCode()?.getPromoCode()
            promoCodeId = serviceSelected?.getPromoCode()?.getPromoId()
            promoCodeValue = serviceSelected?.getPromoCode()?.getPromoValue() ?: 0.0
            promoCodeDiscount = serviceSelected?.getPromoCode()?.getDiscount() ?: 0.0
            promoCodeType = serviceSelected?.getPromoCode()?.getPromoType() ?: 0.0
            setPromoCodeSuccess(promoCodeName, promoCodeId, promoCodeValue, promoCodeDiscount, promoCodeType)
        } else {
            updateAmounts()
            // The corporate balance is checked when method 7 is selected or the corporate tab is
            // showing; otherwise the personal wallet is checked.
            if (paymentSelected == 7 || tabLayout?.selectedTabPosition == 1) {
                checkWalletCorporateAmount()
            } else {
                checkWalletAmount()
            }
            drawerActivity?.preferenceHelper?.putPromoValue(-1.0)
        }
        // A bidding offer runs the promo against the fare estimate rounded to two digits.
        if (isBidding) {
            addPromoByOffer(Utils.twoDigitDouble(newFareEstimate))
        }
        setPointsSuccess(pointsAmount)
        if (isShowTips()) {
            // Fewer than three options shows no tip views; tipsOptions must not be null here or
            // the non-null assertion throws.
            if (tipsOptions?.size!! > 2) {
                // With three options the first view is "no tip" and the options move one view to the right
                if (tipsOptions?.size == 3) {
                    tvFirstTip?.text = Utils.fillTip(symbol, 0.0, 0.0)
                    tvSecondTip?.text = Utils.fillTip(symbol, tipsOptions!![0].getPercentage(), tipsOptions!![0].getAmount())
                    tvThirdTip?.text = Utils.fillTip(symbol, tipsOptions!![1].getPercentage(), tipsOptions!![1].getAmount())
                    tvFourthTip?.text = Utils.fillTip(symbol, tipsOptions!![2].getPercentage(), tipsOptions!![2].getAmount())
                } else {
                    tvFirstTip?.text = Utils.fillTip(symbol, tipsOptions!![0].getPercentage(), tipsOptions!![0].getAmount())
                    tvSecondTip?.text = Utils.fillTip(symbol, tipsOptions!![1].getPercentage(), tipsOptions!![1].getAmount())
                    tvThirdTip?.text = Utils.fillTip(symbol, tipsOptions!![2].getPercentage(), tipsOptions!![2].getAmount())
                    tvFourthTip?.text = Utils.fillTip(symbol, tipsOptions!![3].getPercentage(), tipsOptions!![3].getAmount())
                }

                selectTip(
                        if (tipsOptions != null && tipsOptions!!.size == 3) when (tipPosition) {
                            0 -> tvSecondTip!!
                            1 -> tvThirdTip!!
                            2 -> tvFourthTip!!
                            4 -> {
                                // Position 4 is the custom amount: tipAmount is copied into
                                // tipOtherAmount and shown next to the symbol.
                                tipOtherAmount = tipAmount
                                tvOtherTip?.text = symbol + tipAmount
                                tvOtherTip!!
                            }
                            else -> tvFirstTip!!
                        } else when (tipPosition) {
                            1 -> tvSecondTip!!
                            2 -> tvThirdTip!!
                            3 -> tvFourthTip!!
                            4 -> {
                                tipOtherAmount = tipAmount
                                tvOtherTip?.text = symbol + tipAmount
                                tvOtherTip!!
                            }
                            else -> tvFirstTip!!
                        }, tipPosition)
                updateAmounts()
                if (paymentSelected == 7 || tabLayout?.selectedTabPosition == 1) {
                    checkWalletCorporateAmount()
                } else {
                    checkWalletAmount()
                }
            }
        }
        // A promo discount that is zero or negative is left out of the total.
        val promoDiscount = Utils.twoDigitDouble(drawerActivity?.preferenceHelper?.getPromoDiscount())
        // Example: fare 20, tip 2, promo discount 3, points 1 and wallet 5 give 20+2-3-1-5 = 13; a
        // result below zero is clamped to 0. This remainder is what the alternative-method adapter
        // receives.
        var totalFare = newFareEstimate + tipAmount - (if (promoDiscount > 0) promoDiscount else 0.0) - pointsAmount
        totalFare -= Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.getWalletAmount())
        totalFare = if (totalFare > 0) totalFare else 0.0

        rvPaymentMethods!!.setHasFixedSize(true)
        rvPaymentMethods.layoutManager = LinearLayoutManager(drawerActivity, RecyclerView.HORIZONTAL, false)
        cardPaymentMethodAdapter = CardPaymentMethodAdapter(drawerActivity, totalFare, methodList, this)
        rvPaymentMethods.adapter = cardPaymentMethodAdapter

        checkPaymentMode()
        paymentMethodSelect(isError)

        ivToolbarIcon?.setOnClickListener { dismiss() }

        tvAddCard?.setOnClickListener { goToAddCard() }
        cReload?.setOnClickListener { creditCard() }
        ivReload?.setOnClickListener { creditCard() }

        tvPromoCode?.setOnClickListener { showPromoBottomSheetDialog() }
        tvPromoCodeValue?.setOnClickListener { showPromoBottomSheetDialog() }
        vLineValuePoints?.setOnClickListener { showPromoBottomSheetDialog() }
        tvAddPromoCode?.setOnClickListener { showPromoBottomSheetDialog() }
        vLinePromo?.setOnClickListener { showPromoBottomSheetDialog() }
        vPointPromo?.setOnClickListener { showPromoBottomSheetDialog() }
        tvPoints?.setOnClickListener { showPromoBottomSheetDialog() }
        tvPointsValue?.setOnClickListener { showPromoBottomSheetDialog() }
        vLineValuePoints?.setOnClickListener { showPromoBottomSheetDialog() }
        tvAddPoints?.setOnClickListener { showPromoBottomSheetDialog() }
        vLineAddPoints?.setOnClickListener { showPromoBottomSheetDialog() }

        tvCorporateWallet?.setOnClickListener {
            showCorporateBottomSheetDialog()
        }

        llRecharge?.setOnClickListener { goToRecharge(drawerActivity?.cardList) }
        llPagoMobile?.setOnClickListener {
            // In alternative mode the mobile-payment row just selects; otherwise it opens its own
            // dialog first.
            if (!isSelectAlternative) {
                goToPagoMobileDialog()
            } else {
                selectPagoMobile()
            }
        }

        llCash?.setOnClickListener {
            enableButton()
            // While an alternative is being chosen, the cash and POS rows write to
            // paymentAlternativeSelected and leave the main method untouched.
            if (isSelectAlternative) {
                paymentAlternativeSelected = 1
            } else {
                paymentSelected = 1
            }
            // Only one method stays checked: the radio group, the other pay-on-arrival rows, the
            // wallet and the cards are all cleared.
            rgContainer?.clearCheck()
            setCheckedPos(false)
            setCheckedPagoMobile(false)
            setCheckedCash(true)
            deselectWallet()
            cardAdapter?.setUnChecked()
            if (!isSelectAlternative) {
                openPaymentCashDialog()
            } else {
                enableButton()
            }
        }

        llPos?.setOnClickListener {
            enableButton()
            if (isSelectAlternative) {
                paymentAlternativeSelected = 4
            } else {
                paymentSelected = 4
            }
            rgContainer?.clearCheck()
            setCheckedCash(false)
            setCheckedPagoMobile(false)
            setCheckedPos(true)
            deselectWallet()
            cardAdapter?.setUnChecked()
            updateAmounts()
            checkWalletAmount()
        }

        tvFirstTip?.setOnClickListener { view: View ->
            selectTip((view as TextView), if (tipsOptions != null && tipsOptions!!.size == 3) 5 else 0)
        }
        tvSecondTip?.setOnClickListener { view: View ->
            selectTip((view as TextView), if (tipsOptions != null && tipsOptions!!.size == 3) 0 else 1)
        }
        tvThirdTip?.setOnClickListener { view: View ->
            selectTip((view as TextView), if (tipsOptions != null && tipsOptions!!.size == 3) 1 else 2)
        }
        tvFourthTip?.setOnClickListener { view: View ->
            selectTip((view as TextView), if (tipsOptions != null && tipsOptions!!.size == 3) 2 else 3)
        }
        tvOtherTip?.setOnClickListener { view: View ->
            selectTip((view as TextView), 4)
        }

        rlSelectPay?.setOnClickListener {
            // Cash (1) whose label still reads the plain cash text has no amount entered yet, so
            // the cash dialog opens instead of selecting.
            if (paymentSelected != null && paymentSelected == 1 && tvCashValue?.text.toString() == drawerActivity?.getString(R.string.text_cash)) {
                openPaymentCashDialog()
            } else {
                // On the corporate tab (1) the selection is forced to method 7 with alternative
                // -1, whatever was picked on the other tab.
                if (tabLayout != null && tabLayout!!.selectedTabPosition ==1) {
                    paymentAlternativeSelected = -1
                    paymentSelected = 7
                }
                // The card position is kept only when a card payment is selected
                if ((isBidding &&
                                (paymentSelected != null && paymentSelected == 3 &&
                                        (paymentAlternativeSelected == null || paymentAlternativeSelected != 0))) ||
                        ((isBidding &&
                                (paymentSelected != 3 && paymentSelected != 0))) ||
                        (!isBidding && !(paymentSelected != null && paymentSelected == 0))) cardPosition = -1
                hideSheetDialog()
                // useCashbackTip only applies to cash (1); every other method clears it.
                if (paymentSelected == null || paymentSelected != 1) {
                    useCashbackTip = false
                }
                // While bidding with the wallet (3), the selection goes through only when the
                // alternative is null or anything but -1; an alternative of -1 disables the button
                // and stops here.
                if (isBidding && paymentSelected != null && paymentSelected == 3 &&
                        (paymentAlternativeSelected == null || paymentAlternativeSelected != -1)) {
                    // an alternative method is chosen, so the selection goes through
                } else if (isBidding && paymentSelected != null && paymentSelected == 3) {
                    unableButton()
                    return@setOnClickListener
                }
                // A paymentSelected of -1 disables the button instead of selecting; otherwise
                // onSelect receives paymentSelected, paymentAlternativeSelected and cardPosition
                // as non-null values, so all three must be set by this point.
                if (paymentSelected != null && paymentSelected == -1) unableButton() else onSelect(
                    paymentSelected!!,
                    paymentAlternativeSelected!!,
                    cardPosition!!,
                    tvCashValue?.text.toString(),
                    newFareEstimate,
                    amountCashPay,
                    promoSelected,
                    promoCodeName,
                    promoCodeId,
                    promoCodeValue,
                    promoCodeDiscount,
                    promoCodeType.toDouble(),
                    tipPosition,
                    tipAmount,
                    useCashbackTip,
                    promoCodePreApplied,
                    pointsAmount,
                    pointsUsed
                )
            }
        }

        // Dismissing the dialog also closes any open bottom sheet.
        setOnDismissListener { hideSheetDialog() }
        getPromoCodeByPaymentMethod()
    }
}

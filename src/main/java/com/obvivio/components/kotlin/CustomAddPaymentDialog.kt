package com.obvivio.components.kotlin

import android.app.Dialog
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.obvivio.MainDrawerActivity
import com.obvivio.adapter.CardMethodAdapter
import com.obvivio.adapter.CardPaymentMethodAdapter
import com.obvivio.components.CustomCashPaymentDialog
import com.obvivio.components.CustomCashTipDialog
import com.obvivio.components.CustomPagoMobileDialog
import com.obvivio.components.DiscountByPaymentMethod
import com.obvivio.fragments.TripFragment
import com.obvivio.interfaces.CardMethodClick
import com.obvivio.models.datamodels.AvailablePaymentMethods
import com.obvivio.models.datamodels.Card
import com.obvivio.models.datamodels.Coupon
import com.obvivio.models.datamodels.PromoCodeByPaymentMethod
import com.obvivio.models.datamodels.TipOptions
import com.obvivio.models.datamodels.Trip
import com.obvivio.models.kotlin.Quotation
import com.obvivio.models.kotlin.ServiceType
import com.obvivio.models.responsemodels.PromoResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Base payment dialog for a ride: it holds the fare, promo, tip, points and wallet state the
 * payment choice needs. Subclasses supply the concrete behaviour. It is its own coroutine scope
 * and receives card method clicks.
 */
abstract class CustomAddPaymentDialog(
    private var drawerActivity: MainDrawerActivity,
    private var quotation: Quotation?,
    private var serviceSelected: ServiceType?,
    private var trip: Trip?,
    private var newFareEstimate: Double,
    paymentSelected: Int,
    paymentAlternativeSelected: Int,
    cardPosition: Int,
    private var promoCodeName: String?,
    private var promoCodeId: String?,
    private var promoCodeValue: Double,
    private var promoCodeDiscount: Double,
    private var promoCodeType: Double,
    private var isLaWawa: Boolean,
    private var isBidding: Boolean,
    private var isPooling: Boolean,
    private var availablePaymentMethods: AvailablePaymentMethods?,
    private var tipsOptions: ArrayList<TipOptions>?,
    var tipPosition: Int,
    var tipAmount: Double,
    var amountCashPay: Double,
    var useCashbackTip: Boolean,
    private var isCashChangeManual: Boolean,
    var isError: Boolean,
    private var promoCodePreApplied: Boolean,
    private var updateDestination: Boolean,
    private var pointsAmount: Double,
    private var pointsUsed: Double
) : Dialog(drawerActivity), CoroutineScope, CardMethodClick {

    /**
     * The lateinit views below must be assigned before first use. Reading one earlier throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var btnFeedBackDone: TextView
    private lateinit var cReload: ConstraintLayout
    private lateinit var cardAdapter: CardMethodAdapter
    private lateinit var cardPaymentMethodAdapter: CardPaymentMethodAdapter
    lateinit var cashPaymentDialog: CustomCashPaymentDialog
    private lateinit var cashTipDialog: CustomCashTipDialog
    private lateinit var cvCard: RelativeLayout
    private lateinit var cvPayArrival: RelativeLayout
    private lateinit var cvWallet: RelativeLayout
    /**
     * These discounts stay null until discount data for that payment method is set, so every
     * reader has to handle null.
     */
    private var discountByCard: DiscountByPaymentMethod? = null
    private var discountByCash: DiscountByPaymentMethod? = null
    private var discountByMobilePayment: DiscountByPaymentMethod? = null
    private var discountByPos: DiscountByPaymentMethod? = null
    lateinit var etPromoCode: EditText
    private var isInvalidFormat = false
    private var isSelectAlternative = false
    private lateinit var ivCashError: ImageView
    private lateinit var ivCheckWallet: ImageView
    private lateinit var ivEditCash: ImageView
    private lateinit var ivPointsCancelCheck: ImageView
    private lateinit var ivPromoCancelCheck: ImageView
    private lateinit var ivReload: ImageView
    private lateinit var ivToolbarIcon: ImageView
    private lateinit var ivToolbarService: ImageView
    private lateinit var llCash: LinearLayout
    private lateinit var llPagoMobile: LinearLayout
    private lateinit var llPos: LinearLayout
    private lateinit var llRecharge: LinearLayout
    private lateinit var llTips: LinearLayout
    private lateinit var pagoMobileDialog: CustomPagoMobileDialog
    private var pointsConversionRate = 0.0
    private var pointsMinimum = 0.0

    /**
     * Promo details for a code that arrives already applied. This pairs with the
     * promoCodePreApplied constructor flag.
     */
    private var preApplyPromoCode: PromoResponse? = null

    private var promoCodeByPaymentMethod: PromoCodeByPaymentMethod? = null

    /**
     * Promo response for the code the user picked in this dialog, kept apart from
     * preApplyPromoCode.
     */
    private var promoSelected: PromoResponse? = null
    private lateinit var rbCash: RadioButton
    private lateinit var rbPagoMobile: RadioButton
    private lateinit var rbPos: RadioButton
    private lateinit var rbWallet: RadioButton
    private lateinit var rgContainer: RadioGroup
    private lateinit var rlMessage: RelativeLayout
    private lateinit var rlPoints: RelativeLayout
    private lateinit var rlPromo: RelativeLayout
    private lateinit var rlSelectPay: RelativeLayout
    private lateinit var rlWallet: RelativeLayout
    /**
     * Starts at zero, like the other points fields here, until points data is loaded.
     */
    private var roundToDownDollarPoints = 0.0
    private var serviceTypeId: String? = null
    var symbol: String? = null
    private lateinit var tabLayout: TabLayout
    var tipOtherAmount = 0.0
    private var tripFragment: TripFragment? = null
    private lateinit var tvAddCard: TextView
    private lateinit var tvAddPoints: TextView
    private lateinit var tvAddPromoCode: TextView
    private lateinit var tvAmount: TextView
    private lateinit var tvCard: TextView
    private lateinit var tvCashValue: TextView
    private lateinit var tvCorporateAmount: TextView
    private lateinit var tvCorporateUnavailable: TextView
    private lateinit var tvCorporateWallet: TextView
    private lateinit var tvDiscountCard: TextView
    private lateinit var tvDiscountCash: TextView
    private lateinit var tvDiscountWallet: TextView
    private lateinit var tvErrorTip: TextView
    private lateinit var tvFareTip: TextView
    private lateinit var tvFareTipValue: TextView
    private lateinit var tvFareTotalPay: TextView
    private lateinit var tvFareTripValue: TextView
    private lateinit var tvFareWallet: TextView
    private lateinit var tvFareWalletCorporate: TextView
    private lateinit var tvFareWalletCorporateValue: TextView
    private lateinit var tvFareWalletNegative: TextView
    private lateinit var tvFareWalletNegativeValue: TextView
    private lateinit var tvFareWalletValue: TextView
    private lateinit var tvFirstTip: TextView
    private lateinit var tvFourthTip: TextView
    lateinit var tvOtherTip: TextView
    private lateinit var tvPagoMobileValue: TextView
    private lateinit var tvPayArrival: TextView
    private lateinit var tvPoints: TextView
    private lateinit var tvPointsApply: TextView
    private lateinit var tvPointsCancel: TextView
    private lateinit var tvPointsValue: TextView
    private lateinit var tvPosValue: TextView
    private lateinit var tvPromoCancel: TextView
    private lateinit var tvPromoCode: TextView
    private lateinit var tvPromoCodeValue: TextView
    private lateinit var tvPromoInvalid: TextView
    private lateinit var tvPromoValid: TextView
    private lateinit var tvRecommended: TextView
    private lateinit var tvSecondTip: TextView
    private lateinit var tvThirdTip: TextView
    private lateinit var tvTimer: TextView
    private lateinit var tvTip: TextView
    private lateinit var tvToolbarService: TextView
    private lateinit var tvTotalFare: TextView
    private lateinit var tvTotalFareValue: TextView
    private lateinit var tvWalletEnough: TextView
    private lateinit var tvWalletError: TextView
    private lateinit var vDividerMethodRecharge: View
    private lateinit var vLineAddPoints: View
    private lateinit var vLinePayArrivalFirst: View
    private lateinit var vLinePayArrivalSecond: View
    private lateinit var vLinePromo: View
    private lateinit var vLineTip: View
    private lateinit var vLineValuePoints: View
    private lateinit var vLineValuePromo: View
    private lateinit var vPointPromo: View
    private lateinit var vPointsApply: View
    private lateinit var vPointsCancel: View
    private lateinit var vPromoCancel: View
    private var walletPoints = 0.0

    /**
     * A plain Job, not a SupervisorJob, so a child coroutine that fails cancels the job and any
     * siblings still running. Once the job is cancelled, no new coroutine launched in this scope
     * will run.
     */
    private val job: CompletableJob = Job()

    // Coroutines launched from this dialog run on the main thread and are tied to its job
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    /**
     * A fresh empty list for each dialog. Card entries are added to it, never shared from the
     * caller.
     */
    private var methodList = ArrayList<Card>()

    private var coupons = ArrayList<Coupon>()

    /**
     * Starts as an empty read-only list. It is replaced as a whole, never changed in place.
     */
    private var promoCodeByPaymentMethods = listOf<PromoCodeByPaymentMethod>()

    /**
     * The constructor Ints are copied into nullable fields so that a selection can later be
     * cleared to null. Until then they hold whatever the caller passed.
     */
    private var paymentSelected: Int? = paymentSelected
    private var paymentAlternativeSelected: Int? = paymentAlternativeSelected
    private var cardPosition: Int? = cardPosition

    /**
     * Derived once, when the dialog is built: with no quotation the dialog is treated as belonging
     * to a trip. For example, quotation == null gives isTrip = true. Assigning quotation later
     * does not update this flag.
     */
    private var isTrip = quotation == null
}

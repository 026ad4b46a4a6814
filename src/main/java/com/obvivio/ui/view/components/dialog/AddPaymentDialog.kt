/*
 * Shows a full-screen payment chooser for a ride and keeps the amount due in step with every
 * choice made in it. onCreate binds the views, restores the incoming payment, promo, tip and
 * points state, and wires the listeners. Each listener changes paymentSelected or
 * paymentAlternativeSelected, the tip or the promo, then calls updateAmounts followed by
 * checkWalletAmount or checkWalletCorporateAmount, which recompute the totals and enable or
 * disable the select area. Promo and wallet values are written to the activity's preference helper
 * and read back from it by those sums, so a new value must be stored before the totals are
 * recomputed. Server answers for coupons, cards, promos, points, promos by payment method and
 * direct debit come back on the main thread into the same fields, and pressing the select area
 * hands the gathered choice to the subclass through onSelect.
 */
package com.obvivio.ui.view.components.dialog

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.obvivio.R
import com.obvivio.databinding.DialogAddPaymentBinding
import com.obvivio.databinding.ItemPaymentMethodBinding
import com.obvivio.databinding.ItemPaymentMethodDebitBinding
import com.obvivio.driver.utils.DecimalDigitsInputFilter
import com.obvivio.fragments.TripFragment
import com.obvivio.models.datamodels.AvailablePaymentMethods
import com.obvivio.models.datamodels.Card
import com.obvivio.models.datamodels.Coupon
import com.obvivio.models.datamodels.TipOptions
import com.obvivio.models.kotlin.ApplyTokensPointResponse
import com.obvivio.models.kotlin.Bank
import com.obvivio.models.kotlin.BankAccount
import com.obvivio.models.kotlin.BaseResponse
import com.obvivio.models.kotlin.CheckPromoCodeByPaymentMethodsBody
import com.obvivio.models.kotlin.InfoDebit
import com.obvivio.models.kotlin.PaymentMethod
import com.obvivio.models.kotlin.PromoCodeByPaymentMethod
import com.obvivio.models.kotlin.Quotation
import com.obvivio.models.kotlin.ServiceType
import com.obvivio.models.kotlin.Trip
import com.obvivio.models.responsemodels.CardsResponse
import com.obvivio.models.responsemodels.CouponsResponse
import com.obvivio.models.responsemodels.PromoResponse
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.parse.ParseContent
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.adapter.CardListAdapter
import com.obvivio.ui.view.adapter.DebitListAdapter
import com.obvivio.ui.view.adapter.PromoCodeAdapter
import com.obvivio.ui.view.adapter.RechargePaymentMethodAdapter
import com.obvivio.ui.view.components.view.DiscountByPaymentMethod
import com.obvivio.ui.view.components.view.PaymentMethodType
import com.obvivio.ui.view.components.view.UserNotCorporateView
import com.obvivio.ui.view.interfaces.CardMethodClick
import com.obvivio.ui.view.interfaces.DebitClick
import com.obvivio.ui.viewmodel.PaymentDialogViewModel
import com.obvivio.utils.AppLog
import com.obvivio.utils.CleverTapUtils
import com.obvivio.utils.Const
import com.obvivio.utils.ItemDecorationCoupons
import com.obvivio.utils.Utils
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Base payment dialog for a ride: it holds the fare, promo, tip, points and wallet state the
 * payment choice needs. Subclasses supply the concrete behaviour. It is its own coroutine scope
 * and receives card method clicks.
 */
abstract class AddPaymentDialog(
    private var drawerActivity: MainDrawerActivity,
    private var quotation: Quotation?,
    private var serviceSelected: ServiceType?,
    private var trip: Trip?,
    private var newFareEstimate: Double,
    paymentSelected: Int,
    paymentAlternativeSelected: Int,
    cardPosition: Int,
    private var promoCodeName: String?,
    var promoCodeId: String?,
    var promoCodeValue: Double,
    var promoCodeDiscount: Double,
    var promoCodeType: Double,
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
    var pointsAmount: Double,
    var pointsUsed: Double
) : Dialog(drawerActivity), CoroutineScope, CardMethodClick, DebitClick {
    /**
     * The views below stay null until onCreate finds them.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Label of the select button. enableButton and unableButton restyle it, but taps are taken by
     * rlSelectPay around it. Its text reads search trip or select, depending on bidding and on
     * whether a trip exists.
     */
    private var btnFeedBackDone: TextView? = null
    /**
     * Tapping this view, or ivReload, runs creditCard. That call fetches the wallet, corporate
     * wallet and limit again and reruns every wallet rule.
     */
    private var cReload: ConstraintLayout? = null
    /**
     * Adapter over the activity's saved cards. The dialog tells it to select, uncheck, block or
     * unblock rows as the chosen method changes.
     */
    private var cardAdapter: CardListAdapter? = null
    /**
     * Horizontal list of recharge methods built from methodList. updateAmounts feeds it the amount
     * still to pay, and selectWallet disables it while the wallet is the main method.
     */
    private var cardPaymentMethodAdapter: RechargePaymentMethodAdapter? = null
    /**
     * Kept so that openPaymentCashDialog refuses to open a second cash dialog while this one is
     * still showing.
     */
    var cashPaymentDialog: CashPaymentDialog? = null
    /**
     * Kept so that openCashTipDialog does not stack a second tip dialog.
     */
    private var cashTipDialog: CashTipDialog? = null
    /**
     * The card, wallet and pay-on-arrival containers. paymentMethodSelect and the setChecked
     * helpers repaint their borders: purple for the selected group, gray for the rest.
     */
    private var cvCard: RelativeLayout? = null
    private var cvPayArrival: View? = null
    private var cvWallet: RelativeLayout? = null
    /**
     * These discounts stay null until discount data for that payment method is set, so every
     * reader has to handle null.
     */
    private var discountByCard: DiscountByPaymentMethod? = null
    private var discountByCash: DiscountByPaymentMethod? = null
    private var discountByMobilePayment: DiscountByPaymentMethod? = null
    private var discountByPos: DiscountByPaymentMethod? = null
    /**
     * Promo code field of the promo sheet. showPromoBottomSheetDialog assigns it again each time
     * it builds a sheet, so it always points at the latest sheet and stays null until the first
     * one.
     */
    var etPromoCode: EditText? = null
    /**
     * Written by the custom tip field's watcher. It is true when an edit would leave two decimal
     * separators, and the Accept handler reads it to decide whether to show the format toast.
     */
    private var isInvalidFormat = false
    /**
     * True while bidding has forced the wallet as the main method and the other methods serve as
     * its alternative. Method taps then write paymentAlternativeSelected instead of
     * paymentSelected. blockMethods is where it is switched on or off.
     */
    private var isSelectAlternative = false
    /**
     * The error icon and the edit icon share the slot next to the cash value. paymentMethodSelect,
     * setCashAmount and setResetCashAmount decide which one is visible.
     */
    private var ivCashError: ImageView? = null
    private var ivCheckWallet: ImageView? = null
    private var ivEditCash: ImageView? = null
    /**
     * These promo sheet controls are bound by showPromoBottomSheetDialog. They stay null until the
     * sheet has been built once, which is why every use goes through a safe call.
     */
    private var ivPointsCancelCheck: ImageView? = null
    private var ivPromoCancelCheck: ImageView? = null
    private var ivReload: ImageView? = null
    /**
     * Closes the whole dialog when tapped.
     */
    private var ivToolbarIcon: ImageView? = null
    private var ivToolbarService: ImageView? = null
    /**
     * Pay-on-arrival rows for cash, pago movil and POS. Outside bidding, blockMethods disables
     * them once wallet, promo and points cover the full amount, and unblockMethods enables them
     * again.
     */
    private var llCash: LinearLayout? = null
    private var llPagoMobile: LinearLayout? = null
    private var llPos: LinearLayout? = null
    /**
     * Tapping this row passes the activity's card list to goToRecharge.
     */
    private var llRecharge: LinearLayout? = null
    private var llTips: LinearLayout? = null
    /**
     * Kept so that goToPagoMobileDialog returns early while a pago movil dialog is already
     * showing.
     */
    private var pagoMobileDialog: PagoMobileDialog? = null
    /**
     * Read in onCreate from the selected service, else from the trip, else 0. A rate of 0 keeps
     * the points area of the promo sheet hidden, and every point count computed from the entry
     * becomes 0.
     */
    private var pointsConversionRate = 0.0
    /**
     * Smallest points entry the sheet accepts. It comes from the same service-or-trip source as
     * the rate and is 0 when neither gives one.
     */
    private var pointsMinimum = 0.0
    /**
     * Promo details for a code that arrives already applied. This pairs with the
     * promoCodePreApplied constructor flag.
     */
    private var preApplyPromoCode: PromoResponse? = null
    /**
     * The entry of promoCodeByPaymentMethods that matches the method last passed to
     * paymentMethodSelected. It is null when that method has no promo of its own.
     */
    private var promoCodeByPaymentMethod: PromoCodeByPaymentMethod? = null
    /**
     * Promo response for the code the user picked in this dialog, kept apart from
     * preApplyPromoCode.
     */
    private var promoSelected: PromoResponse? = null
    /**
     * Pay-on-arrival radio buttons. The setChecked helpers set them directly, and blockMethods and
     * unblockMethods switch their enabled state.
     */
    private var rbCash: RadioButton? = null
    private var rbPagoMobile: RadioButton? = null
    private var rbPos: RadioButton? = null
    private var rbWallet: RadioButton? = null
    /**
     * Radio group of the personal methods. initDebit inflates the debit card into it, and each
     * method tap clears it with clearCheck before marking its own choice.
     */
    private var rgContainer: RadioGroup? = null
    private var rlMessage: RelativeLayout? = null
    private var rlPoints: RelativeLayout? = null
    private var rlPromo: RelativeLayout? = null
    /**
     * Clickable select area whose enabled state is what lets a tap reach onSelect. enableButton
     * and unableButton toggle it, and the colors only mirror that state.
     */
    private var rlSelectPay: RelativeLayout? = null
    /**
     * unableWallet disables this row together with rbWallet when the balance cannot cover the
     * trip.
     */
    private var rlWallet: RelativeLayout? = null
    /**
     * Starts at zero, like the other points fields here, until points data is loaded.
     */
    private var roundToDownDollarPoints = 0.0
    /**
     * Last fallback for the service type sent in the promos-by-method request. That request runs
     * at the end of onCreate, so setServiceTypeId has to be called before the dialog is shown for
     * the value to be used there.
     */
    private var serviceTypeId: String? = null
    /**
     * Currency text read from preferences in onCreate and put in front of every amount label. It
     * is null until onCreate runs.
     */
    var symbol: String? = null
    /**
     * Tab 0 holds the personal methods and tab 1 the corporate wallet. During a trip onCreate
     * removes one of the two, which shifts the indexes.
     */
    private var tabLayout: TabLayout? = null
    /**
     * Custom tip as it is typed in the tip sheet. It becomes tipAmount only when Accept passes the
     * cap check.
     */
    var tipOtherAmount = 0.0
    private var tripFragment: TripFragment? = null
    /**
     * Tapping it calls the subclass's goToAddCard.
     */
    private var tvAddCard: View? = null
    private var tvAddPoints: TextView? = null
    private var tvAddPromoCode: TextView? = null
    private var tvAmount: TextView? = null
    private var tvCard: TextView? = null
    /**
     * Shows either the plain cash label or the cash amount entered. The select handler compares
     * this text with the cash label to tell whether an amount has been entered yet.
     */
    private var tvCashValue: TextView? = null
    private var tvCorporateAmount: TextView? = null
    /**
     * Explains why the corporate wallet cannot pay: the company's credit is short, or the user's
     * own limit is short.
     */
    private var tvCorporateUnavailable: TextView? = null
    private var tvCorporateWallet: TextView? = null
    private var tvDiscountCard: TextView? = null
    private var tvDiscountCash: TextView? = null
    private var tvDiscountWallet: TextView? = null
    private var tvErrorTip: TextView? = null
    /**
     * Summary rows for trip, tip, wallet deduction, negative wallet, corporate wallet, total and
     * amount to pay. updateAmounts fills their text, and the two wallet checks show or hide them.
     */
    private var tvFareTip: TextView? = null
    private var tvFareTipValue: TextView? = null
    private var tvFareTotalPay: TextView? = null
    private var tvFareTripValue: TextView? = null
    private var tvFareWallet: TextView? = null
    private var tvFareWalletCorporate: TextView? = null
    private var tvFareWalletCorporateValue: TextView? = null
    private var tvFareWalletNegative: TextView? = null
    private var tvFareWalletNegativeValue: TextView? = null
    private var tvFareWalletValue: TextView? = null
    /**
     * Preset tip views. With three options the first one is the no-tip choice and the others hold
     * options 0 to 2. With four or more options they hold options 0 to 3.
     */
    private var tvFirstTip: TextView? = null
    private var tvFourthTip: TextView? = null
    /**
     * Custom tip view at position 4. After Accept its text is the accepted amount in two-digit
     * form.
     */
    var tvOtherTip: TextView? = null
    private var tvPagoMobileValue: TextView? = null
    private var tvPayArrival: TextView? = null
    private var tvPoints: TextView? = null
    private var tvPointsApply: TextView? = null
    private var tvPointsCancel: TextView? = null
    private var tvPointsValue: TextView? = null
    private var tvPosValue: TextView? = null
    private var tvPromoCancel: TextView? = null
    private var tvPromoCode: TextView? = null
    private var tvPromoCodeValue: TextView? = null
    private var tvPromoInvalid: TextView? = null
    private var tvPromoValid: TextView? = null
    private var tvRecommended: TextView? = null
    private var tvSecondTip: TextView? = null
    private var tvThirdTip: TextView? = null
    /**
     * Stays hidden until setTimer gives it a remaining time.
     */
    private var tvTimer: TextView? = null
    private var tvTip: TextView? = null
    private var tvToolbarService: TextView? = null
    private var tvTotalFare: TextView? = null
    private var tvTotalFareValue: TextView? = null
    /**
     * Shown only while the wallet is the selected main method.
     */
    private var tvWalletEnough: TextView? = null
    private var tvWalletError: TextView? = null
    /**
     * checkPaymentMode hides this divider when the recharge list is empty.
     */
    private var vDividerMethodRecharge: View? = null
    private var vLineAddPoints: View? = null
    private var vLinePayArrivalFirst: View? = null
    private var vLinePayArrivalSecond: View? = null
    private var vLinePromo: View? = null
    private var vLineTip: View? = null
    private var vLineValuePoints: View? = null
    private var vLineValuePromo: View? = null
    /**
     * Notification dot next to the add-promo label. getCoupons shows it only when coupons exist
     * and that label is visible.
     */
    private var vPointPromo: View? = null
    private var vPointsApply: View? = null
    private var vPointsCancel: View? = null
    private var vPromoCancel: View? = null
    /**
     * Points balance read from preferences in onCreate and rounded to two digits. Every points
     * entry in the sheet is checked against it.
     */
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
    /**
     * Replaced by each successful getCoupons answer. The promo sheet passes whatever it holds to
     * its adapter when it opens.
     */
    private var coupons = ArrayList<Coupon>()
    /**
     * Starts as an empty read-only list. It is replaced as a whole, never changed in place.
     */
    private var promoCodeByPaymentMethods = listOf<PromoCodeByPaymentMethod>()
    /**
     * The constructor Ints are copied into nullable fields so that a selection can later be
     * cleared to null. Until then they hold whatever the caller passed.
     */
    var paymentSelected: Int? = paymentSelected
    private var paymentAlternativeSelected: Int? = paymentAlternativeSelected
    private var cardPosition: Int? = cardPosition
    /**
     * Derived once, when the dialog is built: with no quotation the dialog is treated as belonging
     * to a trip. For example, quotation == null gives isTrip = true. Assigning quotation later
     * does not update this flag.
     */
    private var isTrip = quotation == null

    /** The views of dialog_add_payment, for the helper dialogs that update the tip row. */
    private var bind: DialogAddPaymentBinding? = null

    /**
     * Null when the bidding or pooling layout was used, because only the regular layout is
     * inflated through the binding.
     */
    fun getBind(): DialogAddPaymentBinding? = bind

    /** The payment calls (promo codes by payment method, points, direct debit) and their answers. */
    val viewModel: PaymentDialogViewModel by lazy { ViewModelProvider(drawerActivity)[PaymentDialogViewModel::class.java] }
    /**
     * Returns false while the wallet radio button is not yet bound.
     */
    val isWalletEnable: Boolean
        get() = rbWallet?.isEnabled ?: false

    /**
     * Builds the screen in one pass: layout, window, view lookup, starting selection, tips, promo,
     * points, totals and listeners, and last the promos-by-method request. It reads the
     * constructor fields and anything set through the setters, so these must be in place before
     * show() triggers it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features have to be requested before content is added, so this comes ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Bidding and pooling use a separate layout, so these flags must be set before onCreate
        // runs.
        if (isBidding || isPooling) {
            setContentView(R.layout.dialog_add_payment_bidding)
        } else {
            // Only this branch fills bind, so getBind returns null for bidding and pooling.
            bind = DialogAddPaymentBinding.inflate(layoutInflater)
            // the personal page holds the methods' card: wallet (with its recharge methods), cards, pay on arrival
            ItemPaymentMethodBinding.inflate(layoutInflater, bind!!.iPersonal.rgContainer, true)
            setContentView(bind!!.root)
        }
        val window: Window? = window
        val layoutParams = window?.attributes
        // Full width and height, together with the transparent background set below, let the
        // layout draw its own panel across the whole screen.
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        getWindow()?.attributes = layoutParams
        getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Adjust-resize shrinks the window while the keyboard is open, so the promo and tip fields
        // stay reachable.
        getWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Each discount view later receives the promos-by-method list. A view whose id is not in
        // the layout that was used stays null and is skipped by the safe calls.
        discountByCard = findViewById(R.id.discountByCard)
        discountByMobilePayment = findViewById(R.id.discountByMobilePayment)
        discountByCash = findViewById(R.id.discountByCash)
        discountByPos = findViewById(R.id.discountByPos)

        // the corporate page, included under the id iCorporate
        val nsvCorporate = findViewById<NestedScrollView>(R.id.iCorporate)
        ivToolbarIcon = findViewById(R.id.ivToolbarIcon)
        tvTimer = findViewById(R.id.tvTimerPayment)
        ivToolbarService = findViewById(R.id.ivToolbarService)
        tvToolbarService = findViewById(R.id.tvToolbarService)
        rgContainer = findViewById(R.id.rgContainer)
        // initDebit inflates the debit card into rgContainer, so the container must be found
        // first. initDebit also starts the bank, debit and payment-method requests.
        initDebit(rgContainer)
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
        // Recharge list. Its adapter is created further down, once the remaining amount is known.
        val rvPaymentMethods = findViewById<RecyclerView>(R.id.rvRechargeMethods)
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
        // tvSignDollar, llCorporateWallet, tvCorporateSignDollar and userNotCorporateView are used
        // without safe calls, so both layouts must contain them.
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

        // A missing helper or a false flag counts as not corporate, so the explanation view shows
        // instead of the corporate wallet.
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

        // amount is the personal balance. The disclaimer checks below compare the fare estimate
        // with it. amountCorporate is the corporate limit, not the corporate balance.
        val amount = Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.getWalletAmount())
        val amountCorporate = Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.getWalletCorporateLimitAmount())
        // The selected service takes priority over the trip. With neither, the rate and minimum
        // are 0, which keeps the points area of the sheet hidden.
        pointsConversionRate = Utils.twoDigitDouble(serviceSelected?.pointsToCashConversionRate ?: (trip?.pointsToCashConversionRate ?: 0.0))
        pointsMinimum = Utils.twoDigitDouble(serviceSelected?.minimumApplicablePointsInCash ?: (trip?.minimumApplicablePointsInCash ?: 0.0))
        walletPoints = Utils.twoDigitDouble(drawerActivity?.preferenceHelper?.getWalletPoints() ?: 0.0)

        // The wallet label shows the personal balance and the corporate label shows the limit, the
        // same pair that creditCard refreshes later.
        tvAmount?.text = Utils.twoDigitString(amount)
        tvCorporateAmount?.text = Utils.twoDigitString(amountCorporate)

        // setHasFixedSize tells RecyclerView that item changes never resize the list view itself,
        // so it can skip a full layout pass.
        rvCard.setHasFixedSize(true)
        rvCard.layoutManager = LinearLayoutManager(drawerActivity)
        // The dialog is passed as the click receiver, so card taps come back into selectCard.
        cardAdapter = CardListAdapter(drawerActivity, drawerActivity?.cardList, this)
        rvCard.adapter = cardAdapter
        tabLayout = findViewById(R.id.tlPager)
        val llScroll = findViewById<LinearLayout>(R.id.llScroll)
        // The metrics are read once. A later change of screen width does not update the corporate
        // page width or the scroll target.
        val metrics = DisplayMetrics()
        drawerActivity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // The scroll page is sized to the screen width so that scrollX = widthPixels lands exactly
        // on the second page.
        nsvCorporate.layoutParams.width = metrics.widthPixels
        // Method codes used here: 0 card, 1 cash, 3 wallet, 4 POS, 5 mobile payment, 7 corporate
        // wallet. Code 7 also scrolls the content one screen width to the corporate page.
        when (paymentSelected) {
            // A card start state restores the card id saved for the trip, not cardPosition.
            0 -> cardAdapter?.selectedById(drawerActivity?.preferenceHelper?.getTripSelectedCardId())
            // Cash, POS and pago movil go through their setChecked helpers, so font, color, radio
            // and the shared border all follow. Cash and POS also report their method for a promo
            // swap.
            1 -> setCheckedCash(true)
            3 -> rbWallet?.isChecked = true
            4 -> setCheckedPos(true)
            5 -> setCheckedPagoMobile(true)
            7 -> {
                // The tab listener is attached further down, so selecting tab 1 here runs none of
                // its recalculation. The scroll is set directly instead, with no animation.
                tabLayout?.selectTab(tabLayout?.getTabAt(1))
                llScroll.scrollX = metrics.widthPixels
            }
        }
        // In bidding the alternative method is checked as well, on top of the main one.
        checkBiddingAlternative()

        // Glide is skipped for a finishing or destroyed activity, because loading into one would
        // fail.
        if (serviceSelected != null && !(drawerActivity?.isFinishing == true) && !(drawerActivity?.isDestroyed == true)) {
            // The service image is loaded from the image base URL plus the service's path.
            Glide.with(drawerActivity!!).load(Const.IMAGE_BASE_URL + serviceSelected?.typeImageUrl)
                .fallback(R.drawable.ic_logo_yummy_rides).into(ivToolbarService!!)
            if (tvToolbarService != null)
                tvToolbarService?.text = serviceSelected?.name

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
            // Every tab change ends with a 500 ms horizontal scroll animation, either to 0 or to
            // one screen width.
            override fun onTabSelected(tab: TabLayout.Tab) {
                var anim: ObjectAnimator
                // The corporate page opens only outside a trip, or during a trip already paid with
                // method 7; in every other case the content slides back to page 0 and the regular
                // amounts are recalculated.
                if (isTrip && (paymentSelected == 7) || !isTrip) {
                    // tab.parent is the TabLayout, and position 1 is the corporate page.
                    if (tab.parent != null && tab.parent!!.selectedTabPosition == 1) {
                        // The corporate check runs and the method returns before checkPaymentMode
                        // and updateAmounts, so on this path the personal amounts are not
                        // recomputed.
                        checkWalletCorporateAmount()
                        anim = ObjectAnimator.ofInt(llScroll, "scrollX", metrics.widthPixels)
                        anim.setDuration(500)
                        anim.start()
                        return
                    }
                }
                // Back on the personal page the method visibility, the totals and the personal
                // wallet check are redone, in that order, before the slide back to 0.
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
                // Removing tab 0 makes the corporate tab index 0, so later selectedTabPosition ==
                // 1 checks see the personal page. paymentSelected 7 still sends those checks to
                // the corporate wallet.
                tabLayout?.removeTabAt(0)
                tabLayout?.selectTab(tabLayout?.getTabAt(0))
            }else{
                tabLayout?.removeTabAt(1)
            }
        }

        // Without tips the whole tip block is hidden. The wallet checks show it again only while
        // isShowTips holds, so it stays hidden here.
        if (!isShowTips) {
            tvTip?.visibility = View.GONE
            llTips?.visibility = View.GONE
            tvErrorTip?.visibility = View.GONE
            vLineTip?.visibility = View.GONE
        }

        // An explicitly chosen promo comes first; the service's own promo is applied only when it
        // has an id and promoCodePreApplied is set. With neither, the amounts are recalculated
        // directly and the stored promo value is reset to -1.
        if (!promoCodeName.isNullOrEmpty()) {
            // setPromoCodeSuccess writes the promo to preferences and goes through addNewFare.
            // From here on the totals and the wallet check include the discount.
            setPromoCodeSuccess(promoCodeName, promoCodeId, promoCodeValue, promoCodeDiscount, promoCodeType)
        } else if (!serviceSelected?.promoCode?.promoId.isNullOrEmpty() && promoCodePreApplied) {
            // The service's promo is copied into the dialog fields first, so a later cancel or
            // re-apply starts from it. Missing numbers become 0.
            promoCodeName = serviceSelected?.promoCode?.promoCode
            promoCodeId = serviceSelected?.promoCode?.promoId
            promoCodeValue = serviceSelected?.promoCode?.promoValue ?: 0.0
            promoCodeDiscount = serviceSelected?.promoCode?.discount ?: 0.0
            promoCodeType = serviceSelected?.promoCode?.promoType ?: 0.0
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
            // This reaches the server only when a promo name is set. isRemovePoints is false, so
            // applied points stay.
            addPromoByOffer(Utils.twoDigitDouble(newFareEstimate))
        }
        // setPointsSuccess multiplies the incoming amount by the rate read above and redraws the
        // points rows and the totals. That is why the rate must be loaded before this call.
        setPointsSuccess(pointsAmount)
        if (isShowTips) {
            // Fewer than three options shows no tip views; tipsOptions must not be null here or
            // the non-null assertion throws.
            if (tipsOptions?.size!! > 2) {
                // With three options the first view is "no tip" and the options move one view to the right
                if (tipsOptions?.size == 3) {
                    // fillTip with two zeros builds the no-tip label shown in the first view.
                    tvFirstTip?.text = Utils.fillTip(symbol, 0.0, 0.0)
                    tvSecondTip?.text = Utils.fillTip(symbol, (tipsOptions!![0].percentage ?: 0.0), (tipsOptions!![0].amount ?: 0.0))
                    tvThirdTip?.text = Utils.fillTip(symbol, (tipsOptions!![1].percentage ?: 0.0), (tipsOptions!![1].amount ?: 0.0))
                    tvFourthTip?.text = Utils.fillTip(symbol, (tipsOptions!![2].percentage ?: 0.0), (tipsOptions!![2].amount ?: 0.0))
                } else {
                    tvFirstTip?.text = Utils.fillTip(symbol, (tipsOptions!![0].percentage ?: 0.0), (tipsOptions!![0].amount ?: 0.0))
                    tvSecondTip?.text = Utils.fillTip(symbol, (tipsOptions!![1].percentage ?: 0.0), (tipsOptions!![1].amount ?: 0.0))
                    tvThirdTip?.text = Utils.fillTip(symbol, (tipsOptions!![2].percentage ?: 0.0), (tipsOptions!![2].amount ?: 0.0))
                    tvFourthTip?.text = Utils.fillTip(symbol, (tipsOptions!![3].percentage ?: 0.0), (tipsOptions!![3].amount ?: 0.0))
                }

                // The view to highlight is picked from tipPosition, and the same position goes to
                // selectTip, which sets tipAmount again. Example: with four options and
                // tipPosition 2, tvThirdTip is highlighted and tipAmount becomes
                // tipsOptions[2].amount rounded to two digits. Any position the when does not
                // match falls back to the first view.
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

        // rvPaymentMethods is asserted non-null, so the recharge list must exist in whichever
        // layout was set.
        rvPaymentMethods!!.setHasFixedSize(true)
        rvPaymentMethods.layoutManager = LinearLayoutManager(drawerActivity, RecyclerView.HORIZONTAL, false)
        // The adapter starts from totalFare. After that, updateAmounts keeps it current through
        // updateTotalPay.
        cardPaymentMethodAdapter = RechargePaymentMethodAdapter(drawerActivity, totalFare, methodList, this)
        rvPaymentMethods.adapter = cardPaymentMethodAdapter

        // checkPaymentMode fills methodList and hides inactive methods. paymentMethodSelect then
        // paints the borders for the starting method, with the cash or wallet error marker when
        // isError is set.
        checkPaymentMode()
        paymentMethodSelect(isError)

        ivToolbarIcon?.setOnClickListener { dismiss() }

        tvAddCard?.setOnClickListener { goToAddCard() }
        cReload?.setOnClickListener { creditCard() }
        ivReload?.setOnClickListener { creditCard() }

        // Every row of the promo and points summary opens the same promo sheet.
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

        // When the activity has no card list, an empty list is passed.
        llRecharge?.setOnClickListener { goToRecharge(drawerActivity?.cardList ?: ArrayList()) }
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
                // Outside alternative mode, the cash dialog asks for the amount handed over. The
                // button is re-enabled only on the alternative path.
                openPaymentCashDialog()
            } else {
                enableButton()
            }
        }

        // POS follows the same pattern as cash but opens no dialog. The totals and the personal
        // wallet check therefore run right away.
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

        // With three options the first view is the no-tip choice, position 5. Otherwise each view
        // passes its own option index, starting at 0.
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
        // Position 4 opens the custom tip sheet instead of applying an amount.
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
                // Any open bottom sheet is closed before the choice is checked and reported.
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
        // This request is started last, after every view exists, because its answer is pushed into
        // the discount views found above.
        getPromoCodeByPaymentMethod()
    }

    /**
     * Does nothing when no sheet was ever built or the last one is already closed.
     */
    fun hideSheetDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog?.isShowing == true) {
            bottomSheetDialog?.dismiss()
        }
    }

    /**
     * Only when bidding, re-check the alternative method in the UI. A card alternative is restored
     * from the card id stored in preferences. Codes 3 and null do nothing.
     */
    private fun checkBiddingAlternative() {
        if (isBidding) {
            when (paymentAlternativeSelected) {
                1 -> setCheckedCash(true)
                0 ->{
                    cardAdapter?.selectedById(drawerActivity?.preferenceHelper?.tripSelectedCardId)
                }
                4 -> setCheckedPos(true)
                5 -> setCheckedPagoMobile(true)
            }
        }
    }

    /**
     * Opens the pago movil dialog with the remaining amount, both in dollars and converted. A
     * second call while the dialog is showing does nothing.
     */
    fun goToPagoMobileDialog() {
        // Only one pago movil dialog at a time; a repeated call while it is showing does nothing.
        if (pagoMobileDialog != null && pagoMobileDialog?.isShowing == true) return
        val promoAmount = Utils.twoDigitDouble(drawerActivity?.preferenceHelper?.promoDiscount)
        val discountAmount = if (promoAmount > 0) promoAmount else 0.0
        // Amount still owed after the promo, points and wallet balance are taken off the fare plus
        // tip. A non-positive promo discount counts as zero.
        var totalAmount = (newFareEstimate + tipAmount) - discountAmount - pointsAmount - Utils.twoDigitSignDouble(
                drawerActivity?.preferenceHelper?.walletAmount
            )
        // Clamp at zero so a wallet or discount larger than the fare never gives a negative amount
        // to pay. Example: fare 10, tip 2, promo 3, points 0, wallet 15 gives -6, which becomes 0.
        totalAmount = if (totalAmount > 0) totalAmount else 0.0
        // An existing trip already paying by pago movil keeps its stored bolivar amount. Otherwise
        // the remaining total is converted with the saved BCV rate.
        val conversionBcv: Double =
            if (trip != null && (paymentSelected == 5 || paymentAlternativeSelected == 5)) trip!!.pagoMobileBs else
                Utils.conversionRateBcv(
                    totalAmount,
                    drawerActivity?.preferenceHelper?.rateBCV?.toDouble()
                )
        // The dollar amount is passed inside a mutable DoubleRef box, not as a plain Double.
        val dollars = Ref.DoubleRef()
        dollars.element = totalAmount
        pagoMobileDialog = GoToPagoMobileDialog(conversionBcv, dollars, this, drawerActivity)
        pagoMobileDialog?.show()
    }

    /**
     * Marks pago movil as the main or the alternative method, clears any cash amount entered, and
     * reports the method so that a promo tied to it can replace the current one.
     */
    internal fun selectPagoMobile() {
        // The method is reported first, so a promo tied to mobile payment is swapped in before the
        // totals are recomputed below. Outside a trip that swap goes through a server call that
        // finishes later.
        paymentMethodSelected(PaymentMethodType.MOBILE_PAYMENT_P)
        enableButton()
        // A cash amount from an earlier cash choice is cleared, so the cash test in
        // checkWalletAmount no longer counts it.
        amountCashPay = 0.0
        // When the alternative method is being chosen, only the alternative changes and the
        // primary selection is kept.
        if (isSelectAlternative) paymentAlternativeSelected =
            5 else paymentSelected =
            5
        // Clear every other method before marking pago movil, so only one option shows as checked.
        rgContainer?.clearCheck()
        setCheckedCash(false)
        setCheckedPos(false)
        setCheckedPagoMobile(true)
        deselectWallet()
        cardAdapter?.setUnChecked()
        // Amounts are refreshed only after the selection changes, so they are computed for pago
        // movil.
        updateAmounts()
        checkWalletAmount()
    }

    /**
     * Makes the wallet the main method. blockMethods calls it when wallet, promo and points cover
     * the whole amount.
     */
    private fun selectWallet() {
        enableButton()
        // The wallet controls are enabled again before being checked, because unableWallet may
        // have disabled them earlier.
        enableWallet()
        // Wallet is always the primary choice and never the alternative; the alternative is
        // re-applied just after.
        paymentSelected = 3
        rgContainer?.clearCheck()
        rbWallet?.isChecked = true
        setCheckedCash(false)
        setCheckedPos(false)
        setCheckedPagoMobile(false)
        cardAdapter?.setUnChecked()
        tvWalletEnough?.visibility = View.VISIBLE
        ivCheckWallet?.visibility = View.VISIBLE

        ivCheckWallet?.setImageResource(R.drawable.ic_check_outline)
        cvWallet?.setBackgroundResource(R.drawable.bg_white_border_purple)
        // The selected wallet card sits flush with zero top margin; deselectWallet puts the margin
        // back.
        val params = cvWallet?.layoutParams as LinearLayout.LayoutParams?
        params?.topMargin = 0
        cvWallet?.layoutParams = params
        // Card methods are disabled while the wallet is selected.
        cardPaymentMethodAdapter?.setEnable(false)
        checkBiddingAlternative()
    }

    private fun deselectWallet() {
        // Deselecting outside alternative mode resets the wallet card's look. In alternative mode
        // the alternative becomes the primary choice instead, and the highlight is redrawn without
        // an error.
        if (!isSelectAlternative) {
            isSelectAlternative = false
            rbWallet?.isChecked = false
            tvWalletEnough?.visibility = View.GONE
            ivCheckWallet?.visibility = View.GONE
            cvWallet?.setBackgroundResource(R.drawable.bg_white_border_gray_payment)
            val params = cvWallet?.layoutParams as LinearLayout.LayoutParams?
            params?.topMargin = drawerActivity?.resources?.getDimensionPixelSize(R.dimen.activity_horizontal_margin) ?: 0
            cvWallet?.layoutParams = params
            // Recharge methods become usable again once the wallet is no longer the main method.
            cardPaymentMethodAdapter?.setEnable(true)
            // Redraw the cash error state only when an error is already flagged.
            if(isError) paymentMethodSelect(true)

        } else {
            paymentSelected = paymentAlternativeSelected
            paymentMethodSelect(false)
        }
    }

    /**
     * First reset all three cards to gray, then highlight the card for paymentSelected. POS and
     * pago movil both share the pay-on-arrival card.
     */
    internal fun paymentMethodSelect(isError: Boolean) {
        cvWallet?.setBackgroundResource(R.drawable.bg_white_border_gray_payment)
        cvPayArrival?.setBackgroundResource(R.drawable.bg_white_border_gray_payment)
        cvCard?.setBackgroundResource(R.drawable.bg_white_border_gray_payment)
        when (paymentSelected) {
            0 -> {
                cvCard?.setBackgroundResource(R.drawable.bg_white_border_purple)
            }
            1 -> {
                cvPayArrival?.setBackgroundResource(R.drawable.bg_white_border_purple)
                // Cash shows an error icon in place of the edit icon. With no error only the error
                // icon is hidden, and the edit icon keeps its current state.
                if(isError){
                    ivCashError?.visibility = View.VISIBLE
                    ivEditCash?.visibility = View.GONE
                }else{
                    ivCashError?.visibility = View.GONE
                }

            }
            4,
            5 -> {
                cvPayArrival?.setBackgroundResource(R.drawable.bg_white_border_purple)
            }
            3 -> {
                cvWallet?.setBackgroundResource(R.drawable.bg_white_border_purple)
                ivCheckWallet?.visibility = View.VISIBLE
                ivCheckWallet?.setImageResource(if(isError) R.drawable.ic_exclamation_alert else R.drawable.ic_check_outline)
            }

        }
    }

    /**
     * Decides whether the current personal choice can be paid and sets the button, the wallet and
     * the tip error to match. It then sets the wallet summary rows by the sign of the balance.
     * Every call with a balance of 0 or more also sends a coupons request.
     */
    internal fun checkWalletAmount() {
        val credit = Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.walletAmount)
        val promo = Utils.twoDigitDouble(drawerActivity?.preferenceHelper?.promoDiscount)
        tvErrorTip?.visibility = View.GONE
        // Wallet branch applies when paymentSelected is -1 or 3: wallet credit, promo discount and
        // points together must cover fare plus tip. Example: credit 5.00, promo 2.00, points 1.00
        // against fare 9.00 and tip 0.50 gives 8.00 < 9.50, so the button is disabled.
        if (credit + promo + pointsAmount < newFareEstimate + tipAmount && (paymentSelected == -1 || paymentSelected == 3)) { //credit
            unableButton()
            // unableWallet also calls deselectWallet. In alternative mode that moves the
            // alternative into paymentSelected.
            unableWallet()
            // The tip error is only shown outside a trip and only when a tip was chosen, so a zero
            // tip never produces a balance message.
            if (tipAmount > 0 && !isTrip) {
                tvErrorTip?.visibility = View.VISIBLE
                tvErrorTip?.text = drawerActivity?.getString(R.string.text_balance_not_enough)
                // The chosen tip gets a red border, so the user sees which tip pushed the total
                // past what can be covered.
                drawSelectedTip()
            }

        }
        else if (paymentSelected == 1 && credit + promo + pointsAmount + amountCashPay < newFareEstimate + tipAmount ) { //cash
            // For cash, the amount handed over is added to the balance. Example: credit 0, promo
            // 0, points 0 and cash 10.00 against a fare of 12.00 and tip 0 gives 10.00 < 12.00, so
            // the button is disabled.
            unableButton()
            unableWallet()
            if (tipAmount > 0 && !isTrip) {
                tvErrorTip?.visibility = View.VISIBLE
                tvErrorTip?.text = drawerActivity?.getString(R.string.text_balance_cash_not_enough)
                drawSelectedTip()
            }

        } else {
            // selectGenericTip repaints the chosen tip in purple, which removes a red border left
            // by an earlier failed check.
            selectGenericTip()
            // Card, POS, pago movil, corporate and debit always reach this branch, because only
            // -1, 3 and 1 are tested above.
            enableButton()
        }
        // Tip views are made visible after the balance check so they show in every branch; they
        // are never hidden here.
        if (isShowTips) {
            tvTip?.visibility = View.VISIBLE
            llTips?.visibility = View.VISIBLE
            vLineTip?.visibility = View.VISIBLE
        }
        // Wallet rows are reset to a default state before the credit sign is examined, so each
        // call starts from the same visibility.
        tvWalletError?.visibility = View.GONE
        tvFareWallet?.visibility = View.VISIBLE
        tvFareWalletValue?.visibility = View.VISIBLE
        tvFareWalletNegative?.visibility = View.GONE
        tvFareWalletNegativeValue?.visibility = View.GONE
        tvFareWalletCorporate?.visibility = View.GONE
        tvFareWalletCorporateValue?.visibility = View.GONE
        // A negative credit is displayed as zero with a separate negative row and error, and the
        // promo entry is hidden; getCoupons is not called in this case.
        if (credit < 0) {
            tvFareWallet?.visibility = View.VISIBLE
            tvFareWalletValue?.visibility = View.VISIBLE
            tvFareWalletValue?.text = symbol + Utils.twoDigitString(0.0)
            tvWalletError?.visibility = View.VISIBLE
            tvWalletError?.text = drawerActivity?.getString(R.string.text_wallet_error_negative)
            tvFareWalletNegative?.visibility = View.VISIBLE
            tvFareWalletNegativeValue?.visibility = View.VISIBLE
            tvAddPromoCode?.visibility = View.GONE
            vLinePromo?.visibility = View.GONE
            vPointPromo?.visibility = View.GONE
            vLineValuePromo?.visibility = View.VISIBLE
        } else if (credit == 0.0) {
            tvFareWallet?.visibility = View.GONE
            tvFareWalletValue?.visibility = View.GONE
            getCoupons()
        }
        else
            getCoupons()
    }

    /**
     * Hides every personal wallet row first, so only corporate rows or the unavailable message
     * remain visible afterwards.
     */
    fun checkWalletCorporateAmount() {
        tvCorporateUnavailable?.visibility = View.GONE
        tvFareWallet?.visibility = View.GONE
        tvFareWalletValue?.visibility = View.GONE
        tvFareWalletNegative?.visibility = View.GONE
        tvFareWalletNegativeValue?.visibility = View.GONE
        tvErrorTip?.visibility = View.GONE
        if (drawerActivity?.preferenceHelper?.userIsCorporate == true) {
            // Both the company balance and the user's limit are read. calculateTotal and the
            // labels use the limit, while the availability test needs both.
            val credit = Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.walletCorporateAmount)
            val creditLimit = Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.walletCorporateLimitAmount)
            var promo = Utils.twoDigitDouble(drawerActivity?.preferenceHelper?.promoDiscount)
            // Negative or NaN promo and points are clamped to 0.0, because !(x > 0) is also true
            // for NaN.
            if (!(promo > 0))
                promo = 0.0
            var points = Utils.twoDigitDouble(pointsAmount)
            if (!(points > 0))
                points = 0.0
            // Totals are calculated from the limit before the availability check, so the summary
            // is refreshed even when the button ends up disabled.
            calculateTotal(newFareEstimate, tipAmount, creditLimit, promo, points)
            // Both the company credit and the user limit must each cover fare plus tip; the
            // message names the company when credit is the one short.
            if (credit +promo+points< newFareEstimate + tipAmount || creditLimit + promo + points< newFareEstimate + tipAmount) { // credit
                if (credit +promo+ points < newFareEstimate + tipAmount)
                    tvCorporateUnavailable?.text =
                        drawerActivity?.getString(R.string.text_corporate_wallet_unavailable_company)
                else
                    tvCorporateUnavailable?.text = drawerActivity?.getString(R.string.text_corporate_wallet_unavailable)
                tvCorporateUnavailable?.visibility = View.VISIBLE
                if (tipAmount > 0 && !isTrip) {
                    tvErrorTip?.visibility = View.VISIBLE
                    tvErrorTip?.text = drawerActivity?.getString(R.string.text_balance_not_enough)
                    drawSelectedTip()
                }
                unableButton()
            }
            else {
                enableButton()
                selectGenericTip()
                // When the corporate wallet covers everything, the amount left to pay is shown as
                // zero.
                tvFareTotalPay?.text = "$symbol" + "0.00"
            }
            tvFareWalletCorporate?.visibility = View.VISIBLE
            tvFareWalletCorporateValue?.visibility = View.VISIBLE
            if (isShowTips) {
                tvTip?.visibility = View.VISIBLE
                llTips?.visibility = View.VISIBLE
                vLineTip?.visibility = View.VISIBLE
            }
            // A non-positive credit or limit disables payment even if promo and points would cover
            // the fare, overriding the enableButton call above.
            if (credit <= 0 || creditLimit <= 0) {
                if (credit <= 0)
                    tvCorporateUnavailable?.text =
                        drawerActivity?.getString(R.string.text_corporate_wallet_unavailable_company)
                else
                    tvCorporateUnavailable?.text = drawerActivity?.getString(R.string.text_corporate_wallet_unavailable)
                tvFareWalletCorporate?.visibility = View.GONE
                tvFareWalletCorporateValue?.visibility = View.GONE
                tvCorporateUnavailable?.visibility = View.VISIBLE
                unableButton()
            }

        } else {
            // A user who is not corporate cannot pay from this wallet, so the button is always
            // disabled here.
            tvFareWalletCorporate?.visibility = View.GONE
            tvFareWalletCorporateValue?.visibility = View.GONE
            unableButton()
        }
    }

    /**
     * Recomputes every summary label from the fare, the tip, the stored promo discount, the points
     * and the wallet. It then blocks or unblocks the other methods depending on whether anything
     * is left to pay. Balances and promo are read from preferences on each call, so callers must
     * store changes before calling it.
     */
    internal fun updateAmounts() {
        // A non-positive estimate is shown as zero, but the raw value is still used in the sums
        // below.
        tvFareTripValue?.text = symbol + Utils.twoDigitString(if (newFareEstimate > 0) newFareEstimate else 0.0)

        val walletAmount = Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.walletAmount)
        val walletCorporateAmount = Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.walletCorporateLimitAmount)

        // A tip of 0 hides both tip rows. A positive tip shows them with the amount set below.
        tvFareTip?.visibility = if (tipAmount > 0) View.VISIBLE else View.GONE
        tvFareTipValue?.visibility = if (tipAmount > 0) View.VISIBLE else View.GONE

        // Negative promo discounts are treated as zero so they cannot raise the amount due.
        var promo_payment = Utils.twoDigitDouble(drawerActivity?.preferenceHelper?.promoDiscount)
        promo_payment = if (promo_payment > 0) promo_payment else 0.0

        var points_payment = Utils.twoDigitDouble(pointsAmount)
        // Points get the same floor of 0 as the promo, so a negative amount never adds to the sum.
        points_payment = if (points_payment > 0) points_payment else 0.0

        // The wallet deduction is capped at what is left after promo and points, so it never shows
        // more than the fare needs. Example: wallet 20.00, fare 10.00, tip 2.00, promo 3.00 gives
        // 9.00.
        var walletValue = min(walletAmount, newFareEstimate + tipAmount - promo_payment - points_payment)
        // A negative wallet or a promo larger than the fare makes min() negative, so the line is
        // shown as zero rather than a double minus.
        walletValue = if (walletValue > 0) walletValue else 0.0

        // The corporate line is capped the same way, but against the corporate limit. Example:
        // limit 4.00 against 9.00 still due shows 4.00.
        var walletCorporateValue = min(walletCorporateAmount, newFareEstimate + tipAmount - promo_payment - points_payment)
        walletCorporateValue = if (walletCorporateValue > 0) walletCorporateValue else 0.0

        tvFareTipValue?.text = symbol + Utils.twoDigitString(tipAmount)
        tvFareWalletValue?.text = "-" + symbol + Utils.twoDigitString(walletValue)
        // This line shows the magnitude of the wallet balance, and a negative balance is shown
        // without its sign.
        tvFareWalletNegativeValue?.text = symbol + Utils.twoDigitString(if (walletAmount < 0) -1 * walletAmount else walletAmount)
        tvFareWalletCorporateValue?.text = "-" + symbol + Utils.twoDigitString(walletCorporateValue)

        // Payment mode 7 or the second tab draws from the corporate wallet limit
        val factor = if (paymentSelected == 7 || tabLayout?.selectedTabPosition == 1) {
            walletCorporateAmount
        } else {
            walletAmount
        }

        calculateTotal(newFareEstimate, tipAmount, factor, promo_payment, points_payment)
        // Unlike calculateTotal, the amount still to pay subtracts the wallet selected by factor,
        // rounds to two digits, then clamps at zero below. Example: fare 10.00, tip 2.00, factor
        // 5.00, promo 3.00, points 1.00 gives 3.00.
        var totalPay = Utils.twoDigitDouble((((newFareEstimate + tipAmount - factor) - promo_payment) - points_payment))

        // Once wallet, promo and points cover the whole amount, card methods are blocked, and they
        // are unblocked whenever something remains to pay.
        if (totalPay <= 0) {
            totalPay = 0.0
            blockMethods()
        } else {
            // unblockMethods also resets the wallet card's look outside alternative mode. The
            // wallet therefore stops looking selected as soon as a fare, tip or promo change
            // leaves something to pay.
            unblockMethods()
        }

        // The adapter gets the clamped amount, so it never sees a negative total.
        cardPaymentMethodAdapter?.updateTotalPay(totalPay)
        tvFareTotalPay?.text = symbol + Utils.twoDigitString(totalPay)
    }

    /**
     * The wallet parameter is not used here, so this total covers trip, tip, promo and points
     * only. It can be greater than the total pay shown in tvFareTotalPay.
     */
    private fun calculateTotal(trip: Double, tip: Double, wallet: Double, promo: Double, points: Double) {
        // Example: trip 10.00, tip 1.00, promo 2.00 and points 0.50 give 8.50. A promo larger than
        // trip plus tip gives 0.
        var total = trip + tip - promo - points

        if(total <= 0){
            total = 0.0
        }

        tvTotalFareValue?.text = symbol + Utils.twoDigitString(total)
    }

    /**
     * These rules depend on order. Default params first place promo below tip, points below promo
     * and total below points. Each later block may then swap points above promo. The loyalty check
     * runs last and hides every points view, whatever the blocks before it set.
     */
    fun checkCouponsAndPoints(isCouponEnabled: Boolean?, isPointsEnabled: Boolean?) {
        // Fresh params are built on every call. Earlier BELOW rules therefore do not carry over,
        // while rules added later in this method overwrite the same verb on the same object.
        val llCouponParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        val llPointsParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        val llTotalParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        llCouponParams.leftMargin = drawerActivity?.resources?.getDimensionPixelSize(R.dimen.dimen_margin_eta) ?: 0
        llCouponParams.topMargin = drawerActivity?.resources?.getDimensionPixelSize(R.dimen.feedback_padding) ?: 0

        llPointsParams.leftMargin = drawerActivity?.resources?.getDimensionPixelSize(R.dimen.dimen_margin_eta) ?: 0
        llPointsParams.topMargin = drawerActivity?.resources?.getDimensionPixelSize(R.dimen.feedback_padding) ?: 0

        llTotalParams.leftMargin = drawerActivity?.resources?.getDimensionPixelSize(R.dimen.dimen_margin_eta) ?: 0
        llTotalParams.topMargin = drawerActivity?.resources?.getDimensionPixelSize(R.dimen.feedback_padding) ?: 0

        llCouponParams.addRule(RelativeLayout.BELOW, R.id.tvFareTip)
        llPointsParams.addRule(RelativeLayout.BELOW, R.id.tvPromoCode)
        llTotalParams.addRule(RelativeLayout.BELOW, R.id.tvPoints)

        tvPromoCode?.setLayoutParams(llCouponParams)
        tvPoints?.setLayoutParams(llPointsParams)
        tvTotalFare?.setLayoutParams(llTotalParams)

        // When this flag is null, the coupon-based layout is left at the defaults set above.
        if (isCouponEnabled != null) {
            if (isCouponEnabled) {
                tvPoints?.visibility = View.VISIBLE
                // With coupons on, the points row stays. It shows the add entry when no points are
                // applied and the value row when some are.
                tvAddPoints?.visibility = if (pointsAmount <= 0) View.VISIBLE else View.GONE
                vLineAddPoints?.visibility = if (pointsAmount <= 0) View.VISIBLE else View.GONE
                tvPointsValue?.visibility = if (pointsAmount > 0) View.VISIBLE else View.GONE
                vLineValuePoints?.visibility = if (pointsAmount > 0) View.VISIBLE else View.GONE
            } else {
                if (pointsAmount <= 0) {
                    // With no points applied, one combined coupons-and-points entry takes the
                    // place of the separate points row.
                    tvPromoCode?.text = drawerActivity?.getString(R.string.text_coupons_and_points)
                    tvPoints?.visibility = View.GONE
                    tvPointsValue?.visibility = View.GONE
                    vLineValuePoints?.visibility = View.GONE
                    tvAddPoints?.visibility = View.GONE
                    vLineAddPoints?.visibility = View.GONE
                } else {
                    tvPromoCode?.text = drawerActivity?.getString(R.string.text_coupons)
                    // With points applied and coupons off, points move directly under the tip and
                    // promo moves under points. The params must be set again to take effect.
                    llPointsParams.addRule(RelativeLayout.BELOW, R.id.tvFareTip)
                    llCouponParams.addRule(RelativeLayout.BELOW, R.id.tvPoints)
                    llTotalParams.addRule(RelativeLayout.BELOW, R.id.tvPromoCode)
                    tvPoints?.setLayoutParams(llPointsParams)
                    tvPromoCode?.setLayoutParams(llCouponParams)
                    tvTotalFare?.setLayoutParams(llTotalParams)
                }
            }
        }
        if (isPointsEnabled != null) {
            if (isPointsEnabled) {
                // Points go first only when no promo code name is set; otherwise the current order
                // is kept.
                if (promoCodeName.isNullOrEmpty()) {
                    tvPromoCode?.text = drawerActivity?.getString(R.string.text_coupons)
                    llPointsParams.addRule(RelativeLayout.BELOW, R.id.tvFareTip)
                    llCouponParams.addRule(RelativeLayout.BELOW, R.id.tvPoints)
                    llTotalParams.addRule(RelativeLayout.BELOW, R.id.tvPromoCode)
                    tvPoints?.setLayoutParams(llPointsParams)
                    tvPromoCode?.setLayoutParams(llCouponParams)
                    tvTotalFare?.setLayoutParams(llTotalParams)
                }
            } else {
                if (promoCodeName.isNullOrEmpty()) {
                    tvPromoCode?.text = drawerActivity?.getString(R.string.text_coupons_and_points)
                    tvPoints?.visibility = View.GONE
                    tvPointsValue?.visibility = View.GONE
                    vLineValuePoints?.visibility = View.GONE
                    tvAddPoints?.visibility = View.GONE
                    vLineAddPoints?.visibility = View.GONE
                } else {
                    // A promo is applied and points are off, so the points row shows only its add
                    // entry, under its plain label.
                    tvPoints?.text = drawerActivity?.getString(R.string.text_points)
                    tvPoints?.visibility = View.VISIBLE
                    tvPointsValue?.visibility = View.GONE
                    vLineValuePoints?.visibility = View.GONE
                    tvAddPoints?.visibility = View.VISIBLE
                    vLineAddPoints?.visibility = View.VISIBLE
                }
            }
        }
        // A null helper or a null flag counts as inactive and hides the points rows.
        if(!(drawerActivity?.preferenceHelper?.loyaltyActive == true)){
            tvPoints?.visibility = View.GONE
            tvAddPoints?.visibility = View.GONE
            vLineAddPoints?.visibility = View.GONE
            tvPointsValue?.visibility = View.GONE
            vLineValuePoints?.visibility = View.GONE
        }
    }

    /**
     * Resolving colors through the activity throws if the activity is null, so this must run only
     * after it is set.
     */
    private fun enableButton() {
        rlSelectPay?.isEnabled = true
        btnFeedBackDone?.setBackgroundResource(R.drawable.selector_rect_shape_blue)
        btnFeedBackDone?.setTextColor(drawerActivity?.resources?.getColor(R.color.color_white)!!)
        tvFareTotalPay?.setBackgroundResource(R.drawable.bg_purple_light_round)
        tvFareTotalPay?.setTextColor(drawerActivity?.resources?.getColor(R.color.color_white)!!)

        // While bidding with payment 3, the button stays disabled until an alternative is chosen
        if (isBidding && paymentSelected == 3 && paymentAlternativeSelected == -1)
            unableButton()
    }

    /**
     * Disabling rlSelectPay is what stops onSelect. The gray colors only show that state.
     */
    private fun unableButton() {
        rlSelectPay?.isEnabled = false
        btnFeedBackDone?.setBackgroundResource(R.drawable.bg_gray_regular_round)
        btnFeedBackDone?.setTextColor(drawerActivity?.resources?.getColor(R.color.text_more_light)!!)
        tvFareTotalPay?.setBackgroundResource(R.drawable.bg_gray_light_round)
        tvFareTotalPay?.setTextColor(drawerActivity?.resources?.getColor(R.color.text_more_light)!!)
    }

    /**
     * updateAmounts calls this when nothing is left to pay. In bidding it keeps the other methods
     * usable as alternatives, and otherwise it locks them.
     */
    private fun blockMethods() {
        // The wallet is selected only when no alternative method has been chosen yet.
        if (!isSelectAlternative)
            selectWallet()

        // While bidding, the other methods stay usable as alternatives and the button depends on
        // whether one was picked; outside bidding they are all disabled.
        if (isBidding) {
            isSelectAlternative = true

            if (paymentAlternativeSelected != -1) {
                enableButton()
            } else unableButton()
        } else {
            isSelectAlternative = false
            llCash?.isEnabled = false
            llPos?.isEnabled = false
            rbCash?.isEnabled = false
            rbPos?.isEnabled = false
            llPagoMobile?.isEnabled = false
            rbPagoMobile?.isEnabled = false
            cardAdapter?.setBlock()
        }

    }

    /**
     * Unlike blockMethods, this always deselects the wallet and re-enables every method regardless
     * of bidding.
     */
    private fun unblockMethods() {
        deselectWallet()
        llCash?.isEnabled = true
        llPos?.isEnabled = true
        rbCash?.isEnabled = true
        rbPos?.isEnabled = true
        llPagoMobile?.isEnabled = true
        rbPagoMobile?.isEnabled = true
        cardAdapter?.setUnblock()

    }

    fun setServiceTypeId(serviceTypeId: String) {
        this.serviceTypeId = serviceTypeId
    }

    /**
     * Shows or hides each payment section from availablePaymentMethods and rebuilds the recharge
     * list. Sections are only ever hidden here, never shown, so a method that becomes active later
     * stays hidden until the dialog is rebuilt.
     */
    fun checkPaymentMode() {
        // The recommended label is shown only while the preference helper holds a non-empty
        // quotation id; a null activity counts as empty and hides it.
        tvRecommended?.visibility =
            if (!drawerActivity?.preferenceHelper?.quotationId.isNullOrEmpty())
                View.VISIBLE else View.GONE

        // With no payment methods loaded every section keeps its current visibility and the method
        // list is left as it was.
        if (availablePaymentMethods != null) {
            // A card flag that is null counts as inactive, the same as false.
            if (availablePaymentMethods?.isCardActive != true) {

                tvCard?.visibility = View.GONE
                cvCard?.visibility = View.GONE
                tvDiscountCard?.visibility = View.GONE
            }

            // A flag that is null counts as inactive here, so the whole pay-on-arrival section is
            // hidden unless at least one of these is explicitly true.
            if (availablePaymentMethods?.isPagoMobileManualActive != true && availablePaymentMethods?.isCashActive != true && availablePaymentMethods?.isPosActive != true) {
                tvPayArrival?.visibility = View.GONE
                cvPayArrival?.visibility = View.GONE
            } else {

                if (availablePaymentMethods?.isPagoMobileManualActive != true) {
                    llPagoMobile?.visibility = View.GONE
                    vLinePayArrivalFirst?.visibility = View.GONE
                }

                if (availablePaymentMethods?.isCashActive != true) {
                    llCash?.visibility = View.GONE
                    tvDiscountCash?.visibility = View.GONE
                    vLinePayArrivalSecond?.visibility = View.GONE
                }

                // Pos stays visible when either the automatic or the manual Pos flag is on; it is
                // hidden only when both are off.
                if (availablePaymentMethods?.isPosActive != true) {
                    if (availablePaymentMethods?.isPOSManualActive != true) {
                        llPos?.visibility = View.GONE
                        vLinePayArrivalSecond?.visibility = View.GONE

                        // With Pos hidden and cash inactive, no visible item sits below the Pago
                        // Movil row, so its separator is dropped too.
                        if (availablePaymentMethods?.isCashActive != true)
                            vLinePayArrivalFirst?.visibility = View.GONE
                    }
                }
            }
            // The list is rebuilt on every call, so repeated calls never duplicate entries; the
            // adapter is notified once after all additions.
            methodList.clear()
            // Each recharge entry is a Card holding the method's label and a fixed negative id,
            // kept apart from the saved cards in the other list.
            if (availablePaymentMethods?.isPagoMobileAutomaticActive == true)
                methodList.add(
                    Card(
                        drawerActivity?.getString(R.string.text_pago_movil),
                        -2
                    )
                )

            if (availablePaymentMethods?.isZelleActive == true)
                methodList.add(
                    Card(
                        drawerActivity?.getString(R.string.text_zelle),
                        -3
                    )
                )

            if (availablePaymentMethods?.isBinanceActive == true)
                methodList.add(
                    Card(
                        drawerActivity?.getString(R.string.text_binance_pay),
                        -4
                    )
                )

            if (availablePaymentMethods?.isReserveActive == true)
                methodList.add(
                    Card(
                        drawerActivity?.getString(R.string.text_reserve),
                        -5
                    )
                )

            if (availablePaymentMethods?.isPipolPayActive == true)
                methodList.add(
                    Card(
                        drawerActivity?.getString(R.string.text_pipol_pay),
                        -7
                    )
                )

            if (availablePaymentMethods?.isVenmoActive == true)
                methodList.add(
                    Card(
                        drawerActivity?.getString(R.string.text_venmo),
                        -8
                    )
                )
            // Entries keep the order of these checks, not their id order: Bancumbre (-6) is
            // appended after Venmo (-8).
            if (availablePaymentMethods?.isBancumbreActive == true) {
                methodList.add(
                    Card(
                        drawerActivity?.getString(R.string.text_bancumbre),
                        -6
                    )
                )
            }
            cardPaymentMethodAdapter?.notifyDataSetChanged()
        }
        // Runs even when no payment methods are loaded, so an empty list always hides the recharge
        // divider.
        if (methodList.size == 0)
            vDividerMethodRecharge?.visibility = View.GONE
    }

    /**
     * Sets the new fare and reruns the totals and the matching wallet check. The promo success and
     * cancel paths use it too, so every fare recalculation goes through here.
     */
    fun addNewFare(newFareEstimate: Double) {
        this.newFareEstimate = newFareEstimate
        updateAmounts()

        // Payment 7 or the second tab uses the corporate wallet balance; everything else checks
        // the personal wallet. Amounts are updated first so the check sees the new fare.
        if (paymentSelected == 7 || tabLayout?.selectedTabPosition == 1)
            checkWalletCorporateAmount()
        else checkWalletAmount()
    }

    fun addPromoByOffer(amount: Double) {
        // Only reapplies an existing promo with the offered amount; without a stored promo name
        // the offer changes nothing here.
        if (!promoCodeName.isNullOrEmpty())
            // isRemovePoints false keeps applied points when an offer reapplies the promo.
            promoCodeApply(promoCodeName ?: "", amount, isTrip, false)
    }

    fun addServiceType(name: String?, url: String) {
        // Glide must not be started on a finishing or destroyed activity, so the image load is
        // skipped then while the name is still set.
        if (ivToolbarService != null && drawerActivity?.isFinishing != true && drawerActivity?.isDestroyed != true) {
            Glide.with(drawerActivity!!)
                .load(Const.IMAGE_BASE_URL + url)
                .fallback(R.drawable.ic_logo_yummy_rides)
                .into(ivToolbarService!!)

        }
        tvToolbarService?.text = name
    }

    fun setTripFragment(fragment: TripFragment) {
        this.tripFragment = fragment
    }

    /**
     * The wallet is deselected before being disabled so no disabled option stays selected.
     */
    fun unableWallet() {
        deselectWallet()
        rlWallet?.isEnabled = false
        rbWallet?.isEnabled = false
        // The radio also switches to the disabled drawable, so the change is visible as well as
        // effective.
        rbWallet?.setButtonDrawable(R.drawable.ic_radio_unable)
    }

    /**
     * Re-enabling does not reselect the wallet; selection is left to the caller.
     */
    fun enableWallet() {
        rlWallet?.isEnabled = true
        rbWallet?.isEnabled = true
        rbWallet?.setButtonDrawable(R.drawable.check_method_pay)
    }

    /**
     * Choosing a card clears every other method, so only one option looks checked. Code 0 goes
     * into the alternative slot when choosing an alternative method, otherwise into the main slot.
     */
    override fun selectCard(position: Int) {
        // The card type is reported first, so a promo tied to cards can replace the current one
        // before the checks below.
        paymentMethodSelected(PaymentMethodType.CARD)
        // cardPosition is kept for onSelect. The select handler resets it to -1 when the final
        // method is not a card.
        cardPosition = position
        enableButton()
        if (isSelectAlternative){
            paymentAlternativeSelected = 0
        }else{
            paymentSelected = 0
        }
        deselectWallet()
        setCheckedCash(false)
        setCheckedPos(false)
        setCheckedPagoMobile(false)
        // Runs after the other options are cleared, so the wallet check sees the card as the
        // active choice.
        checkWalletAmount()
        // The card list is redrawn so that the newly chosen card shows as checked.
        notifyChange()
    }

    /**
     * Method to add new card or select new payment option card
     *
     * @param position selected card in list
     */
    fun addCard(position: Int) {
        // Unlike selectCard, this does not call paymentMethodSelected, enableButton or the wallet
        // check; it only marks the card in the adapter.
        cardPosition = position
        if (isSelectAlternative){
            paymentAlternativeSelected = 0
        }else{
            paymentSelected = 0
        }
        deselectWallet()
        setCheckedCash(false)
        setCheckedPos(false)
        setCheckedPagoMobile(false)
        // Unlike selectCard, this tells the adapter directly which row to mark.
        cardAdapter?.selected(position)
    }

    /**
     * Cash, POS and mobile payment share one pay-on-arrival container, so unchecking any of them
     * resets its border even when another of the three is still checked.
     */
    private fun setCheckedCash(checked: Boolean) {
        if(checked){
            paymentMethodSelected(PaymentMethodType.CASH)
        }
        val font : Typeface? = if(checked){
            // drawerActivity must be set before any of these setters run, or the forced non-null
            // access throws.
            ResourcesCompat.getFont(drawerActivity!!, R.font.montserrat_bold)
        }else {
            ResourcesCompat.getFont(drawerActivity!!, R.font.montserrat_medium)
        }
        val color : Int? = if(checked){
            drawerActivity?.resources?.getColor(R.color.app_dark_purple)
        }else {
            drawerActivity?.resources?.getColor(R.color.color_black_neutral)
        }
        // color is asserted non-null, so a missing activity throws here as well.
        tvCashValue?.setTextColor(color!!)
        tvCashValue?.typeface = font
        rbCash?.isChecked = checked
        cvPayArrival?.setBackgroundResource(if(checked){
            R.drawable.bg_white_border_purple}
        else{
                R.drawable.bg_white_border_gray_payment
        })
    }

    /**
     * POS mirrors setCheckedCash on its own row, text and radio, and shares the same
     * pay-on-arrival border.
     */
    private fun setCheckedPos(checked: Boolean) {
        if(checked){
            paymentMethodSelected(PaymentMethodType.POS)
        }
        val font : Typeface? = if(checked){
            ResourcesCompat.getFont(drawerActivity!!, R.font.montserrat_bold)
        }else {
            ResourcesCompat.getFont(drawerActivity!!, R.font.montserrat_medium)
        }
        val color : Int? = if(checked){
            drawerActivity?.resources?.getColor(R.color.app_dark_purple)
        }else {
            drawerActivity?.resources?.getColor(R.color.color_black_neutral)
        }
        tvPosValue?.setTextColor(color!!)
        tvPosValue?.typeface = font
        rbPos?.isChecked = checked
        cvPayArrival?.setBackgroundResource(if(checked){
            R.drawable.bg_white_border_purple}
        else{
            R.drawable.bg_white_border_gray_payment
        })
    }

    /**
     * Unlike cash and POS, checking this option does not report a payment method type.
     */
    private fun setCheckedPagoMobile(checked: Boolean) {
        val font : Typeface? = if(checked){
            ResourcesCompat.getFont(drawerActivity!!, R.font.montserrat_bold)
        }else {
            ResourcesCompat.getFont(drawerActivity!!, R.font.montserrat_medium)
        }
        val color : Int? = if(checked){
            drawerActivity?.resources?.getColor(R.color.app_dark_purple)
        }else {
            drawerActivity?.resources?.getColor(R.color.color_black_neutral)
        }
        tvPagoMobileValue?.setTextColor(color!!)
        tvPagoMobileValue?.typeface = font
        rbPagoMobile?.isChecked = checked
        cvPayArrival?.setBackgroundResource(if(checked){
            R.drawable.bg_white_border_purple}
        else{
            R.drawable.bg_white_border_gray_payment
        })
    }

    /**
     * Takes a new balance and fare, stores the balance, and reruns the wallet, totals and wallet
     * check. The value has to be stored before updateAmounts, because that method reads the
     * balance from preferences.
     */
    fun updateBalance(balance: Double, newFareEstimate: Double) {
        this.newFareEstimate = newFareEstimate
        val amount = Utils.twoDigitString(balance)
        tvAmount?.text = amount
        // Stores the formatted text, so later reads of the wallet amount see the two-digit string
        // produced by twoDigitString, not the raw double.
        drawerActivity?.preferenceHelper?.putWalletAmount(amount)
        // The wallet is disabled only when a fare is known (zero or more) and the balance is
        // below it; a negative fare estimate always leaves the wallet enabled. The check uses
        // the new balance passed in, not the preference value read before this call.
        if(newFareEstimate >= 0.0 && balance < newFareEstimate){
            unableWallet()
        }else {
            enableWallet()
        }
        updateAmounts()

        // A trip is treated as corporate when payment code 7 is selected or the second tab is
        // shown; otherwise the personal wallet check runs.
        if(paymentSelected == 7 || tabLayout?.selectedTabPosition == 1){
            checkWalletCorporateAmount()
        }else{
            checkWalletAmount()
        }
    }

    /**
     * Utils turns the milliseconds into minutes text. Once shown, the label is never hidden again
     * here.
     */
    fun setTimer(milliseconds: Long) {
        tvTimer?.visibility = View.VISIBLE
        tvTimer?.text = Utils.formatMillisecondsToMinute(milliseconds)
    }

    fun notifyChange(){
        cardAdapter?.notifyDataSetChanged()
    }

    /**
     * Method used to connect to the web service that searches the coupons
     */
    private fun getCoupons() {
        // The quotation's city country takes priority; the stored user country is used only when
        // there is no city detail.
        val countryId = if(quotation?.cityDetail != null){
            quotation?.cityDetail?.countryId
        }else {
            drawerActivity?.preferenceHelper?.countryId
        }

        // The coupons request uses the client without a JWT and identifies the user by id and
        // session token in its arguments.
        val ai = ApiClient.getClientWithoutJwt(drawerActivity).create(ApiInterface::class.java)
        ai.getCoupons(drawerActivity?.preferenceHelper?.userId,
                drawerActivity?.preferenceHelper?.sessionToken,
                drawerActivity?.preferenceHelper?.latitude.let {
                    if(it.isNullOrEmpty()){
                        "0"
                    }else{
                        drawerActivity?.preferenceHelper?.latitude
                    }
                }!!.toDouble(),
                drawerActivity?.preferenceHelper?.longitude.let { if(it.isNullOrEmpty()){
                    "0"
                }else{
                    drawerActivity?.preferenceHelper?.longitude
                } }!!.toDouble(),
                serviceSelected?.typeId ?: "",
                quotation?.quotationId ?: "",
                countryId,
                false)
                .enqueue(object : Callback<CouponsResponse> {
                    override fun onResponse(call: Call<CouponsResponse>, response: Response<CouponsResponse>) {
                        if (ParseContent.getInstance().isSuccessful(response) && response.body() != null) {
                            val couponsResponse = response.body() as CouponsResponse
                            // The coupons list is replaced only on a successful response with a
                            // body, so a failed call keeps the previous list.
                            coupons = couponsResponse.coupons

                            // Any non-empty coupon list turns on the promo notification flag; the
                            // dot next to the promo label appears only if that label is currently
                            // visible.
                            if (coupons!!.size > 0) {
                                drawerActivity?.preferenceHelper?.putShowNotificationPromoCode(true)
                                if (tvAddPromoCode != null && tvAddPromoCode?.visibility == View.VISIBLE) {
                                    vPointPromo?.visibility = View.VISIBLE
                                }
                            } else {
                                drawerActivity?.preferenceHelper?.putShowNotificationPromoCode(false)
                                vPointPromo?.visibility = View.GONE
                            }
                        }
                    }
                    // A failed request is only logged; coupon state and the promo dot stay as they
                    // were.
                    override fun onFailure(call: Call<CouponsResponse>, t: Throwable) {
                        AppLog.throwable("AddPaymentDialog", t)
                    }
                })
    }

    /**
     * Fetches the cards endpoint to refresh the wallet, corporate wallet and limit. On a
     * successful body it stores them, redraws the labels and payment sections, reruns the
     * wallet-enabled rules, tells the host, and recomputes the totals and the matching wallet
     * check.
     */
    fun creditCard() {

        Utils.showCustomProgressDialog(drawerActivity, false)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("type", 10)
            jsonObject.put("user_id", drawerActivity?.preferenceHelper?.userId)
            jsonObject.put("token", drawerActivity?.preferenceHelper?.sessionToken)
            ApiClient.getClient(drawerActivity).create(ApiInterface::class.java)
                .getCards(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(object : Callback<CardsResponse> {
                    override fun onResponse(call: Call<CardsResponse>, response: Response<CardsResponse>) {
                        // The progress dialog is hidden on every response, including unsuccessful
                        // ones, and also in onFailure and on a JSON error, so it never stays on
                        // screen.
                        Utils.hideCustomProgressDialog()
                        val parseContent = drawerActivity?.parseContent
                        if (parseContent != null && parseContent.isSuccessful(response)) {
                            if (response.body()?.isSuccess == true) {
                                // Balances are stored in preferences before the views update, so
                                // later reads such as the wallet amount in the cash dialog see the
                                // fresh values.
                                drawerActivity?.preferenceHelper?.putWalletAmount(response.body()!!.wallet.toString())
                                drawerActivity?.preferenceHelper?.putWalletCorporateAmount(response.body()!!.corporateWallet.toString())
                                drawerActivity?.preferenceHelper?.putWalletCorporateLimitAmount(response.body()!!.corporateWalletLimit.toString())
                                val wallet = Utils.twoDigitString(response.body()!!.wallet)
                                val corporateWallet =
                                    Utils.twoDigitString(response.body()!!.corporateWalletLimit)
                                tvAmount?.text = wallet
                                // As in onCreate, the corporate label shows the limit, not the
                                // corporate balance.
                                tvCorporateAmount?.text = corporateWallet
                                checkPaymentMode()
                                // A negative wallet always disables the wallet option. Otherwise
                                // it is disabled only when a non-negative fare estimate exceeds
                                // the balance, so a balance of 8.00 against an estimate of 10.00
                                // disables it.
                                if (response.body()!!.wallet < 0.0) {
                                    unableWallet()
                                } else if (newFareEstimate >= 0.0 && response.body()!!.wallet < newFareEstimate) {
                                    unableWallet()
                                } else {
                                    enableWallet()
                                }
                                // The host screen is asked to refresh before this dialog
                                // recomputes its own totals.
                                updateMapFragment()
                                updateAmounts()
                                // Selected payment 7 or the second tab (position 1) checks the
                                // corporate wallet; any other payment checks the personal wallet,
                                // including when no tab layout is attached.
                                if (paymentSelected != 7 && (tabLayout == null || tabLayout!!.selectedTabPosition != 1)) {
                                    checkWalletAmount()
                                } else {
                                    checkWalletCorporateAmount()
                                }

                            }
                        }
                    }

                    override fun onFailure(call: Call<CardsResponse>, throwable: Throwable) {
                        AppLog.throwable("PaymentActivity", throwable)
                        Utils.hideCustomProgressDialog()
                    }
                })
        } catch (e: JSONException) {
            Utils.hideCustomProgressDialog()
            AppLog.exception("ViewPaymentActivity", e)
        }
    }

    /**
     * Puts the entered cash amount in place of the plain cash label. The edit icon appears only
     * while no error icon is shown.
     */
    fun setCashAmount(amount: Double) {
        // The edit icon appears only while no cash error is shown.
        if (ivCashError != null && ivCashError!!.visibility == View.GONE) {
            ivEditCash?.visibility = View.VISIBLE
        }
        // An empty or missing currency adds no prefix, so 12.5 shows as the two-digit form of the
        // amount alone.
        val cashText: String = drawerActivity?.preferenceHelper?.currency.takeIf { it?.isNotEmpty() == true }.orEmpty() + Utils.twoDigitString(amount)
        tvCashValue?.text = cashText
    }

    /**
     * This restores the plain cash label and hides both the edit icon and the error icon.
     */
    fun setResetCashAmount() {
        tvCashValue?.text = drawerActivity?.getString(R.string.text_cash)
        ivEditCash?.visibility = View.GONE
        ivCashError?.visibility = View.GONE
    }

    // while Opening Cash payment dialog
    private fun openPaymentCashDialog() {
        // Showing a dialog on a finishing activity would fail, so nothing opens then.
        if (drawerActivity?.isFinishing == true) {
            return
        }
        // A second tap while the dialog is showing does not stack another dialog.
        if (cashPaymentDialog != null && cashPaymentDialog!!.isShowing) {
            return
        }

        // Building or showing the dialog runs inside a try, so any failure there is only logged.
        try {
            val promoAmount = Utils.twoDigitDouble(drawerActivity?.preferenceHelper?.promoDiscount)

            val walletAmount = Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.walletAmount)
            // This is what remains to pay in cash. For example, a fare of 20.00 plus a tip of
            // 2.00, less a promo of 3.00, points of 1.00 and a wallet of 5.00, gives 13.00. A
            // negative wallet raises the total.
            val total_amount = newFareEstimate + tipAmount - promoAmount - pointsAmount - walletAmount

            // while cash Payment dialog
            cashPaymentDialog = OpenPaymentCashDialog(total_amount, this, drawerActivity, amountCashPay, isCashChangeManual)

            cashPaymentDialog!!.show()
        } catch (e: Exception) {
            AppLog.exception("MapFragmentApp", e)
        }

    }

    // when open Cash tip dialog
    internal fun openCashTipDialog(totalPayCash: Double) {

        if (drawerActivity?.isFinishing == true) {
            return
        }
        // This guard has the same purpose for the tip dialog.
        if (cashTipDialog != null && cashTipDialog!!.isShowing) {
            return
        }

        try {
            // The change is the cash handed over minus the amount due. For example, 20.00 paid
            // against 13.00 gives 7.00.
            val changeAmount = Utils.twoDigitString(amountCashPay - totalPayCash)
            // The tip dialog receives the amount due, the cash handed over, the symbol, and the
            // tip options, or an empty list when there are none.
            cashTipDialog = OpenCashTipDialog(totalPayCash, this, drawerActivity, symbol ?: "", amountCashPay, tipsOptions ?: ArrayList())
            cashTipDialog!!.show()

        } catch (e: Exception) {
            AppLog.exception("MapFragmentApp", e)
        }

    }

    // When Tip is Enabled
    internal val isShowTips: Boolean
        get() {
            // Tips are offered only outside a trip and outside the LaWawa mode, and only when at
            // least one tip option exists. If no activity is attached, the non-null assertion throws.
            return drawerActivity?.preferenceHelper?.isTip!! &&
                    !isTrip && !isLaWawa && tipsOptions != null && tipsOptions!!.isNotEmpty()
        }

    /**
     * Used by the promo sheet's apply button. It gives it the same active colors as the main
     * button.
     */
    internal fun enablePromoButton(btnClear: Button) {
        btnClear.isEnabled = true
        btnClear.setBackgroundResource(R.drawable.selector_rect_shape_blue)
        btnClear.setTextColor(drawerActivity?.resources!!.getColor(R.color.color_white))

    }

    internal fun unablePromoButton(btnClear: Button) {
        btnClear.isEnabled = false
        btnClear.setBackgroundResource(R.drawable.bg_gray_regular_round)
        btnClear.setTextColor(drawerActivity?.resources!!.getColor(R.color.text_more_light))

    }

    // while open Corporate info dialog
    private fun showCorporateBottomSheetDialog() {
        // A new sheet is built on each call and replaces the earlier reference.
        bottomSheetDialog = BottomSheetDialog(drawerActivity!!, R.style.BottomSheetDialog)
        bottomSheetDialog!!.setContentView(R.layout.bottom_corporate_info)
        bottomSheetDialog?.findViewById<ImageView>(R.id.ivCloseCorporate)?.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        bottomSheetDialog?.show()
    }

    private fun showPromoBottomSheetDialog() {
        // A new sheet is built on every open, and it rebinds every promo and points field the
        // dialog holds to this sheet's views.
        bottomSheetDialog = BottomSheetDialog(drawerActivity!!, R.style.BottomSheetDialog)
        bottomSheetDialog!!.setContentView(R.layout.bottom_add_promo_code)
        // pointsValue and isShowPoints are boxed, so the click handlers and the delayed check
        // below can share them and change them.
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
            roundToDownDollarPoints = BigDecimal.valueOf(walletPoints / pointsConversionRate)
                    .setScale(2, RoundingMode.DOWN)
                    .toDouble()
            // The first $ is literal text and the second starts the template, so the label reads a
            // space, a dollar sign and the amount.
            tvPointsConvertedAvailable?.text = " $$roundToDownDollarPoints"
        }

        // The label shows pointsUsed with a plural s unless it rounds to 1, and the minimum as a
        // currency amount.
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
                // A rotation of 180 marks the closed section and 0 the open one. The points area
                // is opened again further down when points are already applied.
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
                // An empty entry only hides apply and any message. No check runs and nothing is
                // scheduled.
                tvPointsApply?.visibility = View.GONE
                vPointsApply?.visibility = View.GONE
                rlMessage?.visibility = View.GONE
                return@setOnClickListener
            }
            pointsValue.element = Utils.twoDigitDouble(etPoints.text.toString())
            // Points already applied (pointsAmount) are added back to the fare before comparing,
            // so re-applying an amount is judged against the fare without the earlier points.
            // Example: fare 20.0 with 5.0 applied gives 20.0 + 5.0 = 25.0.
            val totalNewFareEstimate = newFareEstimate + pointsAmount
            // Branch order sets which message wins when several limits fail: below minimum first,
            // then over the wallet balance, then over the adjusted fare.
            when {
                pointsValue.element < pointsMinimum -> {
                    rlMessage?.visibility = View.VISIBLE
                    // The below-minimum message goes into the valid text view, colored as an
                    // error, with the invalid view hidden.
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
                    // The insufficient-points case is the only one that writes to the invalid text
                    // view, and it hides the valid one.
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
                    // On a committed entry the apply controls give way to cancel, the message
                    // closes, and the host applies the points.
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
                    // The entry, the rate and the experiment value go to the host activity's
                    // updatePointsHome.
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
        val adapter: PromoCodeAdapter = AddPaymentDialogPromoCodeAdapter(this, drawerActivity, coupons)
        // Coupons scroll sideways, spaced by the coupon item decoration.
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
        // Applying from the sheet passes isRemovePoints true, so a promo that succeeds clears any
        // points already applied.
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
                // Any edit hides the cancel controls, because the entry no longer matches the
                // amount that was applied.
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
            // This runs after the sheet is built but before it is shown, so the sheet-only message
            // branch in setPromoCodeSuccess does not run yet.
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

    /**
     * Stores a promo in the fields and in preferences, recomputes the fare, and redraws the promo
     * rows. The message inside the sheet appears only while the sheet is open.
     */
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
        // The type is stored as an Int, so a type of 2.0 is written as 2.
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
        // The discount line always shows promoCodeDiscount, even when the description shows a
        // percentage.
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

    /**
     * Errors appear only in an open sheet. With the sheet closed, a failed promo leaves no
     * message.
     */
    private fun setPromoCodeError(error: String) {
        if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
            rlMessage?.visibility = View.VISIBLE
            tvPromoValid?.visibility = View.GONE
            tvPromoInvalid?.visibility = View.VISIBLE
            tvPromoInvalid?.text = error
            rlPromo?.setBackgroundResource(R.drawable.bg_white_rectangle_border_red)
        }
    }

    /**
     * Clears the promo from the fields and preferences, recomputes the fare without it, and brings
     * back the add-promo entry and the cancel state of the sheet.
     */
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
        // The fare is recomputed after the preferences are cleared. The stored discount of -1
        // counts as 0 in updateAmounts, so no discount is subtracted.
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
            // The entered value is sent as the cash value, and its product with the rate as the
            // point count.
            pointsApply(pointsValue.element, isTrip, pointsAmount)
        } else {
            // An out-of-range entry only produces a toast, plus a red border while the sheet is
            // open.
            setPointsError(drawerActivity?.getString(R.string.text_points_apply_error_range)!!)
        }
    }

    /**
     * Applies or clears points in the view. A value of 0 is how promo success and points cancel
     * clear them.
     */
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

    fun setPointsError(error: String) {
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

    /**
     * Sends the promo code to the server and, on success, stores the returned PromoResponse and
     * reports it through setPromoCodeSuccess. When isTrip is true, the request targets the current
     * trip from preferences; otherwise it targets the selected quotation and service type. The
     * payment method is added only when one is given.
     */
    fun promoCodeApply(promoCode: String, amount: Double, isTrip: Boolean, isRemovePoints: Boolean, paymentMethodType: PaymentMethodType? = null) {
        // The progress dialog is hidden on every path, including the early return when the
        // quotation has no city.
        Utils.showCustomProgressDialog(drawerActivity, false)
        val parameter = JSONObject()
        try {
            // The request always carries the quotation id, or an empty string when there is none.
            parameter.put("promocode", promoCode)
            parameter.put("user_id", drawerActivity?.preferenceHelper?.userId)
            parameter.put("token", drawerActivity?.preferenceHelper?.sessionToken)
            parameter.put("quotationId", quotation?.quotationId ?: "")
            // amount is the fare the discount is computed against, not the discount itself.
            parameter.put("amount", amount)
            paymentMethodType?.let {
                parameter.put("payment_method", it.id)
            }
            if (!isTrip) {
                parameter.put("typeId", serviceSelected?.typeId)
                // The non-trip path needs the quotation's city to fill city_id and country_id;
                // without it the request is not sent, and the progress dialog is hidden before
                // returning.
                if (quotation?.cityDetail == null) {
                    Utils.hideCustomProgressDialog()
                    Utils.showToast(drawerActivity?.getString(R.string.msg_plz_select_type), drawerActivity)
                    return
                }
                parameter.put("city_id", quotation?.cityDetail?.id)
                parameter.put("country_id", quotation?.cityDetail?.countryId)
            } else {
                // During a trip, the trip, city, country and type all come from preferences, not
                // from the dialog's own fields.
                parameter.put("trip_id", drawerActivity?.preferenceHelper?.tripId)
                parameter.put("city_id", drawerActivity?.preferenceHelper?.cityId)
                parameter.put("country_id", drawerActivity?.preferenceHelper?.countryId)
                parameter.put("typeId", drawerActivity?.preferenceHelper?.serviceTypeId)
            }
            ApiClient.getClient(drawerActivity).create(ApiInterface::class.java).applyPromoCode(ApiClient.makeJSONRequestBody(parameter)).enqueue(object : Callback<PromoResponse?> {
                override fun onResponse(call: Call<PromoResponse?>, response: Response<PromoResponse?>) {
                    Utils.hideCustomProgressDialog()
                    if (ParseContent.getInstance().isSuccessful(response)) {
                        if (response.body() != null && response.body()!!.isSuccess) {
                            callEventCleverTap("Entered_Promo_Code")
                            // Clearing applied points happens before the promo is stored, so the
                            // dialog never shows both a promo and points as applied after this
                            // call succeeds.
                            if (isRemovePoints) {
                                setPointsSuccess(0.0)
                            }
                            // promoSelected is set only here, and onSelect reports it later.
                            promoSelected = response.body()
                            // Every promo field is force-unwrapped, so a success body without
                            // promoId, promoValue, discount or promoType throws inside the
                            // callback.
                            setPromoCodeSuccess(promoCode, response.body()?.promoId!!, response.body()?.promoValue!!, response.body()?.discount!!, response.body()?.promoType!!)
                            // The sheet closes right after success, so the message
                            // setPromoCodeSuccess placed in it is dismissed along with it.
                            hideSheetDialog()
                        } else {
                            try {
                                if (response.errorBody() != null) { // -- In case of failure
                                    // An error body can be read only once, so this parse is the
                                    // single chance to get the server message; an IOException or
                                    // JSONException here is only printed, and no error is shown to
                                    // the user.
                                    val error = JSONObject(response.errorBody()!!.string()).optJSONObject("error")
                                    val data = error?.optJSONObject("message")
                                    if (data != null) {
                                        setPromoCodeError(
                                                if (drawerActivity?.getString(R.string.language_app) == "English") {
                                                    data.optString("en")
                                                } else {
                                                    data.optString("es")
                                                })
                                    } else {
                                        setPromoCodeError(drawerActivity?.getString(R.string.text_promo_code_expired)!!)
                                    }
                                } else {
                                    setPromoCodeError(drawerActivity?.getString(R.string.text_promo_code_expired)!!)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        // Non-success HTTP responses go through the same error-body parsing as a
                        // success status whose body reports failure.
                        try {
                            if (response.errorBody() != null) { // -- In case of failure
                                val error = JSONObject(response.errorBody()!!.string()).optJSONObject("error")
                                val data = error?.optJSONObject("message")
                                if (data != null) {
                                    setPromoCodeError(
                                            if (drawerActivity?.getString(R.string.language_app) == "English") {
                                                data.optString("en")
                                            } else {
                                                data.optString("es")
                                            })
                                } else {
                                    setPromoCodeError(drawerActivity?.getString(R.string.text_promo_code_expired)!!)
                                }
                            } else {
                                setPromoCodeError(drawerActivity?.getString(R.string.text_promo_code_expired)!!)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                // A network failure always shows the expired-promo text, whatever the cause.
                override fun onFailure(call: Call<PromoResponse?>, t: Throwable) {
                    AppLog.throwable("TripFragment", t)
                    Utils.hideCustomProgressDialog()
                    setPromoCodeError(drawerActivity!!.getString(R.string.text_promo_code_expired))
                }
            })
        } catch (e: JSONException) {
            Utils.hideCustomProgressDialog()
            setPromoCodeError(drawerActivity!!.getString(R.string.text_promo_code_expired))
            AppLog.exception("MapFragmentApp", e)
        }
    }

    /**
     * Applies loyalty points, with amountPoints as the cash value and pointsAmount as the point
     * count. Unlike promos, this call authenticates with a Bearer JWT and sends the session token
     * separately.
     */
    fun pointsApply(amountPoints:Double,isTrip: Boolean,pointsAmount:Double){
        Utils.showCustomProgressDialog(drawerActivity, false)
        val mParam = JSONObject()
        // If the jwt preference is null, this string holds the literal text "Bearer null".
        val authorization = "Bearer ${drawerActivity?.preferenceHelper?.jwt}"
        try {
            mParam.put("pointsToApplyInCash", amountPoints)
            mParam.put("pointsToApply", pointsAmount)
            // Tells the server whether the destination may still change after points are applied.
            mParam.put("isPossibleChangeDestination",updateDestination)
            if (!isTrip) {
                mParam.put("typeId", serviceSelected?.typeId)
                mParam.put("quotationId", quotation?.quotationId)
            } else {
                mParam.put("tripId", drawerActivity?.preferenceHelper?.tripId)
                mParam.put("typeId", drawerActivity?.preferenceHelper?.serviceTypeId)
            }
            // The points call goes to a separate API base URL and passes the Bearer header and the
            // session token as two arguments.
            ApiClient().changeApiBaseUrl("https://api.app.example/", drawerActivity).create(ApiInterface::class.java).applyTokensPoints(authorization,drawerActivity?.preferenceHelper?.sessionToken, ApiClient.makeJSONRequestBody(mParam)).enqueue(object : Callback<BaseResponse<ApplyTokensPointResponse>> {
                override fun onResponse(call: Call<BaseResponse<ApplyTokensPointResponse>>, response: Response<BaseResponse<ApplyTokensPointResponse>>) {
                    Utils.hideCustomProgressDialog()
                    // Only the HTTP status and a non-null body are checked here; the body's own
                    // success flag is not read.
                    if(response.isSuccessful && response.body() != null){
                        val data = response.body()
                        Utils.showToast(data?.response?.message, drawerActivity)
                        // setPointsSuccess receives amountPoints, the value sent as
                        // pointsToApplyInCash, so that is what the summary shows and subtracts.
                        setPointsSuccess(amountPoints)
                        hideSheetDialog()
                        // After success, the cancel row is hidden and the apply label shown again.
                        tvPointsCancel?.visibility = View.GONE
                        vPointsCancel?.visibility = View.GONE
                        ivPointsCancelCheck?.visibility = View.GONE
                        tvPointsApply?.visibility = View.VISIBLE
                    } else {
                        try {
                            if (response.errorBody() != null) { // -- In case of failure
                                // For points, the server's message sits under response, not under
                                // error as it does for promos.
                                val error = JSONObject(response.errorBody()!!.string()).optJSONObject("response")
                                // getString throws a JSONException when "message" is missing,
                                // which falls through to the generic points error below.
                                val data = error?.getString("message")
                                if (data != null) {
                                    setPointsError(data)
                                } else {
                                    setPointsError(drawerActivity?.getString(R.string.text_points_apply_error)!!)
                                }
                            } else {
                                setPointsError(drawerActivity?.getString(R.string.text_points_apply_error)!!)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            setPointsError(drawerActivity!!.getString(R.string.text_points_apply_error))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            setPointsError(drawerActivity!!.getString(R.string.text_points_apply_error))
                        }
                    }
                }
                // A network failure only hides the progress dialog; no points error is shown.
                override fun onFailure(call: Call<BaseResponse<ApplyTokensPointResponse>>, t: Throwable) {
                    AppLog.throwable("MapFragment", t)
                    Utils.hideCustomProgressDialog()
                }
            })
        } catch (e: JSONException) {
            Utils.hideCustomProgressDialog()
            AppLog.exception("MapFragmentApp", e)
        }
    }

    /**
     * Paints a red border on the view for tipPosition without first resetting the others.
     * selectGenericTip later restores the purple highlight.
     */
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

    /**
     * Repaints the chosen tip in purple through selectTip with -1, so no amount or wallet check
     * runs again.
     */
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

    /**
     * Tip clicks call this with a real position, and the repaint helpers call it with -1.
     */
    fun selectTip(tv: TextView?, position: Int) {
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
                tipAmount = Utils.twoDigitDouble(if (position == 5) 0.0 else tipsOptions!![position].amount ?: 0.0)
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

    /**
     * Custom tip sheet. As the user types, it shows the amount due plus the custom tip and checks
     * the cap.
     */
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
            // An earlier custom tip is shown again with the cap check applied at once. A tip of 0
            // leaves the field empty and Accept in its layout state.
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
                // Recorded before the edit so onTextChanged can skip a change that would add a
                // second separator: true when the field already holds a dot, and kept there only
                // when the new text holds a second dot or comma.
                isInvalidFormat = etAmount!!.text.toString().contains(".")
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Example: with the field at 1.5, typing a comma gives 1.5, and two separators, so
                // the edit is skipped. Typing a digit instead gives 1.55, one separator, and it
                // goes through.
                isInvalidFormat = isInvalidFormat && charSequence.count { it == '.' || it == ',' } > 1
                if (!isInvalidFormat) {
                    var text = charSequence.toString().trim { it <= ' ' }
                    // Commas count as decimal points, so 2,5 is read as 2.5.
                    text = text.replace(",".toRegex(), ".")
                    // A lone separator, minus or slash counts as 0 instead of being parsed.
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
                // After Accept, the custom view shows the accepted amount in two-digit form.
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

    /**
     * Reports the full selection back to the host: payment type, card position, fare and cash
     * amounts, promo fields, tip, cashback and points.
     */
    abstract fun onSelect(paymentType: Int, paymentAlternativeSelected: Int, selectedCardPosition: Int, textCash: String, newFareEstimate: Double, amountCash: Double, promoSelected: PromoResponse?, promoCodeName: String?, promoCodeId: String?, promoCodeValue: Double, promoCodeDiscount: Double, promoCodeType: Double, tipPos: Int, tipAmt: Double, useCashback: Boolean, promoCodePreApplied: Boolean, pointsAmt: Double, pointsUsd : Double);

    /**
     * Called when the add-card row is tapped.
     */
    abstract fun goToAddCard()

    /** Opens the mobile-payment form for the amount in bolivares; the map and trip screens set it. */
    var onGoToAddMobilePay: ((String) -> Unit)? = null

    /**
     * Receives the activity's card list, or an empty list when there is none.
     */
    abstract fun goToRecharge(cardList: ArrayList<Card>)

    /**
     * Called by setPromoCodeSuccess before the fare is recomputed.
     */
    abstract fun updatePromoMapFragment()

    /**
     * Called after a successful balance refresh in creditCard, before the totals are recomputed.
     */
    abstract fun updateMapFragment()

    /**
     * Enables the custom tip Accept button and gives it the active colors.
     */
    private fun enableButtonTip(btn: Button) {
        btn.isEnabled = true
        btn.setBackgroundResource(R.drawable.selector_rect_shape_blue)
        val color = drawerActivity?.resources?.getColor(R.color.white, null)
        // Throws if drawerActivity is null, so the activity must be set before the tip buttons are
        // styled.
        color!!
        btn.setTextColor(color)
    }

    private fun unableButtonTip(btn: Button) {
        btn.isEnabled = false
        btn.setBackgroundResource(R.drawable.bg_gray_regular_round)
        val color = drawerActivity?.resources?.getColor(R.color.text_more_light, null)
        // Same requirement as enableButtonTip: a null drawerActivity throws here.
        color!!
        btn.setTextColor(color)
    }

    /** extras are read by the event: for C2P_Associated the bank, phone code, phone, ID type, ID and alias. */
    fun callEventCleverTap(eventName: String, vararg extras: String?) {
        // The event helper gets the activity, the current trip and the preference helper, with the
        // other options null or false and any extras passed along.
        CleverTapUtils.eventAction(
            drawerActivity,
            eventName,
            drawerActivity?.currentTrip ,
            drawerActivity?.preferenceHelper,
            null, null, null, false, false, *extras
        )
    }

    // Direct debit: the rider's saved bank accounts, one of them chosen for the trip, or an
    // account used for this payment only (bankTemporal).

    /** Direct debit as the server's payment methods give it, with the instructions its form shows. */
    var paymentDebit: PaymentMethod? = null
    /**
     * Set when a saved account is chosen. Choosing bankTemporal leaves it as it was.
     */
    var selectedDebitId: String? = null
    /**
     * Account used only for this payment. Choosing a saved account clears it.
     */
    var bankTemporal: BankAccount? = null
    var debitDialog: DebitDialog? = null
    private var debitListDialog: DebitListDialog? = null
    private var debitAdapter: DebitListAdapter? = null
    /**
     * Filled by the banks answer and handed to the debit form for its bank choices.
     */
    private val banks = ArrayList<Bank>()
    /**
     * Saved accounts from the debits answer. selectDebit(id) looks the account up here.
     */
    private val bankAccounts = ArrayList<BankAccount?>()

    /** The debit form: a new account, or with isEditable the account given, to edit or delete. */
    fun showDebitDialog(isEditable: Boolean, bankAccount: BankAccount?, info: InfoDebit?) {
        if (debitDialog?.isShowing == true) return
        debitDialog = ShowDebitDialog(isEditable, bankAccount, info, this, drawerActivity, banks)
        debitDialog?.show()
    }

    private fun showDebitListDialog() {
        if (debitListDialog?.isShowing == true) return
        debitListDialog = ShowDebitListDialog(bankAccounts, this, drawerActivity)
        debitListDialog?.show()
    }

    override fun selectDebit(id: String) {
        // An id with no matching account gives null, and null selects debit with bankTemporal.
        selectDebit(bankAccounts.firstOrNull { it?.id == id })
    }

    /** Chooses direct debit with the saved account given, or with bankTemporal when it is null. */
    fun selectDebit(bankAccount: BankAccount?) {
        if (bankAccount != null) {
            selectedDebitId = bankAccount.id
            bankTemporal = null
        }
        // Debit writes its code into the alternative slot in alternative mode, like the other
        // methods.
        if (isSelectAlternative) paymentAlternativeSelected = PaymentMethodType.DEBIT.id else paymentSelected = PaymentMethodType.DEBIT.id
        deselectWallet()
        setCheckedCash(false)
        setCheckedPos(false)
        setCheckedPagoMobile(false)
        cardAdapter?.setUnChecked()
        // The method is reported last, after the other methods are cleared, so a promo tied to
        // debit can replace the current one. Enabling the button and recomputing the totals are
        // left to selectedPaymentMethod.
        paymentMethodSelected(PaymentMethodType.DEBIT)
    }

    /** Once a method is chosen, the choice can be confirmed with the totals it gives. */
    fun selectedPaymentMethod() {
        enableButton()
        updateAmounts()
    }

    /** The debit card of the personal methods, and the view model's answers that fill it. */
    private fun initDebit(container: ViewGroup?) {
        // The card is attached to the container only when one is given. Without a container it is
        // inflated but not placed.
        val debit = ItemPaymentMethodDebitBinding.inflate(layoutInflater, container, container != null)
        debitAdapter = DebitListAdapter(drawerActivity, this)
        debit.rvDebit.layoutManager = LinearLayoutManager(context)
        debit.rvDebit.adapter = debitAdapter
        debit.tvAddDebit.setOnClickListener { showDebitDialog(false, null, paymentDebit?.info) }
        debit.tvEditDebit.setOnClickListener { showDebitListDialog() }
        // Debit stays visible unless the answer marks it inactive. A null flag or no answer keeps
        // it shown.
        debit.cvDebit.visibility = if (paymentDebit?.isActive == false) View.GONE else View.VISIBLE
        // The observers follow the activity's lifecycle, so they stay registered for as long as
        // the activity does, not only while this dialog is showing.
        viewModel.banksResponse.observe(drawerActivity) { banks.clear(); banks.addAll(it) }
        viewModel.debitsResponse.observe(drawerActivity) { list ->
            bankAccounts.clear()
            bankAccounts.addAll(list ?: emptyList())
            debitAdapter?.debitList = list ?: emptyList()
            debit.tvEditDebit.visibility = if (bankAccounts.isEmpty()) View.GONE else View.VISIBLE
            debitListDialog?.refreshList(bankAccounts)
        }
        viewModel.debitsAddResponse.observe(drawerActivity) { account ->
            debitDialog?.dismiss()
            // After an account is added, the saved list is fetched again, and the new account
            // becomes the debit choice when one came back.
            viewModel.getDebit(drawerActivity, drawerActivity.preferenceHelper)
            if (account != null) selectDebit(account)
            // The button and totals are refreshed even when no account came back.
            selectedPaymentMethod()
        }
        viewModel.debitsUpdateResponse.observe(drawerActivity) {
            debitDialog?.dismiss()
            viewModel.getDebit(drawerActivity, drawerActivity.preferenceHelper)
        }
        viewModel.paymentMethodsResponse.observe(drawerActivity) { methods ->
            paymentDebit = methods?.paymentMethods?.firstOrNull { it.id == PaymentMethodType.DEBIT.id }
            debit.cvDebit.visibility = if (paymentDebit?.isActive == false) View.GONE else View.VISIBLE
        }
        // The three requests start together, and their answers arrive through the observers above.
        viewModel.getBanks(drawerActivity, drawerActivity.preferenceHelper)
        viewModel.getDebit(drawerActivity, drawerActivity.preferenceHelper)
        viewModel.getPaymentMethods(drawerActivity, drawerActivity.preferenceHelper, quotation?.quotationId, serviceSelected?.typeId, trip?.id)
    }

    private fun getPromoCodeByPaymentMethod() {
        val apiInterface = ApiClient()
            .changeApiBaseUrl("https://api.service.example/", drawerActivity)
            .create(ApiInterface::class.java)

        // Falls back from the selected service to the trip, then to the stored id; an empty string
        // is sent when none is known.
        val serviceTypeId = serviceSelected?.serviceTypeId
            ?: trip?.serviceTypeId
            ?: this.serviceTypeId
            ?: ""

        val body = CheckPromoCodeByPaymentMethodsBody(
            serviceTypeId,
            quotationId = quotation?.quotationId,
            tripId = trip?.id
        )
        val token = "Bearer ${drawerActivity?.preferenceHelper?.jwt}"

        // Runs in this dialog's CoroutineScope; the progress dialog is hidden in finally so it
        // closes on success, failure and exception alike.
        launch {
            Utils.showCustomProgressDialog(drawerActivity, false)

            try {
                // The request runs on the IO dispatcher, and the code after it resumes on the main
                // thread of this scope.
                val response = withContext(Dispatchers.IO) {
                    apiInterface.checkPromoCodeByPaymentMethod(token, body)
                }

                // HTTP failure, a missing body and a response with success false all end in the
                // catch below, which shows the message as a toast and leaves the previous promo
                // list unchanged.
                if (!response.isSuccessful) {
                    throw Exception(
                        response.message().takeIf { it.isNullOrEmpty().not() }
                            ?: "Error en la solicitud"
                    )
                }

                val checkPromoCodeResponse = (response.body()
                    ?: throw Exception("No se pudo obtener el body de la respuesta")).response

                if (!checkPromoCodeResponse.success) {
                    throw Exception(checkPromoCodeResponse.message)
                }

                // Only entries with applyThisPromoCode are kept, and the same list is pushed to
                // all four discount views so they stay consistent with paymentMethodSelected.
                promoCodeByPaymentMethods =
                    checkPromoCodeResponse.promoCodeByPaymentMethods.filter { it.applyThisPromoCode }
                discountByCard?.setPromoCodeByPaymentMethodList(promoCodeByPaymentMethods)
                discountByMobilePayment?.setPromoCodeByPaymentMethodList(promoCodeByPaymentMethods)
                discountByCash?.setPromoCodeByPaymentMethodList(promoCodeByPaymentMethods)
                discountByPos?.setPromoCodeByPaymentMethodList(promoCodeByPaymentMethods)

            } catch (e: Exception) {
                Utils.showToast(e.message, drawerActivity as Context?)
                AppLog.exception("MainDrawerActivity", e)
            } finally {
                Utils.hideCustomProgressDialog()
            }
        }
    }

    /**
     * Matches the chosen method against the list kept by getPromoCodeByPaymentMethod; with an
     * empty list no method-specific promo is found and only the pre-applied code can be restored.
     */
    private fun paymentMethodSelected(it: PaymentMethodType) {
        // Called on every method choice. The lookup compares the method's id with each entry's
        // payment method.
        promoCodeByPaymentMethod =
            promoCodeByPaymentMethods.firstOrNull { promo -> promo.paymentMethod == it.id }

        val preApplied = preApplyPromoCode
        // The method has no promo of its own but one was pre-applied, so the current promo is
        // cancelled first and the pre-applied one is put back, keeping a method-specific discount
        // from sticking after the user switches method.
        if (promoCodeByPaymentMethod == null && preApplied != null) {
            // Cancelling writes -1 to the promo preferences and recomputes the fare before the
            // restore below.
            setPromoCodeCancel()

            // During a trip the stored promo values are set directly; outside a trip the code is
            // re-applied against newFareEstimate so the discount is recomputed for the selected
            // method.
            if (isTrip) {
                setPromoCodeSuccess(
                    preApplyPromoCode?.promoCode,
                    preApplyPromoCode?.promoId,
                    preApplyPromoCode?.promoValue ?: 0.0,
                    preApplyPromoCode?.discount ?: 0.0,
                    preApplyPromoCode?.promoType ?: 0.0,
                )
            } else {
                promoCodeApply(
                    preApplied.promoCode ?: "",
                    newFareEstimate,
                    isTrip = isTrip,
                    isRemovePoints = true,
                    paymentMethodType = it,
                )
            }
        } else if (promoCodeByPaymentMethod != null) {
            // Saves the promo active before the first method-specific swap, only once, so that
            // choosing a method without its own promo can later restore it. If no promo was
            // active, the saved fields are null or 0.0.
            if (preApplyPromoCode == null)
                preApplyPromoCode = PromoResponse(
                    promoId = promoCodeId,
                    promoCode = promoCodeName,
                    promoValue = promoCodeValue,
                    promoType = promoCodeType,
                    estimatedFare = newFareEstimate,
                    discount = promoCodeDiscount
                )

            if (isTrip) {
                setPromoCodeSuccess(
                    promoCodeByPaymentMethod!!.promoCode,
                    promoCodeByPaymentMethod!!.promoId,
                    promoCodeByPaymentMethod!!.promoValue,
                    promoCodeByPaymentMethod!!.discount,
                    promoCodeByPaymentMethod!!.promoType.toDouble(),
                )
            } else
                promoCodeApply(
                    promoCodeByPaymentMethod!!.promoCode,
                    newFareEstimate,
                    isTrip = isTrip,
                    isRemovePoints = true,
                    paymentMethodType = it,
                )
        }

    }

}

/*
 * Shows the driver's wallet balance and saved cards, and lets the driver pick a default card,
 * delete a card, add one on another screen, and top up the wallet. onCreate builds the card list,
 * fetches cards and balance through creditCard, and sets up Stripe along with a Radar session. A
 * Stripe top-up goes from the amount bottom sheet to createStripePaymentIntent, then to
 * stripe.confirmPayment, then back through onActivityResult to addWalletAmount, which asks the
 * server to credit the wallet. cardList is shared between the adapter and every network callback
 * and is always changed in place. amountRecharge, selectedCardPosition and providerWallet carry
 * values from one step of this flow to a later one.
 */
package com.obvivio.driver

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.RadarSession
import com.stripe.android.model.StripeIntent
import com.obvivio.driver.adapter.CardAdapter
import com.obvivio.driver.components.CustomDialogBigLabel
import com.obvivio.driver.components.CustomMobilePayDialog
import com.obvivio.driver.components.CustomSuccessfulRechargeDialog
import com.obvivio.driver.models.datamodels.Card
import com.obvivio.driver.models.responsemodels.AddWalletResponse
import com.obvivio.driver.models.responsemodels.CardsResponse
import com.obvivio.driver.models.responsemodels.IsSuccessResponse
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.DecimalDigitsInputFilter
import com.obvivio.driver.utils.Utils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles clicks from all four top-level views itself, because onCreate registers this activity as
 * their click listener. It also receives the network, GPS and admin-approval callbacks that are
 * registered in onResume.
 */
class PaymentActivityDriver : BaseAppCompatActivityDriver() {

    private var rcvCards: RecyclerView? = null
    /**
     * This is the same list instance the adapter receives in initCardList. Callbacks change it in
     * place and then notify the adapter, so it must never be replaced with a new list.
     */
    private var cardList: ArrayList<Card>? = null
    private var cardAdapter: CardAdapter? = null
    /**
     * When true, a successful card selection also closes this screen.
     */
    private var isFromInvoice = false
    /**
     * A new sheet replaces this one on each call to showAddBottomSheetDialog. The sheet's own
     * click handler dismisses it through this field.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set asynchronously by createStripeSession. addWalletAmount refuses to credit the wallet
     * while this is still null.
     */
    private var radarSession: RadarSession? = null
    private var tvWalletAmount: TextView? = null
    private var tvHaveToAddWallet: TextView? = null
    /**
     * The last balance returned by the server. A negative value shows the debt warning and
     * pre-fills the top-up amount.
     */
    private var providerWallet = 0.0
    /**
     * Written by createStripePaymentIntent before the payment starts. addWalletAmount reads it
     * after Stripe confirms, to show the requested amount in the success dialog.
     */
    private var amountRecharge = 0.0
    /**
     * Currency prefix used in the over-limit message and in the success dialog.
     */
    private var symbol: String? = null
    /**
     * Kept so that openMobilePayDialog can refuse to open a second dialog while one is still
     * showing.
     */
    private var customMobilePayDialog: CustomMobilePayDialog? = null
    /**
     * Created in initStripePayment. Until then, the null-safe calls on it do nothing.
     */
    private var stripe: Stripe? = null

    override fun isValidate(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_driver)

        initToolBar()
        setTitleOnToolbar(getString(R.string.text_payments))
        setColorToolbarIcon(R.color.color_gray_neutral)

        val cReload = findViewById<ConstraintLayout>(R.id.cReload)
        tvWalletAmount = findViewById(R.id.tvWalletAmount)
        val llPagoMobile = findViewById<LinearLayout>(R.id.llPagoMobile)
        rcvCards = findViewById(R.id.card_recycler_view)
        tvHaveToAddWallet = findViewById(R.id.tvHaveToAddWallet)
        val llAddCard = findViewById<LinearLayout>(R.id.llAddCard)
        val btnWalletHistory = findViewById<TextView>(R.id.btnWalletHistory)

        cReload.setOnClickListener(this)
        llPagoMobile.setOnClickListener(this)
        llAddCard.setOnClickListener(this)
        btnWalletHistory.setOnClickListener(this)

        // The mobile-pay entry is shown only when the preference flag is on.
        // preferenceHelperDriver must already be non-null at this point.
        llPagoMobile.visibility = if (preferenceHelperDriver!!.isPmDriverActive) View.VISIBLE else View.GONE
        btnWalletHistory.text = Utils.underText(getString(R.string.text_wallet_history))

        // Must exist before initCardList, which passes it to the adapter with a non-null
        // assertion.
        cardList = ArrayList()
        symbol = ""

        // The stored currency replaces the default only when it is set and non-empty.
        if (!preferenceHelperDriver?.currency.isNullOrEmpty()) {
            symbol = preferenceHelperDriver?.currency
        }

        // The adapter is attached before the asynchronous card fetch starts, so the fetched cards
        // have somewhere to show. initStripePayment then creates the Stripe client and requests
        // the Radar session that top-ups need.
        initCardList()
        creditCard()
        initStripePayment()
        // ✅ NO inicializar customMobilePayDialog aquí, solo cuando se use
    }

    /**
     * Listeners are registered again each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        setAdminApprovedListener(this)
        setConnectivityListener(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun goWithBackArrow() {
        onBackPressed()
    }

    /**
     * Option 5 sends the sheet's accept button to the mobile-pay route. The add-card screen starts
     * with request code 33, which onActivityResult checks for when deciding whether to reload the
     * cards.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cReload -> creditCard()
            R.id.llPagoMobile -> showAddBottomSheetDialog(5)
            R.id.btnWalletHistory -> goToWalletHistoryActivity()
            R.id.llAddCard -> startActivityForResult(Intent(this, AddCardActivityDriver::class.java), 33)
        }
    }

    /**
     * Two independent checks run here. A successful return from the add-card screen reloads the
     * cards. Every result is also handed to the Stripe SDK, which decides whether it belongs to
     * its own payment-confirmation flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 33 && resultCode == RESULT_OK) {
            creditCard()
        }

        stripe?.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                val paymentIntent = result.intent
                val paymentIntentId = paymentIntent.id

                // The progress dialog opened by createStripePaymentIntent stays up through
                // confirmation. Succeeded passes it on to addWalletAmount, and the other listed
                // statuses hide it and show a toast. Statuses that are not listed fall into an
                // empty branch.
                when (paymentIntent.status) {
                    StripeIntent.Status.Succeeded -> addWalletAmount(paymentIntentId)
                    StripeIntent.Status.RequiresPaymentMethod -> {
                        Utils.hideCustomProgressDialog()
                        Utils.showToast(getString(R.string.error_payment_auth), this@PaymentActivityDriver)
                    }
                    StripeIntent.Status.Canceled -> {
                        Utils.hideCustomProgressDialog()
                        Utils.showToast(getString(R.string.error_payment_cancel), this@PaymentActivityDriver)
                    }
                    StripeIntent.Status.Processing -> {
                        Utils.hideCustomProgressDialog()
                        Utils.showToast(getString(R.string.error_payment_processing), this@PaymentActivityDriver)
                    }
                    else -> {}
                }
            }

            // A Stripe error hides the progress dialog and shows the exception message.
            override fun onError(e: Exception) {
                Utils.hideCustomProgressDialog()
                Utils.showToast(e.message, this@PaymentActivityDriver)
            }
        })
    }

    /**
     * Fetches the saved cards, the wallet balance and the recharge limit for the current driver.
     * On success it refills cardList, stores the limit and the balance in preferences, updates the
     * balance text and the debt warning, and redraws the list through the default card. For
     * example, a wallet of -12.5 shows the warning and later pre-fills 12.5 in the top-up sheet.
     */
    private fun creditCard() {
        Utils.showCustomProgressDialog(this, false)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("type", 11)
            jsonObject.put("user_id", preferenceHelperDriver?.providerId)
            jsonObject.put("token", preferenceHelperDriver?.driverSessionToken)
            val apiInterface = ApiClient.getClient(this).create(ApiInterface::class.java)
            apiInterface.getCards(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(object : Callback<CardsResponse> {
                override fun onResponse(call: Call<CardsResponse>, response: Response<CardsResponse>) {
                    if (parseContent!!.isSuccessful(response, false)) {
                        val cardsResponse = response.body()
                        if (cardsResponse != null && cardsResponse.isSuccess) {
                            // Stored as a preference, which the top-up sheet later reads back as a
                            // string and converts before comparing it to the entered amount.
                            preferenceHelperDriver?.putRechargeLimitPmDriver(cardsResponse.rechargeLimitPmDriver)
                            // Clearing and refilling keeps the list instance that the adapter
                            // holds.
                            cardList?.clear()
                            cardList?.addAll(cardsResponse.card)

                            // Only a strictly negative balance shows the warning, so a balance of
                            // exactly 0 hides it.
                            tvHaveToAddWallet?.visibility = if (cardsResponse.wallet < 0) View.VISIBLE else View.GONE
                            providerWallet = cardsResponse.wallet
                            preferenceHelperDriver?.putWalletProvider(providerWallet)

                            // The balance text is the formatted amount, then a space, then the
                            // currency code sent by the server.
                            val wallet = Utils.twoDigitString(this@PaymentActivityDriver, cardsResponse.wallet) +
                                    " " + cardsResponse.walletCurrencyCode
                            tvWalletAmount?.text = wallet

                            // Scans for the first card whose isDefault is 1 and stops there. If
                            // several cards are marked default, only the first is used to trigger
                            // the redraw.
                            val cardsCount = cardList!!.size
                            if (cardsCount > 0) {
                                var index = 0
                                while (index < cardsCount) {
                                    if (cardList?.get(index)?.isDefault == 1) {
                                        selectCardDataModify(index)
                                        break
                                    }
                                    index++
                                }
                            }
                        }
                    }
                    // The progress dialog is hidden whether or not the HTTP response passes
                    // isSuccessful. On a transport failure, onFailure hides it as well.
                    Utils.hideCustomProgressDialog()
                }

                override fun onFailure(call: Call<CardsResponse>, t: Throwable) {
                    AppLog.handleThrowable("PaymentActivityDriver", t)
                    Utils.hideCustomProgressDialog()
                }
            })
        } catch (e: JSONException) {
            AppLog.handleException("ViewPaymentActivity", e)
        }
    }

    /**
     * The anonymous adapter subclass sends row selections to selectCard and remove taps to the
     * delete confirmation dialog.
     */
    private fun initCardList() {
        val layoutManager = LinearLayoutManager(this)
        rcvCards?.setHasFixedSize(true)
        rcvCards?.layoutManager = layoutManager
        cardAdapter = object : CardAdapter(this, cardList!!) {
            override fun onSelected(pos: Int) {
                // The position is stored first because the response callback of selectCard reads
                // selectedCardPosition, not the card id, to mark the new default.
                selectedCardPosition = pos
                selectCard(cardList?.get(pos)?.id)
            }

            override fun onClickRemove(pos: Int) {
                openDeleteCard(pos)
            }
        }
        rcvCards?.adapter = cardAdapter
    }

    /**
     * Asks the server to make the given card the default. On success it moves the default mark
     * locally, redraws the list and opens the top-up sheet in its Stripe mode. On failure it hides
     * the progress dialog and shows the server error code, or the HTTP status if the response
     * itself failed.
     */
    private fun selectCard(cardId: String?) {
        Utils.showCustomProgressDialog(this, false)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("type", 11)
            jsonObject.put("user_id", preferenceHelperDriver?.providerId)
            jsonObject.put("card_id", cardId)
            jsonObject.put("token", preferenceHelperDriver?.driverSessionToken)
            val apiInterface = ApiClient.getClient(this).create(ApiInterface::class.java)
            apiInterface.setSelectedCard(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(object : Callback<IsSuccessResponse> {
                override fun onResponse(call: Call<IsSuccessResponse>, response: Response<IsSuccessResponse>) {
                    if (parseContent!!.isSuccessful(response, false)) {
                        if (response.body() != null && response.body()!!.isSuccess) {
                            // Clearing every flag first keeps exactly one card marked default.
                            for (card in cardList!!) {
                                card.isDefault = 0
                            }
                            cardList?.get(selectedCardPosition)?.isDefault = 1
                            selectCardDataModify(selectedCardPosition)
                            // Any option other than 5 sends the sheet's accept button to
                            // createStripePaymentIntent.
                            showAddBottomSheetDialog(0)
                            if (isFromInvoice) onBackPressed()
                            Utils.hideCustomProgressDialog()
                        } else {
                            Utils.hideCustomProgressDialog()
                            if (response.body() != null) {
                                Utils.showErrorToast(response.body()!!.errorCode, this@PaymentActivityDriver)
                            }
                        }
                    } else {
                        Utils.showErrorToast(response.code(), this@PaymentActivityDriver)
                        Utils.hideCustomProgressDialog()
                    }
                }

                override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
                    AppLog.handleThrowable("PaymentActivityDriver", t)
                    Utils.hideCustomProgressDialog()
                }
            })
        } catch (e: JSONException) {
            AppLog.handleException("ViewPaymentActivity", e)
        }
    }

    /**
     * Called from the delete confirmation dialog with an index into cardList. The index is read
     * again when the response arrives, so it must still point at the same card then.
     */
    fun deleteCard(position: Int) {
        Utils.showCustomProgressDialog(this, false)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("type", 11)
            jsonObject.put("card_id", cardList?.get(position)?.id)
            jsonObject.put("token", preferenceHelperDriver?.driverSessionToken)
            jsonObject.put("user_id", preferenceHelperDriver?.providerId)
            val apiInterface = ApiClient.getClient(this).create(ApiInterface::class.java)
            apiInterface.deleteCard(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(object : Callback<IsSuccessResponse> {
                override fun onResponse(call: Call<IsSuccessResponse>, response: Response<IsSuccessResponse>) {
                    if (parseContent!!.isSuccessful(response, false)) {
                        if (response.body() != null && response.body()!!.isSuccess) {
                            // Read before removeAt, because after removal this index holds a
                            // different card.
                            val wasDefaultCard = cardList?.get(position)?.isDefault == 1
                            cardList?.removeAt(position)
                            cardAdapter?.notifyItemRemoved(position)
                            Utils.hideCustomProgressDialog()
                            // If the deleted card was the default and cards remain, the first card
                            // becomes the new default through selectCard. Example: deleting index
                            // 0 from [A (default), B] leaves [B], and selectCard(B.id) then also
                            // opens the top-up sheet.
                            if (wasDefaultCard && !cardList.isNullOrEmpty()) {
                                selectedCardPosition = 0
                                selectCard(cardList?.get(selectedCardPosition)?.id)
                            }
                        } else {
                            Utils.hideCustomProgressDialog()
                            // Error code 464 opens the pending-payment dialog, which offers to
                            // email support. Any other error code becomes a toast.
                            if (response.body() != null && response.body()!!.errorCode == 464) {
                                openPendingPaymentDialog()
                            } else {
                                Utils.showErrorToast(response.body()!!.errorCode, this@PaymentActivityDriver)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
                    AppLog.handleThrowable("PaymentActivityDriver", t)
                    Utils.hideCustomProgressDialog()
                }
            })
        } catch (e: JSONException) {
            AppLog.handleException("ViewPaymentActivity", e)
        }
    }

    /**
     * Redraws every row so that changes to the isDefault flags become visible.
     */
    private fun selectCardDataModify(pos: Int) {
        cardList?.get(pos)
        cardAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds a new top-up sheet on each call. After validation, option 5 opens the mobile-pay
     * dialog and any other value starts a Stripe payment. The accept button is enabled only while
     * the amount field has text.
     */
    private fun showAddBottomSheetDialog(type: Int) {
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        bottomSheetDialog!!.setContentView(R.layout.bottom_add_wallet_driver)

        val etAmount = bottomSheetDialog!!.findViewById<EditText>(R.id.etAmount)
        val tvMaxLimitRecharge = bottomSheetDialog!!.findViewById<TextView>(R.id.tvMaxLimitRecharge)
        val btnAccept = bottomSheetDialog!!.findViewById<Button>(R.id.btnAccept)

        etAmount?.apply {
            filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2))
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The watcher is added before the pre-fill below, so setting the debt amount
                    // also enables the accept button.
                    btnAccept?.let {
                        if (s.toString().isEmpty()) unableButtonAddWallet(it) else enableButtonAddWallet(it)
                    }
                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {}
            })

            // With a balance of -12.5, the amount 12.5 is formatted and placed in the field as a
            // suggested payment.
            if (providerWallet < 0.0) {
                val amount = -providerWallet
                if (amount > 0.0) setText(Utils.twoDigitString(this@PaymentActivityDriver, amount))
            }
        }

        btnAccept?.setOnClickListener {
            etAmount?.let { editText ->
                val amount = editText.text.toString().trim { it <= ' ' }
                val sanitizedAmount = amount.replace(",".toRegex(), ".")

                // Only an empty field or the exact text "0" closes the sheet without paying.
                // "0.00" still passes this check.
                if (sanitizedAmount.isEmpty() || sanitizedAmount == "0") {
                    bottomSheetDialog?.dismiss()
                    return@setOnClickListener
                }

                try {
                    val doubleAmount = sanitizedAmount.toDouble()
                    // The limit comes from the preference stored by creditCard, with the same
                    // comma-to-dot conversion. If either the amount or the limit cannot be parsed,
                    // the catch below leaves the sheet open with no message.
                    val rechargeLimit = preferenceHelperDriver?.rechargeLimitPmDriver
                        ?.replace(",".toRegex(), ".")!!
                        .toDouble()

                    tvMaxLimitRecharge?.visibility = View.GONE

                    // Example: a limit of "100,00" becomes 100.0, so an amount of 150 shows the
                    // limit message and keeps the sheet open for a new amount.
                    if (doubleAmount > rechargeLimit) {
                        tvMaxLimitRecharge?.visibility = View.VISIBLE
                        val formattedLimit = Utils.twoDigitString(this@PaymentActivityDriver, rechargeLimit)
                        tvMaxLimitRecharge?.text = getString(R.string.text_max_limit_recharge, symbol + formattedLimit)
                        return@setOnClickListener
                    }

                    if (type == 5) {
                        openMobilePayDialog(doubleAmount)
                    } else {
                        createStripePaymentIntent(doubleAmount)
                    }

                    // The sheet closes only after a payment route has started.
                    bottomSheetDialog?.dismiss()

                } catch (e: NumberFormatException) {
                }
            } ?: bottomSheetDialog?.dismiss()
        }

        bottomSheetDialog?.show()
    }

    /**
     * Restores the accept button's enabled state and its blue style.
     */
    fun enableButtonAddWallet(btnAddWallet: Button) {
        btnAddWallet.isEnabled = true
        btnAddWallet.setBackgroundResource(R.drawable.selector_rect_shape_blue_driver)
        btnAddWallet.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    }

    /**
     * Disables the accept button and gives it its gray style.
     */
    fun unableButtonAddWallet(btnAddWallet: Button) {
        btnAddWallet.isEnabled = false
        btnAddWallet.setBackgroundResource(R.drawable.bg_gray_regular_round_driver)
        btnAddWallet.setTextColor(ResourcesCompat.getColor(resources, R.color.color_method_gray_dark, null))
    }

    /**
     * The positive button opens an email to the contact address in preferences. That address must
     * be non-null.
     */
    private fun openPendingPaymentDialog() {
        val dialog = object : CustomDialogBigLabel(
            this@PaymentActivityDriver,
            getString(R.string.text_payment_pending),
            getString(R.string.error_code_464),
            getString(R.string.text_email),
            getString(R.string.text_cancel),
            false) {
            override fun positiveButton() {
                dismiss()
                contactUsWithEmail(preferenceHelperDriver!!.contactUsEmail!!)
            }
            override fun negativeButton() {
                dismiss()
            }
            override fun switchButton() {}
        }
        dialog.show()
    }

    /**
     * Called after Stripe reports success. It sends the payment intent id, with the Radar session
     * id as a separate argument, so the server can credit the wallet. On success it stores and
     * shows the new balance, updates the debt warning and shows amountRecharge in the success
     * dialog.
     */
    private fun addWalletAmount(paymentIntentId: String?) {
        if (radarSession != null) {
            Utils.showCustomProgressDialog(this, false)
            val jsonObject = JSONObject()
            try {
                jsonObject.put("type", 11)
                jsonObject.put("payment_intent_id", paymentIntentId)
                jsonObject.put("user_id", preferenceHelperDriver?.providerId)
                jsonObject.put("token", preferenceHelperDriver?.driverSessionToken)
                val apiInterface = ApiClient.getClient(this).create(ApiInterface::class.java)
                apiInterface.addWalletAmount(ApiClient.makeJSONRequestBody(jsonObject), radarSession!!.id).enqueue(object : Callback<AddWalletResponse> {
                    override fun onResponse(call: Call<AddWalletResponse>, response: Response<AddWalletResponse>) {
                        // The dialog is hidden before any checks, so every response path leaves it
                        // closed.
                        Utils.hideCustomProgressDialog()
                        if (parseContent!!.isSuccessful(response, false)) {
                            if (response.body() != null && response.body()!!.isSuccess) {
                                preferenceHelperDriver?.putWalletProvider(response.body()!!.wallet)
                                tvWalletAmount?.text = Utils.twoDigitString(this@PaymentActivityDriver, response.body()!!.wallet) + " " + response.body()?.walletCurrencyCode
                                tvHaveToAddWallet?.visibility = if (response.body()!!.wallet < 0) View.VISIBLE else View.GONE
                                openSuccessfulRechargeDialog(amountRecharge)
                            } else {
                                // A body that reports failure shows the HTTP status code in a
                                // toast.
                                Utils.showErrorToast(response.code(), this@PaymentActivityDriver)
                            }
                        }
                    }

                    override fun onFailure(call: Call<AddWalletResponse>, t: Throwable) {
                        AppLog.handleThrowable("PaymentActivityDriver", t)
                        Utils.hideCustomProgressDialog()
                    }
                })
            } catch (e: JSONException) {
                AppLog.handleException("ViewPaymentActivity", e)
                Utils.hideCustomProgressDialog()
            }
        } else {
            // With no Radar session, no request is sent. The dialog is closed and a toast is
            // shown.
            Utils.hideCustomProgressDialog()
            Utils.showToast("No existe sesion valida para guardar la tarjeta", this)
        }
    }

    /**
     * Shows the recharged amount with the currency symbol. Accepting only closes the dialog.
     */
    private fun openSuccessfulRechargeDialog(amount: Double) {
        val dialog = object : CustomSuccessfulRechargeDialog(this@PaymentActivityDriver, symbol, amount) {
            override fun onAccept() {
                dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Converts the amount by multiplying it by the stored rateBCV value. For example, 10 with a
     * rate of "36.5" gives 365.0, and both figures are passed to the dialog.
     */
    private fun openMobilePayDialog(dollarAmount: Double) {
        // A dialog that is already showing is left alone, which stops repeated taps from stacking
        // dialogs.
        if (customMobilePayDialog != null && customMobilePayDialog!!.isShowing) {
            return
        }
        val rateBCV = preferenceHelperDriver?.rateBCV
        val amount = dollarAmount * rateBCV!!.toDouble()
        customMobilePayDialog = CustomMobilePayDialog(this, dollarAmount, amount)

        // The dialog is shown only while the activity is alive, because showing a dialog on a
        // finishing or destroyed activity can throw.
        if (!this.isDestroyed && !this.isFinishing) {
            customMobilePayDialog?.show()
        }

    }

    // connects
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Reconnecting closes the no-connection sheet. Losing the connection shows it.
        if (isConnected) closedEnableDialogInternet()
        else showNoConnectionBottomSheetDialog()
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {
        // Mirrors the network handling, but for GPS state.
        if (isConnected) closedEnableDialogGps()
        else openGpsDialog()
    }

    override fun onAdminApproved() {
        goWithAdminApproved()
    }

    override fun onAdminDeclined() {
        goWithAdminDecline()
    }

    private fun goToWalletHistoryActivity() {
        // The slide animations match the reverse ones used in onBackPressed.
        startActivity(Intent(this, WalletHistoryActivityDriver::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Confirms the deletion before deleteCard runs. The request starts first and the dialog is
     * dismissed afterward.
     */
    private fun openDeleteCard(position: Int) {
        val dialog = object : CustomDialogBigLabel(
            this@PaymentActivityDriver,
            getString(R.string.text_delete_card),
            getString(R.string.msg_are_you_sure),
            getString(R.string.text_ok),
            getString(R.string.text_cancel),
            false) {
            override fun positiveButton() {
                deleteCard(position)
                dismiss()
            }
            override fun negativeButton() {
                dismiss()
            }
            override fun switchButton() {}
        }
        dialog.show()
    }

    /**
     * Written by adapter selection and by the reselection in deleteCard. Read when the response to
     * selectCard arrives.
     */
    private var selectedCardPosition = 0

    /**
     * Stores the amount, then asks the server for a payment intent for it. The server returns a
     * payment method id and a client secret, and confirmPayment uses them to start the Stripe
     * flow, which may include an authentication step. The result arrives in onActivityResult, with
     * the progress dialog still showing.
     */
    private fun createStripePaymentIntent(amount: Double) {
        amountRecharge = amount
        Utils.showCustomProgressDialog(this, false)
        val jsonObject = JSONObject()

        try {
            jsonObject.put("type", 11)
            jsonObject.put("amount", amount)
            jsonObject.put("user_id", preferenceHelperDriver?.providerId)
            jsonObject.put("token", preferenceHelperDriver?.driverSessionToken)
            val apiInterface = ApiClient.getClient(this).create(ApiInterface::class.java)
            apiInterface.getStripPaymentIntent(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(object : Callback<CardsResponse> {
                override fun onResponse(call: Call<CardsResponse>, response: Response<CardsResponse>) {
                    if (parseContent!!.isSuccessful(response, false)) {
                        if (response.body() != null && response.body()!!.isSuccess) {
                            val paymentMethodId = response.body()!!.paymentMethod
                            val clientSecret = response.body()!!.clientSecret
                            val paymentIntentParams = ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethodId, clientSecret)
                            stripe?.confirmPayment(this@PaymentActivityDriver, paymentIntentParams)
                        } else {
                            Utils.hideCustomProgressDialog()

                            // A non-empty server error message is shown in preference to the
                            // numeric error code.
                            if (!TextUtils.isEmpty(response.body()?.error)) {
                                Utils.showToast(response.body()!!.error, this@PaymentActivityDriver)
                            } else {
                                Utils.showErrorToast(response.body()!!.errorCode, this@PaymentActivityDriver)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<CardsResponse>, t: Throwable) {
                    Utils.hideCustomProgressDialog()
                    AppLog.handleThrowable("PaymentActivityDriver", t)
                }
            })
        } catch (e: JSONException) {
            Utils.hideCustomProgressDialog()
            AppLog.handleException("ViewPaymentActivity", e)
        }
    }

    /**
     * Sets up 3-D Secure 2 with the default UI and a timeout of 5, then initialises
     * PaymentConfiguration with the stored public key. PaymentConfiguration must be initialised
     * before getInstance is used to build the Stripe client. The Radar session request starts only
     * after the client exists.
     */
    private fun initStripePayment() {
        val threeDs2UiCustomization = PaymentAuthConfig.Stripe3ds2UiCustomization.Builder().build()
        val threeDs2Config = PaymentAuthConfig.Stripe3ds2Config.Builder().setTimeout(5).setUiCustomization(threeDs2UiCustomization).build()
        val paymentAuthConfig = PaymentAuthConfig.Builder().set3ds2Config(threeDs2Config).build()

        PaymentAuthConfig.init(paymentAuthConfig)
        PaymentConfiguration.init(this, preferenceHelperDriver!!.stripePublicKey!!)
        stripe = Stripe(this, PaymentConfiguration.getInstance(this).publishableKey)

        createStripeSession()
    }

    /**
     * The session arrives asynchronously. If creation fails, the error is logged and radarSession
     * stays null, so addWalletAmount later refuses to credit the wallet.
     */
    private fun createStripeSession() {
        val callback = object : ApiResultCallback<RadarSession> {
            override fun onSuccess(result: RadarSession) {
                radarSession = result
            }

            override fun onError(e: Exception) {
                AppLog.handleThrowable("PaymentActivityDriver", e)
            }
        }
        stripe?.createRadarSession(callback = callback)
    }

}

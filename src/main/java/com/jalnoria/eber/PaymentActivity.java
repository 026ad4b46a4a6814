/*
 * Shows the user's saved payment cards and wallet balance, and lets them pick a default card,
 * delete cards, toggle wallet use and top up the wallet. onCreate wires the views and adapters,
 * then loadCards fills the shared cards and paymentGateways lists from one server call. A card
 * top-up runs createPaymentIntent, then stripe.confirmPayment, then onActivityResult, then
 * addWalletAmount with the Stripe intent id. A mobile-pay top-up runs showMobilePayDialog, then
 * PagoMovilActivity, then onAddCardResult, then addWalletAmount with "13". The intent extras
 * decide the toolbar title, whether the skip button shows and where back navigation goes.
 */
package com.jalnoria.eber;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.adapter.CardAdapter;
import com.jalnoria.eber.adapter.PaymentGatewayAdapter;
import com.jalnoria.eber.api.ApiClient;
import com.jalnoria.eber.api.ApiService;
import com.jalnoria.eber.components.AmountInputDialog;
import com.jalnoria.eber.components.ConfirmDialog;
import com.jalnoria.eber.components.ConfirmTopUpDialog;
import com.jalnoria.eber.components.MyAppTitleFontTextView;
import com.jalnoria.eber.components.MyFontButton;
import com.jalnoria.eber.components.MyFontCheckBox;
import com.jalnoria.eber.components.MyFontEdittextView;
import com.jalnoria.eber.components.MyFontTextView;
import com.jalnoria.eber.components.MyTitleFontTextView;
import com.jalnoria.eber.models.datamodels.Card;
import com.jalnoria.eber.models.datamodels.PaymentGateway;
import com.jalnoria.eber.models.responsemodels.AddWalletResponse;
import com.jalnoria.eber.models.responsemodels.CardsResponse;
import com.jalnoria.eber.models.responsemodels.IsSuccessResponse;
import com.jalnoria.eber.utils.AppLogger;
import com.jalnoria.eber.utils.DialogUtils;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentAuthConfig;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;
import com.obvivio.R;

import java.util.ArrayList;

import l.d_2;
import l.f_2;
import l.t;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen activity that also serves as the click listener for its buttons, switch and checkboxes,
 * all dispatched through onClick.
 */
public class PaymentActivity extends BaseActivity {

    private MyFontButton skipButton;
    private MyTitleFontTextView noItemText;
    private MyFontButton addCardButton;
    private MyFontButton walletHistoryButton;
    private MyFontTextView walletAmountText;
    private MyFontTextView submitWalletButton;
    private LinearLayout walletAmountLayout;
    private LinearLayout addButtonLayout;
    private MyFontEdittextView walletAmountInput;
    private SwitchCompat walletSwitch;
    private Spinner gatewaySpinner;
    private PaymentGatewayAdapter paymentGatewayAdapter;
    private MyFontCheckBox creditCardCheckBox;
    private MyFontCheckBox mobilePayCheckBox;
    private AmountInputDialog mobilePayDialog;
    /**
     * Same list instance handed to PaymentGatewayAdapter, so loadCards must clear and refill it in
     * place rather than replace it, or the spinner would keep showing the old list.
     */
    private ArrayList<PaymentGateway> paymentGateways;
    private RecyclerView cardRecyclerView;
    /**
     * Shared with CardAdapter; every mutation here (clear, addAll, remove, default flags) must be
     * followed by an adapter notify call for the list to redraw.
     */
    private ArrayList<Card> cards;
    private LinearLayoutManager layoutManager;
    private CardAdapter cardAdapter;
    private MyAppTitleFontTextView rechargeText;
    private LinearLayout payModeLayout;
    /**
     * Index into cards that setDefaultCard marks as default when its response succeeds; callers
     * must set it to the index of the card id they send.
     */
    private int selectedCardIndex = 0;
    /**
     * Stays null until loadCards finds a default card or selectCard runs; both card top-up paths
     * refuse to continue while it is null.
     */
    private Card selectedCard;
    /**
     * Kept so a second tap while the dialog is showing does not open another one.
     */
    private ConfirmTopUpDialog confirmTopUpDialog;
    /**
     * This flag and the next two come from intent extras; any of them set means the screen uses a
     * titled toolbar, no skip button and plain back navigation.
     */
    private boolean isClickInsideDrawer;
    private boolean isFromInvoice = false;
    private boolean isPayModeChange;
    /**
     * Built in initStripe; used to start a payment confirmation and to read its result in
     * onActivityResult.
     */
    private Stripe stripe;
    /**
     * Despite its name, it launches PagoMovilActivity from showMobilePayDialog, and results arrive
     * in onAddCardResult. It is registered as a field initializer because AndroidX requires result
     * launchers to be registered before the activity reaches STARTED.
     */
    ActivityResultLauncher<Intent> addCardLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onAddCardResult);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        initToolBar();
        setToolbarStyle(false, R.color.color_white, R.dimen.toolbar_elevation);
        // Each clickable view registers this activity, or its onClick method, as its listener, so
        // all taps end up in the same switch in onClick.
        skipButton = findViewById(R.id.btnSkipPayment);
        skipButton.setOnClickListener(this);
        noItemText = findViewById(R.id.tvNoItem);
        addCardButton = findViewById(R.id.btnAddCard);
        addCardButton.setOnClickListener(this);
        rechargeText = findViewById(R.id.tvRecharge);
        rechargeText.setOnClickListener(this::onClick);
        walletAmountText = findViewById(R.id.tvWalletAmount);
        submitWalletButton = findViewById(R.id.tvSubmitWalletAmount);
        submitWalletButton.setOnClickListener(this);
        walletAmountLayout = findViewById(R.id.llSubmitWalletAmount);
        walletAmountInput = findViewById(R.id.etWalletAmount);
        walletSwitch = findViewById(R.id.switchWalletUsed);
        gatewaySpinner = findViewById(R.id.spinnerPaymentGateWay);
        walletHistoryButton = findViewById(R.id.btnWalletHistory);
        payModeLayout = findViewById(R.id.llPayModeType);
        creditCardCheckBox = findViewById(R.id.cbCreditCard);
        mobilePayCheckBox = findViewById(R.id.cbMobilePay);
        creditCardCheckBox.setOnClickListener(this::onClick);
        mobilePayCheckBox.setOnClickListener(this::onClick);
        addButtonLayout = findViewById(R.id.llAddButton);
        walletHistoryButton.setOnClickListener(this);
        walletSwitch.setOnClickListener(this);
        // Must be created before setupCardList, because CardAdapter keeps this exact list
        // reference.
        cards = new ArrayList<>();
        if (getIntent() != null) {
            // getExtras() is dereferenced directly, so this block expects the starting intent to
            // carry an extras bundle.
            isClickInsideDrawer = getIntent().getExtras().getBoolean("is_click_inside_drawer");
            isFromInvoice = getIntent().getExtras().getBoolean("is_from_invoice");
            isPayModeChange = getIntent().getExtras().getBoolean("pay_mode_change");
            // Any of the three flags marks the screen as opened from inside the app: it shows a
            // title and hides skip, which leaves onBackPressed as the way out.
            if (isClickInsideDrawer || isPayModeChange | isFromInvoice) {
                setTitleOnToolBar(getResources().getString(R.string.text_payments));
                skipButton.setVisibility(View.GONE);
            }
        }
        // The adapters must exist before loadCards is queued, because its response fills their
        // backing lists and notifies them.
        setupCardList();
        setupGatewaySpinner();
        loadCards();
        // Stripe is set up after the cards request is only queued; it is needed only later, once
        // the user confirms a card top-up.
        initStripe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers this activity as state and status listener every time the screen comes to
        // the foreground.
        registerStateListener(this);
        registerStatusListener(this);
    }

    /**
     * The spinner starts empty and is filled by loadCards. Its selection listener does nothing, so
     * choosing a gateway has no effect on this screen.
     */
    private void setupGatewaySpinner() {
        paymentGateways = new ArrayList<>();
        paymentGatewayAdapter = new PaymentGatewayAdapter(this, paymentGateways);
        gatewaySpinner.setAdapter(paymentGatewayAdapter);
        gatewaySpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) { }
                });
    }

    private void initStripe() {
        // Default 3DS2 challenge UI, with no custom styling applied.
        final PaymentAuthConfig.Stripe3ds2UiCustomization uiCustomization = new PaymentAuthConfig.Stripe3ds2UiCustomization.Builder()
                .build();

        // Global Stripe authentication config: a 3DS2 timeout of 5 with the default UI
        // customization.
        PaymentAuthConfig.init(new PaymentAuthConfig.Builder()
                .set3ds2Config(new PaymentAuthConfig.Stripe3ds2Config.Builder()
                        .setTimeout(5)
                        .setUiCustomization(uiCustomization)
                        .build())
                .build());
        // The publishable key comes from preferenceHelper; the Stripe client below is built from
        // the key that PaymentConfiguration now holds.
        PaymentConfiguration.init(this, preferenceHelper.getStripePublishableKey());
        stripe = new Stripe (this, PaymentConfiguration.getInstance(this).getPublishableKey());
    }

    // Result of the mobile payment screen, carrying the topped-up amount
    private void onAddCardResult(ActivityResult result) {
        // Cancelled results, or OK results without an "amount" extra, are ignored without any
        // message.
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null && data.hasExtra("amount")) {
                // The literal "13" goes in place of a Stripe intent id; addWalletAmount also adds
                // payment_id 13 for it. If the extra is not a double, getDoubleExtra yields the
                // default 0.
                addWalletAmount("13", data.getDoubleExtra("amount",0));
            }
        }
    }

    /**
     * The card index is captured when the dialog opens, and deleteCard uses that same index only
     * after the positive button is pressed.
     */
    private void confirmDeleteCard(final int index) {
        new ConfirmDialog(this,
                getResources().getString(R.string.text_delete_card),
                getResources().getString(R.string.msg_are_you_sure),
                getResources().getString(R.string.text_ok),
                getResources().getString(R.string.text_cancel)) {
            @Override
            public void onClickNegativeButton() {
                dismiss();
            }

            @Override
            public void onClickPositiveButton() {
                deleteCard(index);
                dismiss();
            }
        }.show();
    }

    private void showMobilePayDialog(double amount) {
        // Ignores the tap while a previous mobile-pay dialog is still on screen.
        if (mobilePayDialog != null && mobilePayDialog.isShowing()) {
            return;
        }
        mobilePayDialog = new AmountInputDialog(this, amount) {
            @Override
            public void onClickCancel() {
                dismiss();
            }

            // The amount arrives as the dialog's text, which may differ from the prefilled value,
            // and is forwarded as a String extra to PagoMovilActivity.
            @Override
            public void onClickConfirm(String amount) {
                dismiss();
                Intent intent = new Intent(PaymentActivity.this, PagoMovilActivity.class);
                intent.putExtra("amount", amount);
                addCardLauncher.launch(intent);
            }
        };
        mobilePayDialog.show();
    }

    /**
     * Shown when the delete request fails with error code 464; its positive button closes the
     * dialog and opens an email to support.
     */
    private void showPaymentPendingDialog() {
        new ConfirmDialog(this,
                getResources().getString(R.string.text_payment_pending),
                getResources().getString(R.string.error_code_464),
                getResources().getString(R.string.text_email),
                getResources().getString(R.string.text_cancel)) {
            @Override
            public void onClickNegativeButton() {
                dismiss();
            }

            @Override
            public void onClickPositiveButton() {
                dismiss();
                contactSupportByEmail();
            }
        }.show();
    }

    /**
     * Sends type 10, user id, card id and session token. When the server accepts, every local
     * card's default flag is cleared and only the card at selectedCardIndex is set, not the card
     * matching cardId. Example: cards [A default, B]; tapping B sets the index to 1, so after
     * success A has 0 and B has 1.
     */
    private void setDefaultCard(String cardId) {
        DialogUtils.showProgressDialog(this,
                getResources().getString(R.string.msg_loading), false, null);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 10);
            jsonObject.put("user_id", preferenceHelper.getUserId());
            jsonObject.put("card_id", cardId);
            jsonObject.put("token", preferenceHelper.getSessionToken());

            ApiClient.getClient()
                    .b(ApiService.class)
                    .setDefaultCard(ApiClient.makeJsonRequestBody(jsonObject))
                    .G(new f_2<IsSuccessResponse>() {
                        @Override
                        public void a(d_2<IsSuccessResponse> call,
                                      t<IsSuccessResponse> response) {
                            if (responseHelper.isSuccessful(response)) {
                                // A rejected request hides progress and returns early, so the hide
                                // call at the end of this method runs only once.
                                if (!response.a().isSuccess()) {
                                    DialogUtils.hideProgressDialog();
                                    DialogUtils.showErrorToast(
                                            response.a().getErrorCode(), PaymentActivity.this);
                                    return;
                                }
                                // Local default flags are changed only after the server confirms,
                                // so a failed call leaves the list as it was.
                                for (Card card : cards) {
                                    card.setIsDefault(0);
                                }
                                cards.get(selectedCardIndex).setIsDefault(1);
                                selectCard(selectedCardIndex);
                                // When opened from the invoice, choosing a default card is the
                                // whole task, so the screen closes right away.
                                if (isFromInvoice) {
                                    onBackPressed();
                                }
                            } else if (response.a() != null) {
                                DialogUtils.showErrorToast(
                                        response.a().getErrorCode(), PaymentActivity.this);
                            }
                            // Reached after a success or an error response, so the progress dialog
                            // is hidden on both paths.
                            DialogUtils.hideProgressDialog();
                        }

                        @Override
                        public void b(d_2<IsSuccessResponse> call, Throwable t) {
                            DialogUtils.hideProgressDialog();
                            AppLogger.handleThrowable(PaymentActivity.class.getSimpleName(),
                                    t);
                        }
                    });
        } catch (JSONException e) {
            AppLogger.handleException("ViewPaymentActivity", e);
        }
    }

    /**
     * Redraws every row rather than one item, because setDefaultCard changes the default flag on
     * several cards at once.
     */
    private void selectCard(int index) {
        selectedCard = cards.get(index);
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * isUsingWallet is 1 or 0 and is sent as is_use_wallet. On success, the value the server
     * returns, not the one sent, is what gets saved in preferences.
     */
    private void toggleWalletUsage(int isUsingWallet) {
        DialogUtils.showProgressDialog(this, "", false, null);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", preferenceHelper.getUserId());
            jsonObject.put("token", preferenceHelper.getSessionToken());
            jsonObject.put("is_use_wallet", isUsingWallet);
            ApiClient.getClient()
                    .b(ApiService.class)
                    .changeWalletStatus(ApiClient.makeJsonRequestBody(jsonObject))
                    .G(new f_2<IsSuccessResponse>() {
                        @Override
                        public void a(d_2<IsSuccessResponse> call,
                                      t<IsSuccessResponse> response) {
                            if (responseHelper.isSuccessful(response)) {
                                if (response.a().isSuccess()) {
                                    PaymentActivity.this.preferenceHelper.putIsUseWallet(response.a().getIsUseWallet());
                                    DialogUtils.hideProgressDialog();
                                } else {
                                    DialogUtils.hideProgressDialog();
                                    DialogUtils.showErrorToast(
                                            response.a().getErrorCode(), PaymentActivity.this);
                                }
                            }
                        }

                        @Override
                        public void b(d_2<IsSuccessResponse> call, Throwable t) {
                            DialogUtils.hideProgressDialog();
                            // Puts the switch back to its previous state: sending 1 leaves it
                            // unchecked, and sending 0 leaves it checked.
                            walletSwitch.setChecked(isUsingWallet != 1);
                            AppLogger.handleThrowable(PaymentActivity.class.getSimpleName(),
                                    t);
                        }
                    });
        } catch (JSONException e) {
            AppLogger.handleException("ViewPaymentActivity", e);
        }
    }

    /**
     * The skip button text changes only on the visible path, so it keeps whatever text it had when
     * the list becomes empty.
     */
    private void showCardList(boolean isVisible) {
        if (isVisible) {
            noItemText.setVisibility(View.GONE);
            cardRecyclerView.setVisibility(View.VISIBLE);
            skipButton.setText(
                    getResources().getString(R.string.text_continue_or_next));
            updateToolbarForEmptyList(false);
        } else {
            noItemText.setVisibility(View.VISIBLE);
            cardRecyclerView.setVisibility(View.GONE);
            updateToolbarForEmptyList(true);
        }
    }

    /**
     * Switches between input mode (amount field, pay-mode choice, submit hidden) and display mode
     * (balance text, add button). onBackPressed uses walletAmountLayout's visibility to tell which
     * mode is active.
     */
    private void showWalletAmountInput(boolean isVisible) {
        if (isVisible) {
            walletAmountLayout.setVisibility(View.VISIBLE);
            // Clears any earlier amount each time input mode opens, so a new top-up starts from an
            // empty field.
            walletAmountInput.getText().clear();
            walletAmountInput.requestFocus();
            walletAmountText.setVisibility(View.GONE);
            submitWalletButton.setVisibility(View.GONE);
            submitWalletButton.setText(R.string.text_submit);
            payModeLayout.setVisibility(View.VISIBLE);
        } else {
            walletAmountLayout.setVisibility(View.GONE);
            walletAmountText.setVisibility(View.VISIBLE);
            submitWalletButton.setText(R.string.text_add);
            submitWalletButton.setVisibility(View.VISIBLE);
            payModeLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Called from two places: after a Stripe payment succeeds, with the intent id and amount 0,
     * and after the mobile payment screen, with "13" and the returned amount. On success, the
     * wallet text is rebuilt as decimalFormat output, a space and the currency code, and the
     * screen returns to display mode.
     */
    private void addWalletAmount(String paymentIntentId, double amount) {
        DialogUtils.showProgressDialog(this, "", false, null);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 10);
            jsonObject.put("payment_intent_id", paymentIntentId);
            // The id is compared as the string "13", so only the mobile-pay path adds payment_id
            // to the request.
            if (paymentIntentId.equals("13")) {
                jsonObject.put("payment_id", 13);
            }
            jsonObject.put("user_id", preferenceHelper.getUserId());
            jsonObject.put("token", preferenceHelper.getSessionToken());
            jsonObject.put("amount", amount);
            ApiClient.getClient()
                    .b(ApiService.class)
                    .addWalletAmount(ApiClient.makeJsonRequestBody(jsonObject))
                    .G(new f_2<AddWalletResponse>() {
                        @Override
                        public void a(d_2<AddWalletResponse> call,
                                      t<AddWalletResponse> response) {
                            if (responseHelper.isSuccessful(response)) {
                                boolean isSuccess =
                                        response.a().isSuccess();
                                // The progress dialog is hidden before the result branches, so
                                // both the success and the error toast appear without it.
                                DialogUtils.hideProgressDialog();
                                if (isSuccess) {
                                    String walletWithCurrency =
                                            responseHelper.decimalFormat
                                                    .format(response.a().getWallet()) + " " +
                                                    response.a().getWalletCurrencyCode();
                                    walletAmountText.setText(walletWithCurrency);
                                    showWalletAmountInput(false);
                                    DialogUtils.showMessageToast(response.a().getMessage(),
                                            PaymentActivity.this);
                                } else {
                                    DialogUtils.showErrorToast(
                                            response.a().getErrorCode(),
                                            PaymentActivity.this);
                                }
                            }
                        }

                        @Override
                        public void b(d_2<AddWalletResponse> call, Throwable t) {
                            DialogUtils.hideProgressDialog();
                            AppLogger.handleThrowable(PaymentActivity.class.getSimpleName(),
                                    t);
                        }
                    });
        } catch (JSONException e) {
            AppLogger.handleException( "ViewPaymentActivity", e);
        }
    }

    /**
     * Asks the server for a payment method id and client secret for the amount, then confirms them
     * with Stripe. On success the progress dialog stays up; onActivityResult hides it when the
     * Stripe result comes back.
     */
    private void createPaymentIntent(double amount) {
        DialogUtils.showProgressDialog(this, "", false, null);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 10);
            jsonObject.put("amount", amount);
            jsonObject.put("user_id", preferenceHelper.getUserId());
            jsonObject.put("token", preferenceHelper.getSessionToken());
            ApiClient.getClient()
                    .b(ApiService.class)
                    .getStripePaymentIntent(ApiClient.makeJsonRequestBody(jsonObject))
                    .G(new f_2<CardsResponse>() {
                        @Override
                        public void a(d_2<CardsResponse> call,
                                      t<CardsResponse> response) {
                            if (responseHelper.isSuccessful(response)) {
                                if (response.a().isSuccess()) {
                                    final ConfirmPaymentIntentParams confirmPaymentIntentParams =
                                            ConfirmPaymentIntentParams.createWithPaymentMethodId(
                                                    response.a().getPaymentMethod(),
                                                    response.a().getClientSecret()
                                            );
                                    // Starts the Stripe confirmation flow, whose outcome returns
                                    // through onActivityResult and stripe.onPaymentResult.
                                    stripe.confirmPayment(PaymentActivity.this, confirmPaymentIntentParams);
                                } else {
                                    DialogUtils.hideProgressDialog();
                                    // Prefers the server's error text and falls back to a toast
                                    // for the error code only when that text is empty.
                                    if (!TextUtils.isEmpty(response.a().getError())) {
                                        DialogUtils.showToast(
                                                response.a().getError(),
                                                PaymentActivity.this);
                                    } else {
                                        DialogUtils.showErrorToast(
                                                response.a().getErrorCode(),
                                                PaymentActivity.this);
                                    }
                                }
                            }
                        }

                        @Override
                        public void b(d_2<CardsResponse> call, Throwable t) {
                            // Hides the progress dialog and logs the throwable; no payment
                            // confirmation is started.
                            DialogUtils.hideProgressDialog();
                            AppLogger.handleThrowable(
                                    PaymentActivity.class.getSimpleName(), t);
                        }
                    });
        } catch (JSONException e) {
            AppLogger.handleException("ViewPaymentActivity", e);
        }
    }

    /**
     * Works by list index: the card id is read before the request, and the same index is removed
     * once the server confirms. If the removed card was the default and others remain, the new
     * first card is made default through setDefaultCard. Example: deleting A from [A default, B,
     * C] leaves [B, C], and B becomes default.
     */
    private void deleteCard(final int index) {
        DialogUtils.showProgressDialog(this,
                getResources().getString(R.string.msg_waiting_for_delete_card), false, null);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 10);
            jsonObject.put("card_id", cards.get(index).getId());
            jsonObject.put("token", preferenceHelper.getSessionToken());
            jsonObject.put("user_id", preferenceHelper.getUserId());
            ApiClient.getClient()
                    .b(ApiService.class)
                    .deleteCard(ApiClient.makeJsonRequestBody(jsonObject))
                    .G(new f_2<IsSuccessResponse>() {
                        @Override
                        public void a(d_2<IsSuccessResponse> call,
                                      t<IsSuccessResponse> response) {
                            if (responseHelper.isSuccessful(response)) {
                                if (response.a().isSuccess()) {
                                    // Read before remove, because the card at this index is gone
                                    // afterwards.
                                    boolean isDefault = cards.get(index).getIsDefault() == 1;
                                    cards.remove(index);
                                    cardAdapter.notifyItemRemoved(index);
                                    // Shows the empty-state text once the last card is removed.
                                    showCardList(!cards.isEmpty());
                                    if (cards.size() <= 0) {
                                        PaymentActivity.this.preferenceHelper.putIsHaveCard(false);
                                        // Reports a result to the caller that changes pay mode,
                                        // even though no card is left.
                                        if (isPayModeChange) {
                                            setResult(RESULT_OK);
                                        }
                                    }
                                    DialogUtils.hideProgressDialog();
                                    if (isDefault && !cards.isEmpty()) {
                                        // selectedCardIndex must point at the card whose id is
                                        // sent, because setDefaultCard's response marks the card
                                        // by index.
                                        selectedCardIndex = 0;
                                        setDefaultCard(
                                                cards.get(selectedCardIndex).getId());
                                    }
                                } else {
                                    DialogUtils.hideProgressDialog();
                                    // Error code 464 gets its own dialog with an email option;
                                    // every other code shows a generic error toast.
                                    if (response.a().getErrorCode() ==
                                            464) {
                                        showPaymentPendingDialog();
                                    } else {
                                        DialogUtils.showErrorToast(
                                                response.a().getErrorCode(), PaymentActivity.this);
                                    }
                                }
                            }
                        }

                        @Override
                        public void b(d_2<IsSuccessResponse> call, Throwable t) {
                            // Hides the progress dialog and logs the throwable; the card stays in
                            // the list.
                            DialogUtils.hideProgressDialog();
                            AppLogger.handleThrowable(
                                    PaymentActivity.class.getSimpleName(), t);
                        }
                    });
        } catch (JSONException e) {
            AppLogger.handleException("ViewPaymentActivity", e);
        }
    }

    /**
     * Loads cards, payment gateways, wallet balance and the wallet-use flag in one request. It
     * refills the shared lists in place, saves the wallet values to preferences and updates the
     * balance text and switch. When no card has the default flag, selectedCard keeps its previous
     * value.
     */
    private void loadCards() {
        DialogUtils.showProgressDialog(this,
                getResources().getString(R.string.msg_waiting_for_getting_credit_cards), false, null);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 10);
            jsonObject.put("user_id", preferenceHelper.getUserId());
            jsonObject.put("token", preferenceHelper.getSessionToken());
            ApiClient.getClient()
                    .b(ApiService.class)
                    .getCards(ApiClient.makeJsonRequestBody(jsonObject))
                    .G(new f_2<CardsResponse>() {
                        @Override
                        public void a(d_2<CardsResponse> call,
                                      t<CardsResponse> response) {
                            if (responseHelper.isSuccessful(response)) {
                                CardsResponse cardsResponse = response.a();
                                // When the body is null, the progress dialog stays shown, because
                                // the hide call is inside this check.
                                if (cardsResponse != null) {
                                    if (cardsResponse.isSuccess()) {
                                        cards.clear();
                                        cards.addAll(cardsResponse.getCard());
                                        paymentGateways.clear();
                                        paymentGateways.addAll(cardsResponse.getPaymentGateway());
                                        paymentGatewayAdapter.notifyDataSetChanged();
                                        String walletAmount =
                                                responseHelper.decimalFormat
                                                        .format(cardsResponse.getWallet()) + " " +
                                                        cardsResponse.getWalletCurrencyCode();
                                        PaymentActivity.this.preferenceHelper.putWalletAmount(String.valueOf(cardsResponse.getWallet()));
                                        PaymentActivity.this.preferenceHelper.putIsUseWallet(cardsResponse.getIsUseWallet());
                                        walletAmountText.setText(walletAmount);
                                        // setChecked does not fire the switch's click listener, so
                                        // syncing the switch here sends no new wallet request.
                                        walletSwitch.setChecked(
                                                cardsResponse.getIsUseWallet() == 1);
                                        int cardLength = cards.size();
                                        if (cardLength > 0) {
                                            showCardList(true);
                                            // The first card flagged default is selected, and the
                                            // loop stops there.
                                            for (int i = 0; i < cardLength; i++) {
                                                if (1 == cards.get(i).getIsDefault()) {
                                                    selectCard(i);
                                                    break;
                                                }
                                            }
                                            // Having at least one card is reported as success to a
                                            // caller that changes pay mode.
                                            if (isPayModeChange) {
                                                setResult(RESULT_OK);
                                            }
                                            PaymentActivity.this.preferenceHelper.putIsHaveCard(true);
                                        } else {
                                            // With no cards, putIsHaveCard is not called here;
                                            // only deleteCard clears that preference.
                                            showCardList(false);
                                        }
                                    }
                                    DialogUtils.hideProgressDialog();
                                }
                            }
                        }

                        @Override
                        public void b(d_2<CardsResponse> call, Throwable t) {
                            // Hides the progress dialog and logs the throwable; the lists and
                            // wallet text keep their previous contents.
                            DialogUtils.hideProgressDialog();
                            AppLogger.handleThrowable(
                                    PaymentActivity.class.getSimpleName(), t);
                        }
                    });
        } catch (JSONException e) {
            AppLogger.handleException("ViewPaymentActivity", e);
        }
    }

    private void openWalletHistory() {
        startActivity(new Intent(PaymentActivity.this, WalletHistoryActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Card row callbacks: remove asks for confirmation before deleting, and select records the
     * index before asking the server to make that card default.
     */
    private void setupCardList() {
        layoutManager = new LinearLayoutManager(this);
        cardRecyclerView = findViewById(R.id.card_recycler_view);
        cardRecyclerView.setHasFixedSize(true);
        cardRecyclerView.setLayoutManager(layoutManager);
        cardAdapter = new CardAdapter(this, cards) {
            @Override
            public void onRemoveCard(int pos) {
                confirmDeleteCard(pos);
            }

            @Override
            public void onSelectCard(int pos) {
                // Must be set before setDefaultCard runs, because its success path marks the card
                // at this index.
                selectedCardIndex = pos;
                setDefaultCard(cards.get(pos).getId());
            }
        };
        cardRecyclerView.setAdapter(cardAdapter);
    }

    /**
     * The overrides below pass BaseActivity's loading, session and navigation hooks straight to
     * its helper methods.
     */
    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            startLoading();
        } else {
            stopLoading();
        }
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void setNetworkLoading(boolean loading) {
        if (loading) {
            startNetworkLoading();
        } else {
            stopNetworkLoading();
        }
    }

    @Override
    public void onSessionExpired() {
        handleSessionExpired();
    }

    /**
     * Request code 33 matches the AddCardActivity launch in onClick and triggers a card reload.
     * Every result is then passed to stripe.onPaymentResult, which is how the confirmPayment
     * outcome from createPaymentIntent reaches this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 33 && resultCode == RESULT_OK) {
            loadCards();
        }
        stripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
            @Override
            public void onSuccess( PaymentIntentResult result) {
                // Succeeded credits the wallet with the intent id and amount 0. Canceled,
                // Processing and RequiresPaymentMethod hide the progress dialog left by
                // createPaymentIntent and show a matching toast.
                final PaymentIntent paymentIntent = result.getIntent();
                final StripeIntent.Status status = paymentIntent.getStatus();
                if (status == StripeIntent.Status.Succeeded) {
                    addWalletAmount(paymentIntent.getId(), 0);
                } else  if (status == StripeIntent.Status.Canceled) {
                    DialogUtils.hideProgressDialog();
                    DialogUtils.showToast(getString(R.string.error_payment_cancel), PaymentActivity.this);
                } else  if (status == StripeIntent.Status.Processing) {
                    DialogUtils.hideProgressDialog();
                    DialogUtils.showToast(getString(R.string.error_payment_processing), PaymentActivity.this);
                } else  if (status == StripeIntent.Status.RequiresPaymentMethod) {
                    DialogUtils.hideProgressDialog();
                    DialogUtils.showToast(getString(R.string.error_payment_auth), PaymentActivity.this);
                }
            }

            @Override
            public void onError( Exception e) {
                DialogUtils.hideProgressDialog();
                DialogUtils.showToast(e.getMessage(), PaymentActivity.this);
            }
        });
    }

    /**
     * The first back press closes the amount input. After that, a screen opened from inside the
     * app finishes with a slide animation, and otherwise an exit dialog is shown.
     */
    @Override
    public void onBackPressed() {
        if (walletAmountLayout.getVisibility() == View.VISIBLE) {
            showWalletAmountInput(false);
        } else {
            if (isClickInsideDrawer || isFromInvoice || isPayModeChange) {
                super.onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else {
                openExitDialog(this);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAddCard:
                // The request code 33 is what onActivityResult checks before reloading cards.
                startActivityForResult(new Intent(this, AddCardActivity.class),
                        33);
                break;
            case R.id.btnWalletHistory:
                openWalletHistory();
                break;
            case R.id.btnSkipPayment:
                // A next-screen mode of 1 continues to the next screen; any other value goes to
                // the main screen.
                if (preferenceHelper.getNextScreenMode() == 1) {
                    goToNextScreen();
                } else {
                    goToMainScreen(false);
                }
                break;
            // The first tap opens input mode. With input mode already showing, the tap validates
            // the amount, requires a selected card and asks for confirmation before starting a
            // card top-up.
            case R.id.tvSubmitWalletAmount:
                if (walletAmountLayout.getVisibility() == View.VISIBLE) {
                    hideKeyboard();
                    try {
                        if (selectedCard != null) {
                            String amount = walletAmountInput.getText().toString();
                            // Rejects an empty field or the exact text "0" before parsing.
                            if (TextUtils.isEmpty(amount) || TextUtils.equals(amount, "0")) {
                                DialogUtils.showToast(
                                        getResources().getString(R.string.msg_plz_enter_valid),
                                        this
                                );
                            } else {
                                // Non-numeric text throws NumberFormatException, which the catch
                                // below turns into the same "enter valid" toast.
                                final double topUpAmount = Double.parseDouble(amount);
                                if (confirmTopUpDialog != null && confirmTopUpDialog.isShowing()) {
                                    // break leaves the switch, so the dialog already showing stays
                                    // the only one.
                                    break;
                                }
                                // The confirmation message shows the raw text typed by the user,
                                // not the parsed number.
                                String message = String.format(getString(R.string.msg_confirm_top_up), walletAmountInput.getText().toString());
                                confirmTopUpDialog = new ConfirmTopUpDialog(this, message, getString(R.string.text_cancel), getString(R.string.text_confirm_top_up)) {
                                    @Override
                                    public void onClickNegativeButton() {
                                        dismiss();
                                    }

                                    @Override
                                    public void onClickPositiveButton() {
                                        dismiss();
                                        createPaymentIntent(topUpAmount);
                                    }
                                };
                                confirmTopUpDialog.show();
                            }
                        } else {
                            DialogUtils.showToast(
                                    getResources().getString(R.string.msg_plz_add_credit_card),
                                    this);
                        }
                    } catch (NumberFormatException e) {
                        DialogUtils.showToast(
                                getResources().getString(R.string.msg_plz_enter_valid),
                                this);
                    }
                } else {
                    showWalletAmountInput(true);
                }
                break;
            case R.id.switchWalletUsed:
                // The switch has already flipped when the click arrives, so checked means the user
                // just turned wallet use on and 1 is sent.
                if (walletSwitch.isChecked()) {
                    toggleWalletUsage(1);
                } else {
                    toggleWalletUsage(0);
                }
                break;
            // The two checkboxes are kept as opposites: checking credit card unchecks mobile pay,
            // and unchecking it checks mobile pay. The case below does the same in reverse.
            case R.id.cbCreditCard:
                mobilePayCheckBox.setChecked(!creditCardCheckBox.isChecked());
                break;
            case R.id.cbMobilePay:
                creditCardCheckBox.setChecked(!mobilePayCheckBox.isChecked());
                break;
            // Validates the typed amount, then routes by pay mode. Mobile pay is checked first and
            // opens the amount dialog. Credit card needs a selected card and a confirmed top-up.
            // If neither box is checked, the tap only hides the keyboard.
            case R.id.tvRecharge:
                String amount = walletAmountInput.getText().toString();
                if (TextUtils.isEmpty(amount) || TextUtils.equals(amount, "0")) {
                    DialogUtils.showToast(
                            getResources().getString(R.string.msg_plz_enter_valid),
                            this
                    );
                } else {
                    hideKeyboard();
                    if (mobilePayCheckBox.isChecked()) {
                        try {
                            // The text is parsed again here; invalid text falls through to the
                            // "enter valid" toast in the catch.
                            showMobilePayDialog(Double.parseDouble(walletAmountInput.getText().toString()));
                        } catch (NumberFormatException e) {
                            DialogUtils.showToast(
                                    getResources().getString(R.string.msg_plz_enter_valid),
                                    this);
                        }
                    } else if (creditCardCheckBox.isChecked()) {
                        try {
                            if (selectedCard != null) {
                                final double topUpAmount = Double.parseDouble(amount);
                                // break leaves the switch, so a dialog already showing is not
                                // stacked.
                                if (confirmTopUpDialog != null && confirmTopUpDialog.isShowing()) {
                                    break;
                                }
                                String message = String.format(getString(R.string.msg_confirm_top_up), walletAmountInput.getText().toString());
                                confirmTopUpDialog = new ConfirmTopUpDialog(this, message, getString(R.string.text_cancel), getString(R.string.text_confirm_top_up)) {
                                    @Override
                                    public void onClickNegativeButton() {
                                        dismiss();
                                    }

                                    @Override
                                    public void onClickPositiveButton() {
                                        dismiss();
                                        // Confirming starts the server payment intent for the
                                        // parsed amount; the wallet is credited later from
                                        // onActivityResult.
                                        createPaymentIntent(topUpAmount);
                                    }
                                };
                                confirmTopUpDialog.show();
                            } else {
                                DialogUtils.showToast(
                                        getResources().getString(R.string.msg_plz_add_credit_card),
                                        this);
                            }
                        } catch (NumberFormatException e) {
                            DialogUtils.showToast(
                                    getResources().getString(R.string.msg_plz_enter_valid),
                                    this);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}

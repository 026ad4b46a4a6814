/*
 * Shows the rider's saved cards and wallet balance, and lets them change the default card, delete
 * a card and top up the wallet by card, mobile pay or Binance Pay. onCreate wires the views and
 * calls getCreditCard, which refills the shared cardList, the wallet currency and the wallet
 * values kept in preferenceHelper. A top-up starts at Add money, goes through
 * PaymentMethodActivity, and returns to activityResultLauncherPaymentMode, which routes by the
 * returned payment_method code. The card route sets the default card, asks for confirmation,
 * creates a Stripe payment intent and confirms it; the result comes back through onActivityResult,
 * and success credits the wallet through addWalletAmount. selectedCardPosition must be written
 * before selectCard runs, because its response callback reads it.
 */
package com.obvivio.ui.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.binance.android.binancepay.api.BinancePayException;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.RadarSession;
import com.stripe.android.model.StripeIntent;
import com.obvivio.R;
import com.obvivio.models.datamodels.Card;
import com.obvivio.models.responsemodels.AddWalletResponse;
import com.obvivio.models.responsemodels.CardsResponse;
import com.obvivio.models.responsemodels.IsSuccessResponse;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.ui.view.adapter.CardAdapter;
import com.obvivio.ui.view.components.dialog.BigLabelDialog;
import com.obvivio.ui.view.components.dialog.BinancePaymentDialog;
import com.obvivio.ui.view.components.dialog.EnableDialog;
import com.obvivio.ui.view.components.dialog.MobilePayDialog;
import com.obvivio.ui.view.components.dialog.SuccessfulRechargeDialog;
import com.obvivio.ui.view.components.view.MyFontEdittextView;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.BinanceHelper;
import com.obvivio.utils.CleverTapUtils;
import com.obvivio.utils.Utils;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements BinanceHelper.BinanceListener so that the helper can report a Binance order outcome
 * through the onBinance callbacks below; clicks registered with this are handled in onClick.
 */
public class PaymentActivity extends BaseActivity implements BinanceHelper.BinanceListener {

    private Button btnSkipPayment;
    private TextView tvNoItem;

    private TextView tvWalletAmount;
    private TextView tvWalletCurrency;
    /**
     * The card currently marked default, set only by selectCardDataModify; putWalletAmount will
     * not offer a card top-up while it is null.
     */
    private Card selectedCard;
    private RecyclerView rcvCards;
    /**
     * Index into cardList that selectCard's success callback marks as default. Callers store it
     * before calling selectCard; deleteCard resets it to 0 when the removed card was the default.
     */
    private int selectedCardPosition = 0;
    /**
     * The same list instance is handed to CardAdapter, so getCreditCard clears and refills it in
     * place rather than replacing it, and the adapter keeps seeing the current cards.
     */
    private ArrayList<Card> cardList;
    private MyFontEdittextView etWalletAmount;
    private CardAdapter cardAdapter;
    private LinearLayout llSubmitWalletAmount;
    private TextView tvSubmitWalletAmount;
    private SwitchCompat switchWalletUsed;
    /**
     * Kept so that putWalletAmount can skip opening a second confirmation while one is already
     * showing.
     */
    private EnableDialog customDialogEnable;
    /**
     * These three flags come from intent extras; if any is true, the skip button is hidden and
     * back closes the screen instead of asking to exit.
     */
    private boolean isClickedOnDrawer;
    private boolean isFromInvoice = false;
    private boolean isPayModeChange;
    /**
     * Filled from the cards response; putWalletAmount puts it directly in front of the typed
     * amount in the confirmation text.
     */
    private String walletCurrencyCode;
    /**
     * createStripePaymentIntent confirms payments through this object, and onActivityResult hands
     * results to it only when it is non-null; otherwise that method shows the error_code_991
     * toast.
     */
    private Stripe stripe;
    /**
     * Only its id is used, as the extra argument of the add-wallet request; an empty string is
     * sent when it is null.
     */
    private RadarSession radarSession;
    /**
     * Held so that openMobilePayDialog does not stack a second dialog while one is showing.
     */
    private MobilePayDialog customMobilePayDialog;
    /**
     * Held so that openPaymentBinanceDialog can skip reopening it, and so that binancePay and
     * onBinanceSuccess can dismiss it later.
     */
    private BinancePaymentDialog binancePaymentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        initToolBar();
        setTitleOnToolbar(getString(R.string.text_payment_method));

        btnSkipPayment = findViewById(R.id.btnSkipPayment);
        tvNoItem = findViewById(R.id.tvNoItem);
        TextView tvAddCard = findViewById(R.id.tvAddCard);
        tvWalletAmount = findViewById(R.id.tvWalletAmount);
        tvWalletCurrency = findViewById(R.id.tvWalletCurrency);
        Button btnAddMoney = findViewById(R.id.btnAddMoney);
        ConstraintLayout cReload = findViewById(R.id.cReload);
        TextView tvToPrice = findViewById(R.id.tvToPrice);
        etWalletAmount = findViewById(R.id.etWalletAmount);
        LinearLayout llAddButton = findViewById(R.id.llAddButton);
        cardList = new ArrayList<>();
        btnSkipPayment.setOnClickListener(this);
        tvAddCard.setOnClickListener(this);
        btnAddMoney.setOnClickListener(this);
        cReload.setOnClickListener(this);

        if (getIntent() != null) {
            // getBoolean returns false for a key that is absent, so a launch without these extras
            // behaves like the onboarding flow.
            isClickedOnDrawer = getIntent().getExtras().getBoolean("is_click_inside_drawer");
            isFromInvoice = getIntent().getExtras().getBoolean("is_from_invoice");
            isPayModeChange = getIntent().getExtras().getBoolean("pay_mode_change");

            // In any of the three entry modes the toolbar shows the payments title, and skipping
            // is not offered.
            if (isClickedOnDrawer || isPayModeChange | isFromInvoice) {
                setTitleOnToolbar(getResources().getString(R.string.text_payments));
                btnSkipPayment.setVisibility(View.GONE);
            }
        }

        // This shortcut goes straight to the main drawer screen, with the third flag set to true.
        tvToPrice.setOnClickListener(v -> {
            goToMainDrawerActivity(false, false, true);
        });

        // The wallet history icon is routed back to this activity, where onClick handles it under
        // the ivToolbarIcon id.
        setToolbarRightSideIcon(AppCompatResources.getDrawable(this, R.drawable.ic_wallet_history), this);
        // The adapter must exist before getCreditCard's callback runs, because that callback calls
        // notifyDataSetChanged through selectCardDataModify.
        initCardList();
        getCreditCard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both listeners are re-registered on each resume, so connectivity and approval callbacks
        // reach this screen while it is in front.
        setAdminApprovedListener(this);
        setConnectivityListener(this);
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from the drawer, an invoice or a pay-mode change, back simply
        // finishes with a slide animation; during onboarding it opens the exit dialog.
        if (isClickedOnDrawer || isFromInvoice || isPayModeChange) {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            openExitDialog(this);
        }
    }

    @Override
    public void goWithBackArrow() {
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAddCard:
                // Request code 33 is matched in onActivityResult, which reloads the cards after a
                // successful add.
                startActivityForResult(new Intent(this, AddCardActivity.class), 33);
                break;

            case R.id.ivToolbarIcon:
                goToWalletHistoryActivity();
                break;

            case R.id.btnSkipPayment:
                // The rider's current version has no documents step: skipping goes to the main
                // screen.
                goToMainDrawerActivity(false, false, false);
                break;

            case R.id.btnAddMoney:
                hideKeyBoard();
                try {
                    // A comma is treated as a decimal point, so "12,50" parses to 12.5 and goes
                    // on. "0" or "0,0" gives 0 and shows the toast, and text such as "1,2,3"
                    // throws NumberFormatException and shows the same toast.
                    if (TextUtils.isEmpty(etWalletAmount.getText().toString()) || Double.parseDouble(etWalletAmount.getText().toString().replaceAll(",", ".")) == 0) {
                        Utils.showToast(getResources().getString(R.string.msg_plz_enter_valid), this);
                    } else {
                        // Only the card list is passed on; the typed amount stays in
                        // etWalletAmount and is read again later by the mobile pay, Binance and
                        // card confirmation steps.
                        goToPaymentMethodActivity();
                    }
                } catch (NumberFormatException e) {
                    Utils.showToast(getResources().getString(R.string.msg_plz_enter_valid), this);
                }
                break;
            case R.id.cReload:
                // The reload area repeats the card and wallet fetch, for example after an earlier
                // request failed.
                getCreditCard();
                break;
            default:
                break;
        }
    }

    private void openMobilePayDialog(double walletAmount) {
        // Returns early while a mobile pay dialog is already up, so repeated picks do not stack
        // dialogs.
        if (this.customMobilePayDialog != null && this.customMobilePayDialog.isShowing()) return;
        customMobilePayDialog = new MobilePayDialog(this, walletAmount) {
            @Override
            public void positiveButton(String bsAmount) {
                // The dialog supplies the amount as a string, and it is passed unchanged as the
                // "amount" extra; the outcome comes back through activityResultLauncher.
                dismiss();
                Intent intent = new Intent(PaymentActivity.this, PagoMovilActivity.class);
                intent.putExtra("amount", bsAmount);
                activityResultLauncher.launch(intent);
            }
        };
        // The analytics event is logged each time the instructions dialog is shown, not when a
        // payment finishes.
        callEventCleverTap("Opened_Recharge_Method_Instructions", "Mobile Pay");
        customMobilePayDialog.show();
    }

    private void putWalletAmount(double amt) {
        // A card top-up needs both a selected card and the stored card-added flag; if either is
        // missing, the user is sent to add a card with request code 33.
        if (selectedCard != null && preferenceHelper.isCardAdded()) {
            // Avoids stacking a second confirmation while one is already showing.
            if (customDialogEnable != null && customDialogEnable.isShowing()) return;
            // The currency code is joined directly to the raw text, so "USD" and "10" give "USD10"
            // in the message.
            String money = walletCurrencyCode + etWalletAmount.getText().toString();
            String message = String.format(getString(R.string.msg_confirm_top_up), money);
            customDialogEnable = new EnableDialog(this,
                    message,
                    getString(R.string.text_cancel), getString(R.string.text_confirm_top_up)) {
                @Override
                public void doWithEnable() {
                    dismiss();
                    // The amount is parsed again from the field at confirm time, with a comma read
                    // as a decimal point, so "10,5" becomes 10.5 for the payment intent.
                    createStripePaymentIntent(Double.parseDouble(etWalletAmount.getText().toString().replaceAll(",", ".")));
                }

                @Override
                public void doWithDisable() {
                    dismiss();
                }
            };
            customDialogEnable.show();
        } else {
            startActivityForResult(new Intent(this, AddCardActivity.class), 33);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After AddCardActivity returns OK, the list is reloaded so that the new card and its
        // default flag appear.
        if (requestCode == 33 && resultCode == RESULT_OK) {
            getCreditCard();
        }

        // Every result reaching this method, including the add-card result, is also offered to
        // Stripe's result handler.
        if (stripe != null) {
            stripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
                @Override
                public void onSuccess(@NonNull PaymentIntentResult result) {
                    PaymentIntent paymentIntent = result.getIntent();
                    StripeIntent.Status status = paymentIntent.getStatus();
                    if (status == StripeIntent.Status.Succeeded) {
                        // On success the intent id is sent with amount 0; the progress dialog from
                        // createStripePaymentIntent stays up until addWalletAmount's callback
                        // hides it.
                        addWalletAmount(Objects.requireNonNull(paymentIntent.getId()), 0);
                    } else if (status == StripeIntent.Status.Canceled) {
                        // Each of the failure statuses below hides the progress dialog that has
                        // stayed up since the payment intent was created.
                        Utils.hideCustomProgressDialog();
                        Utils.showToast(getString(R.string.error_payment_cancel), PaymentActivity.this);
                    } else if (status == StripeIntent.Status.Processing) {
                        Utils.hideCustomProgressDialog();
                        Utils.showToast(getString(R.string.error_payment_processing), PaymentActivity.this);
                    } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                        Utils.hideCustomProgressDialog();
                        Utils.showToast(getString(R.string.error_payment_auth), PaymentActivity.this);
                    }
                }

                @Override
                public void onError(@NonNull Exception e) {
                    // Any error from Stripe's handler closes the progress dialog and shows the
                    // exception message.
                    Utils.hideCustomProgressDialog();
                    Utils.showToast(e.getMessage(), PaymentActivity.this);
                }
            });
        } else
            Utils.showToast(getString(R.string.error_code_991), this);
    }

    private void getCreditCard() {
        // The progress dialog is not cancelable; it is hidden on failure, or once a response with
        // a non-null body arrives.
        Utils.showCustomProgressDialog(this, false);
        JSONObject jsonObject = new JSONObject();

        try {
            // Every request in this activity sends the type value 10 together with the user id and
            // the session token from preferences.
            jsonObject.put("type", 10);
            jsonObject.put("user_id", preferenceHelper.getUserId());
            jsonObject.put("token", preferenceHelper.getSessionToken());

            Call<CardsResponse> responseCall = ApiClient.getClient(this).create(ApiInterface.class).getCards(ApiClient.makeJSONRequestBody(jsonObject));
            responseCall.enqueue(new Callback<CardsResponse>() {
                @Override
                public void onResponse(@NonNull Call<CardsResponse> call, @NonNull Response<CardsResponse> response) {
                    if (parseContent.isSuccessful(response)) {
                        CardsResponse cardsResponse = response.body();
                        if (cardsResponse != null) {
                            if (cardsResponse.isSuccess()) {
                                // Clearing and refilling in place keeps the list instance held by
                                // cardAdapter.
                                cardList.clear();
                                cardList.addAll(cardsResponse.getCard());
                                walletCurrencyCode = cardsResponse.getWalletCurrencyCode();
                                // Wallet, wallet use and corporate wallet values are stored as
                                // strings in preferences, where other screens can read them.
                                preferenceHelper.putWalletAmount(String.valueOf(cardsResponse.getWallet()));
                                preferenceHelper.putIsUseWallet(cardsResponse.getIsUseWallet());
                                preferenceHelper.putWalletCorporateAmount(String.valueOf(cardsResponse.getCorporateWallet()));
                                preferenceHelper.putWalletCorporateLimitAmount(String.valueOf(cardsResponse.getCorporateWalletLimit()));

                                // Any comma in the formatted balance is turned into a dot, so that
                                // the text uses a dot as its decimal separator.
                                String walletText = Utils.twoDigitString(cardsResponse.getWallet()).replace(",", ".");
                                tvWalletAmount.setText(walletText);
                                tvWalletCurrency.setText(walletCurrencyCode);

                                if (cardList.size() > 0) {
                                    updateUiCardList(true);
                                    // The first card flagged default becomes selectedCard. If no
                                    // card is flagged, selectedCard keeps its earlier value, and
                                    // the adapter is not refreshed here.
                                    for (int i = 0; i < cardList.size(); i++) {
                                        if (cardList.get(i).getIsDefault() == 1) {
                                            selectCardDataModify(i);
                                            break;
                                        }
                                    }
                                    // A caller that opened this screen to change the payment mode
                                    // gets RESULT_OK once at least one card exists.
                                    if (isPayModeChange) setResult(RESULT_OK);

                                    // This flag is cleared again in deleteCard when the last card
                                    // is removed; putWalletAmount checks it.
                                    preferenceHelper.putIsCardAdded(true);
                                } else {
                                    updateUiCardList(false);
                                }
                            }
                            // The progress dialog is hidden for any non-null body, whether or not
                            // the server reported success.
                            Utils.hideCustomProgressDialog();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CardsResponse> call, @NonNull Throwable t) {
                    Utils.hideCustomProgressDialog();
                    // A network failure only logs the error; the cReload area lets the user try
                    // again.
                    AppLog.throwable(PaymentActivity.class.getSimpleName(), t);
                }
            });

        } catch (JSONException e) {
            Utils.hideCustomProgressDialog();
            AppLog.exception("ViewPaymentActivity", e);
        }
    }

    private void initCardList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvCards = findViewById(R.id.rvCards);
        rcvCards.setHasFixedSize(true);
        rcvCards.setLayoutManager(linearLayoutManager);
        // The anonymous adapter subclass routes row events back here. The row position is stored
        // before selectCard, and -1 means that no top-up follows the change.
        cardAdapter = new CardAdapter(this, cardList) {

            @Override
            public void onSelected(int position) {
                selectedCardPosition = position;
                selectCard(cardList.get(position).getId(), -1);
            }

            @Override
            public void onClickRemove(int position) {
                // Removing a card first asks for confirmation; deleteCard runs only from the
                // dialog's positive button.
                openDeleteCard(position);
            }
        };
        rcvCards.setAdapter(cardAdapter);
    }

    private void updateUiCardList(boolean isUpdate) {
        if (isUpdate) {
            tvNoItem.setVisibility(View.GONE);
            rcvCards.setVisibility(View.VISIBLE);
            // Once cards exist, the skip button is relabeled as continue; the else branch does not
            // change the label back.
            btnSkipPayment.setText(getResources().getString(R.string.text_continue_or_next));
        } else {
            tvNoItem.setVisibility(View.VISIBLE);
            rcvCards.setVisibility(View.GONE);
        }
    }

    /**
     * Marks a card as default on the server. amt is -1 for a plain selection; any other value, 0
     * included, continues to the top-up confirmation in putWalletAmount.
     */
    private void selectCard(String cardId, double amt) {
        Utils.showCustomProgressDialog(this, false);
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("type", 10);
            jsonObject.put("user_id", preferenceHelper.getUserId());
            jsonObject.put("card_id", cardId);
            jsonObject.put("token", preferenceHelper.getSessionToken());
            Call<IsSuccessResponse> responseCall = ApiClient.getClient(this).create(ApiInterface.class).setSelectedCard(ApiClient.makeJSONRequestBody(jsonObject));
            responseCall.enqueue(new Callback<IsSuccessResponse>() {
                @Override
                public void onResponse(Call<IsSuccessResponse> call, Response<IsSuccessResponse> response) {
                    // A body that parseContent rejects shows the server error code; a null body
                    // shows nothing, and both paths hide the progress dialog.
                    if (response.body() != null) {
                        if (parseContent.isSuccessful(response)) {
                            if (response.body().isSuccess()) {

                                callEventCleverTap("Changed_Default_Card", null);

                                // Every local default flag is cleared before the stored position
                                // is flagged, so exactly one card is marked default. For example,
                                // picking row 2 of 3 leaves rows 0 and 1 at 0 and row 2 at 1.
                                for (Card card : cardList) card.setIsDefault(0);
                                cardList.get(selectedCardPosition).setIsDefault(1);
                                selectCardDataModify(selectedCardPosition);

                                if (amt != -1) putWalletAmount(amt);
                                // Coming from an invoice, a successful change closes the screen;
                                // onBackPressed finishes it because isFromInvoice is true.
                                if (isFromInvoice) onBackPressed();
                            }
                        } else {
                            Utils.showErrorToast(response.body().getErrorCode(), PaymentActivity.this);
                        }
                    }
                    Utils.hideCustomProgressDialog();
                }

                @Override
                public void onFailure(@NonNull Call<IsSuccessResponse> call, @NonNull Throwable t) {
                    Utils.hideCustomProgressDialog();
                    // A network failure shows the exception message and logs it.
                    Utils.showToast(t.getMessage(), PaymentActivity.this);
                    AppLog.throwable(PaymentActivity.class.getSimpleName(), t);
                }
            });
        } catch (JSONException e) {
            AppLog.exception("ViewPaymentActivity", e);
        }
    }

    /**
     * Deletes the card at an adapter position on the server, then mirrors the removal in cardList
     * and the adapter.
     */
    private void deleteCard(final int position) {
        Utils.showCustomProgressDialog(this, false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 10);
            jsonObject.put("card_id", cardList.get(position).getId());
            jsonObject.put("token", preferenceHelper.getSessionToken());
            jsonObject.put("user_id", preferenceHelper.getUserId());
            Call<IsSuccessResponse> responseCall = ApiClient.getClient(this).create(ApiInterface.class).deleteCard(ApiClient.makeJSONRequestBody(jsonObject));
            responseCall.enqueue(new Callback<IsSuccessResponse>() {
                @Override
                public void onResponse(Call<IsSuccessResponse> call, Response<IsSuccessResponse> response) {
                    // The progress dialog is hidden first, because the default reassignment below
                    // may start a new request that shows its own.
                    Utils.hideCustomProgressDialog();
                    if (parseContent.isSuccessful(response)) {
                        if (response.body().isSuccess()) {
                            callEventCleverTap("Deleted_Card", null);
                            // The default flag must be read before the removal, because the
                            // position then refers to another card or is out of range.
                            boolean isDefault = cardList.get(position).getIsDefault() == 1;
                            cardList.remove(position);
                            // notifyItemRemoved animates just that row, and updateUiCardList
                            // switches to the empty view when nothing is left.
                            cardAdapter.notifyItemRemoved(position);
                            updateUiCardList(!cardList.isEmpty());
                            if (cardList.size() == 0) {
                                preferenceHelper.putIsCardAdded(false);
                                // A pay-mode caller is told RESULT_OK when the last card is gone,
                                // just as it is when cards are loaded.
                                if (isPayModeChange) setResult(RESULT_OK);
                            }
                            // When the deleted card was the default, the first remaining card
                            // becomes default. For example, deleting default row 1 of 3 leaves 2
                            // cards, and row 0 is sent to selectCard.
                            if (isDefault && !cardList.isEmpty()) {
                                selectedCardPosition = 0;
                                selectCard(cardList.get(selectedCardPosition).getId(), -1);
                            }
                        } else
                            Utils.showErrorToast(response.body().getErrorCode(), PaymentActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<IsSuccessResponse> call, Throwable t) {
                    Utils.hideCustomProgressDialog();
                    Utils.showToast(t.getMessage(), PaymentActivity.this);
                    AppLog.throwable(PaymentActivity.class.getSimpleName(), t);
                }
            });
        } catch (JSONException e) {
            AppLog.exception("ViewPaymentActivity", e);
        }
    }

    /**
     * A full refresh is used because changing the default touches more than one row: the old
     * default and the new one.
     */
    private void selectCardDataModify(int position) {
        selectedCard = cardList.get(position);
        cardAdapter.notifyDataSetChanged();
    }

    private void openPendingPaymentDialog() {
        // The dialog offers to email support through contactUsWithEmail, or to cancel; its switch
        // callback does nothing.
        BigLabelDialog customDialog = new BigLabelDialog(this,
                getString(R.string.text_payment_pending),
                getString(R.string.error_code_464),
                getString(R.string.text_email), getString(R.string.text_cancel), false) {

            @Override
            public void positiveButton() {
                dismiss();
                contactUsWithEmail();
            }

            @Override
            public void negativeButton() {
                dismiss();
            }

            @Override
            public void switchButton() {
            }

        };
        customDialog.show();
    }

    /**
     * Credits the wallet after a payment. The id "13" takes a shortcut that only reloads the cards
     * and logs a mobile pay recharge. Any other id, whether a Stripe intent id, "10" or an empty
     * string, is posted to the server together with the amount.
     */
    private void addWalletAmount(String paymentIntentId, double amt) {
        if (paymentIntentId.equals("13")) {
            getCreditCard();
            callEventCleverTap("Recharged_Wallet", "Mobile Pay");
        } else {

            Utils.showCustomProgressDialog(this, false);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", 10);
                jsonObject.put("payment_intent_id", paymentIntentId);
                jsonObject.put("user_id", preferenceHelper.getUserId());
                jsonObject.put("token", preferenceHelper.getSessionToken());
                // On the Stripe path amt is 0; the launcher path passes the amount returned by the
                // payment screen.
                jsonObject.put("amount", amt);

                // Only the card code "10" adds a payment_id field; Stripe intent ids and empty
                // strings are sent without one.
                if (paymentIntentId.equals("10")) {
                    jsonObject.put("payment_id", 10);
                } else if (paymentIntentId.equals("13")) {
                    jsonObject.put("payment_id", 13);
                }

                Call<AddWalletResponse> responseCall = ApiClient.getClient(this).create(ApiInterface.class).addWalletAmount(
                        ApiClient.makeJSONRequestBody(jsonObject), radarSession != null ? radarSession.getId() : "");
                responseCall.enqueue(new Callback<AddWalletResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<AddWalletResponse> call, @NonNull Response<AddWalletResponse> response) {
                        if (parseContent.isSuccessful(response)) {
                            if (response.body().isSuccess()) {
                                if (paymentIntentId.equals("10"))
                                    callEventCleverTap("Recharged_Wallet", "Card");
                                else if (paymentIntentId.equals("13"))
                                    callEventCleverTap("Recharged_Wallet", "Mobile Pay");
                                Utils.hideCustomProgressDialog();
                                // The new balance and currency are taken from the add-wallet
                                // response, not reloaded through getCreditCard.
                                tvWalletAmount.setText(Utils.twoDigitString(response.body().getWallet()));
                                tvWalletCurrency.setText(response.body().getWalletCurrencyCode());
                                // The formatted text shown on screen is what gets stored as the
                                // wallet amount.
                                preferenceHelper.putWalletAmount(tvWalletAmount.getText().toString());
                                // Passing false clears and focuses the amount field and makes the
                                // balance views visible.
                                updateUiForWallet(false);
                                Utils.showMessageToast(response.body().getMessage(), PaymentActivity.this);
                            } else {
                                Utils.hideCustomProgressDialog();
                                Utils.showErrorToast(response.body().getErrorCode(), PaymentActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<AddWalletResponse> call, @NonNull Throwable t) {
                        Utils.hideCustomProgressDialog();
                        Utils.showToast(t.getMessage(), PaymentActivity.this);
                        AppLog.throwable(PaymentActivity.class.getSimpleName(), t);
                    }
                });

            } catch (JSONException e) {
                AppLog.exception("ViewPaymentActivity", e);
            }
        }
    }

    private void updateUiForWallet(boolean isUpdate) {
        // Both branches clear the amount field and focus it; they differ only in whether the
        // balance and currency views are shown.
        if (isUpdate) {
            etWalletAmount.getText().clear();
            etWalletAmount.requestFocus();
            tvWalletAmount.setVisibility(View.GONE);
            tvWalletCurrency.setVisibility(View.GONE);
        } else {
            etWalletAmount.getText().clear();
            etWalletAmount.requestFocus();
            tvWalletAmount.setVisibility(View.VISIBLE);
            tvWalletCurrency.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the wallet-use flag to the server, and on success stores the server's returned value
     * rather than the requested one.
     */
    private void setUserWalletStatus(int status) {
        Utils.showCustomProgressDialog(this, false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", preferenceHelper.getUserId());
            jsonObject.put("token", preferenceHelper.getSessionToken());
            jsonObject.put("is_use_wallet", status);

            Call<IsSuccessResponse> responseCall = ApiClient.getClient(this).create(ApiInterface.class).setUsedWallet(ApiClient.makeJSONRequestBody(jsonObject));
            responseCall.enqueue(new Callback<IsSuccessResponse>() {
                @Override
                public void onResponse(Call<IsSuccessResponse> call, Response<IsSuccessResponse> response) {
                    if (parseContent.isSuccessful(response)) {
                        if (response.body().isSuccess()) {
                            preferenceHelper.putIsUseWallet(response.body().getIsUseWallet());
                            Utils.hideCustomProgressDialog();
                        } else {
                            Utils.hideCustomProgressDialog();
                            Utils.showErrorToast(response.body().getErrorCode(), PaymentActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<IsSuccessResponse> call, Throwable t) {
                    Utils.hideCustomProgressDialog();
                    Utils.showToast(t.getMessage(), PaymentActivity.this);
                }
            });
        } catch (JSONException e) {
            AppLog.exception("ViewPaymentActivity", e);
        }
    }

    /*
    *
     * Interface implementations.
    **/

    @Override
    protected boolean isValidate() {
        // This screen reports no validation to BaseActivity by returning false.
        return false;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Regaining the network closes the no-connection dialog, and losing it opens the bottom
        // sheet.
        if (isConnected) {
            closedEnableDialogInternet(false);
        } else {
            showNoConnectionBottomSheetDialog();
        }
    }

    @Override
    public void onGpsConnectionChanged(boolean isConnected) {
        // GPS changes open or close the GPS dialog, in the same way as network changes.
        if (isConnected) {
            closedEnableDialogGps();
        } else {
            openGpsDialog();
        }
    }

    @Override
    public void onAdminApproved() {
        // Admin approval and decline events are handed to BaseActivity's shared handlers.
        goWithAdminApproved();
    }

    @Override
    public void onAdminDeclined() {
        goWithAdminDecline();
    }

    /*
     *  Called on click of wallet history.
     * */

    private void goToWalletHistoryActivity() {
        Intent intent = new Intent(this, WalletHistoryActivity.class);
        startActivity(intent);
        // A slide-in animation is paired with the forward navigation, matching the slide-out used
        // on back.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /*
    *  Asks for confirmation before deleting a card.
    * */

    private void openDeleteCard(final int position) {
        BigLabelDialog customDialog = new BigLabelDialog(this,
                getString(R.string.text_delete_card),
                getString(R.string.msg_are_you_sure),
                getString(R.string.text_ok),
                getString(R.string.text_cancel), false) {

            @Override
            public void positiveButton() {
                // The delete request is started before the dialog is dismissed; its callback
                // updates the list.
                deleteCard(position);
                dismiss();
            }

            @Override
            public void negativeButton() {
                dismiss();
            }

            @Override
            public void switchButton() {
            }

        };
        customDialog.show();
    }

    /*
     *  Called to create payment Intent.
     * */

    private void createStripePaymentIntent(double amount) {
        Utils.showCustomProgressDialog(this, false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 10);
            jsonObject.put("amount", amount);
            jsonObject.put("user_id", preferenceHelper.getUserId());
            jsonObject.put("token", preferenceHelper.getSessionToken());
            Call<CardsResponse> responseCall = ApiClient.getClient(this).create(ApiInterface.class).getStripPaymentIntent(ApiClient.makeJSONRequestBody(jsonObject));
            responseCall.enqueue(new Callback<CardsResponse>() {
                @Override
                public void onResponse(@NonNull Call<CardsResponse> call, @NonNull Response<CardsResponse> response) {
                    if (parseContent.isSuccessful(response)) {
                        if (response.body().isSuccess()) {
                            ConfirmPaymentIntentParams confirmPaymentIntentParams = ConfirmPaymentIntentParams.createWithPaymentMethodId(response.body().getPaymentMethod(), response.body().getClientSecret());
                            stripe.confirmPayment(PaymentActivity.this, confirmPaymentIntentParams);
                        } else {
                            Utils.hideCustomProgressDialog();
                            // A text error from the server is preferred; otherwise the error code
                            // is turned into a message.
                            if (!TextUtils.isEmpty(response.body().getError()))
                                Utils.showToast(response.body().getError(), PaymentActivity.this);
                            else
                                Utils.showErrorToast(response.body().getErrorCode(), PaymentActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CardsResponse> call, @NonNull Throwable t) {
                    Utils.hideCustomProgressDialog();
                    AppLog.throwable(PaymentActivity.class.getSimpleName(), t);
                }
            });
        } catch (JSONException e) {
            AppLog.exception("ViewPaymentActivity", e);
        }
    }

    public void goToPaymentMethodActivity() {
        Intent intent = new Intent(this, PaymentMethodActivity.class);
        // The current card list is parceled to the method picker, which can return a card position
        // and id.
        intent.putParcelableArrayListExtra("card_list", cardList);
        // Opened with the payment-mode launcher, whose callback reads payment_method, amount and
        // the card fields.
        activityResultLauncherPaymentMode.launch(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /*
     * Called to Binance Payment
     *
     * */

    private void openPaymentBinanceDialog() {
        // The dialog is not opened while the activity is finishing, or while a Binance dialog is
        // already showing.
        if (isFinishing()) return;
        if (binancePaymentDialog != null && binancePaymentDialog.isShowing()) return;
        try {
            // An amount that cannot be parsed, such as an empty field, is caught below and only
            // logged, so no dialog appears.
            double amt = Double.parseDouble(etWalletAmount.getText().toString().replaceAll(",", "."));
            binancePaymentDialog = new BinancePaymentDialog(PaymentActivity.this, amt) {
                @Override
                public void onAccept(double amt) {
                    // The listener is attached to the shared helper before the order is created,
                    // so the outcome reaches this activity's callbacks.
                    BinanceHelper binanceHelper = BinanceHelper.getInstance();
                    binanceHelper.setBinanceListener(PaymentActivity.this);
                    binanceHelper.createOrderBinance(PaymentActivity.this, amt);
                }
            };
            binancePaymentDialog.show();
        } catch (Exception e) {
            AppLog.exception("ViewPaymentActivity", e);
        }
    }

    /**
     * Closes the Binance dialog and shows the success dialog for the amount, using the stored
     * currency or an empty string when none is saved.
     */
    private void binancePay(double amt) {
        binancePaymentDialog.dismiss();
        String currency = "";
        if (preferenceHelper.getCurrency() != null && !preferenceHelper.getCurrency().isEmpty()) {
            currency = preferenceHelper.getCurrency();
        }
        SuccessfulRechargeDialog dialog = new SuccessfulRechargeDialog(PaymentActivity.this, currency, amt, false) {
            @Override
            public void onAccept() {
                // Accepting the success dialog reloads the cards, which also refreshes the wallet
                // balance.
                getCreditCard();
                dismiss();
            }
        };
        dialog.show();
    }

    /*
     * Activity result launcher
     *
     * */

    ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Receives the mobile pay screen's result and acts only on RESULT_OK with an
                // "amount" extra. Code 3 opens the Binance dialog, 2 maps to "10" and 0 maps to
                // "13"; any other code leaves an empty id, which takes addWalletAmount's server
                // path. A missing payment_method reads as 0, so it maps to "13".
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null && data.hasExtra("amount")) {
                        double amt = data.getDoubleExtra("amount", 0);
                        int paymentMethod;
                        paymentMethod = data.getIntExtra("payment_method", 0);
                        if (paymentMethod == 3) {
                            openPaymentBinanceDialog();
                        } else {
                            String paymentIntent = "";
                            if (2 == data.getIntExtra("payment_method", 0)) paymentIntent = "10";
                            else if (0 == data.getIntExtra("payment_method", 0)) paymentIntent = "13";
                            addWalletAmount(paymentIntent, amt);
                        }
                    }
                }
            });

    /**
     * Receives the result of PaymentMethodActivity. Being a field initializer, it is registered
     * before the activity starts, as registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> activityResultLauncherPaymentMode =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null && data.hasExtra("payment_method")) {

                        int paymentMethod;
                        paymentMethod = data.getIntExtra("payment_method", 0);
                        double amt = data.getDoubleExtra("amount", 0);
                        // Code 3 opens the Binance dialog, code 2 makes the chosen card default
                        // and then asks to confirm the top-up, and code 0 opens the mobile pay
                        // dialog; any other code does nothing.
                        if (paymentMethod == 3) {
                            openPaymentBinanceDialog();
                        } else if (data.getIntExtra("payment_method", 0) == 2) {
                            // The position is stored before selectCard, whose success callback
                            // flags that index. A missing extra reads as 0.
                            selectedCardPosition = data.getIntExtra("card_position", 0);
                            // Passing amt means that once the default is set, selectCard goes on
                            // to putWalletAmount; a missing amount reads as 0, which is not -1, so
                            // the confirmation still follows.
                            selectCard(data.getStringExtra("card_method_id"), amt);
                        } else if (data.getIntExtra("payment_method", 0) == 0) {
                            // The mobile pay dialog takes its amount from the typed field, read
                            // again with a comma as a decimal point, not from the returned extra.
                            openMobilePayDialog(Double.parseDouble(etWalletAmount.getText().toString().replaceAll(",", ".")));
                        }
                    }
                }
            });

    /*
     * Binance payment callbacks.
     *
     * */

    @Override
    public void onBinanceSuccess(double amt) {
        Log.d(TAG, "Binance onSuccess");
        // A successful Binance payment is logged, the progress dialog is closed, and binancePay
        // shows the success dialog.
        callEventCleverTap("Recharged_Wallet", "Binance");
        Utils.hideCustomProgressDialog();
        binancePay(amt);
        binancePaymentDialog.dismiss();
    }

    @Override
    public void onBinanceCancel() {
        Log.d(TAG, "Binance onCancel");
        // Cancelling only closes the progress dialog; the Binance dialog itself is left as it is.
        Utils.hideCustomProgressDialog();
    }

    @Override
    public void onBinanceError(BinancePayException e) {
        Log.d(TAG, "Binance onError: " + e.getMessage());
        Utils.hideCustomProgressDialog();
        // The SDK's error message is shown as a short toast after the progress dialog is closed.
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public void notifyChange() {
        // Public hook that redraws every card row from the current cardList.
        cardAdapter.notifyDataSetChanged();
    }


    private void callEventCleverTap(String value, String typePayment) {
        // Sends an analytics event with the current trip and preferences attached; typePayment
        // names the payment route, or is null for card changes and deletions.
        CleverTapUtils.eventAction(this, value, CurrentTrip.Companion.getInstance(),
                preferenceHelper, null, typePayment, null, false, false);
    }
}

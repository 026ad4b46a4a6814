/*
 * Lets the user manage saved payment cards and top up a wallet balance. onCreate binds the views,
 * builds the card list, fetches cards and the balance from the server, and sets up the Stripe SDK.
 * Tapping a card makes it the default on the server, and deleting one goes through a confirm
 * dialog. The add-money button opens a payment-method chooser, whose result leads to a Stripe card
 * payment, a Pago Móvil flow or a direct post, and each ends in addWalletAmount. The cards list,
 * selectedCard, selectedCardIndex and currencyCode are shared state that loadCards fills and the
 * click handlers read.
 */
package com.jalnoria.eber;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.adapter.CardAdapter;
import com.jalnoria.eber.components.AmountInputDialog;
import com.jalnoria.eber.components.ConfirmDialog;
import com.jalnoria.eber.components.ConfirmTopUpDialog;
import com.jalnoria.eber.components.MyAppTitleFontTextView;
import com.jalnoria.eber.components.MyFontButton;
import com.jalnoria.eber.components.MyFontEdittextView;
import com.jalnoria.eber.components.MyFontTextView;
import com.jalnoria.eber.components.MyTitleFontTextView;
import com.jalnoria.eber.network.ApiClient;
import com.jalnoria.eber.network.ApiService;
import com.jalnoria.eber.models.datamodels.Card;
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

public class PaymentActivity1 extends BaseActivity {
    /**
     * Read from the launching intent's extras in onCreate. If any is true, the skip button is
     * hidden, the toolbar is titled and back simply closes the screen. isPayModeChange also makes
     * the screen report RESULT_OK once cards load or the last card is deleted.
     */
    private boolean isClickInsideDrawer, isFromInvoice, isPayModeChange;
    private LinearLayoutManager layoutManager;
    private CardAdapter cardAdapter;
    private MyFontTextView walletAmountText;
    private MyTitleFontTextView noItemText;
    private MyAppTitleFontTextView addCardText;
    private LinearLayout addButtonLayout;
    private RecyclerView cardRecyclerView;
    /**
     * Created once in onCreate before setupCardList hands it to the adapter. loadCards and
     * deleteCard change it in place with clear/addAll/remove and then notify the adapter.
     */
    private ArrayList<Card> cards;
    /**
     * Set from the wallet currency code by a successful loadCards, and null before that. It is
     * prefixed to the amount in the confirm message of the chooser's card path.
     */
    private String currencyCode;
    /**
     * Stays null until selectCard runs. Both card top-up paths refuse to continue while it is null
     * and ask the user to add a card instead.
     */
    private Card selectedCard;
    /**
     * Written by onCardClick, and reset to 0 by deleteCard, before setDefaultCard runs, because
     * that method's callback marks cards.get(selectedCardIndex) as the default rather than looking
     * up the id it sent.
     */
    private int selectedCardIndex = 0;
    private SwitchCompat walletSwitch;
    private MyFontEdittextView walletAmountEdit;
    private Stripe stripe;
    /**
     * Kept so a second tap while the confirm dialog is already showing returns early instead of
     * opening another dialog.
     */
    private ConfirmTopUpDialog topUpDialog;
    /**
     * Kept for the same reason as topUpDialog: showPagoMovilDialog returns early while this dialog
     * is showing.
     */
    private AmountInputDialog pagoMovilDialog;
    private MyFontButton skipButton, addMoneyButton;


    // Launcher para PagoMovilActivity
    androidx.activity.result.ActivityResultLauncher<Intent> pagoMovilLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                    this::onPagoMovilResult);

    // Launcher para PaymentMethodActivity
    androidx.activity.result.ActivityResultLauncher<Intent> paymentMethodLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), this::onPaymentMethodResult);


    /**
     * Only a RESULT_OK result carrying an "amount" extra is posted. The literal "13" passed as the
     * intent id also makes addWalletAmount add a payment_id field.
     */
    private void onPagoMovilResult(androidx.activity.result.ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null && data.hasExtra("amount")) {
                double amount = data.getDoubleExtra("amount", 0);
                addWalletAmount("13", amount);
            }
        }
    }

    /**
     * Branches on the integer "payment_method" extra. 2 confirms a card payment, 0 opens the Pago
     * Móvil amount dialog, and any other value posts the "amount" extra at once. For example,
     * method 1 with amount 5.0 becomes addWalletAmount("13", 5.0).
     */
    private void onPaymentMethodResult(androidx.activity.result.ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null && data.hasExtra("payment_method")) {
                int method = data.getIntExtra("payment_method", 0);

                if (method == 2) {
                    // El usuario seleccionó Stripe - mostrar confirmación de tarjeta
                    if (selectedCard != null) {
                        // Stops a second confirm dialog from stacking on one that is already
                        // visible.
                        if (topUpDialog != null && topUpDialog.isShowing()) return;
                        // With currencyCode "USD" and a field reading "10", the text placed into
                        // msg_confirm_top_up is "USD10".
                        String message = String.format(getString(R.string.msg_confirm_top_up),
                                currencyCode + walletAmountEdit.getText().toString());
                        topUpDialog = new ConfirmTopUpDialog(PaymentActivity1.this, message,
                                getString(R.string.text_cancel), getString(R.string.text_confirm_top_up)) {
                            @Override
                            public void onCancel() {
                                dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                dismiss();
                                // The field is read again at confirm time. The parsed double is
                                // what confirmTopUp sends to the server.
                                confirmTopUp(Double.parseDouble(walletAmountEdit.getText().toString()));
                            }
                        };
                        topUpDialog.show();
                    } else {
                        DialogUtils.showMessage(getResources().getString(R.string.msg_plz_add_credit_card), PaymentActivity1.this);
                    }
                } else if (method == 0) {
                    // El usuario seleccionó Pago Móvil
                    showPagoMovilDialog(Double.parseDouble(walletAmountEdit.getText().toString()));
                } else {
                    double amount = data.getDoubleExtra("amount", 0);
                    addWalletAmount("13", amount);
                }
            }
        }
    }

    /**
     * position is the adapter index captured when delete was tapped. deleteCard runs before the
     * dialog is dismissed.
     */
    private void showDeleteCardDialog(final int position) {
        new ConfirmDialog(PaymentActivity1.this,
                getResources().getString(R.string.text_delete_card),
                getResources().getString(R.string.msg_are_you_sure),
                getResources().getString(R.string.text_ok),
                getResources().getString(R.string.text_cancel)) {
            @Override
            public void onCancel() {
                dismiss();
            }

            @Override
            public void onConfirm() {
                deleteCard(position);
                dismiss();
            }
        }.show();
    }

    /**
     * The dialog starts from the amount in the wallet field. The string it returns is passed
     * unchanged as the "amount" extra, and the result comes back through onPagoMovilResult.
     */
    private void showPagoMovilDialog(double amount) {
        if (pagoMovilDialog != null && pagoMovilDialog.isShowing()) return;

        pagoMovilDialog = new AmountInputDialog(PaymentActivity1.this, amount) {
            @Override
            public void onCancel() {
                dismiss();
            }

            @Override
            public void onAmountEntered(String amountUsd) {
                dismiss();

                // Abrir PagoMovilActivity
                Intent intent = new Intent(PaymentActivity1.this, PagoMovilActivity.class);
                intent.putExtra("amount", amountUsd);
                pagoMovilLauncher.launch(intent);
            }
        };
        pagoMovilDialog.show();
    }


    /**
     * Shown only when deleteCard gets error code 464. Its confirm button dismisses the dialog and
     * then calls contactSupport.
     */
    private void showPaymentPendingDialog() {
        new ConfirmDialog(PaymentActivity1.this,
                getResources().getString(R.string.text_payment_pending),
                getResources().getString(R.string.error_code_464),
                getResources().getString(R.string.text_email),
                getResources().getString(R.string.text_cancel)) {
            @Override
            public void onCancel() {
                dismiss();
            }

            @Override
            public void onConfirm() {
                dismiss();
                contactSupport();
            }
        }.show();
    }

    /**
     * Posts the default-card change. On success it clears isDefault on every card, sets it on
     * cards.get(selectedCardIndex) and reselects that card. Callers must set selectedCardIndex
     * first, because id is used only in the request. When the screen came from an invoice, it
     * closes after the change.
     */
    private void setDefaultCard(String id) {
        DialogUtils.showProgress(PaymentActivity1.this,
                getResources().getString(R.string.msg_loading), false, null);
        JSONObject object = new JSONObject();
        try {
            object.put("type", 10);
            object.put("user_id", sessionPrefs.getUserId());
            object.put("card_id", id);
            object.put("token", sessionPrefs.getToken());

            ApiClient.getClient()
                    .b(ApiService.class)
                    .setDefaultCard(ApiClient.toRequestBody(object))
                    .G(new f_2<IsSuccessResponse>() {
                        @Override
                        public void a(d_2<IsSuccessResponse> call, t<IsSuccessResponse> response) {
                            if (responseHandler.isValid(response)) {
                                // Hides the progress dialog before returning so the failure
                                // message isn't left under a spinner.
                                if (!response.a().isSuccess()) {
                                    DialogUtils.hideProgress();
                                    DialogUtils.showError(response.a().getErrorCode(), PaymentActivity1.this);
                                    return;
                                }
                                // Resetting every card first keeps exactly one card with isDefault
                                // 1 after the update.
                                for (Card card : cards) {
                                    card.setIsDefault(0);
                                }
                                cards.get(selectedCardIndex).setIsDefault(1);
                                selectCard(selectedCardIndex);
                                if (isFromInvoice) {
                                    // With isFromInvoice set, onBackPressed takes the plain back
                                    // path, so picking a card finishes the screen.
                                    onBackPressed();
                                }
                            } else if (response.a() != null) {
                                DialogUtils.showError(response.a().getErrorCode(), PaymentActivity1.this);
                            }
                            DialogUtils.hideProgress();
                        }

                        @Override
                        public void b(d_2<IsSuccessResponse> call, Throwable t) {
                            DialogUtils.hideProgress();
                            AppLogger.logError(PaymentActivity1.class.getSimpleName(), t);
                        }
                    });
        } catch (JSONException e) {
            AppLogger.logWarning("ViewPaymentActivity", e);
        }
    }

    /**
     * Keeps a reference to the chosen card and redraws the whole list, because a default change
     * affects more than one row.
     */
    private void selectCard(int position) {
        selectedCard = cards.get(position);
        cardAdapter.notifyDataSetChanged();
    }


    /**
     * Sends 1 or 0 for is_use_wallet. On success it stores the flag the server sends back, not the
     * value that was sent, in sessionPrefs.
     */
    private void updateWalletUsage(int isUseWallet) {
        DialogUtils.showProgress(PaymentActivity1.this, "", false, null);
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", sessionPrefs.getUserId());
            object.put("token", sessionPrefs.getToken());
            object.put("is_use_wallet", isUseWallet);
            ApiClient.getClient()
                    .b(ApiService.class)
                    .updateWalletUsage(ApiClient.toRequestBody(object))
                    .G(new f_2<IsSuccessResponse>() {
                        @Override
                        public void a(final d_2<IsSuccessResponse> call,
                                      t<IsSuccessResponse> response) {
                            if (responseHandler.isValid(response)) {
                                if (response.a().isSuccess()) {
                                    // Takes the wallet flag from the response so the local
                                    // preference follows what the server accepted.
                                    sessionPrefs.setUseWallet(response.a().getIsUseWallet());
                                    DialogUtils.hideProgress();
                                } else {
                                    DialogUtils.hideProgress();
                                    DialogUtils.showError(response.a().getErrorCode(),
                                            PaymentActivity1.this);
                                }
                            }
                        }

                        @Override
                        public void b(d_2<IsSuccessResponse> call, Throwable t) {
                        }
                    });
        } catch (JSONException e) {
            AppLogger.logWarning("ViewPaymentActivity", e);
        }
    }

    private void openWalletHistory() {
        startActivity(new Intent(PaymentActivity1.this, WalletHistoryActivity.class));
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Must run after cards is created and before loadCards, whose callback notifies this adapter.
     * A card tap records its index and then posts the default change. A delete tap only opens the
     * confirm dialog.
     */
    private void setupCardList() {
        layoutManager = new LinearLayoutManager(this);
        cardRecyclerView = findViewById(R.id.card_recycler_view);
        cardRecyclerView.setHasFixedSize(true);
        cardRecyclerView.setLayoutManager(layoutManager);
        cardAdapter = new CardAdapter(this, cards) {
            @Override
            public void onDeleteClick(final int position) {
                showDeleteCardDialog(position);
            }

            @Override
            public void onCardClick(int position) {
                selectedCardIndex = position;
                setDefaultCard(cards.get(position).getId());
            }
        };
        cardRecyclerView.setAdapter(cardAdapter);
    }

    /**
     * With cards, hides the empty text, shows the list, relabels the skip button and hides the add
     * button. Without cards it does the reverse but leaves the skip button's text as it was.
     */
    private void showCardList(boolean isCardExist) {
        if (isCardExist) {
            noItemText.setVisibility(View.GONE);
            cardRecyclerView.setVisibility(View.VISIBLE);
            skipButton.setText(getResources().getString(R.string.text_continue_or_next));
            setAddButtonVisible(false);
        } else {
            noItemText.setVisibility(View.VISIBLE);
            cardRecyclerView.setVisibility(View.GONE);
            setAddButtonVisible(true);
        }
    }

    /**
     * Both branches clear and refocus the amount field. They differ only in whether the balance
     * text is shown. addWalletAmount passes false, so the balance stays visible after a top-up.
     */
    private void resetAmountInput(boolean isOneTimePayment) {
        if (isOneTimePayment) {
            walletAmountEdit.getText().clear();
            walletAmountEdit.requestFocus();
            walletAmountText.setVisibility(View.GONE);
        } else {
            walletAmountEdit.getText().clear();
            walletAmountEdit.requestFocus();
            walletAmountText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the credited amount. payment_id 13 is added only when paymentIntentId is the literal
     * "13", which the Pago Móvil and chooser paths pass. The Stripe path passes the real
     * PaymentIntent id with amount 0. On success it shows the new balance: wallet 25.5 and code
     * "USD" give the formatted number plus " USD".
     */
    private void addWalletAmount(final String paymentIntentId, double amount) {
        DialogUtils.showProgress(PaymentActivity1.this, "", false, null);
        JSONObject object = new JSONObject();
        try {
            object.put("type", 10);
            object.put("payment_intent_id", paymentIntentId);
            if(paymentIntentId.equals("13")) {
                object.put("payment_id", 13);
            }
            object.put("user_id", sessionPrefs.getUserId());
            object.put("token", sessionPrefs.getToken());
            object.put("amount", amount);
            ApiClient.getClient()
                    .b(ApiService.class)
                    .addWalletAmount(ApiClient.toRequestBody(object))
                    .G(new f_2<AddWalletResponse>() {
                        @Override
                        public void a(final d_2<AddWalletResponse> call,
                                      t<AddWalletResponse> response) {
                            if (responseHandler.isValid(response)) {
                                boolean isSuccess = response.a().isSuccess();
                                // Hidden before branching, so both the info and the error message
                                // appear without the spinner.
                                DialogUtils.hideProgress();
                                if (isSuccess) {
                                    walletAmountText.setText(
                                            responseHandler.currencyFormat.format(response.a().getWallet()) +
                                                    " " + response.a().getWalletCurrencyCode());
                                    resetAmountInput(false);
                                    DialogUtils.showInfo(response.a().getMessage(), PaymentActivity1.this);
                                } else {
                                    DialogUtils.showError(response.a().getErrorCode(), PaymentActivity1.this);
                                }
                            }
                        }

                        @Override
                        public void b(d_2<AddWalletResponse> call, Throwable t) {
                            DialogUtils.hideProgress();
                            DialogUtils.showMessage(t.getMessage(), PaymentActivity1.this);
                            AppLogger.logError(PaymentActivity1.class.getSimpleName(), t);
                        }
                    });
        } catch (JSONException e) {
            AppLogger.logWarning("ViewPaymentActivity", e);
        }
    }

    /**
     * First step of a card top-up. The server returns a payment method id and a client secret,
     * which become ConfirmPaymentIntentParams for stripe.confirmPayment. The SDK then reports back
     * through onActivityResult. The progress dialog stays up on that path and is hidden later
     * there or by addWalletAmount. stripe must have been built by initStripe.
     */
    private void confirmTopUp(double amount) {
        DialogUtils.showProgress(PaymentActivity1.this, "", false, null);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 10);
            jsonObject.put("amount", amount);
            jsonObject.put("user_id", sessionPrefs.getUserId());
            jsonObject.put("token", sessionPrefs.getToken());
            ApiClient.getClient()
                    .b(ApiService.class)
                    .confirmPaymentIntent(ApiClient.toRequestBody(jsonObject))
                    .G(new f_2<CardsResponse>() {
                        @Override
                        public void a(final d_2<CardsResponse> call,
                                      t<CardsResponse> response) {
                            if (responseHandler.isValid(response)) {
                                if (response.a().isSuccess()) {
                                    ConfirmPaymentIntentParams confirmParams = ConfirmPaymentIntentParams
                                            .createWithPaymentMethodId(
                                                    response.a().getPaymentMethod(),
                                                    response.a().getClientSecret());
                                    // Hands control to the Stripe SDK, which may run its own
                                    // authentication screen before delivering the result.
                                    stripe.confirmPayment(PaymentActivity1.this, confirmParams);
                                } else {
                                    DialogUtils.hideProgress();
                                    // A text error from the server is shown as is. Otherwise the
                                    // numeric code goes to DialogUtils.showError.
                                    if (!TextUtils.isEmpty(response.a().getError())) {
                                        DialogUtils.showMessage(response.a().getError(), PaymentActivity1.this);
                                    } else {
                                        DialogUtils.showError(response.a().getErrorCode(), PaymentActivity1.this);
                                    }
                                }
                            }
                        }

                        @Override
                        public void b(d_2<CardsResponse> call, Throwable t) {
                            DialogUtils.hideProgress();
                            AppLogger.logError(PaymentActivity1.class.getSimpleName(), t);
                        }
                    });
        } catch (JSONException e) {
            AppLogger.logWarning("ViewPaymentActivity", e);
        }
    }

    /**
     * Deletes cards.get(position) on the server. On success it removes the row and updates the
     * empty state. Removing the last card clears hasCards and reports RESULT_OK in pay-mode-change
     * mode. If the removed card was the default and others remain, the first card becomes the new
     * default.
     */
    private void deleteCard(final int position) {
        DialogUtils.showProgress(PaymentActivity1.this,
                getResources().getString(R.string.msg_waiting_for_delete_card), false, null);
        JSONObject object = new JSONObject();
        try {
            object.put("type", 10);
            object.put("card_id", cards.get(position).getId());
            object.put("token", sessionPrefs.getToken());
            object.put("user_id", sessionPrefs.getUserId());
            ApiClient.getClient()
                    .b(ApiService.class)
                    .deleteCard(ApiClient.toRequestBody(object))
                    .G(new f_2<IsSuccessResponse>() {
                        @Override
                        public void a(final d_2<IsSuccessResponse> call,
                                      t<IsSuccessResponse> response) {
                            if (responseHandler.isValid(response)) {
                                if (response.a().isSuccess()) {
                                    // Read before the removal on the next line, because afterwards
                                    // the position holds a different card or nothing.
                                    boolean isDeletedCardDefault = cards.get(position).getIsDefault() == 1;
                                    cards.remove(position);
                                    cardAdapter.notifyItemRemoved(position);
                                    // Updates the empty state: an empty list shows the no-item
                                    // text and the add-card button again.
                                    showCardList(!cards.isEmpty());
                                    if (cards.size() <= 0) {
                                        sessionPrefs.setHasCards(false);
                                        if (isPayModeChange) {
                                            setResult(RESULT_OK);
                                        }
                                    }
                                    // Hidden here because setDefaultCard opens its own progress
                                    // dialog.
                                    DialogUtils.hideProgress();
                                    if (isDeletedCardDefault && !cards.isEmpty()) {
                                        // For example, with three cards and the default at index 1
                                        // deleted, two remain and cards.get(0) is sent as the new
                                        // default.
                                        selectedCardIndex = 0;
                                        setDefaultCard(cards.get(selectedCardIndex).getId());
                                    }
                                } else {
                                    DialogUtils.hideProgress();
                                    // Error 464 gets a dedicated dialog with a support action
                                    // instead of the generic error message.
                                    if (response.a().getErrorCode() == 464) {
                                        showPaymentPendingDialog();
                                    } else {
                                        DialogUtils.showError(response.a().getErrorCode(), PaymentActivity1.this);
                                    }
                                }
                            }
                        }

                        @Override
                        public void b(d_2<IsSuccessResponse> call, Throwable t) {
                            DialogUtils.hideProgress();
                            DialogUtils.showMessage(t.getMessage(), PaymentActivity1.this);
                            AppLogger.logError(PaymentActivity1.class.getSimpleName(), t);
                        }
                    });
        } catch (JSONException e) {
            AppLogger.logWarning("ViewPaymentActivity", e);
        }
    }

    /**
     * Fetches the cards and the wallet state. On success it replaces the list contents, stores the
     * currency code, and saves the balance and wallet flag to sessionPrefs. It also refreshes the
     * balance text and the list. It runs from onCreate and again after AddCardActivity returns
     * RESULT_OK.
     */
    private void loadCards() {
        DialogUtils.showProgress(PaymentActivity1.this,
                getResources().getString(R.string.msg_waiting_for_getting_credit_cards), false, null);
        JSONObject object = new JSONObject();
        try {
            object.put("type", 10);
            object.put("user_id", sessionPrefs.getUserId());
            object.put("token", sessionPrefs.getToken());
            ApiClient.getClient()
                    .b(ApiService.class)
                    .getCards(ApiClient.toRequestBody(object))
                    .G(new f_2<CardsResponse>() {
                        @Override
                        public void a(final d_2<CardsResponse> call,
                                      t<CardsResponse> response) {
                            if (responseHandler.isValid(response)) {
                                CardsResponse body = response.a();
                                if (body != null) {
                                    if (body.isSuccess()) {
                                        // Cleared and refilled in place, so the adapter keeps the
                                        // same list object it was given in setupCardList.
                                        cards.clear();
                                        cards.addAll(body.getCard());
                                        currencyCode = body.getWalletCurrencyCode();
                                        String wallet = responseHandler.currencyFormat.format(body.getWallet()) +
                                                " " + body.getWalletCurrencyCode();
                                        sessionPrefs.setWalletAmount(String.valueOf(body.getWallet()));
                                        sessionPrefs.setUseWallet(body.getIsUseWallet());
                                        walletAmountText.setText(wallet);
                                        int cardSize = cards.size();
                                        if (cardSize > 0) {
                                            showCardList(true);
                                            // Selects the first card flagged as default. If none
                                            // is flagged, selectedCard keeps its previous value,
                                            // which is null on first load.
                                            for (int i = 0; i < cardSize; i++) {
                                                if (1 == cards.get(i).getIsDefault()) {
                                                    selectCard(i);
                                                    break;
                                                }
                                            }
                                            // In pay-mode-change mode, having at least one card is
                                            // reported back to the caller as RESULT_OK.
                                            if (isPayModeChange) {
                                                setResult(RESULT_OK);
                                            }
                                            sessionPrefs.setHasCards(true);
                                        } else {
                                            showCardList(false);
                                        }
                                    }
                                    DialogUtils.hideProgress();
                                }
                            }
                        }

                        @Override
                        public void b(d_2<CardsResponse> call, Throwable t) {
                            DialogUtils.hideProgress();
                            DialogUtils.showMessage(t.getMessage(), PaymentActivity1.this);
                            AppLogger.logError(PaymentActivity1.class.getSimpleName(), t);
                        }
                    });
        } catch (JSONException e) {
            AppLogger.logWarning("ViewPaymentActivity", e);
        }
    }

    /**
     * Order matters here. Views are bound before setupCardList, cards is created before the
     * adapter receives it, and loadCards starts only once the adapter exists because its callback
     * notifies it. initStripe comes last, since stripe is needed only after user actions.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment1);
        setupToolbar();
        setToolbarIcon(c.a.k.a.a.d(this, R.drawable.ic_wallet_history), this);
        skipButton = findViewById(R.id.btnSkipPayment);
        skipButton.setOnClickListener(this);
        noItemText = findViewById(R.id.tvNoItem);
        addCardText = findViewById(R.id.tvAddCard);
        addCardText.setOnClickListener(this);
        walletAmountText = findViewById(R.id.tvWalletAmount);
        addMoneyButton = findViewById(R.id.btnAddMoney);
        addMoneyButton.setOnClickListener(this);
        walletAmountEdit = findViewById(R.id.etWalletAmount);
        addButtonLayout = findViewById(R.id.llAddButton);
        cards = new ArrayList<>();
        if (getIntent() != null) {
            // getBoolean returns false when a key is absent, so a launch without these extras
            // leaves all three flags false.
            isClickInsideDrawer = getIntent().getExtras().getBoolean("is_click_inside_drawer");
            isFromInvoice = getIntent().getExtras().getBoolean("is_from_invoice");
            isPayModeChange = getIntent().getExtras().getBoolean("pay_mode_change");
            // Any of the three flags switches the screen to its stand-alone form, with a title and
            // no skip button.
            if (isClickInsideDrawer || isPayModeChange | isFromInvoice) {
                setToolbarTitle(getResources().getString(R.string.text_payments));
                skipButton.setVisibility(View.GONE);
            }
        }
        setupCardList();
        loadCards();
        initStripe();
    }


    /**
     * Sets the global 3DS2 authentication config, with a timeout of 5 and the default UI
     * customization. It then initialises PaymentConfiguration with the key stored in sessionPrefs
     * and builds the Stripe client from that configuration's publishable key. confirmTopUp and
     * onActivityResult both depend on the stripe field set here.
     */
    private void initStripe() {

        PaymentAuthConfig.Stripe3ds2UiCustomization uiCustomization = new PaymentAuthConfig.Stripe3ds2UiCustomization.Builder()
                .build();

        PaymentAuthConfig.init(new PaymentAuthConfig.Builder()
                .set3ds2Config(new PaymentAuthConfig.Stripe3ds2Config.Builder()
                        .setTimeout(5)
                        .setUiCustomization(uiCustomization)
                        .build())
                .build());

        PaymentConfiguration.init(this, sessionPrefs.getStripeKey());
        stripe = new Stripe(this, PaymentConfiguration.getInstance(this).getPublishableKey());
    }

    /**
     * Registers broadcasts and starts services on every resume, not only on first creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        registerBroadcasts(this);
        startServices(this);
    }

    @Override
    public void onNavigateBack() {
        onBackPressed();
    }

    /**
     * Maps the wait flag to showing or hiding the loading indicator.
     */
    @Override
    public void onStateChanged(final boolean wait) {
        if (wait) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Delegates to reloadData, not to loadCards.
     */
    @Override
    public void onRetry() {
        reloadData();
    }

    /**
     * true shows the content and false hides it. The wallet switch click in onClick goes through
     * updateWalletUsage instead.
     */
    @Override
    public void onWalletToggled(final boolean isUseWallet) {
        if (isUseWallet) {
            showContent();
        } else {
            hideContent();
        }
    }

    /**
     * Only hides the refresh indicator and reloads nothing.
     */
    @Override
    public void onRefresh() {
        hideRefresh();

    }

    /**
     * Handles two sources. Request 33 from the add-card screen with RESULT_OK reloads the cards.
     * Every result is also passed to the Stripe SDK, which acts on the outcome of confirmPayment
     * and reports the PaymentIntent status.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 33 && resultCode == RESULT_OK) {
            loadCards();
        }

        stripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
            @Override
            public void onSuccess(PaymentIntentResult result) {
                final PaymentIntent paymentIntent = result.getIntent();
                final StripeIntent.Status status = paymentIntent.getStatus();
                if (status == StripeIntent.Status.Succeeded) {
                    // Only the intent id is sent on this path, so the amount is 0. addWalletAmount
                    // then updates the balance and hides the progress dialog.
                    addWalletAmount(paymentIntent.getId(), 0);
                } else if (status == StripeIntent.Status.Canceled) {
                    // Cancelled, processing and payment-method-required outcomes each hide the
                    // progress dialog left up by confirmTopUp and show their own message.
                    DialogUtils.hideProgress();
                    DialogUtils.showMessage(getString(R.string.error_payment_cancel), PaymentActivity1.this);
                } else if (status == StripeIntent.Status.Processing) {
                    DialogUtils.hideProgress();
                    DialogUtils.showMessage(getString(R.string.error_payment_processing), PaymentActivity1.this);
                } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                    DialogUtils.hideProgress();
                    DialogUtils.showMessage(getString(R.string.error_payment_auth), PaymentActivity1.this);
                }
            }

            @Override
            public void onError(Exception e) {
                // SDK errors end the flow the same way, with the spinner removed and the exception
                // message shown.
                DialogUtils.hideProgress();
                DialogUtils.showMessage(e.getMessage(), PaymentActivity1.this);
            }
        });
    }

    /**
     * When the screen was opened from the drawer, an invoice or a pay-mode change, back finishes
     * it with a slide animation. Otherwise it asks showExitConfirmation, so back does not simply
     * pop.
     */
    @Override
    public void onBackPressed() {
        if (isClickInsideDrawer || isFromInvoice || isPayModeChange) {
            super.onBackPressed();
            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            showExitConfirmation(this);
        }
    }

    @Override
    public void onClick(final View v) {
        // One listener serves several views, and each case is chosen by view id.
        switch (v.getId()) {
            case R.id.tvRecharge:
                // Accepts any text except empty or exactly "0", so "0.0" passes this check. The
                // branch only hides the keyboard.
                if (TextUtils.isEmpty(walletAmountEdit.getText().toString()) ||
                        TextUtils.equals(walletAmountEdit.getText().toString(), "0")) {
                    DialogUtils.showMessage(getResources().getString(R.string.msg_plz_enter_valid),
                            PaymentActivity1.this);
                } else {
                    hideKeyboard();
                }
                break;
            case R.id.btnAddMoney:
                hideKeyboard();
                try {
                    // The value is parsed, so "0.00" is rejected as zero. Text such as "abc"
                    // throws NumberFormatException, which is caught below and gets the same
                    // message.
                    if (TextUtils.isEmpty(walletAmountEdit.getText().toString()) ||
                            Double.parseDouble(walletAmountEdit.getText().toString()) == 0) {
                        DialogUtils.showMessage(getResources().getString(R.string.msg_plz_enter_valid),
                                PaymentActivity1.this);
                        return;
                    }
                   // Only a non-zero numeric amount reaches the chooser, and onPaymentMethodResult
                   // relies on this when it parses the field again.
                   openPaymentMethod();
                } catch (NumberFormatException e) {
                    DialogUtils.showMessage(getResources().getString(R.string.msg_plz_enter_valid),
                            PaymentActivity1.this);
                }
                break;
            case R.id.btnSkipPayment:
                // Payment type 1 skips payment. Any other type moves on with navigateNext(false).
                if (sessionPrefs.getPaymentType() == 1) {
                    skipPayment();
                } else {
                    navigateNext(false);
                }
                break;
            case R.id.ivToolbarIcon:
                openWalletHistory();
                break;
            case R.id.switchWalletUsed:
                // The switch's checked state becomes the 1 or 0 sent to the server.
                if (walletSwitch.isChecked()) {
                    updateWalletUsage(1);
                } else {
                    updateWalletUsage(0);
                }
                break;
            case R.id.tvAddCard:
                // Request code 33 is the one onActivityResult checks before reloading the cards.
                startActivityForResult(new Intent(PaymentActivity1.this, AddCardActivity.class), 33);
                break;
            // Direct card top-up. It needs a selected card, a non-zero numeric amount and no
            // confirm dialog already open. Unlike the chooser's card path, its message uses the
            // raw field text without the currency code.
            case R.id.tvSubmitWalletAmount:
                hideKeyboard();
                try {
                    if (selectedCard != null) {
                        if (TextUtils.isEmpty(walletAmountEdit.getText().toString()) ||
                                Double.parseDouble(walletAmountEdit.getText().toString()) == 0) {
                            DialogUtils.showMessage(getResources().getString(R.string.msg_plz_enter_valid),
                                    PaymentActivity1.this);
                            return;
                        }
                        if (topUpDialog != null && topUpDialog.isShowing()) return;
                        String message = String.format(getString(R.string.msg_confirm_top_up),
                                walletAmountEdit.getText().toString());
                        topUpDialog = new ConfirmTopUpDialog(PaymentActivity1.this, message,
                                getString(R.string.text_cancel), getString(R.string.text_confirm_top_up)) {
                            @Override
                            public void onCancel() {
                                dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                dismiss();
                                confirmTopUp(Double.parseDouble(walletAmountEdit.getText().toString()));
                            }
                        };
                        topUpDialog.show();
                    } else {
                        DialogUtils.showMessage(getResources().getString(R.string.msg_plz_add_credit_card),
                                PaymentActivity1.this);
                    }
                } catch (NumberFormatException e) {
                    DialogUtils.showMessage(getResources().getString(R.string.msg_plz_enter_valid),
                            PaymentActivity1.this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The chooser's result arrives in onPaymentMethodResult. The fade transition replaces the
     * default activity animation.
     */
    public void openPaymentMethod() {
        paymentMethodLauncher.launch(new Intent(PaymentActivity1.this, PaymentMethodActivity.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}

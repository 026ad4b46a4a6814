package com.jalnoria.eber;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.jalnoria.eber.models.responsemodels.CardsResponse;
import com.jalnoria.eber.models.responsemodels.IsSuccessResponse;
import com.jalnoria.eber.network.ApiClient;
import com.jalnoria.eber.network.ApiService;
import com.jalnoria.eber.utils.AppLogger;
import com.jalnoria.eber.utils.DialogUtils;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentAuthConfig;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.CardMultilineWidget;
import com.obvivio.R;

import l.t;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCardActivity extends BaseActivity {
    private EditText nameEditText;
    private CardMultilineWidget cardWidget;
    private Stripe stripe;

    /**
     * Sends the payment method of a confirmed setup intent to the server so it is stored as a card
     * for this user. The "type" value 10 is passed through as it stands. On success the activity
     * closes with RESULT_OK so the caller can refresh its card list.
     */
    private void attachPaymentMethod(String paymentMethodId) {
        DialogUtils.showProgressDialog(this, getResources().getString(R.string.msg_waiting_for_add_card), false, null);
        JSONObject params = new JSONObject();
        try {
            params.put("type", 10);
            params.put("payment_method", paymentMethodId);
            params.put("token", sessionPrefs.getToken());
            params.put("user_id", sessionPrefs.getUserId());
            ApiClient.getRetrofit().b(ApiService.class).addCard(ApiClient.toRequestBody(params)).G(new l.f_2<IsSuccessResponse>() {
                @Override
                public void a(l.d_2<IsSuccessResponse> call, t<IsSuccessResponse> response) {
                    // When the response checker rejects the response, the progress dialog shown
                    // above is not hidden here.
                    if (responseChecker.isValid(response)) {
                        DialogUtils.hideProgressDialog();
                        if (response.a().isSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            DialogUtils.showErrorCode(response.a().getErrorCode(), AddCardActivity.this);
                        }
                    }
                }

                @Override
                public void b(l.d_2<IsSuccessResponse> call, Throwable t) {
                    AppLogger.logError(PaymentActivity.class.getSimpleName(), t);
                }
            });
        } catch (JSONException e) {
            AppLogger.logException("ViewPaymentActivity", e);
        }
    }

    /**
     * Must run before confirmCardSetup, because the confirm and onActivityResult paths both use
     * the stripe field built here.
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
        // The publishable key comes from the session, so the user has to be logged in before this
        // screen opens.
        PaymentConfiguration.init(this, sessionPrefs.getPublishableKey());
        stripe = new Stripe(this, PaymentConfiguration.getInstance(this).getPublishableKey());
    }

    /**
     * First step of adding a card. It fetches a setup intent client secret from the server, then
     * hands the card details to Stripe to confirm it. The result comes back through
     * onActivityResult. The progress dialog stays up across that round trip, and each outcome path
     * hides it.
     */
    private void confirmCardSetup() {
        DialogUtils.showProgressDialog(this, getResources().getString(R.string.msg_waiting_for_add_card), false, null);
        ApiClient.getRetrofit().b(ApiService.class).getCards(ApiClient.toRequestBody(new JSONObject())).G(new l.f_2<CardsResponse>() {
            @Override
            public void a(l.d_2<CardsResponse> call, t<CardsResponse> response) {
                // The body is read only when the HTTP call succeeded and the server reports
                // success. Any other case just hides the dialog and shows no message.
                if (response.e() && response.a().isSuccess()) {
                    // The response carries the client secret of the setup intent to confirm
                    PaymentMethodCreateParams paymentMethodParams =
                            PaymentMethodCreateParams
                                    .create(cardWidget.getCard().toPaymentMethodParamsCard(),
                                            new PaymentMethod.BillingDetails
                                                    .Builder()
                                                    .setName(sessionPrefs.getFirstName()
                                                            + " " + sessionPrefs.getLastName())
                                                    .setEmail(sessionPrefs.getEmail())
                                                    .setPhone(sessionPrefs.getCountryCode() + sessionPrefs.getPhone())
                                                    .build());
                    // Passing the activity lets Stripe start its own authentication screen. Its
                    // result arrives in onActivityResult.
                    stripe.confirmSetupIntent(AddCardActivity.this,
                            ConfirmSetupIntentParams.create(paymentMethodParams, response.a().getClientSecret()));
                } else {
                    DialogUtils.hideProgressDialog();
                }
            }

            @Override
            public void b(l.d_2<CardsResponse> call, Throwable t) {
                DialogUtils.hideProgressDialog();
                AppLogger.logError(PaymentActivity.class.getSimpleName(), t);
            }
        });
    }

    @Override
    public void onNavigateBack() {
        onBackPressed();
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * The name field is only checked for emptiness, so a name of spaces passes. The card widget
     * then checks number, expiry and CVC itself. On failure the first error is shown and false is
     * returned.
     */
    protected boolean validateInputs() {
        String error = null;
        if (nameEditText.getText().toString().isEmpty()) {
            error = getString(R.string.msg_please_enter_valid_name);
            nameEditText.requestFocus();
        } else if (!cardWidget.validateAllFields()) {
            error = getString(R.string.msg_card_invalid);
        }
        if (error != null) {
            DialogUtils.showErrorMessage(error, this);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onRetry() {
        super.retry();
    }

    @Override
    public void setDialogLoading(boolean isLoading) {
        if (isLoading) {
            showDialogLoading();
        } else {
            hideDialogLoading();
        }
    }

    @Override
    public void onError() {
        handleError();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        setupToolbar();
        setToolbarTitle(getResources().getString(R.string.text_cards));
        nameEditText = findViewById(R.id.etCardHolderName);
        cardWidget = findViewById(R.id.stripeCard);
        setToolbarAction(c.a.k.a.a.d(AddCardActivity.this, R.drawable.ic_done_black_24dp), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInputs()) {
                    confirmCardSetup();
                }
            }
        });
        initStripe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyLanguage(this);
        applyTheme(this);
    }

    /**
     * Routes the Stripe setup result to the handler below. Only a Succeeded status moves on to
     * attaching the card, and every other handled status or an error hides the progress dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        stripe.onSetupResult(requestCode, data,
                new ApiResultCallback<SetupIntentResult>() {
                    @Override
                    public void onSuccess(@NonNull SetupIntentResult result) {
                        SetupIntent setupIntent = result.getIntent();
                        StripeIntent.Status status = setupIntent.getStatus();
                        // Any status not listed here leaves the progress dialog showing.
                        if (status == StripeIntent.Status.Succeeded) {
                            attachPaymentMethod(setupIntent.getPaymentMethodId());
                        } else if (status == StripeIntent.Status.Canceled) {
                            DialogUtils.hideProgressDialog();
                            DialogUtils.showErrorMessage(getString(R.string.error_payment_cancel), AddCardActivity.this);
                        } else if (status == StripeIntent.Status.Processing) {
                            DialogUtils.hideProgressDialog();
                            DialogUtils.showErrorMessage(getString(R.string.error_payment_processing), AddCardActivity.this);
                        } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                            DialogUtils.hideProgressDialog();
                            DialogUtils.showErrorMessage(getString(R.string.error_payment_auth), AddCardActivity.this);
                        }
                    }

                    @Override
                    public void onError(@NonNull Exception e) {
                        DialogUtils.hideProgressDialog();
                        DialogUtils.showErrorMessage(e.getMessage(), AddCardActivity.this);
                    }
                });
    }
}

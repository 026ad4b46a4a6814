/*
 * Adds a payment card for the signed-in user through a Stripe setup intent, then registers the
 * resulting payment method with the app's server. The toolbar's done icon validates the form.
 * confirmCardSetup then asks the server for a setup intent client secret and hands the card and
 * billing details to Stripe. Stripe reports back through onActivityResult. Only a Succeeded status
 * leads on to attachPaymentMethod, which posts the payment method id and finishes with RESULT_OK
 * when the server accepts it. The progress dialog shown at the start stays up across these
 * asynchronous steps until one of the branches hides it.
 */
package com.obvivio.ui.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.obvivio.R;
import com.obvivio.models.responsemodels.CardsResponse;
import com.obvivio.models.responsemodels.IsSuccessResponse;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.Utils;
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

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCardActivity extends BaseActivity {
    private EditText nameEditText;
    private CardMultilineWidget cardWidget;
    /**
     * Created once in initStripe from the publishable key; confirmCardSetup and onActivityResult
     * both use it, so it must be set before either runs.
     */
    private Stripe stripe;

    /**
     * Final step, reached only from a Succeeded setup intent: sends the confirmed payment method
     * id with the session token and user id so the server records the card. On a success reply the
     * activity returns RESULT_OK to its caller and closes; on an error reply the server's error
     * code is shown and the user stays on the form.
     */
    private void attachPaymentMethod(String paymentMethodId) {
        Utils.showCustomProgressDialog(this, false);
        JSONObject params = new JSONObject();
        try {
            params.put("type", 10);
            params.put("payment_method", paymentMethodId);
            params.put("token", preferenceHelper.getSessionToken());
            params.put("user_id", preferenceHelper.getUserId());
            ApiClient.getClient(this).create(ApiInterface.class).addCard(ApiClient.makeJSONRequestBody(params)).enqueue(new Callback<IsSuccessResponse>() {
                @Override
                public void onResponse(@NonNull Call<IsSuccessResponse> call, @NonNull Response<IsSuccessResponse> response) {
                    // The body is read only after parseContent.isSuccessful accepts the response;
                    // when it does not, neither branch runs.
                    if (parseContent.isSuccessful(response)) {
                        Utils.hideCustomProgressDialog();
                        if (response.body().isSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            Utils.showErrorToast(response.body().getErrorCode(), AddCardActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<IsSuccessResponse> call, @NonNull Throwable t) {
                    // A network failure only logs and hides the dialog; the server never receives
                    // the payment method id and the user stays on this screen.
                    Utils.hideCustomProgressDialog();
                    AppLog.throwable(PaymentActivity.class.getSimpleName(), t);
                }
            });
        } catch (JSONException e) {
            AppLog.exception("ViewPaymentActivity", e);
        }
    }

    /**
     * Sets the global 3DS2 authentication settings and the Stripe publishable key before building
     * the client. PaymentConfiguration must be initialised first because the Stripe instance reads
     * its key back from it. The key comes from preferenceHelper, so it must already be stored when
     * this screen opens.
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
        PaymentConfiguration.init(this, preferenceHelper.getStripePublicKey());
        stripe = new Stripe(this, PaymentConfiguration.getInstance(this).getPublishableKey());
    }

    /**
     * First step of adding a card: asks the server for a setup intent, then confirms it with
     * Stripe using the card entered in the widget. The progress dialog shown here is hidden only
     * when the server call fails. On success it stays up while Stripe runs, which may open its own
     * authentication screen, and the outcome returns through onActivityResult.
     */
    private void confirmCardSetup() {
        Utils.showCustomProgressDialog(this, false);
        ApiClient.getClient(this).create(ApiInterface.class).getCards(ApiClient.makeJSONRequestBody(new JSONObject())).enqueue(new Callback<CardsResponse>() {
            @Override
            public void onResponse(@NonNull Call<CardsResponse> call, @NonNull Response<CardsResponse> response) {
                // All three checks come before the body is read, because an HTTP error or a null
                // body would otherwise throw on getClientSecret.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    // The response carries the client secret of the setup intent to confirm
                    PaymentMethodCreateParams paymentMethodParams =
                            PaymentMethodCreateParams
                                    .create(cardWidget.getCard().toPaymentMethodParamsCard(),
                                            new PaymentMethod.BillingDetails
                                                    .Builder()
                                                    .setName(preferenceHelper.getFirstName()
                                                            + " " + preferenceHelper.getLastName())
                                                    .setEmail(preferenceHelper.getEmail())
                                                    .setPhone(preferenceHelper.getCountryPhoneCode() + preferenceHelper.getContact())
                                                    .build());
                    // Passing the activity lets Stripe launch authentication and deliver its
                    // result to this activity's onActivityResult.
                    stripe.confirmSetupIntent(AddCardActivity.this,
                            ConfirmSetupIntentParams.create(paymentMethodParams, response.body().getClientSecret()));
                } else {
                    Utils.hideCustomProgressDialog();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CardsResponse> call, @NonNull Throwable t) {
                Utils.hideCustomProgressDialog();
                AppLog.throwable(PaymentActivity.class.getSimpleName(), t);
            }
        });
    }

    @Override
    public void goWithBackArrow() {
        onBackPressed();
    }

    /**
     * Checks the holder name, then the card fields, stopping at the first failure so only one
     * toast shows. The name check uses the raw text, so a name of only spaces passes. For an empty
     * name the field takes focus and the card widget is not checked at all.
     */
    protected boolean isValidate() {
        String error = null;
        if (nameEditText.getText().toString().isEmpty()) {
            error = getString(R.string.msg_please_enter_valid_name);
            nameEditText.requestFocus();
        } else if (!cardWidget.validateAllFields()) {
            error = getString(R.string.msg_card_invalid);
        }
        if (error != null) {
            Utils.showToast(error, this);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * These callbacks come from the base class once onResume registers this activity: losing the
     * network shows the no-connection sheet and regaining it closes it.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected) {
            closedEnableDialogInternet(false);
        } else {
            showNoConnectionBottomSheetDialog();
        }
    }

    @Override
    public void onGpsConnectionChanged(boolean isConnected) {
        if (isConnected) {
            closedEnableDialogGps();
        } else {
            openGpsDialog();
        }
    }

    /**
     * Admin review changes open or close the under-review dialog rather than leaving the screen.
     */
    @Override
    public void onAdminApproved() {
        closedUnderReviewDialog();
    }

    @Override
    public void onAdminDeclined() {
        openUnderReviewDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        initToolBar();
        setTitleOnToolbar(getResources().getString(R.string.text_cards));
        nameEditText = findViewById(R.id.etCardHolderName);
        cardWidget = findViewById(R.id.stripeCard);
        // The done icon is the only submit action; the form reaches confirmCardSetup only if
        // isValidate passes.
        setToolbarRightSideIcon(AppCompatResources.getDrawable(AddCardActivity.this, R.drawable.ic_done_black_24dp), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidate()) {
                    confirmCardSetup();
                }
            }
        });
        // Called last in onCreate so stripe exists before the done icon can be tapped or a Stripe
        // result arrives.
        initStripe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume so this screen receives the connectivity and admin status
        // callbacks.
        setAdminApprovedListener(this);
        setConnectivityListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stripe decides from requestCode and data whether this result belongs to its setup
        // confirmation, then calls back with the setup intent or an error.
        stripe.onSetupResult(requestCode, data,
                new ApiResultCallback<SetupIntentResult>() {
                    @Override
                    public void onSuccess(@NonNull SetupIntentResult result) {
                        SetupIntent setupIntent = result.getIntent();
                        StripeIntent.Status status = setupIntent.getStatus();
                        // Only Succeeded continues to attachPaymentMethod, which keeps the
                        // progress dialog up for the server call; Canceled, Processing and
                        // RequiresPaymentMethod each hide it and show a matching message.
                        if (status == StripeIntent.Status.Succeeded) {
                            attachPaymentMethod(setupIntent.getPaymentMethodId());
                        } else if (status == StripeIntent.Status.Canceled) {
                            Utils.hideCustomProgressDialog();
                            Utils.showToast(getString(R.string.error_payment_cancel), AddCardActivity.this);
                        } else if (status == StripeIntent.Status.Processing) {
                            Utils.hideCustomProgressDialog();
                            Utils.showToast(getString(R.string.error_payment_processing), AddCardActivity.this);
                        } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                            Utils.hideCustomProgressDialog();
                            Utils.showToast(getString(R.string.error_payment_auth), AddCardActivity.this);
                        }
                    }

                    @Override
                    public void onError(@NonNull Exception e) {
                        // Stripe errors show the exception's message as the toast text.
                        Utils.hideCustomProgressDialog();
                        Utils.showToast(e.getMessage(), AddCardActivity.this);
                    }
                });
    }
}

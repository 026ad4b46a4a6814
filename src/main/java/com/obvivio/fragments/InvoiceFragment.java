/*
 * Shows the invoice for the trip whose ID is stored in preferences and takes the user through
 * paying and accepting it. getUserInvoice fetches the invoice. Its response fills the header and
 * the two item lists, sets shared fields such as tripTotal and the discount values, and opens
 * whatever dialog the trip's payment mode and status call for. For payment mode 0 a Stripe payment
 * intent may be created, confirmed through the Stripe SDK, reported back in onActivityResult and
 * then settled with the server; a failure leads to a dialog offering a retry, a new card or the
 * wallet. Cash entered through the change link is posted to the server and the invoice is fetched
 * again, as it also is when a socket update says the trip changed. Pressing accept submits the
 * invoice and moves on to the feedback screen.
 */
package com.obvivio.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.StripeIntent;
import com.obvivio.MainDrawerActivity;
import com.obvivio.PaymentActivity;
import com.obvivio.R;
import com.obvivio.adapter.CircularProgressViewAdapter;
import com.obvivio.adapter.InvoiceAdapter;
import com.obvivio.components.CustomCashPaymentDialog;
import com.obvivio.components.CustomCircularProgressView;
import com.obvivio.components.CustomDialogBigLabel1;
import com.obvivio.components.CustomPagoMobileInstructionsDialog;
import com.obvivio.components.CustomPosInstructionsDialog;
import com.obvivio.components.DialogInvoiceDetail;
import com.obvivio.components.DialogInvoiceDetailInfo;
import com.obvivio.fragments.feedback.FeedbackViewModel;
import com.obvivio.fragments.feedback.components.Question;
import com.obvivio.interfaces.EventInvoiceDetail;
import com.obvivio.models.datamodels.CityType;
import com.obvivio.models.datamodels.Trip;
import com.obvivio.models.datamodels.TripDetailOnSocket;
import com.obvivio.models.responsemodels.CardsResponse;
import com.obvivio.models.responsemodels.CashCollectedResponse;
import com.obvivio.models.responsemodels.InvoiceItem;
import com.obvivio.models.responsemodels.InvoiceResponse;
import com.obvivio.models.responsemodels.IsSuccessResponse;
import com.obvivio.models.responsemodels.ReviewQuestion;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.parse.ParseContent;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.CleverTapUtils;
import com.obvivio.utils.Const;
import com.obvivio.utils.Utils;

import org.jetbrains.annotations.NotNull;

import java.text.NumberFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the activity's trip socket listener in onCreate, and receives clicks for the
 * accept button and the change link through onClick.
 */
public class InvoiceFragment extends BaseFragments implements MainDrawerActivity.TripSocketListener {

    private TextView tvTripService;
    private TextView tvInvoiceDistance;
    private TextView tvInvoiceTripTime;
    private TextView tvInvoiceNumber;
    private TextView tvInvoiceTripType;
    private RecyclerView rcvInvoiceMain;
    private RecyclerView rcvInvoiceSub;
    private Button btnAccept;
    /**
     * This fragment's own full-height progress dialog, kept apart from the one Utils shows; it is
     * replaced only when not already showing.
     */
    private Dialog dialogProgress;
    /**
     * Assigned together with dialogProgress when that dialog is built; hideCustomProgressDialog
     * dismisses only when both are non-null.
     */
    private CustomCircularProgressView ivProgressBar;
    /**
     * Set in onViewCreated and used later by the minimum-fare label and the change dialog, so both
     * rely on onViewCreated having run first.
     */
    private NumberFormat currencyFormat;
    /**
     * Static, so one flag is shared by every instance of this fragment. It blocks a second submit
     * while one is in flight and is cleared in both callbacks of userSubmitInvoice.
     */
    private static boolean loading;
    private TextView tvInvoiceMinFareApplied;
    /**
     * Overlay shown while a payment-mode 0 trip still has payment status 0; each invoice fetch
     * either shows it or hides it.
     */
    private Dialog paymentProcess;
    private CustomPosInstructionsDialog posInstructionsDialog;
    private CustomDialogBigLabel1 dialogPendingPayment;
    private CustomPagoMobileInstructionsDialog pagoMobileInstructionsDialog;
    private CustomCashPaymentDialog cashPaymentDialog;
    private TextView tvChange;
    /**
     * Cash payment of the latest fetched trip, passed to the cash dialog as its starting amount;
     * it stays 0 until the first invoice arrives.
     */
    private double tripTotal = 0d;
    private FeedbackViewModel feedbackViewModel;
    /**
     * This and the two loyalty fields below feed callEventCleverTap. They keep their defaults
     * until an invoice response overwrites them.
     */
    private double discountDistanceShared = 0.0;
    private double discountYummyClub = 0.0;
    private boolean isDiscountYummyClub = false;
    /**
     * Taken from the invoice response; it gates the change-amount dialog and is passed on to the
     * cash payment dialog.
     */
    private boolean isCashChangeManual = false;
    /**
     * Set once the change-amount dialog has been opened, so later refetches in this fragment
     * instance don't open it again.
     */
    private boolean isCashbackManualShow = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the activity deliver socket trip updates to onTripSocket for as long as this
        // fragment is its listener.
        drawerActivity.setTripSocketListener(this);
        drawerActivity.stopLiveNotificationService();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        getUserInvoice();
        // getUserInvoice above starts the request before these views exist. That works because
        // Retrofit delivers onResponse on the main thread, which cannot run it until this method
        // and onViewCreated have returned and the view fields are assigned.
        View view = inflater.inflate(R.layout.fragment_invoice, container, false);
        tvTripService = view.findViewById(R.id.tvTripService);
        tvInvoiceDistance = view.findViewById(R.id.tvInvoiceDistance);
        tvInvoiceTripTime = view.findViewById(R.id.tvInvoiceTripTime);
        tvInvoiceNumber = view.findViewById(R.id.tvInvoiceNumber);
        tvInvoiceTripType = view.findViewById(R.id.tvInvoiceTripType);

        rcvInvoiceMain = view.findViewById(R.id.rcvInvoices);
        rcvInvoiceSub = view.findViewById(R.id.rcvInvoicesSub);

        btnAccept = view.findViewById(R.id.btnAccept);
        tvInvoiceMinFareApplied = view.findViewById(R.id.tvInvoiceMinFareApplied);
        tvChange = view.findViewById(R.id.tvChange);
        // Both views route to onClick below, which tells them apart by view ID.
        btnAccept.setOnClickListener(this);
        tvChange.setOnClickListener(this);

        tvChange.setText(Utils.underText(drawerActivity.getString(R.string.text_cash_change)));

        // Scoped to the activity rather than this fragment, so the review question state set when
        // the invoice arrives outlives this fragment.
        feedbackViewModel = new ViewModelProvider(drawerActivity).get(FeedbackViewModel.class);

        // The completion events are sent once per trip: the preference flag is set here and
        // cleared only after a successful invoice submit. The first-trip event also needs a
        // completed-request count of 0. At this point the discount fields still hold 0.0 and
        // false, because the invoice has not arrived yet.
        if (!((MainDrawerActivity) drawerActivity).preferenceHelper.getEventCompleteSent()) {
            ((MainDrawerActivity) drawerActivity).preferenceHelper.putEventCompleteSent(true);
            if (drawerActivity.currentTrip.getCompletedRequest() == 0)
                callEventCleverTap("First_Complete_Trip");
            callEventCleverTap("Complete_Trip");
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The currency code comes from the CurrentTrip singleton, not from the invoice response.
        currencyFormat = drawerActivity.currencyHelper.getCurrencyFormat(CurrentTrip.Companion.getInstance().getCurrencyCode());
        if (drawerActivity.getSupportActionBar() != null) {
            drawerActivity.getSupportActionBar().show();
        }
        drawerActivity.setToolbarBackgroundWithElevation(false, R.color.color_white, 0);
        drawerActivity.closedTripDialog();
        drawerActivity.setTitleOnToolbar(drawerActivity.getString(R.string.text_invoice));
        drawerActivity.setToolbarNavigationIcon(R.drawable.ic_menu_clean);
        // Toolbar styling is done here, after the view exists, instead of in onCreateView.
        drawerActivity.btnToolbar.setBackground(ResourcesCompat.getDrawable(drawerActivity.getResources(), R.drawable.selector_round_rect_shape_blue, null));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Fetches the invoice and redraws the whole screen from it. Besides onCreateView it is called
     * again after cash is recorded and on socket trip updates, so every step in the response
     * handler must tolerate running more than once.
     */
    private void getUserInvoice() {
        // Hides any dialog Utils shows so that only this fragment's own progress dialog covers the
        // screen during the fetch.
        Utils.hideCustomProgressDialog();
        showCustomProgressDialog(drawerActivity);
        JSONObject jsonObject = new JSONObject();
        try {
            // Trip, session and user all come from stored preferences, so the invoice shown is for
            // whatever trip ID is stored when the call is made.
            jsonObject.put("trip_id", ((MainDrawerActivity) drawerActivity).preferenceHelper.getTripId());
            jsonObject.put("token", ((MainDrawerActivity) drawerActivity).preferenceHelper.getSessionToken());
            jsonObject.put("user_id", ((MainDrawerActivity) drawerActivity).preferenceHelper.getUserId());

            Call<InvoiceResponse> responseCall = ApiClient.getClient(drawerActivity).create(ApiInterface.class).getInvoice(ApiClient.makeJSONRequestBody(jsonObject));
            responseCall.enqueue(new Callback<InvoiceResponse>() {
                @Override
                public void onResponse(@NotNull Call<InvoiceResponse> call, @NotNull Response<InvoiceResponse> response) {
                    // This fragment's progress dialog is hidden for every response. Any other
                    // handling of an unsuccessful one is left to ParseContent.
                    hideCustomProgressDialog();
                    if (ParseContent.getInstance().isSuccessful(response)) {
                        if (response.body() != null) {
                            if (response.body().isSuccess()) {
                                Trip trip = response.body().getTrip();
                                CityType tripService = response.body().getTripService();
                                // Provider details are parsed into the activity before the header
                                // and lists are built from the same response.
                                drawerActivity.parseContent.parseProviderDetail(response.body().getProviderDetail());

                                if (response.body().getReviewQuestion() != null) {
                                    ReviewQuestion reviewQuestion = response.body().getReviewQuestion();
                                    // The question image is sent as a path and becomes a full URL
                                    // by prefixing the base image URL.
                                    Question.State state = new Question.State(reviewQuestion.getTitle(),
                                            reviewQuestion.getDescription(),
                                            Const.IMAGE_BASE_URL + reviewQuestion.getImage());
                                    feedbackViewModel.setQuestionState(state);
                                }

                                discountDistanceShared = trip.getDiscountDistanceShared();
                                isCashChangeManual = response.body().isCashChangeManual();

                                // Both loyalty values change only when a promo code is present;
                                // otherwise they keep their previous or default values.
                                if (response.body().getPromoCode() != null) {
                                    discountYummyClub = response.body().getPromoCode().getDiscount();
                                    isDiscountYummyClub = response.body().getPromoCode().isLoyalty();
                                }


                                // Needs payment mode 1, the manual change flag, and the dialog not
                                // yet shown in this instance. For example, provider cash values 5
                                // and 180 open the dialog on the first fetch only.
                                if (trip.getPaymentMode() == 1 && isCashChangeManual && !isCashbackManualShow) {
                                    openChangeManualDialog(trip.getProviderCashPayment(), trip.getProviderCashBs());
                                }

                                ((MainDrawerActivity) drawerActivity).openTripCompletedPointsDialog(response.body().getLoyaltyPointsDetail(), null);

                                // Stored for the cash dialog, which may be opened later from the
                                // change link.
                                tripTotal = trip.getCashPayment();

                                // Must run after currencyFormat exists, because the minimum-fare
                                // label formats with it. It may also start the Stripe payment.
                                headerInvoice(trip, tripService);
                                listsDetail(response.body().getInvoiceMain(), response.body().getInvoiceSub());

                                // The rating is saved as text, so a rate of 4.5 is stored as
                                // "4.5".
                                if (response.body().getProviderDetail() != null) {
                                    ((MainDrawerActivity) drawerActivity).preferenceHelper.putTripProviderRating(String.valueOf(response.body().getProviderDetail().getRate()));
                                }
                                // The button is enabled first so that each refetch starts from an
                                // enabled state. It is disabled again only for payment mode 4 when
                                // the POS payment is neither received nor agreed.
                                enableButton();
                                // Mode 5 always opens its instructions dialog; mode 4 opens its
                                // dialog only while both trip flags are false.
                                if (trip.getPaymentMode() == 5)
                                    goToPagoMobileInstructionsDialog(trip);
                                else if (trip.getPaymentMode() == 4 && !trip.isProviderPosReceived() && !trip.isPaymentAgreedWithUser()) {
                                    goToPosInstructionsDialog(trip);
                                    if (!trip.isPaymentAgreedWithUser())
                                        unableButton();
                                }
                            } else {
                                // The request succeeded but the server reported a failure, so the
                                // toast shows its error code.
                                Utils.showErrorToast(response.body().getErrorCode(), drawerActivity);
                            }
                        } else {
                            // A successful response with no body is reported by its HTTP status
                            // code.
                            Utils.showErrorToast(response.code(), drawerActivity);
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<InvoiceResponse> call, @NotNull Throwable t) {
                    // Hides both progress dialogs, since either may be up when a refetch fails.
                    Utils.hideCustomProgressDialog();
                    hideCustomProgressDialog();
                    AppLog.handleThrowable("InvoiceFragment", t);
                    Utils.showToast(t.getMessage(), drawerActivity);
                }
            });
        } catch (JSONException e) {
            // Only the Utils dialog is hidden here, even though this method already showed this
            // fragment's own dialog.
            Utils.hideCustomProgressDialog();
            AppLog.handleException("InvoiceFragment", e);
            Utils.showToast(e.getMessage(), drawerActivity);
        }
    }

    /**
     * Together with unableButton below, this keeps the accept button's enabled state and its look
     * in step.
     */
    private void enableButton() {
        btnAccept.setEnabled(true);
        btnAccept.setBackgroundResource(R.drawable.selector_rect_shape_blue);
        btnAccept.setTextColor(drawerActivity.getResources().getColor(R.color.color_white));
    }

    private void unableButton() {
        btnAccept.setEnabled(false);
        btnAccept.setBackgroundResource(R.drawable.bg_gray_regular_round);
        btnAccept.setTextColor(drawerActivity.getResources().getColor(R.color.text_more_light));
    }

    /**
     * A new dialog is built only when none is showing, so repeated refetches don't stack copies.
     * It is not shown while the activity is finishing or destroyed.
     */
    private void goToPosInstructionsDialog(Trip trip) {
        if (posInstructionsDialog == null || !posInstructionsDialog.isShowing()) {
            posInstructionsDialog = new CustomPosInstructionsDialog(drawerActivity, trip);
            if (!drawerActivity.isFinishing() && !drawerActivity.isDestroyed())
                posInstructionsDialog.show();
        }
    }

    /**
     * Same reuse rule as the POS dialog above, for the payment-mode 5 instructions.
     */
    private void goToPagoMobileInstructionsDialog(Trip trip) {
        if (pagoMobileInstructionsDialog == null || !pagoMobileInstructionsDialog.isShowing()) {
            pagoMobileInstructionsDialog = new CustomPagoMobileInstructionsDialog(drawerActivity, trip);
            if (!drawerActivity.isFinishing() && !drawerActivity.isDestroyed())
                pagoMobileInstructionsDialog.show();
        }
    }

    /**
     * Fills the header views and keeps the payment overlay and Stripe flow in step with the trip's
     * payment state. It also copies provider and pooling data into the activity's current trip.
     */
    private void headerInvoice(Trip trip, CityType tripService) {
        String distanceUnit = Utils.showUnit(drawerActivity, trip.getUnit());
        tvTripService.setText(tripService.getServiceTypeName());
        tvInvoiceDistance.setText(Utils.twoDigitString(trip.getTotalDistance()) + " " + distanceUnit);
        tvInvoiceTripTime.setText(Utils.oneDigitString(trip.getTotalTime()) + " " + drawerActivity.getString(R.string.text_unit_min));
        tvInvoiceNumber.setText(trip.getInvoiceNumber());

        // Trip types 11, 12 and 13 each get their own label. Any other type falls to a fixed-price
        // or fare-detail label, so type 0 with a fixed fare shows the fixed-price text.
        switch (trip.getTripType()) {
            case 11:
                tvInvoiceTripType.setText(drawerActivity.getString(R.string.text_airport_trip));
                break;
            case 12:
                tvInvoiceTripType.setText(drawerActivity.getString(R.string.text_zone_trip));
                break;
            case 13:
                tvInvoiceTripType.setText(drawerActivity.getString(R.string.text_city_trip));
                break;
            default:
                if (trip.isFixedFare()) {
                    tvInvoiceTripType.setText(drawerActivity.getString(R.string.text_fixed_price));
                } else {
                    tvInvoiceTripType.setText(drawerActivity.getString(R.string.fare_detail));
                }
                break;
        }
        // Only payment mode 0 reaches the Stripe flow: status 0 keeps the processing overlay up,
        // and status 2 hides it and starts a new payment intent. Every other combination just
        // hides the overlay.
        if (trip.getPaymentStatus() == 0 && trip.getPaymentMode() == 0) {
            showPaymentProcessing(drawerActivity);
        } else if (trip.getPaymentStatus() == 2 && trip.getPaymentMode() == 0) {
            hidePaymentProcessing();
            createStripePaymentIntent();
        } else {
            hidePaymentProcessing();
        }

        // The minimum-fare note needs both the min-fare flag equal to 1 and trip type 0, so
        // airport, zone and city trips never show it.
        if (trip.getIsMinFareUsed() == 1 && trip.getTripType() == 0) {
            tvInvoiceMinFareApplied.setVisibility(View.VISIBLE);
            tvInvoiceMinFareApplied.setText(drawerActivity.getString(R.string.start_min_fare) + " " + currencyFormat.format(tripService.getMinFare()) + " " + drawerActivity.getString(R.string.text_applied));
        }

        // Names are copied only when non-empty, so an empty value from the invoice does not
        // overwrite a name already held.
        if (!trip.getProviderFirstName().isEmpty()) {
            drawerActivity.currentTrip.setProviderFirstName(trip.getProviderFirstName());
        }
        if (!trip.getProviderLastName().isEmpty()) {
            drawerActivity.currentTrip.setProviderLastName(trip.getProviderLastName());
        }
        drawerActivity.currentTrip.setFavouriteProvider(trip.isFavouriteProvider());
        drawerActivity.currentTrip.setPooling(trip.isShared());

        // This checks the payment mode of the activity's current trip, not of the trip passed in.
        if (drawerActivity.currentTrip.getPaymentMode() == 1) {
            tvChange.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new adapter for each list on every fetch. Both lists use vertical linear layouts
     * with nested scrolling off, and both share one detail callback.
     */
    private void listsDetail(ArrayList<InvoiceItem> invoiceMains, ArrayList<InvoiceItem> invoiceSub) {
        rcvInvoiceMain.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvInvoiceMain.setNestedScrollingEnabled(false);
        rcvInvoiceSub.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvInvoiceSub.setNestedScrollingEnabled(false);
        rcvInvoiceMain.setAdapter(new InvoiceAdapter(invoiceMains, eventInvoiceDetail));
        rcvInvoiceSub.setAdapter(new InvoiceAdapter(invoiceSub, eventInvoiceDetail));
    }

    /**
     * Shared by both adapters: when isInfo is set, it shows a title and description dialog;
     * otherwise it shows a dialog of the item's details.
     */
    private final EventInvoiceDetail eventInvoiceDetail = (isInfo, details, title, description) -> {
        if (isInfo)
            new DialogInvoiceDetailInfo(drawerActivity, title, description).show();
        else
            new DialogInvoiceDetail(drawerActivity, details).show();
    };

    /**
     * Failure prompt for the Stripe flow, with three ways on: pay again, add a card, or pay from
     * the wallet. Opening it while one is already showing does nothing.
     */
    private void openPendingPaymentDialog() {
        if (dialogPendingPayment == null || !dialogPendingPayment.isShowing()) {
            dialogPendingPayment = new CustomDialogBigLabel1(drawerActivity,
                    drawerActivity.getString(R.string.text_payment_failed),
                    drawerActivity.getString(R.string.msg_payment_failed),
                    drawerActivity.getString(R.string.text_pay_again),
                    drawerActivity.getString(R.string.text_add_new_card)) {
                @Override
                public void positiveButton() {
                    dialogPendingPayment.dismiss();
                    // Retrying starts again with a new payment intent.
                    createStripePaymentIntent();
                }

                @Override
                public void negativeButton() {
                    dialogPendingPayment.dismiss();
                    Intent intent = new Intent(drawerActivity, PaymentActivity.class);
                    intent.putExtra("is_from_invoice", true);
                    // Request code 1001 makes onActivityResult reopen this prompt when the user
                    // comes back from the card screen.
                    startActivityForResult(intent, 1001);
                }

                @Override
                public void payButton() {
                    dialogPendingPayment.dismiss();
                    payUsingWallet();
                }
            };
            dialogPendingPayment.show();
        }
    }

    /**
     * Asks the server to settle the trip from the wallet. Every failure path reopens the pending
     * payment prompt; a success does nothing more here.
     */
    private void payUsingWallet() {
        Utils.showCustomProgressDialog(drawerActivity, false);
        JSONObject object = new JSONObject();
        try {
            object.put("type", 10);
            object.put("trip_id",
                    ((MainDrawerActivity) drawerActivity).preferenceHelper.getTripId());
            object.put("user_id",
                    ((MainDrawerActivity) drawerActivity).preferenceHelper.getUserId());
            object.put("token",
                    ((MainDrawerActivity) drawerActivity).preferenceHelper.getSessionToken());

            ApiClient.getClient(drawerActivity).create(ApiInterface.class)
                    .payUsingWallet(ApiClient.makeJSONRequestBody(object))
                    .enqueue(new Callback<IsSuccessResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<IsSuccessResponse> call,
                                               @NonNull Response<IsSuccessResponse> response) {
                            Utils.hideCustomProgressDialog();
                            // A parsed success with isSuccess false shows the prompt and the error
                            // code; an unsuccessful response shows only the prompt.
                            if (drawerActivity.parseContent.isSuccessful(response)) {
                                if (response.body() != null) {
                                    if (!response.body().isSuccess()) {
                                        openPendingPaymentDialog();
                                        Utils.showErrorToast(response.body().getErrorCode(),
                                                drawerActivity);
                                    }
                                }
                            } else {
                                openPendingPaymentDialog();
                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<IsSuccessResponse> call,
                                              @NonNull Throwable t) {
                            Utils.hideCustomProgressDialog();
                            openPendingPaymentDialog();
                            AppLog.handleThrowable("PaymentActivity", t);
                        }
                    });

        } catch (JSONException e) {
            AppLog.handleException("ViewPaymentActivity", e);
        }
    }

    /**
     * Handles both the return from the card screen and Stripe's payment confirmation result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the card screen with code 1001 brings back the failure prompt, so the
        // user can retry with the new card.
        if (requestCode == 1001) {
            openPendingPaymentDialog();
        }
        // Every result is forwarded to Stripe whatever its request code, including 1001.
        if (drawerActivity.stripe != null) {
            drawerActivity.stripe.onPaymentResult(requestCode, data,
                    new ApiResultCallback<PaymentIntentResult>() {
                        @Override
                        public void onSuccess(@NotNull PaymentIntentResult result) {
                            // A succeeded intent is then settled with the server. Any other status
                            // closes the progress dialog and shows the failure prompt.
                            if (result.getIntent().getStatus() == StripeIntent.Status.Succeeded) {
                                payStripPaymentIntentPayment();
                            } else {
                                Utils.hideCustomProgressDialog();
                                openPendingPaymentDialog();
                            }
                        }

                        @Override
                        public void onError(@NotNull Exception e) {
                            Utils.hideCustomProgressDialog();
                            Utils.showToast(e.getMessage(), drawerActivity);
                        }
                    });
        }
    }

    /**
     * Submits the invoice as accepted. On success it sends the accept events, clears both event
     * flags and opens the feedback screen.
     */
    private void userSubmitInvoice() {
        if (loading)
            return;

        // Set before the request, and cleared in onResponse and onFailure, so a double tap sends
        // one request.
        loading = true;
        Utils.showCustomProgressDialog(drawerActivity, false);
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", ((MainDrawerActivity) drawerActivity).preferenceHelper.getUserId());
            jsonObject.put("token", ((MainDrawerActivity) drawerActivity).preferenceHelper.getSessionToken());
            jsonObject.put("trip_id", ((MainDrawerActivity) drawerActivity).preferenceHelper.getTripId());

            Call<IsSuccessResponse> responseCall = ApiClient.getClient(drawerActivity).create(ApiInterface.class).submitInvoice(ApiClient.makeJSONRequestBody(jsonObject));
            responseCall.enqueue(new Callback<IsSuccessResponse>() {
                @Override
                public void onResponse(@NotNull Call<IsSuccessResponse> call, @NotNull Response<IsSuccessResponse> response) {
                    loading = false;
                    Utils.hideCustomProgressDialog();
                    // Success is judged here by the raw HTTP result instead of by ParseContent,
                    // and every error case ends in a toast.
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().isSuccess()) {
                            callEventCleverTap("Accepted_Invoice");
                            // The first-accept event also needs a completed-request count of 0,
                            // the same test used for the first-complete event.
                            if (drawerActivity.currentTrip.getCompletedRequest() == 0)
                                callEventCleverTap("First_Accepted_Invoice");
                            ((MainDrawerActivity) drawerActivity).preferenceHelper.putEventSent(false);
                            ((MainDrawerActivity) drawerActivity).preferenceHelper.putEventCompleteSent(false);
                            // The event flags were cleared just above, so the next completed trip
                            // sends its events again.
                            drawerActivity.goToFeedBackFragment();
                        } else {
                            Utils.showErrorToast(response.body().getErrorCode(), drawerActivity);
                        }
                    } else {
                        Utils.showErrorToast(response.code(), drawerActivity);
                    }
                }

                @Override
                public void onFailure(@NotNull Call<IsSuccessResponse> call, @NotNull Throwable t) {
                    loading = false;
                    Utils.hideCustomProgressDialog();
                    AppLog.handleThrowable("InvoiceFragment", t);
                    Utils.showMessageToast(t.getMessage(), drawerActivity);
                }
            });
        } catch (JSONException e) {
            Utils.hideCustomProgressDialog();
            AppLog.handleException("InvoiceFragment", e);
            Utils.showMessageToast(e.getMessage(), drawerActivity);
        }
    }

    /**
     * Shows this fragment's full-screen progress dialog unless the activity is finishing or one is
     * already showing. The context must be an AppCompatActivity, because it is cast.
     */
    public void showCustomProgressDialog(Context context) {
        if (!((AppCompatActivity) context).isFinishing()) {
            if (dialogProgress != null && dialogProgress.isShowing())
                return;
            dialogProgress = new Dialog(context);
            dialogProgress.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogProgress.setContentView(R.layout.circuler_progerss_bar_two);
            dialogProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            ivProgressBar = dialogProgress.findViewById(R.id.ivProgressBarTwo);
            // The listener only logs progress events; it does not change the dialog.
            ivProgressBar.addListener(new CircularProgressViewAdapter() {

                @Override
                public void onProgressUpdate(float currentProgress) {
                    Log.d("CPV", "onProgressUpdate: " + currentProgress);
                }

                @Override
                public void onProgressUpdateEnd(float currentProgress) {
                    Log.d("CPV", "onProgressUpdateEnd: " + currentProgress);
                }

                @Override
                public void onAnimationReset() {
                    Log.d("CPV", "onAnimationReset");
                }

                @Override
                public void onModeChanged(boolean isIndeterminate) {
                    Log.d("CPV", "onModeChanged: " + (isIndeterminate ? "indeterminate" : "determinate"));
                }

            });
            ivProgressBar.startAnimation();

            // Not cancelable, full height and with no dim, so the screen stays visible but cannot
            // be touched until the dialog is hidden.
            dialogProgress.setCancelable(false);
            WindowManager.LayoutParams params = dialogProgress.getWindow().getAttributes();
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogProgress.getWindow().setAttributes(params);
            dialogProgress.getWindow().setDimAmount(0);
            dialogProgress.show();
        }
    }

    /**
     * Any exception from dismiss is caught and logged, so a late callback cannot crash here.
     */
    public void hideCustomProgressDialog() {
        try {
            if (dialogProgress != null && ivProgressBar != null) {
                dialogProgress.dismiss();

            }
        } catch (Exception e) {
            AppLog.handleException(TAG, e);
        }
    }

    /**
     * Builds the overlay only when none is showing; like the progress dialog, it cannot be
     * cancelled by the user.
     */
    private void showPaymentProcessing(Context context) {
        if (paymentProcess == null || !paymentProcess.isShowing()) {
            paymentProcess = new Dialog(context);
            paymentProcess.requestWindowFeature(Window.FEATURE_NO_TITLE);
            paymentProcess.setContentView(R.layout.payment_process);
            paymentProcess.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            paymentProcess.setCancelable(false);
            WindowManager.LayoutParams params = paymentProcess.getWindow().getAttributes();
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            paymentProcess.getWindow().setAttributes(params);
            paymentProcess.show();
        }
    }

    /**
     * Safe to call when no overlay was ever created.
     */
    private void hidePaymentProcessing() {
        if (paymentProcess != null && paymentProcess.isShowing())
            paymentProcess.dismiss();
    }

    /**
     * Gets a payment intent for the trip from the server. If it carries a payment method, the
     * intent is confirmed through the Stripe SDK, whose result comes back to onActivityResult.
     */
    private void createStripePaymentIntent() {
        Utils.showCustomProgressDialog(drawerActivity, false);
        JSONObject object = new JSONObject();
        try {
            object.put("type", 10);
            object.put("trip_id",
                    ((MainDrawerActivity) drawerActivity).preferenceHelper.getTripId());
            object.put("user_id",
                    ((MainDrawerActivity) drawerActivity).preferenceHelper.getUserId());
            object.put("token",
                    ((MainDrawerActivity) drawerActivity).preferenceHelper.getSessionToken());

            ApiClient.getClient(drawerActivity).create(ApiInterface.class)
                    .getStripPaymentIntent(ApiClient.makeJSONRequestBody(object))
                    .enqueue(new Callback<CardsResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<CardsResponse> call, @NonNull Response<CardsResponse> response) {
                            if (drawerActivity.parseContent.isSuccessful(response)) {
                                // Confirmation needs all of these: a body, isSuccess, no error
                                // text and a payment method. Any other case ends in the failure
                                // prompt.
                                if (response.body() != null && response.body().isSuccess() && TextUtils.isEmpty(response.body().getError())) {
                                    if (TextUtils.isEmpty(response.body().getPaymentMethod())) {
                                        Utils.hideCustomProgressDialog();
                                        openPendingPaymentDialog();
                                    } else {
                                        ConfirmPaymentIntentParams params = ConfirmPaymentIntentParams
                                                .createWithPaymentMethodId(response.body().getPaymentMethod(), response.body().getClientSecret());
                                        // The progress dialog is left showing here; it is closed
                                        // later by the Stripe callbacks or by
                                        // payStripPaymentIntentPayment.
                                        drawerActivity.stripe.confirmPayment(InvoiceFragment.this, params);
                                    }
                                } else {
                                    Utils.hideCustomProgressDialog();
                                    openPendingPaymentDialog();
                                }
                                // This is skipped when the body is null. Server error text is
                                // shown on top of the failure prompt.
                                if (response.body() != null && !TextUtils.isEmpty(response.body().getError()))
                                    Utils.showToast(response.body().getError(), drawerActivity);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<CardsResponse> call, @NonNull Throwable t) {
                            // A network failure only hides the progress dialog; no failure prompt
                            // is shown.
                            Utils.hideCustomProgressDialog();
                            AppLog.handleThrowable("PaymentActivity", t);
                        }
                    });

        } catch (JSONException e) {
            AppLog.handleException("ViewPaymentActivity", e);
        }

    }

    /**
     * Called after Stripe reports the intent succeeded, so the server can record the payment. A
     * parsed failure shows the error code and the failure prompt.
     */
    private void payStripPaymentIntentPayment() {
        Utils.showCustomProgressDialog(drawerActivity, false);
        JSONObject object = new JSONObject();
        try {
            object.put("type", 10);
            object.put("trip_id",
                    ((MainDrawerActivity) drawerActivity).preferenceHelper.getTripId());
            object.put("user_id",
                    ((MainDrawerActivity) drawerActivity).preferenceHelper.getUserId());
            object.put("token",
                    ((MainDrawerActivity) drawerActivity).preferenceHelper.getSessionToken());

            ApiClient.getClient(drawerActivity).create(ApiInterface.class)
                    .getPayStripPaymentIntentPayment(ApiClient.makeJSONRequestBody(object))
                    .enqueue(new Callback<IsSuccessResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<IsSuccessResponse> call,
                                               @NonNull Response<IsSuccessResponse> response) {
                            // The progress dialog is hidden only inside this branch.
                            if (drawerActivity.parseContent.isSuccessful(response)) {
                                Utils.hideCustomProgressDialog();
                                if (response.body() != null) {
                                    if (!response.body().isSuccess()) {
                                        Utils.showErrorToast(response.body().getErrorCode(), drawerActivity);
                                        openPendingPaymentDialog();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<IsSuccessResponse> call,
                                              @NonNull Throwable t) {
                            Utils.hideCustomProgressDialog();
                            AppLog.handleThrowable("PaymentActivity", t);
                        }
                    });

        } catch (JSONException e) {
            AppLog.handleException("ViewPaymentActivity", e);
        }
    }

    /**
     * Opens the cash dialog from the change link with the last fetched trip total. Nothing opens
     * while the activity is finishing or a dialog is already showing.
     */
    private void openPaymentCashDialog() {
        if (!drawerActivity.isFinishing()) {
            if (cashPaymentDialog == null || !cashPaymentDialog.isShowing()) {
                cashPaymentDialog = new CustomCashPaymentDialog(drawerActivity, tripTotal, 0, isCashChangeManual) {
                    @Override
                    public void onAccept(double amount) {
                        // The entered amount is posted first; the dialog then closes itself.
                        updateCashCollected(amount);
                        dismiss();
                    }
                };
                cashPaymentDialog.show();
            }
        }
    }

    /**
     * Shows the change owed in two amounts: the first is currency-formatted after rounding to two
     * digits, and the second is the two-digit string followed by " Bs.".
     */
    private void openChangeManualDialog(double changeDolar, double changeBs) {
        // Set before showing, so a refetch that arrives while the dialog is open does not open a
        // second one.
        isCashbackManualShow = true;
        Dialog dialog = new Dialog(drawerActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_cash_back);
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        ((TextView) dialog.findViewById(R.id.tvMessageCashBack)).setText(drawerActivity.getString(R.string.text_cash_back_message, currencyFormat.format(Utils.twoDigitDouble(changeDolar))));
        ((TextView) dialog.findViewById(R.id.tvBsAmount)).setText(Utils.twoDigitString(changeBs) + " Bs.");

        dialog.findViewById(R.id.tvAccept).setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Not cancelable, so only the accept view closes it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Posts the cash amount for the trip with only two keys, the amount and the trip ID. On
     * success it saves the amount and refetches the invoice so the screen shows the new totals.
     */
    private void updateCashCollected(double cashCollected) {
        Utils.showCustomProgressDialog(drawerActivity, false);
        JSONObject object = new JSONObject();

        try {
            object.put("cash_collected", cashCollected);
            object.put("trip_id", ((MainDrawerActivity) drawerActivity).preferenceHelper.getTripId());

            ApiClient.getClient(drawerActivity).create(ApiInterface.class)
                    .updateCashCollected(ApiClient.makeJSONRequestBody(object))
                    .enqueue(new Callback<CashCollectedResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<CashCollectedResponse> call, @NonNull Response<CashCollectedResponse> response) {
                            if (ParseContent.getInstance().isSuccessful(response)) {
                                Utils.hideCustomProgressDialog();
                                if (response.body() != null) {
                                    // The amount is saved as text, so 20.0 is stored as "20.0",
                                    // and getUserInvoice then redraws the screen.
                                    if (response.body().isSuccess()) {
                                        ((MainDrawerActivity) drawerActivity).preferenceHelper.putAmountCashPay(String.valueOf(cashCollected));
                                        getUserInvoice();
                                    } else {
                                        Utils.showErrorToast(response.body().getErrorCode(), drawerActivity);
                                    }
                                } else {
                                    Utils.showErrorToast(response.code(), drawerActivity);
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<CashCollectedResponse> call, @NonNull Throwable t) {
                            Utils.hideCustomProgressDialog();
                            AppLog.handleThrowable("InvoiceFragment", t);
                        }
                    });

        } catch (JSONException e) {
            Utils.hideCustomProgressDialog();
            AppLog.handleException("InvoiceFragment", e);
        }
    }

    /**
     * Refetches only when the socket says the trip changed and this fragment is visible; other
     * updates are ignored.
     */
    @Override
    public void onTripSocket(@NotNull TripDetailOnSocket trip) {
        if (trip.isTripUpdated() && isVisible()) {
            getUserInvoice();
        }
    }

    /**
     * Dispatches by view ID; clicks from any other view do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnAccept) {
            userSubmitInvoice();
        } else if (id == R.id.tvChange) {
            openPaymentCashDialog();
        }
    }

    /**
     * Sends a CleverTap event with the current trip and discount values. The loyalty discount is
     * sent only when the promo code is a loyalty one, so 5.0 is sent as "5.0" and otherwise as
     * null. The last argument is the text "True" or "False".
     */
    private void callEventCleverTap(String eventName) {
        CleverTapUtils.eventAction(drawerActivity, eventName, drawerActivity.currentTrip, ((MainDrawerActivity) drawerActivity).preferenceHelper, null, null, null, drawerActivity.currentTrip.isPooling(), false, String.valueOf(discountDistanceShared), isDiscountYummyClub ? String.valueOf(discountYummyClub) : null, ((MainDrawerActivity) drawerActivity).preferenceHelper.getExpressToBidding() ? "True" : "False");
    }
}

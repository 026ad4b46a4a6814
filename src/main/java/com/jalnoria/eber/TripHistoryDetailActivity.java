/*
 * Shows the full record of one past trip. When the map is ready, it requests the trip's detail
 * from the server using the stored user id and session token. A successful reply fills the cost,
 * address, time, distance and date views, the driver's name and photo, the route polyline and the
 * source and destination markers, and then fits the camera around them. The reply also sets the
 * `trip`, `cityType` and `currencyFormat` fields, which the invoice dialog reads later. A feedback
 * dialog for rating the driver is offered only for unrated, uncancelled trips, and an invoice
 * dialog is offered through a toolbar button. Loading waits for the map, because the reply handler
 * draws on `googleMap`.
 */
package com.jalnoria.eber;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.adapter.InvoiceAdapter;
import com.jalnoria.eber.components.CustomEventMapView;
import com.jalnoria.eber.components.MyFontButton;
import com.jalnoria.eber.components.MyFontEdittextView;
import com.jalnoria.eber.components.MyFontTextView;
import com.jalnoria.eber.components.MyFontTextViewMedium;
import com.jalnoria.eber.fragments.FeedbackFragment;
import com.jalnoria.eber.network.ApiClient;
import com.jalnoria.eber.network.ApiResponseChecker;
import com.jalnoria.eber.network.ApiService;
import com.jalnoria.eber.models.datamodels.CityType;
import com.jalnoria.eber.models.datamodels.Provider;
import com.jalnoria.eber.models.datamodels.Trip;
import com.jalnoria.eber.models.responsemodels.IsSuccessResponse;
import com.jalnoria.eber.models.responsemodels.TripHistoryDetailResponse;
import com.jalnoria.eber.utils.AppConstants;
import com.jalnoria.eber.utils.AppLogger;
import com.jalnoria.eber.utils.DialogUtils;
import com.jalnoria.eber.utils.ImageLoader;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.obvivio.R;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for the full-screen icon, the rate row, the trip number and the
 * feedback dialog's submit button, since each of these is given `this`, and `onClick` tells them
 * apart by view id.
 */
public class TripHistoryDetailActivity extends BaseActivity
        implements OnMapReadyCallback {

    /**
     * Built from the trip's currency code only when a successful detail reply arrives, and null
     * before that. `showTripDetail` and `showInvoice` format money with it, so both depend on that
     * reply having been handled first.
     */
    private NumberFormat currencyFormat;
    private LinearLayout rateLayout, detailsLayout, fromToLayout;
    private CustomEventMapView mapView;
    private FrameLayout mapContainer;
    private ImageView driverPhotoView, fullScreenButton;
    private GoogleMap googleMap;
    private TextView costView, destinationAddressView, distanceView, sourceAddressView, dateView,
            createTimeView, tripTimeView, driverNameView, tripNumberView;
    private MyFontTextView feedbackDriverName;
    private Dialog feedbackDialog;
    private RatingBar ratingBar;
    private MyFontEdittextView commentInput;
    private MyFontButton submitFeedbackButton;
    /**
     * `tripId` comes from the "trip_id" extra and `unitName` from the "unit" extra. Both stay null
     * when the intent carries no extras.
     */
    private String unitName, tripId;
    /**
     * Set only from a successful detail reply. `showInvoice` checks this and `cityType` for null
     * before filling any invoice fields.
     */
    private Trip trip;
    private CityType cityType;
    /**
     * Static, so this one flag is shared by every instance of this activity. The map listener
     * registered in `initMap` clears it.
     */
    private static boolean cameraMoving;
    /**
     * Each marker is created on the first call to `updateMapMarkers` and only moved on later
     * calls.
     */
    private Marker sourceMarker, destinationMarker;
    /**
     * Replaced with an empty object by `createRoutePolyline` inside `showTripDetail`, filled with
     * path points by `drawRouteLocations`, and handed to the map by `fitMapBounds`. That is why
     * those three must run in this order.
     */
    private PolylineOptions routePolyline;
    /**
     * Holds only the source and destination points used to fit the camera, not the recorded path,
     * which goes straight into `routePolyline`.
     */
    private ArrayList<LatLng> routePoints;
    /**
     * Receives the map container's on-screen x at index 0 and y at index 1.
     */
    private int[] mapLocation = new int[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_history_detail);
        initToolBar();
        setTitleOnToolBar(getResources().getString(R.string.text_trip_history_detail));
        Bundle extras = getIntent().getExtras();

        // Without extras, `tripId` stays null and is still sent in the detail request as it is.
        if (extras != null) {
            tripId = extras.getString("trip_id");
            unitName = DialogUtils.getUnitName(this, extras.getInt("unit"));
        }
        mapContainer = findViewById(R.id.mapFrameLayout);
        mapView = findViewById(R.id.mapView);
        // Nothing is loaded here. The detail request starts from `initMap` once `onMapReady`
        // delivers the map, so the reply can add markers and lines without a null map.
        mapView.getMapAsync(this);
        costView = findViewById(R.id.tvHistoryDetailCost);
        destinationAddressView = findViewById(R.id.tvFareDest);
        tripTimeView = findViewById(R.id.tvHistoryDetailTripTime);
        distanceView = findViewById(R.id.tvHistoryDetailDistance);
        createTimeView = findViewById(R.id.tvHistoryTripCreateTime);
        sourceAddressView = findViewById(R.id.tvFareSrc);
        dateView = findViewById(R.id.tvHistoryDetailDate);
        driverNameView = findViewById(R.id.tvHistoryDetailDriverName);
        driverPhotoView = findViewById(R.id.ivHistoryDetailPhotoDialog);
        tripNumberView = findViewById(R.id.tvHistoryTripNumber);
        rateLayout = findViewById(R.id.llHistoryRate);
        detailsLayout = findViewById(R.id.llDetails);
        fromToLayout = findViewById(R.id.llFromAndTo);
        fullScreenButton = findViewById(R.id.ivFullScreen);
        fullScreenButton.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        tripNumberView.setOnClickListener(this);
        // Created before any reply can arrive, because `updateMapMarkers` clears and refills this
        // list.
        routePoints = new ArrayList<>();
        mapView.b(savedInstanceState);
        mapContainer.getLocationOnScreen(mapLocation);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs the left-in, right-out slide as the activity closes, both for the system back key
        // and for toolbar back through `onBackNavigation`.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackNavigation() {
        onBackPressed();
    }

    @Override
    public void onStatusApproved() {
        handleStatusApproved();
    }

    @Override
    public void onGpsStateChanged(boolean hadProvider) {
        // `true` means a location provider is available again, so the GPS prompt is hidden.
        // `false` shows it.
        if (hadProvider) {
            hideGpsDialog();
        } else {
            showGpsDialog();
        }
    }

    @Override
    public void onNetworkStateChanged(boolean hadNetwork) {
        // The network dialog mirrors connectivity in the same way: it is hidden when the network
        // returns and shown when it is lost.
        if (hadNetwork) {
            hideNetworkDialog();
        } else {
            showNetworkDialog();
        }
    }

    @Override
    public void onStatusDeclined() {
        handleStatusDeclined();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers with the base class's listeners on every resume, so the status, GPS and
        // network callbacks above keep reaching this activity.
        registerListeners(this);
        mapView.e();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.d();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.c();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private void initMap() {
        googleMap.g().e(false);
        googleMap.g().d(false);
        googleMap.i(GoogleMap.MAP_TYPE_NORMAL);
        // The listener always returns `true`, because `consumeClick` is never changed. Returning
        // `true` from `onMarkerClick` tells the Maps API the click was handled, so its default
        // reaction to a marker tap does not run.
        googleMap.setOnMarkerClickListener(
                new GoogleMap.OnMarkerClickListener() {
                    boolean consumeClick = true;

                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        return consumeClick;
                    }
                });
        // The callback registered here does nothing but reset the shared `cameraMoving` flag to
        // false.
        googleMap.j(
                new GoogleMap.b_2() {
                    @Override
                    public void a() {
                        TripHistoryDetailActivity.setCameraMoving(false);
                    }
                });
        // Starts the network load only now, after `googleMap` has been assigned, so the reply
        // handler can draw on it.
        loadTripDetail(tripId);
    }

    private void addRoutePolyline() {
        googleMap.addPolyline(routePolyline);
    }

    /**
     * Both layouts take the opposite of `fromToLayout`'s current visibility, so they always switch
     * together. For example, if the from/to row is VISIBLE, both become GONE, and the next tap
     * makes both VISIBLE again.
     */
    private void toggleDetails() {
        int visibility =
                fromToLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        detailsLayout.setVisibility(visibility);
        fromToLayout.setVisibility(visibility);
    }

    /**
     * This method is for to get trip detail from server.
     *
     * @param tripId It is trip id
     */
    private void loadTripDetail(String tripId) {
        DialogUtils.showCustomProgressDialog(
                this, getResources().getString(R.string.msg_waiting_for_detail_history), false,
                null);
        // The request body carries three keys: user_id, token and trip_id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionPrefs.getUserId());
            jsonObject.put("token", sessionPrefs.getSessionToken());
            jsonObject.put("trip_id", tripId);
            ApiClient
                    .getClient()
                    .create(ApiService.class)
                    .getTripHistoryDetail(ApiClient.makeJsonRequestBody(jsonObject))
                    .enqueue(new Callback<TripHistoryDetailResponse>() {
                        @Override
                        public void onResponse(
                                Call<TripHistoryDetailResponse> call,
                                Response<TripHistoryDetailResponse> response) {
                            // The progress dialog is hidden here only when the response counts as
                            // successful; on an unsuccessful response it stays open.
                            if (utils.isSuccessful(response)) {
                                // When the server reports no success, none of the fields or views
                                // are filled, but the progress dialog below is still hidden.
                                if (response.a().isSuccess()) {
                                    cityType = response.a().getTripService();
                                    trip = response.a().getTrip();
                                    // Must be set before `showTripDetail`, which formats the total
                                    // with it straight away.
                                    currencyFormat =
                                            currencyFormatter.getCurrencyFormat(trip.getCurrencycode());
                                    // `showTripDetail` runs before `drawRouteLocations` because it
                                    // creates the empty `routePolyline` that the path points are
                                    // then added to.
                                    showTripDetail(response.a());
                                    showDriverInfo(response.a().getProvider());
                                    drawRouteLocations(response.a());
                                }
                                DialogUtils.hideCustomProgressDialog();
                            }
                        }

                        @Override
                        public void onFailure(Call<TripHistoryDetailResponse> call, Throwable t) {
                            // A transport failure also closes the progress dialog, and the error
                            // is passed to the logger with this class's name.
                            DialogUtils.hideCustomProgressDialog();
                            AppLogger.handleThrowable(TripHistoryDetailActivity.class.getSimpleName(), t);
                        }
                    });
        } catch (JSONException e) {
            // A JSONException can only come from the `put` calls above. In that case no request is
            // sent, and the progress dialog shown at the top of this method is not hidden here.
            AppLogger.handleException("HistoryDetailActivity", e);
        }
    }

    /**
     * Formats yesterday with the same `dateFormat` used for today, so `setDateLabel` can compare
     * plain strings.
     */
    private String getYesterdayDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        return utils.dateFormat.format(calendar.getTime());
    }

    /**
     * Reads `ratingBar` and `commentInput`, which exist only after `showFeedbackDialog` has built
     * the dialog. It is reached only from that dialog's submit button, and only after `onClick`
     * has rejected a zero rating.
     */
    private void submitRating() {
        DialogUtils.showCustomProgressDialog(
                this, getResources().getString(R.string.msg_waiting_for_ratting), false, null);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionPrefs.getUserId());
            jsonObject.put("trip_id", tripId);
            jsonObject.put("review", commentInput.getText().toString());
            // The value is the bar's float rating, so a half-star value such as 4.5 is sent as it
            // is.
            jsonObject.put("rating", ratingBar.getRating());
            jsonObject.put("token", sessionPrefs.getSessionToken());
            Call<IsSuccessResponse> getProviderInfoCall =
                    ApiClient.getClient().create(ApiService.class)
                            .rateProvider(ApiClient.makeJsonRequestBody(jsonObject));
            getProviderInfoCall.enqueue(new Callback<IsSuccessResponse>() {
                @Override
                public void onResponse(Call<IsSuccessResponse> call, Response<IsSuccessResponse> response) {
                    // Once the reply counts as successful, the progress dialog and the feedback
                    // dialog both close, whatever the server's own success flag says.
                    if (ApiResponseChecker.getInstance().isSuccessful(response)) {
                        DialogUtils.hideCustomProgressDialog();
                        feedbackDialog.dismiss();
                        if (response.a().isSuccess()) {
                            DialogUtils.showToast(
                                    getResources().getString(R.string.text_succesfully_rated),
                                    TripHistoryDetailActivity.this);
                            // Hiding the rate row after a successful rating removes the way to
                            // open the feedback dialog again for this trip.
                            rateLayout.setVisibility(View.GONE);
                        } else {
                            // A rejected rating keeps the rate row visible and shows a toast built
                            // from the server's error code.
                            DialogUtils.showErrorToast(response.a().getErrorCode(), TripHistoryDetailActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<IsSuccessResponse> call, Throwable t) {
                    // On a transport failure only the progress dialog closes. The feedback dialog
                    // stays open, so the user can submit again.
                    DialogUtils.hideCustomProgressDialog();
                    AppLogger.handleThrowable(FeedbackFragment.class.getSimpleName(), t);
                }
            });
        } catch (JSONException e) {
            AppLogger.handleException("FeedbackFragment", e);
        }
    }

    /**
     * Each call discards any earlier options object, so points from a previous load are not
     * carried over. The color comes from the app's red path color resource.
     */
    private void createRoutePolyline() {
        routePolyline = new PolylineOptions();
        routePolyline.p(ResourcesCompat.a(getResources(), R.color.color_app_red_path, null));
        routePolyline.I(15f);
    }

    /**
     * Returns early while a feedback dialog is already showing, so repeated taps cannot stack
     * dialogs. Otherwise a new dialog is built, and `ratingBar`, `commentInput` and the submit
     * button are rebound to it.
     */
    private void showFeedbackDialog() {
        if (feedbackDialog != null && feedbackDialog.isShowing()) {
            return;
        }
        feedbackDialog = new Dialog(this);
        feedbackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        feedbackDialog.setContentView(R.layout.dialog_feedback_history);
        feedbackDriverName = feedbackDialog.findViewById(R.id.tvDriverNameDialog);
        ratingBar = feedbackDialog.findViewById(R.id.feedbackDialogRatingBar);
        commentInput = feedbackDialog.findViewById(R.id.etDialogComment);
        submitFeedbackButton = feedbackDialog.findViewById(R.id.btnDialogSubmitFeedback);
        submitFeedbackButton.setOnClickListener(this);
        // Copies whatever name `showDriverInfo` put on screen, so it is empty if the detail reply
        // has not yet filled it.
        feedbackDriverName.setText(driverNameView.getText().toString());
        // Stretches the dialog window to full width and clears its background, so only the
        // layout's own background shows.
        WindowManager.LayoutParams layoutParams = feedbackDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        feedbackDialog.getWindow().setAttributes(layoutParams);
        feedbackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        feedbackDialog.show();
    }

    /**
     * Builds a new invoice dialog on every call. The total row starts hidden and becomes visible
     * only when trip data is available.
     */
    private void showInvoice() {
        Dialog invoiceDialog = new Dialog(this);
        invoiceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        invoiceDialog.setContentView(R.layout.fragment_invoice);
        ImageView paymentImage = invoiceDialog.findViewById(R.id.ivPaymentImage);
        TextView paymentWith = invoiceDialog.findViewById(R.id.tvPaymentWith);
        TextView invoiceNumber = invoiceDialog.findViewById(R.id.tvInvoiceNumber);
        MyFontTextViewMedium invoiceTripType =
                invoiceDialog.findViewById(R.id.tvInvoiceTripType);
        MyFontTextView invoiceMinFareApplied =
                invoiceDialog.findViewById(R.id.tvInvoiceMinFareApplied);
        TextView invoiceDistanceUnit = invoiceDialog.findViewById(R.id.tvInvoiceDistance);
        TextView invoiceTime = invoiceDialog.findViewById(R.id.tvInvoiceTripTime);
        RecyclerView invoiceList = invoiceDialog.findViewById(R.id.rcvInvoice);
        invoiceList.setLayoutManager(new LinearLayoutManager(this));
        invoiceList.setNestedScrollingEnabled(false);
        TextView invoiceTotal = invoiceDialog.findViewById(R.id.tvInvoiceTotal);
        TextView totalText = invoiceDialog.findViewById(R.id.tvTotalText);
        totalText.setVisibility(View.GONE);
        invoiceTotal.setVisibility(View.GONE);
        LinearLayout invoiceLayout = invoiceDialog.findViewById(R.id.llInvoiceInfo);
        invoiceLayout.setBackgroundColor(
                ResourcesCompat.a(getResources(), R.color.color_white, null));
        // `setElevation` exists only from Lollipop on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            invoiceLayout.setElevation(0);
        }
        // Without `trip` and `cityType`, the dialog still opens but keeps its layout defaults,
        // with the total row hidden.
        if (trip != null && cityType != null) {
            String unit = DialogUtils.getUnitName(this, trip.getUnit());
            // The minimum-fare line is shown only when the trip used the minimum fare and its trip
            // type is 0. For example, a minimum fare formatted as "$5.00" yields the start text,
            // then "$5.00", then the applied text, separated by spaces.
            if (trip.getIsMinFareUsed() == 1 && trip.getTripType() == 0) {
                invoiceMinFareApplied.setVisibility(View.VISIBLE);
                invoiceMinFareApplied.setText(
                        getResources().getString(R.string.start_min_fare)
                                + " "
                                + currencyFormat.format(cityType.getMinFare())
                                + " "
                                + getResources().getString(R.string.text_applied));
            }
            // Payment mode 1 shows the cash icon and text, mode 3 shows the wallet ones, and any
            // other value, including 0, falls to the card ones.
            if (trip.getPaymentMode() == 1) {
                paymentImage.setImageDrawable(AppCompatResources.d(this, R.drawable.cash));
                paymentWith.setText(
                        getResources().getString(R.string.text_payment_with_cash));
            } else if (trip.getPaymentMode() == 3) {
                paymentImage.setImageDrawable(AppCompatResources.d(this, R.drawable.wallet_icon_24));
                paymentWith.setText(
                        getResources().getString(R.string.text_payment_with_wallet));
            } else {
                paymentImage.setImageDrawable(AppCompatResources.d(this, R.drawable.card));
                paymentWith.setText(
                        getResources().getString(R.string.text_payment_with_card));
            }
            invoiceNumber.setText(trip.getInvoiceNumber());
            // The unit here comes from the trip's own unit field, not from the intent's `unitName`
            // used on the main screen.
            invoiceDistanceUnit.setText(
                    ApiResponseChecker.getInstance().distanceFormat.format(trip.getTotalDistance())
                            + " "
                            + unit);
            invoiceTime.setText(
                    ApiResponseChecker.getInstance().timeFormat.format(trip.getTotalTime())
                            + " "
                            + getResources().getString(R.string.text_unit_mins));
            invoiceTotal.setText(currencyFormat.format(trip.getTotal()));
            invoiceTotal.setVisibility(View.VISIBLE);
            totalText.setVisibility(View.VISIBLE);
            // Trip types 11, 12 and 13 each get their own label. Any other type shows the
            // fixed-price label only when the trip is fixed fare, and otherwise hides the label.
            switch (trip.getTripType()) {
                case 11:
                    invoiceTripType.setVisibility(View.VISIBLE);
                    invoiceTripType.setText(getResources().getString(R.string.text_airport_trip));
                    break;
                case 12:
                    invoiceTripType.setVisibility(View.VISIBLE);
                    invoiceTripType.setText(getResources().getString(R.string.text_zone_trip));
                    break;
                case 13:
                    invoiceTripType.setVisibility(View.VISIBLE);
                    invoiceTripType.setText(getResources().getString(R.string.text_city_trip));
                    break;
                default:
                    if (trip.isFixedFare()) {
                        invoiceTripType.setVisibility(View.VISIBLE);
                        invoiceTripType.setText(getResources().getString(R.string.text_fixed_price));
                    } else {
                        invoiceTripType.setVisibility(View.GONE);
                    }
                    break;
            }
            // The invoice rows are produced by `utils.getInvoiceItems` from the trip, the city
            // type and the current currency format.
            InvoiceAdapter invoiceAdapter = new InvoiceAdapter(
                    utils.getInvoiceItems(this, trip, cityType,
                            currencyFormat));
            invoiceList.setAdapter(invoiceAdapter);
            invoiceAdapter.notifyDataSetChanged();
        }
        WindowManager.LayoutParams layoutParams = invoiceDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        invoiceDialog.getWindow().setAttributes(layoutParams);
        invoiceDialog.show();
    }

    /**
     * For an empty list it does nothing, so neither the camera nor the polyline changes. Otherwise
     * every point is included in the bounds, so two points give a box with those points at
     * opposite corners.
     */
    private void fitMapBounds(boolean isAnimate, ArrayList<LatLng> latLngs) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int size = latLngs.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                builder.include(latLngs.get(i));
            }
            CameraUpdate cur;
            // The padding around the bounds is chosen from the display density: 180 pixels above
            // the threshold and none otherwise.
            if (getResources().getDisplayMetrics().density > 240) {
                cur =
                        CameraUpdateFactory.newLatLngBounds(
                                builder.a(), 180);
            } else {
                cur = CameraUpdateFactory.newLatLngBounds(builder.a(), 0);
            }
            // `isAnimate` decides which of the two map calls receives the camera update.
            // `updateMapMarkers` always passes false.
            if (isAnimate) {
                googleMap.c(cur);
            } else {
                googleMap.h(cur);
            }
            // The route polyline reaches the map only here, after the camera update and only when
            // there was at least one point.
            addRoutePolyline();
        }
    }

    private static void setCameraMoving(boolean cameraMoving) {
        TripHistoryDetailActivity.cameraMoving = cameraMoving;
    }

    /**
     * Rebuilds `routePoints` from scratch on each call. A null endpoint gets no marker and adds no
     * point, and the remaining points still set the camera bounds.
     */
    private void updateMapMarkers(LatLng sourceLatLng, LatLng destLatLng) {
        routePoints.clear();
        if (sourceLatLng != null) {
            if (sourceMarker == null) {
                // The pin drawable is turned into a bitmap because
                // `BitmapDescriptorFactory.fromBitmap` needs one. The 0.5, 0.5 values passed with
                // each marker apply to both pins alike.
                BitmapDescriptor icon =
                        BitmapDescriptorFactory.fromBitmap(
                                DialogUtils.drawableToBitmap(ResourcesCompat.b(
                                        getResources(), R.drawable.user_pin, null)));
                sourceMarker =
                        googleMap.addMarker(
                                new MarkerOptions()
                                        .position(sourceLatLng)
                                        .L(getResources().getString(R.string.text_from))
                                        .icon(icon)
                                        .l(0.5f, 0.5f));
            } else {
                sourceMarker.setPosition(sourceLatLng);
            }
            routePoints.add(sourceLatLng);
        }
        if (destLatLng != null) {
            if (destinationMarker == null) {
                BitmapDescriptor icon =
                        BitmapDescriptorFactory.fromBitmap(
                                DialogUtils.drawableToBitmap(ResourcesCompat.b(
                                        getResources(), R.drawable.destination_pin, null)));
                destinationMarker =
                        googleMap.addMarker(
                                new MarkerOptions()
                                        .position(destLatLng)
                                        .L(getResources().getString(R.string.text_to))
                                        .icon(icon)
                                        .l(0.5f, 0.5f));
            } else {
                destinationMarker.setPosition(destLatLng);
            }
            routePoints.add(destLatLng);
        }
        // Fits the camera to whichever endpoints were present. With both present, the view frames
        // the source and destination pins.
        fitMapBounds(false, routePoints);
    }

    /**
     * The local `trip` is taken from the same reply that set the field just before this call.
     */
    private void showTripDetail(TripHistoryDetailResponse tripsDetailObject) {
        Trip trip = tripsDetailObject.getTrip();
        createRoutePolyline();
        costView.setText(currencyFormat.format(trip.getTotal()));
        destinationAddressView.setText(trip.getDestinationAddress());
        sourceAddressView.setText(trip.getSourceAddress());
        tripTimeView.setText(
                utils.timeFormat.format(trip.getTotalTime()) + " " + getResources().getString(
                        R.string.text_unit_mins));
        distanceView.setText(utils.distanceFormat.format(trip.getTotalDistance()) + " " + unitName);
        // Starts as the current time, so if parsing fails the screen falls back to now. In that
        // case the date label reads as today.
        Date date = new Date();
        try {
            date = utils.serverDateFormat.parse(trip.getUserCreateTime());
        } catch (ParseException e) {
            AppLogger.handleException(TripHistoryDetailActivity.class.getSimpleName(), e);
        }
        createTimeView.setText(utils.dateTimeFormat.format(date));
        // The date is formatted to a string here and parsed again in `setDateLabel`, which
        // compares it against today's and yesterday's strings.
        setDateLabel(utils.dateFormat.format(date));
        tripNumberView.setText(
                getResources().getString(R.string.text_trip_number) + trip.getUniqueId());
        // The rate row is visible only when both the provider-rated flag and the cancelled flag
        // are 0. Either flag being nonzero hides it.
        if (trip.getIsProviderRated() == 0 && trip.getIsTripCancelled() == 0) {
            rateLayout.setVisibility(View.VISIBLE);
        } else {
            rateLayout.setVisibility(View.GONE);
        }
        // The invoice button appears for a completed trip, or otherwise for one with a
        // cancellation fee. Any other trip gets no invoice button.
        if (trip.getIsTripCompleted() == 1) {
            setToolbarRightSideButton(
                    getResources().getString(R.string.text_invoice),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showInvoice();
                        }
                    });
        } else if (trip.getIsCancellationFee() == 1) {
            setToolbarRightSideButton(
                    getResources().getString(R.string.text_invoice),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showInvoice();
                        }
                    });
        }
    }

    /**
     * Checks today first, then yesterday, both as exact string matches in `dateFormat`. Any other
     * date is parsed back, its day number is read through `dayFormat`, and it is shown as
     * `getDayText`'s result followed by the month text. For example, a day formatted as "3" passes
     * 3 to `getDayText`.
     */
    private void setDateLabel(String strD) {
        String today = utils.dateFormat.format(new Date());
        AppLogger.printLog("DATE", today);
        if (strD.equals(today)) {
            dateView.setText(getResources().getString(R.string.text_today));
        } else if (strD.equals(getYesterdayDate())) {
            dateView.setText(getResources().getString(R.string.text_yesterday));
        } else {
            try {
                Date date = utils.dateFormat.parse(strD);
                int day = Integer.parseInt(utils.dayFormat.format(date));
                String dayText = DialogUtils.getDayText(day);
                dateView.setText(dayText + " " + utils.monthFormat.format(date));
            } catch (ParseException e) {
                AppLogger.handleException("HistoryDetailActivity", e);
            }
        }
    }

    /**
     * Each entry in the path list holds latitude at index 0 and longitude at index 1. A null list
     * leaves the polyline without points, but the markers are still placed below.
     */
    private void drawRouteLocations(TripHistoryDetailResponse tripsDetailObject) {
        if (tripsDetailObject.getStartTripToEndTripLocations() != null) {
            List<List<Double>> pathList =
                    tripsDetailObject.getStartTripToEndTripLocations();
            int pathSize = pathList.size();
            for (int j = 0; j < pathSize; j++) {
                List<Double> point = pathList.get(j);
                routePolyline.add(new LatLng(point.get(0), point.get(1)));
            }
        }
        Trip trip = tripsDetailObject.getTrip();
        // The source and destination are read the same way, latitude first and then longitude,
        // from the trip's location lists.
        updateMapMarkers(
                new LatLng(
                        (Double) trip.getSourceLocation().get(0),
                        (Double) trip.getSourceLocation().get(1)),
                new LatLng(
                        (Double) trip.getDestinationLocation().get(0),
                        (Double) trip.getDestinationLocation().get(1)));
    }

    /**
     * This method is for show driver information.
     *
     * @param provider It have all information of driver.
     */
    private void showDriverInfo(Provider provider) {
        // The first and last names are joined with one space, and the photo is loaded from
        // `BASE_IMAGE_URL` plus the picture path, resized to 200 by 200.
        driverNameView.setText(
                provider.getFirstName() + " " + provider.getLastName());
        ImageLoader.with(this)
                .load(
                        AppConstants.BASE_IMAGE_URL + provider.getPicture())
                .override(200, 200)
                .Y(R.drawable.ellipse)
                .k(R.drawable.ellipse)
                .into(driverPhotoView);
    }

    /**
     * This Listener method is for to get an instance of the GoogleMap.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before `initMap`, because `initMap` and every later drawing call
        // dereference this field.
        this.googleMap = googleMap;
        initMap();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ivFullScreen:
                toggleDetails();
                break;
            case R.id.llHistoryRate:
                showFeedbackDialog();
                break;
            case R.id.btnDialogSubmitFeedback:
                // A zero rating never reaches the server. A toast asks the user to give a rating
                // instead.
                if (ratingBar.getRating() != 0) {
                    submitRating();
                } else {
                    DialogUtils.showToast(
                            getResources().getString(R.string.msg_give_ratting), this);
                }
                break;
            default:
                break;
        }
    }
}

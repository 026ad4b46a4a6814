/*
 * Shows the details of one past trip on a map screen with an invoice, a cash-change step and a
 * rating step. onCreate reads the trip id and a unit code from the intent, binds the views and
 * asks for the map asynchronously. onMapReady creates the marker and path helpers and only then
 * calls setUpMap, which starts the detail request, so every response handler can rely on the map
 * being ready. A successful response fills shared fields (trip, service, invoice lists, flags,
 * currency format) and then draws the provider info, the trip text, the address list, the markers
 * and the driven path. The invoice, cash and feedback dialogs read those fields later; a confirmed
 * cash change posts the amount and reloads the whole detail.
 */
package com.obvivio.ui.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.obvivio.R;
import com.obvivio.mapUtils.MarkerManager;
import com.obvivio.mapUtils.PathDrawManager;
import com.obvivio.models.datamodels.AddressItemEdit;
import com.obvivio.models.datamodels.CityType;
import com.obvivio.models.datamodels.Provider;
import com.obvivio.models.datamodels.StopItem;
import com.obvivio.models.kotlin.Trip;
import com.obvivio.models.responsemodels.CashCollectedResponse;
import com.obvivio.models.responsemodels.InvoiceItem;
import com.obvivio.models.responsemodels.IsSuccessResponse;
import com.obvivio.models.responsemodels.TripHistoryDetailResponse;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.parse.ParseContent;
import com.obvivio.ui.view.adapter.AdapterTextAddress;
import com.obvivio.ui.view.adapter.InvoiceAdapter;
import com.obvivio.ui.view.components.dialog.CashPaymentDialog;
import com.obvivio.ui.view.components.dialog.DetailInfoDialog;
import com.obvivio.ui.view.components.dialog.InvoiceDetailDialog;
import com.obvivio.ui.view.components.view.CustomEventMapView;
import com.obvivio.ui.view.components.view.MyFontEdittextView;
import com.obvivio.ui.view.components.view.MyFontTextView;
import com.obvivio.ui.view.interfaces.EventInvoiceDetail;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.CleverTapUtils;
import com.obvivio.utils.Const;
import com.obvivio.utils.Utils;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class TripHistoryDetailActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Receives the map frame's on-screen x and y, in that order, from getLocationOnScreen in
     * onCreate.
     */
    private final int[] mapLocation = new int[2];
    private CustomEventMapView mapView;
    /**
     * Null until the first successful detail response; the invoice, cash and marker code all read
     * it.
     */
    private Trip trip;
    /**
     * Comes from the "trip_id" extra and is sent both in the detail request and in the rating
     * request.
     */
    private String tripId;
    private GoogleMap googleMap;
    private CityType tripService;
    private TextView tvHistoryDetailCost, tvHistoryDetailTripTime, tvHistoryDetailDistance, tvHistoryTripCreateTime, tvHistoryTripDate, tvHistoryDetailDriverName;
    private MyFontEdittextView etDialogComment;
    private ImageView ivHistoryDetailPhotoDialog;
    private TextView tvHistoryTripNumber;
    private PathDrawManager pathDrawManager;
    private MarkerManager markerManager;
    private RecyclerView rcvTripHistoryDetail;
    /**
     * Full image URL built from the base URL plus the provider's picture path; it stays null until
     * provider data arrives and is what the profile image dialog shows.
     */
    private String providerPicture;
    private LinearLayout llHistoryRate, llDetails, llFromAndTo;
    /**
     * Distance label built from the "unit" extra and used on the main screen; the invoice dialog
     * builds its own label from the trip's unit instead.
     */
    private String unit;
    private Dialog feedBackDialog;
    private RatingBar feedbackDialogRatingBar;
    /**
     * The main and sub invoice lists come straight from the response and feed the two invoice
     * adapters.
     */
    private ArrayList<InvoiceItem> invoiceMain;
    private ArrayList<InvoiceItem> invoiceSub;
    /**
     * When true, the cash-change link in the invoice dialog is never made visible.
     */
    private boolean isDriverSubmitted;
    private boolean isCashChangeManual = false;
    /**
     * Rebuilt from the trip's currency code on every successful response, before the cost is
     * formatted.
     */
    private NumberFormat currencyFormat;
    /**
     * Shared by both invoice adapters: the detail-info flag picks a plain title and message
     * dialog, otherwise the given invoice list opens in a breakdown dialog.
     */
    private final EventInvoiceDetail eventInvoiceDetail = (isDetailInfo, invoices, title, message) -> {
        if (isDetailInfo) {
            new DetailInfoDialog(this, title, message).show();
        } else {
            new InvoiceDetailDialog(TripHistoryDetailActivity.this, invoices).show();
        }
    };
    /**
     * Kept so that a second tap on the cash-change link cannot stack another cash dialog while one
     * is showing.
     */
    private CashPaymentDialog cashPaymentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_history_detail);
        initToolBar();
        setTitleOnToolbar(getString(R.string.text_trip_history_detail));

        Bundle bundle = getIntent().getExtras();
        // If the activity starts without extras, tripId and unit stay null.
        if (bundle != null) {
            tripId = bundle.getString("trip_id");
            // Turns the integer unit code into a display label through Utils.showUnit.
            unit = Utils.showUnit(this, bundle.getInt("unit"));
        }

        FrameLayout mapFrameLayout = findViewById(R.id.mapFrameLayout);
        mapView = findViewById(R.id.mapView);
        tvHistoryDetailCost = findViewById(R.id.tvHistoryDetailCost);
        tvHistoryDetailTripTime = findViewById(R.id.tvHistoryDetailTripTime);
        tvHistoryDetailDistance = findViewById(R.id.tvHistoryDetailDistance);
        tvHistoryTripCreateTime = findViewById(R.id.tvHistoryTripCreateTime);
        tvHistoryTripDate = findViewById(R.id.tvHistoryDetailDate);
        tvHistoryDetailDriverName = findViewById(R.id.tvHistoryDetailDriverName);
        ivHistoryDetailPhotoDialog = findViewById(R.id.ivHistoryDetailPhotoDialog);
        tvHistoryTripNumber = findViewById(R.id.tvHistoryTripNumber);
        llHistoryRate = findViewById(R.id.llHistoryRate);
        llDetails = findViewById(R.id.llDetails);
        llFromAndTo = findViewById(R.id.llFromAndTo);
        ImageView ivFullScreen = findViewById(R.id.ivFullScreen);

        // Data loading depends on this callback: the detail request is sent only from onMapReady
        // through setUpMap.
        mapView.getMapAsync(this);

        // The activity itself is the click listener; onClick dispatches on the view id.
        ivFullScreen.setOnClickListener(this);
        llHistoryRate.setOnClickListener(this);
        tvHistoryTripNumber.setOnClickListener(this);
        ivHistoryDetailPhotoDialog.setOnClickListener(this);
        rcvTripHistoryDetail = findViewById(R.id.rcvTripHistoryDetail);
        rcvTripHistoryDetail.setLayoutManager(new LinearLayoutManager(this));

        // MapView needs its lifecycle forwarded; onResume, onPause and onDestroy below forward the
        // rest.
        mapView.onCreate(savedInstanceState);
        mapFrameLayout.getLocationOnScreen(mapLocation);

        callEventCleverTap("Opened_Trip_History_Detail");
    }

    private void setUpMap() {

        //map settings
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Puts the camera on a fixed center at zoom level 7 as the starting view while the trip
        // detail is loading.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(10.4970347, -66.8852329), 7.0f));
        // Sent here rather than in onCreate so that the marker and path code, which need googleMap
        // and both managers, run only once those exist.
        getUserTripDetail(tripId);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Left, top and right padding use the same medium margin dimension, and the bottom padding
        // is zero.
        this.googleMap.setPadding(
                getResources().getDimensionPixelOffset(R.dimen.margin_maps_detail_trip_medium),
                getResources().getDimensionPixelOffset(R.dimen.margin_maps_detail_trip_medium),
                getResources().getDimensionPixelOffset(R.dimen.margin_maps_detail_trip_medium),
                0
        );
        // Both managers have to exist before setUpMap, because the response handlers call them.
        markerManager = new MarkerManager(googleMap, this);
        pathDrawManager = new PathDrawManager(googleMap, this);
        setUpMap();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity for the network and GPS callbacks handled further down.
        setConnectivityListener(this);
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /*----------Method to get Trip History Details ----------*/
    private void getUserTripDetail(final String tripId) {
        // The progress dialog is hidden again in onResponse, in onFailure and in the JSON error
        // branch.
        Utils.showCustomProgressDialog(this, false);

        JSONObject jsonObject = new JSONObject();
        try {
            // The request body carries the user id, the session token and the trip id.
            jsonObject.put("user_id", preferenceHelper.getUserId());
            jsonObject.put("token", preferenceHelper.getSessionToken());
            jsonObject.put("trip_id", tripId);

            Call<TripHistoryDetailResponse> call = ApiClient.getClient(this).create(ApiInterface.class).
                    getTripHistoryDetail(ApiClient.makeJSONRequestBody(jsonObject));
            call.enqueue(new Callback<TripHistoryDetailResponse>() {
                @Override
                public void onResponse(@NonNull Call<TripHistoryDetailResponse> call, @NonNull retrofit2.Response<TripHistoryDetailResponse> response) {
                    // Hidden before any checks, so the dialog closes whatever the response
                    // contains.
                    Utils.hideCustomProgressDialog();

                    // If the response is not successful, or the body is null, or its flag is
                    // false, nothing is drawn and the fields keep their earlier values.
                    if (parseContent.isSuccessful(response)) {
                        if (response.body() != null && response.body().isSuccess()) {
                            tripService = response.body().getTripService();
                            trip = response.body().getTrip();
                            invoiceMain = response.body().getInvoiceMain();
                            invoiceSub = response.body().getInvoiceSub();
                            isDriverSubmitted = response.body().isDriverInvoiceSubmitted();
                            isCashChangeManual = response.body().isCashChangeManual();
                            // Has to run before setTripData, which formats the total with this
                            // currency format.
                            currencyFormat = currencyHelper.getCurrencyFormat(trip.getCurrencycode());

                            // The order is provider, text, markers, path; the last two draw onto
                            // the map through the managers made in onMapReady.
                            setTripProviderData(response.body().getProvider());
                            setTripData(response.body().getTrip());
                            setTripMarker(response.body().getTrip());
                            setTripPath(response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<TripHistoryDetailResponse> call, @NonNull Throwable t) {
                    Utils.hideCustomProgressDialog();
                    AppLog.throwable("TripHistoryDetailActivity", t);
                }
            });

        } catch (JSONException e) {
            Utils.hideCustomProgressDialog();
            AppLog.exception("HistoryDetailActivity", e);
        }
    }

    /*set provider data in text views*/
    private void setTripProviderData(Provider providerData) {
        if (providerData != null) {
            tvHistoryDetailDriverName.setText(providerData.getFirstName() + " " + providerData.getLastName());
            // Concatenates the base URL and the server path; a null picture path gives the text
            // "null" at the end of the URL.
            providerPicture = Const.IMAGE_BASE_URL + providerData.getPicture();
            // The response can arrive after the user has left, and Glide cannot start a load for a
            // destroyed activity, so the image load is skipped then.
            if (!isFinishing() && !isDestroyed()) {
                Glide.with(this)
                        .load(providerPicture)
                        .override(200, 200)
                        .placeholder(R.drawable.ellipse)
                        .fallback(R.drawable.ellipse)
                        .into(ivHistoryDetailPhotoDialog);
            }
        }
    }

    /*set Trip data in text views*/
    private void setTripData(Trip historyDetailTripDetail) {
        // The invoice button is installed only here, after the response has set trip, so the
        // invoice dialog never opens before the data arrives.
        setToolbarRightSideButton(getResources().getString(R.string.text_invoice), view -> openInvoiceDialog());
        try {
            // The server time is parsed with webFormat, then shown as a time and passed on as a
            // dateFormat string; on a ParseException both stay unset and the rest still fills in.
            @SuppressLint("SimpleDateFormat") Date date = parseContent.webFormat.parse(historyDetailTripDetail.getUserCreateTime());
            tvHistoryTripCreateTime.setText(parseContent.timeFormat_am.format(date));
            setTripDate(parseContent.dateFormat.format(date));
        } catch (ParseException e) {
            AppLog.exception("TripHistoryDetailActivity", e);
        }
        tvHistoryTripNumber.setText(String.valueOf(historyDetailTripDetail.getUniqueId()));
        // Formats the trip total using currencyFormat, which onResponse set just before this call.
        tvHistoryDetailCost.setText(currencyFormat.format(historyDetailTripDetail.getTotal()));
        initRecyclerAddress(historyDetailTripDetail);
        tvHistoryDetailTripTime.setText(Utils.oneDigitString(historyDetailTripDetail.getTotalTime()) + " " + getString(R.string.text_unit_min));
        tvHistoryDetailDistance.setText(Utils.twoDigitString(historyDetailTripDetail.getTotalDistance()) + " " + unit);

        // The rating row shows only when both flags are 0, meaning the provider has not been rated
        // and the trip was not cancelled; any other value hides it.
        if (historyDetailTripDetail.isProviderRated() == 0 && historyDetailTripDetail.isTripCancelled() == 0) {
            llHistoryRate.setVisibility(View.VISIBLE);
        } else {
            llHistoryRate.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the address list with the source first, then either the destination (when stops are
     * null or empty) or every stop's address with no separate destination. For example, a trip
     * with two stops gives [source, stop 1, stop 2].
     */
    private void initRecyclerAddress(Trip historyDetailTripDetail) {
        ArrayList<String> arrayListAddress = new ArrayList<>();
        arrayListAddress.add(historyDetailTripDetail.getSourceAddress());
        if (historyDetailTripDetail.getStops() == null) {
            arrayListAddress.add(historyDetailTripDetail.getDestinationAddress());
        } else if (historyDetailTripDetail.getStops().isEmpty()) {
            arrayListAddress.add(historyDetailTripDetail.getDestinationAddress());
        } else {
            for (StopItem stopItem : historyDetailTripDetail.getStops()) {
                arrayListAddress.add(stopItem.getAddress());
            }
        }
        AdapterTextAddress adapterTextAddress = new AdapterTextAddress(arrayListAddress);
        rcvTripHistoryDetail.setAdapter(adapterTextAddress);
    }

    /**
     * Builds the marker list the same way as the address list: the pickup point is marked visited,
     * followed by either the destination or each stop.
     */
    private void setTripMarker(Trip tripDetails) {
        ArrayList<AddressItemEdit> listDotsMarkers = new ArrayList<>();
        AddressItemEdit pickup = new AddressItemEdit();
        // Index 0 of each location list is the latitude and index 1 is the longitude.
        pickup.setLat(tripDetails.getSourceLocation().get(0));
        pickup.setLng(tripDetails.getSourceLocation().get(1));
        // Casting to int drops any fraction of the ETA and distance values.
        pickup.setEta((int) tripDetails.getProviderToUserEta());
        pickup.setEstimatedDistance((int) tripDetails.getProviderToUserEstimatedDistance());
        pickup.setVisited(true);
        listDotsMarkers.add(pickup);

        AddressItemEdit dest = new AddressItemEdit();
        dest.setLat(tripDetails.getDestinationLocation().get(0));
        dest.setLng(tripDetails.getDestinationLocation().get(1));
        dest.setEta((int) tripDetails.getSourceToDestinationEta());
        dest.setEstimatedDistance((int) tripDetails.getSourceToDestinationEstimatedDistance());
        dest.setInProgress(false);
        dest.setVisited(false);
        // With stops present, the destination marker is built but never added; the last stop takes
        // its place.
        if (tripDetails.getStops() == null) {
            listDotsMarkers.add(dest);
        } else if (tripDetails.getStops().isEmpty()) {
            listDotsMarkers.add(dest);
        } else {
            for (StopItem stopItem : tripDetails.getStops()) {
                AddressItemEdit item = new AddressItemEdit();
                item.setLat(stopItem.getDest().get(0));
                item.setLng(stopItem.getDest().get(1));
                item.setEta((int) stopItem.getEta());
                item.setEstimatedDistance((int) stopItem.getEstimatedDistance());
                // The visited and in-progress states are copied from each stop, while the
                // destination alone uses fixed values.
                item.setVisited(stopItem.isVisited());
                item.setInProgress(stopItem.isInProgress());
                listDotsMarkers.add(item);
            }
        }
        markerManager.addListMarker(listDotsMarkers, true, false);

    }

    /*Method to set trip path on map*/
    private void setTripPath(TripHistoryDetailResponse response) {
        List<List<Double>> startTripToEndTripLocations = response.getStartTripToEndTripLocations();
        List points;
        List paths = new ArrayList<>();
        points = new ArrayList<>();
        for (int i = 0; i < startTripToEndTripLocations.size(); i++) {

            HashMap<String, String> latlngMap = new HashMap<>();
            List<Double> currentLatLng = startTripToEndTripLocations.get(i);

            latlngMap.put("lat", Double.toString(currentLatLng.get(0)));
            latlngMap.put("lng", Double.toString(currentLatLng.get(1)));
            points.add(latlngMap);

        }
        // The manager takes a list of paths, so the one point list is wrapped in an outer list.
        paths.add(points);
        pathDrawManager.generatePolylineOption(paths, lineOptions -> {
            lineOptions.color(getResources().getColor(R.color.color_app_theme_light));
            // Each successful reload adds another polyline; earlier ones are not removed here.
            googleMap.addPolyline(lineOptions);
        });
    }

    @Override
    protected boolean isValidate() {
        return false;
    }

    @Override
    public void goWithBackArrow() {
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivFullScreen:
                expandMap();
                break;
            case R.id.ivHistoryDetailPhotoDialog:
                showImageProfileDialog(providerPicture);
                break;
            case R.id.llHistoryRate:
                openFeedbackDialog();
                break;
            // This button lives in the feedback dialog but is routed to this same listener.
            case R.id.btnDialogSubmitFeedback:
                // A rating of 0 means no star was chosen, so a toast asks for one and nothing is
                // posted.
                if (feedbackDialogRatingBar.getRating() != 0.0f) {
                    giveFeedBack();
                } else {
                    Utils.showToast(getString(R.string.msg_give_ratting), this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation runs after the normal back handling has finished the activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /*Method to set date to text*/
    private void setTripDate(String finishDate) {

        Date date = new Date();
        if (finishDate.equals(parseContent.dateFormat.format(date))) {
            tvHistoryTripDate.setText(getResources().getString(R.string.text_today));
        } else if (finishDate.equals(getYesterdayDateString())) {
            tvHistoryTripDate.setText(getResources().getString(R.string.text_yesterday));
        } else {
            try {
                Date d1 = parseContent.dateFormat.parse(finishDate);
                // A ParseException here leaves the date view unchanged and is only logged.
                String day = Utils.getDayOfMonthSuffix(Integer.parseInt(parseContent.day.format(d1)));
                tvHistoryTripDate.setText(day + " " + parseContent.dateFormatMonth.format(d1));
            } catch (ParseException e) {
                AppLog.exception("HistoryDetailActivity", e);
            }
        }
    }

    /**
     * Subtracts one calendar day, so month and year boundaries are handled, and formats with the
     * same dateFormat so the string comparison in setTripDate lines up.
     */
    private String getYesterdayDateString() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return parseContent.dateFormat.format(cal.getTime());
    }

    /**
     * Both panels switch together, keyed only on the visibility of llFromAndTo, which hides or
     * shows the details so the map gets more room.
     */
    private void expandMap() {

        if (llFromAndTo.getVisibility() == View.VISIBLE) {
            llDetails.setVisibility(View.GONE);
            llFromAndTo.setVisibility(View.GONE);
        } else {
            llDetails.setVisibility(View.VISIBLE);
            llFromAndTo.setVisibility(View.VISIBLE);
        }
    }

    private void openInvoiceDialog() {

        Dialog invoiceDialog = new Dialog(this);
        invoiceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        invoiceDialog.setContentView(R.layout.fragment_invoice);

        CardView cvDialog = invoiceDialog.findViewById(R.id.cvDialog);
        TextView tvTripService = invoiceDialog.findViewById(R.id.tvTripService);
        TextView tvInvoiceDistance = invoiceDialog.findViewById(R.id.tvInvoiceDistance);
        TextView tvInvoiceTripTime = invoiceDialog.findViewById(R.id.tvInvoiceTripTime);
        TextView tvInvoiceNumber = invoiceDialog.findViewById(R.id.tvInvoiceNumber);
        TextView tvInvoiceTripType = invoiceDialog.findViewById(R.id.tvInvoiceTripType);
        RecyclerView rcvInvoices = invoiceDialog.findViewById(R.id.rcvInvoices);
        RecyclerView rcvInvoicesSub = invoiceDialog.findViewById(R.id.rcvInvoicesSub);
        Button btnAccept = invoiceDialog.findViewById(R.id.btnAccept);
        TextView tvChange = invoiceDialog.findViewById(R.id.tvChange);
        TextView tvInvoiceMinFareApplied = invoiceDialog.findViewById(R.id.tvInvoiceMinFareApplied);

        tvChange.setText(Utils.underText(getString(R.string.text_cash_change)));
        // The link becomes visible only when the driver has not submitted the invoice and the
        // payment mode equals 1; otherwise it keeps the visibility set in the layout.
        if (!isDriverSubmitted) {
            if (trip.getPaymentMode() == 1) {
                tvChange.setVisibility(View.VISIBLE);
            }
        }
        // The invoice dialog closes before the cash dialog opens, so the two never show at the
        // same time.
        tvChange.setOnClickListener(v -> {
            invoiceDialog.dismiss();
            openPaymentCashDialog();
        });
        btnAccept.setOnClickListener((View v) -> invoiceDialog.dismiss());
        // The accept button is relabeled and only closes the dialog.
        btnAccept.setText(getString(R.string.text_close));

        // If either the trip or the service is missing, the text fields and lists stay empty but
        // the dialog still opens.
        if (trip != null && tripService != null) {
            // This local label, built from the trip's own unit, shadows the field built from the
            // intent extra.
            String unit = Utils.showUnit(this, trip.getUnit());
            tvTripService.setText(tripService.getServiceTypeName());
            tvInvoiceDistance.setText(Utils.twoDigitString(trip.getTotalDistance()) + " " + unit);
            tvInvoiceTripTime.setText(Utils.oneDigitString(trip.getTotalTime()) + " " + getString(R.string.text_unit_min));
            tvInvoiceNumber.setText(trip.getInvoiceNumber());

            // trip types: 11 airport, 12 zone, 13 city
            if (trip.getTripType() == 11) {
                tvInvoiceTripType.setText(getResources().getString(R.string.text_airport_trip));
            } else if (trip.getTripType() == 12) {
                tvInvoiceTripType.setText(getResources().getString(R.string.text_zone_trip));
            } else if (trip.getTripType() == 13) {
                tvInvoiceTripType.setText(getResources().getString(R.string.text_city_trip));
            } else {
                // For any other trip type, the fixed-fare flag chooses between the fixed-price
                // label and the fare-detail label.
                if (trip.isFixedFare()) {
                    tvInvoiceTripType.setText(getResources().getString(R.string.text_fixed_price));
                } else {
                    tvInvoiceTripType.setText(getString(R.string.fare_detail));
                }
            }


            rcvInvoices.setLayoutManager(new LinearLayoutManager(this));
            // Nested scrolling is turned off on both lists, which sit inside the dialog's own
            // layout.
            rcvInvoices.setNestedScrollingEnabled(false);
            rcvInvoicesSub.setLayoutManager(new LinearLayoutManager(this));
            rcvInvoicesSub.setNestedScrollingEnabled(false);
            // Both adapters share eventInvoiceDetail, so tapping a row in either list opens a
            // dialog through the same callback.
            rcvInvoices.setAdapter(new InvoiceAdapter(invoiceMain, eventInvoiceDetail));
            rcvInvoicesSub.setAdapter(new InvoiceAdapter(invoiceSub, eventInvoiceDetail));
        }

        cvDialog.setRadius(getResources().getDimension(R.dimen.card_radius));

        // The window is stretched to the full screen with a transparent background, so only the
        // card, inset by the horizontal margin on every side, is visible.
        WindowManager.LayoutParams layoutParams = invoiceDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        int margin = (int) getResources().getDimension(R.dimen.activity_horizontal_margin);
        // The cast requires the card's parent in fragment_invoice to be a FrameLayout.
        FrameLayout.LayoutParams cvDialogLayoutParams = (FrameLayout.LayoutParams) cvDialog.getLayoutParams();
        cvDialogLayoutParams.setMargins(margin, margin, margin, margin);
        cvDialog.setLayoutParams(cvDialogLayoutParams);

        invoiceDialog.getWindow().setAttributes(layoutParams);
        invoiceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        callEventCleverTap("Opened_Trip_History_Invoice");

        invoiceDialog.show();
    }

    /*----------Method to update cash collected---------*/
    private void updateCashCollected(final double cashCollected) {
        Utils.showCustomProgressDialog(this, false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cash_collected", cashCollected);
            jsonObject.put("trip_id", trip.getId());
            Call<CashCollectedResponse> call = ApiClient.getClient(this).create(ApiInterface.class).
                    updateCashCollected(ApiClient.makeJSONRequestBody(jsonObject));
            call.enqueue(new Callback<CashCollectedResponse>() {
                @Override
                public void onResponse(@NonNull Call<CashCollectedResponse> call, @NonNull retrofit2.Response<CashCollectedResponse> response) {
                    if (ParseContent.getInstance().isSuccessful(response)) {
                        Utils.hideCustomProgressDialog();
                        if (response.body() != null) {
                            if (response.body().isSuccess()) {
                                // The amount is stored as its double string form, for example 12.5
                                // becomes "12.5".
                                preferenceHelper.putAmountCashPay(String.valueOf(cashCollected));
                                getUserTripDetail(trip.getId());
                            } else {
                                // A body with its success flag false shows the server's error
                                // code, and a null body shows the HTTP status code.
                                Utils.showErrorToast(response.body().getErrorCode(), TripHistoryDetailActivity.this);
                            }
                        } else {
                            Utils.showErrorToast(response.code(), TripHistoryDetailActivity.this);
                        }

                    }

                }

                @Override
                public void onFailure(@NonNull Call<CashCollectedResponse> call, @NonNull Throwable t) {
                    Utils.hideCustomProgressDialog();
                    AppLog.throwable("InvoiceFragment", t);

                }
            });

        } catch (JSONException e) {
            Utils.hideCustomProgressDialog();
            AppLog.exception("InvoiceFragment", e);
        }
    }

    /**
     * Does nothing while the activity is finishing or while a cash dialog is already showing.
     */
    private void openPaymentCashDialog() {
        if (!isFinishing()) {
            if (cashPaymentDialog != null && cashPaymentDialog.isShowing()) {
                return;
            }
            // Subclasses the dialog inline so that its accept action starts the cash update with
            // the trip's cash payment and the manual-change flag.
            cashPaymentDialog = new CashPaymentDialog(this, trip.getCashPayment(), 0, isCashChangeManual) {
                @Override
                public void onAccept(double cashCollected) {
                    updateCashCollected(cashCollected);
                    // The dialog closes right after the request is queued; the result arrives
                    // through updateCashCollected's callbacks.
                    dismiss();
                }
            };
            cashPaymentDialog.show();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Hides the no-connection sheet when the network comes back and shows it when the network
        // is lost.
        if (isConnected) {
            closedEnableDialogInternet(false);
        } else {
            showNoConnectionBottomSheetDialog();
        }
    }

    @Override
    public void onGpsConnectionChanged(boolean isConnected) {
        // Closes the GPS prompt when GPS comes back and opens it when GPS is lost.
        if (isConnected) {
            closedEnableDialogGps();
        } else {
            openGpsDialog();
        }
    }

    @Override
    public void onAdminApproved() {
        goWithAdminApproved();
    }

    @Override
    public void onAdminDeclined() {
        goWithAdminDecline();
    }


    /*open feed back dialog*/
    private void openFeedbackDialog() {
        // Reopening is ignored while the dialog is already showing; otherwise a new dialog
        // replaces the old reference.
        if (feedBackDialog != null && feedBackDialog.isShowing())
            return;
        feedBackDialog = new Dialog(this);
        feedBackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        feedBackDialog.setContentView(R.layout.dialog_feedback_history);
        MyFontTextView tvDriverNameDialog = feedBackDialog.findViewById(R.id.tvDriverNameDialog);
        // The rating bar and the comment field are kept in fields because onClick and giveFeedBack
        // read them after this method returns.
        feedbackDialogRatingBar = feedBackDialog.findViewById(R.id.feedbackDialogRatingBar);
        etDialogComment = feedBackDialog.findViewById(R.id.etDialogComment);
        Button btnDialogSubmitFeedback = feedBackDialog.findViewById(R.id.btnDialogSubmitFeedback);

        // Submit is routed to onClick, which checks that a rating was chosen before posting.
        btnDialogSubmitFeedback.setOnClickListener(this);

        // The driver name is copied from the text already shown on the main screen.
        tvDriverNameDialog.setText(tvHistoryDetailDriverName.getText().toString());

        // This makes the dialog take up the full width

        WindowManager.LayoutParams lp = feedBackDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        feedBackDialog.getWindow().setAttributes(lp);
        feedBackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        feedBackDialog.show();
    }

    /*-----------Method to give trip feedback------------*/
    private void giveFeedBack() {

        Utils.showCustomProgressDialog(this, false);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", preferenceHelper.getUserId());
            jsonObject.put("trip_id", tripId);
            jsonObject.put("review", etDialogComment.getText().toString());
            // The float rating is widened to double before it goes into the JSON.
            jsonObject.put("rating", (double) feedbackDialogRatingBar.getRating());
            jsonObject.put("token", preferenceHelper.getSessionToken());

            Call<IsSuccessResponse> call = ApiClient.getClient(this).create(ApiInterface.class).
                    giveRating(ApiClient.makeJSONRequestBody(jsonObject));
            call.enqueue(new Callback<IsSuccessResponse>() {
                @Override
                public void onResponse(@NonNull Call<IsSuccessResponse> call, @NonNull Response<IsSuccessResponse> response) {
                    if (ParseContent.getInstance().isSuccessful(response)) {
                        Utils.hideCustomProgressDialog();
                        // The dialog is dismissed whether the server accepted the rating or
                        // returned an error code.
                        feedBackDialog.dismiss();
                        if (response.body().isSuccess()) {
                            Utils.showToast(getResources().getString(R.string.text_successfully_rated), TripHistoryDetailActivity.this);
                            llHistoryRate.setVisibility(View.GONE);
                        } else {
                            Utils.showErrorToast(response.body().getErrorCode(), TripHistoryDetailActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<IsSuccessResponse> call, @NonNull Throwable t) {
                    Utils.hideCustomProgressDialog();
                    AppLog.throwable("FeedbackFragment", t);
                }
            });

        } catch (JSONException e) {
            AppLog.exception("FeedbackFragment", e);
        }
    }

    /**
     * Sends the named analytics event with the current trip instance and the preference helper;
     * the remaining arguments are fixed as null or false.
     */
    private void callEventCleverTap(String eventName) {
        CleverTapUtils.eventAction(this, eventName, CurrentTrip.Companion.getInstance(), preferenceHelper, null, null, null, false, false);
    }

    /**
     * Left empty: pointer capture changes need no handling on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}

package com.jalnoria.eber;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.adapter.TripAdapter;
import com.jalnoria.eber.components.MyFontEdittextView;
import com.jalnoria.eber.components.MyFontTextView;
import com.jalnoria.eber.components.MyTitleFontTextView;
import com.jalnoria.eber.listener.ItemClickListener;
import com.jalnoria.eber.listener.RecyclerTouchListener;
import com.jalnoria.eber.models.datamodels.Trip;
import com.jalnoria.eber.models.responsemodels.CancelTripResponse;
import com.jalnoria.eber.models.responsemodels.SchedulesTripResponse;
import com.jalnoria.eber.network.ApiClient;
import com.jalnoria.eber.network.ApiService;
import com.jalnoria.eber.utils.AppLogger;
import com.jalnoria.eber.utils.DialogUtils;
import com.obvivio.R;

import java.util.ArrayList;

import l.t;

import org.json.JSONException;
import org.json.JSONObject;

public class BookingActivity extends BaseActivity {
    private RecyclerView bookingRecyclerView;
    private CardView ongoingTripCard;
    private MyFontTextView ongoingTripStatus, ongoingTripLabel, ongoingTripAddress;
    private MyTitleFontTextView noBookingText;
    private ArrayList<Trip> trips;
    private TripAdapter bookingAdapter;
    private int selectedPosition;
    private String cancelReason = "";

    /**
     * Loads the scheduled trips and adds them to the shared trips list. Each success builds a new
     * adapter over that same list, so it is appended to rather than replaced. Calling this twice
     * would duplicate the entries.
     */
    private void fetchScheduledTrips() {
        DialogUtils.showProgressDialog(this, "", false, null);
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", sessionPrefs.getUserId());
            params.put("token", sessionPrefs.getToken());
            ApiClient.getRetrofit().b(ApiService.class).getScheduledTrips(ApiClient.toRequestBody(params)).
                    G(new l.f_2<SchedulesTripResponse>() {
                        @Override
                        public void a(l.d_2<SchedulesTripResponse> call, t<SchedulesTripResponse> response) {
                            // The progress dialog is hidden only inside the validity check, and
                            // not on network failure.
                            if (responseChecker.isValid(response)) {
                                DialogUtils.hideProgressDialog();
                                boolean hasTrips = false;
                                if (response.a().isSuccess()) {
                                    hasTrips = true;
                                    trips.addAll(response.a().getScheduledTrips());
                                    bookingAdapter = new TripAdapter(trips);
                                    bookingRecyclerView.setAdapter(bookingAdapter);
                                }
                                showEmptyState(hasTrips);
                            }
                        }

                        @Override
                        public void b(l.d_2<SchedulesTripResponse> call, Throwable t) {
                            AppLogger.logError(BookingActivity.class.getSimpleName(), t);
                        }
                    });
        } catch (JSONException e) {
            AppLogger.logException("BookingActivity", e);
        }
    }

    /**
     * Asks for a cancel reason before cancelling the trip. The reason is kept in the cancelReason
     * field, so a choice from an earlier use of the dialog carries over. That field is cleared
     * only after a successful cancel. Choosing "other" takes the reason from the text field when
     * confirming.
     */
    private void showCancelDialog(final String tripId) {
        final Dialog cancelDialog = new Dialog(this);
        cancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelDialog.setContentView(R.layout.dialog_cancle_trip_reason);
        final RadioButton reasonOneButton, reasonTwoButton, reasonThreeButton, reasonOtherButton;
        MyFontEdittextView otherReasonEdit = cancelDialog.findViewById(R.id.etOtherReason);
        reasonOneButton = cancelDialog.findViewById(R.id.rbReasonOne);
        reasonTwoButton = cancelDialog.findViewById(R.id.rbReasonTwo);
        reasonThreeButton = cancelDialog.findViewById(R.id.rbReasonThree);
        reasonOtherButton = cancelDialog.findViewById(R.id.rbReasonOther);
        RadioGroup reasonGroup = cancelDialog.findViewById(R.id.dialogRadioGroup);
        cancelDialog.findViewById(R.id.btnIamSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reasonOtherButton.isChecked()) {
                    cancelReason = otherReasonEdit.getText().toString();
                }

                // An empty reason blocks the cancel and leaves the dialog open, because it cannot
                // be dismissed by tapping outside.
                if (!cancelReason.isEmpty()) {
                    cancelTrip(tripId, cancelReason);
                    cancelDialog.dismiss();
                } else {
                    DialogUtils.showErrorMessage(getResources().getString(R.string.msg_plz_give_valid_reason), BookingActivity.this);
                }
            }
        });
        cancelDialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogCancel();
                cancelDialog.dismiss();
            }
        });

        reasonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rbReasonOne:
                        cancelReason = reasonOneButton.getText().toString();
                        otherReasonEdit.setVisibility(View.GONE);
                        break;
                    case R.id.rbReasonTwo:
                        cancelReason = reasonTwoButton.getText().toString();
                        otherReasonEdit.setVisibility(View.GONE);
                        break;
                    case R.id.rbReasonThree:
                        cancelReason = reasonThreeButton.getText().toString();
                        otherReasonEdit.setVisibility(View.GONE);
                        break;
                    case R.id.rbReasonOther:
                        otherReasonEdit.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });

        // Full-width window with a transparent background, so the layout draws its own card shape.
        WindowManager.LayoutParams lp = cancelDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        cancelDialog.getWindow().setAttributes(lp);
        cancelDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        cancelDialog.setCancelable(false);
        cancelDialog.show();
    }

    /**
     * Cancels the trip on the server, then removes the row at selectedPosition. That index comes
     * from the last row tapped, not from tripId, so the two must still refer to the same trip.
     */
    private void cancelTrip(String tripId, String cancelReason) {
        DialogUtils.showProgressDialog(this, "", false, null);
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", sessionPrefs.getUserId());
            params.put("trip_id", tripId);
            params.put("cancel_reason", cancelReason);
            params.put("token", sessionPrefs.getToken());
            ApiClient.getRetrofit().b(ApiService.class).cancelTrip(ApiClient.toRequestBody(params)).G(new l.f_2<CancelTripResponse>() {
                @Override
                public void a(l.d_2<CancelTripResponse> call, t<CancelTripResponse> response) {
                    if (responseChecker.isValid(response)) {
                        DialogUtils.hideProgressDialog();
                        if (response.a().isSuccess()) {
                            trips.remove(selectedPosition);
                            bookingAdapter.notifyDataSetChanged();
                            // Resets the shared reason so the next dialog starts with no choice
                            // carried over.
                            BookingActivity.this.cancelReason = "";
                            if (trips.isEmpty()) {
                                showEmptyState(false);
                            }
                        } else {
                            DialogUtils.showErrorCode(response.a().getErrorCode(), BookingActivity.this);
                        }
                    }
                }

                @Override
                public void b(l.d_2<CancelTripResponse> call, Throwable t) {
                    AppLogger.logError(BookingActivity.class.getSimpleName(), t);
                }
            });
        } catch (JSONException e) {
            AppLogger.logException("BookingActivity", e);
        }
    }

    /**
     * Maps the provider status codes to labels. Only 2, 4, 6 and 9 are handled, and any other code
     * leaves the current text as it is.
     */
    private void updateTripStatus(int status) {
        switch (status) {
            case 2:
                ongoingTripStatus.setText(getResources().getString(R.string.text_driver_started));
                break;
            case 4:
                ongoingTripStatus.setText(getResources().getString(R.string.text_driver_arrvied));
                break;
            case 6:
                ongoingTripStatus.setText(getResources().getString(R.string.text_trip_started));
                break;
            case 9:
                ongoingTripStatus.setText(getResources().getString(R.string.text_trip_completed));
                break;
        }
    }

    private void showEmptyState(boolean hasTrips) {
        if (hasTrips) {
            bookingRecyclerView.setVisibility(View.VISIBLE);
            noBookingText.setVisibility(View.GONE);
        } else {
            bookingRecyclerView.setVisibility(View.GONE);
            noBookingText.setVisibility(View.VISIBLE);
        }
    }

    private void showOngoingTrip(boolean hasOngoingTrip) {
        int visibility = hasOngoingTrip ? View.VISIBLE : View.GONE;
        ongoingTripLabel.setVisibility(visibility);
        ongoingTripCard.setVisibility(visibility);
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
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the ongoing trip card just goes back to the previous screen.
            case R.id.cvOngoingTrip:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking);
        setupToolbar();
        setToolbarTitle(getResources().getString(R.string.text_my_booking));
        bookingRecyclerView = findViewById(R.id.rcvBooking);
        ongoingTripCard = findViewById(R.id.cvOngoingTrip);
        ongoingTripCard.setOnClickListener(this);
        ongoingTripLabel = findViewById(R.id.tvOngoingTrip);
        ongoingTripAddress = findViewById(R.id.tvOngoingTripAddress);
        ongoingTripStatus = findViewById(R.id.tvOngoingTripStatus);
        ongoingTripLabel = findViewById(R.id.tvOngoingTrip);
        noBookingText = findViewById(R.id.tvNoItemBooking);
        trips = new ArrayList<>();
        bookingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bookingRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, bookingRecyclerView, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedPosition = position;
                showCancelDialog(trips.get(position).getId());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        // The empty state is shown straight away and is then replaced when the asynchronous fetch
        // finishes.
        fetchScheduledTrips();
        showEmptyState(false);
        // An ongoing trip is shown only when a provider has accepted it and it has neither ended
        // nor been cancelled, according to the saved trip prefs.
        if (tripPrefs.getIsProviderAccepted() == 1 && tripPrefs.getIsTripEnd() == 0 && tripPrefs.getIsTripCanceled() == 0) {
            showOngoingTrip(true);
            int status = tripPrefs.getIsProviderStatus();
            ongoingTripAddress.setText(tripPrefs.getSrcAddress());
            updateTripStatus(status);
        } else {
            showOngoingTrip(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyLanguage(this);
        applyTheme(this);
    }
}

/*
 * Shows the rider's scheduled bookings in a list, lets a tapped booking be cancelled with a
 * reason, and shows a card for a trip already under way. onCreate wires the views, starts
 * fetchScheduledTrips and reads the CurrentTrip singleton to decide whether to show the ongoing
 * card. A row tap stores its index in selectedPosition and opens showCancelDialog, whose confirm
 * button calls cancelTrip, and that call's reply later removes the row at the stored index. The
 * trips list is shared by the adapter, the touch listener and both network callbacks.
 * showEmptyState switches between the list and the "no booking" text.
 */
package com.obvivio.ui.view.activity;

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

import com.obvivio.R;
import com.obvivio.driver.models.kotlin.BaseResponse;
import com.obvivio.models.kotlin.Cancel;
import com.obvivio.models.kotlin.Trip;
import com.obvivio.models.responsemodels.SchedulesTripResponse;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.ui.view.adapter.BookingAdapter;
import com.obvivio.ui.view.components.view.MyFontEdittextView;
import com.obvivio.ui.view.components.view.MyFontTextView;
import com.obvivio.ui.view.components.view.MyTitleFontTextView;
import com.obvivio.ui.view.interfaces.ClickListener;
import com.obvivio.ui.view.interfaces.RecyclerTouchListener;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BookingActivity extends BaseActivity {
    private RecyclerView bookingRecyclerView;
    private CardView ongoingTripCard;
    private MyFontTextView ongoingTripLabel, ongoingTripAddress;
    private MyTitleFontTextView noBookingText;
    /**
     * Created once in onCreate and never reassigned. Every adapter built by fetchScheduledTrips
     * wraps this same instance, so a removal in cancelTrip shows up after notifyDataSetChanged.
     */
    private ArrayList<Trip> trips;
    private BookingAdapter bookingAdapter;
    /**
     * Index of the last row tapped. The touch listener sets it before the cancel dialog opens, and
     * cancelTrip's success callback reads it.
     */
    private int selectedPosition;
    /**
     * Reason chosen in the cancel dialog. It starts empty, and the dialog treats an empty value as
     * no reason given.
     */
    private String cancelReason = "";

    /**
     * Loads the scheduled trips and adds them to the shared trips list. Each success builds a new
     * adapter over that same list, so it is appended to rather than replaced. Calling this twice
     * would duplicate the entries.
     */
    private void fetchScheduledTrips() {
        Utils.showCustomProgressDialog(this, false);
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", preferenceHelper.getUserId());
            params.put("token", preferenceHelper.getSessionToken());
            ApiClient.getClient(this).create(ApiInterface.class).getScheduledTrips(ApiClient.makeJSONRequestBody(params))
                    .enqueue(new Callback<SchedulesTripResponse>() {
                        @Override
                        public void onResponse(Call<SchedulesTripResponse> call, Response<SchedulesTripResponse> response) {
                            // The progress dialog is hidden inside the validity check, and also
                            // on network failure.
                            if (parseContent.isSuccessful(response)) {
                                Utils.hideCustomProgressDialog();
                                // Stays false when the server reports failure, so an error reply
                                // leaves the empty state showing instead of the list.
                                boolean hasTrips = false;
                                if (response.body().isSuccess()) {
                                    trips.addAll(response.body().getScheduledTrips());
                                    // Read from the list after the append rather than from the
                                    // reply, so it reflects everything the list now holds.
                                    hasTrips = !trips.isEmpty();
                                    bookingAdapter = new BookingAdapter(trips);
                                    bookingRecyclerView.setAdapter(bookingAdapter);
                                }
                                // Runs both on success and on a server-reported failure. When
                                // trips arrived, it replaces the empty state that onCreate set.
                                showEmptyState(hasTrips);
                            }
                        }

                        @Override
                        public void onFailure(Call<SchedulesTripResponse> call, Throwable t) {
                            Utils.hideCustomProgressDialog();
                            AppLog.throwable(BookingActivity.class.getSimpleName(), t);
                        }
                    });
        } catch (JSONException e) {
            AppLog.exception("BookingActivity", e);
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
        cancelDialog.setContentView(R.layout.dialog_cancel_trip_reason);
        final RadioButton reasonOneButton, reasonTwoButton, reasonThreeButton, reasonOtherButton;
        MyFontEdittextView otherReasonEdit = cancelDialog.findViewById(R.id.etOtherReason);
        reasonOneButton = cancelDialog.findViewById(R.id.rbReasonOne);
        reasonTwoButton = cancelDialog.findViewById(R.id.rbReasonTwo);
        reasonThreeButton = cancelDialog.findViewById(R.id.rbReasonThree);
        reasonOtherButton = cancelDialog.findViewById(R.id.rbReasonOther);
        RadioGroup reasonGroup = cancelDialog.findViewById(R.id.dialogRadioGroup);
        cancelDialog.findViewById(R.id.btnContinue).setOnClickListener(view -> {
            // The typed text is read only when confirming, so edits made after choosing "other"
            // still count. A blank field leaves cancelReason empty, and the check below then
            // blocks the cancel.
            if (reasonOtherButton.isChecked()) {
                cancelReason = otherReasonEdit.getText().toString();
            }

            // An empty reason blocks the cancel and leaves the dialog open, because it cannot
            // be dismissed by tapping outside.
            if (!cancelReason.isEmpty()) {
                cancelTrip(tripId, cancelReason);
                cancelDialog.dismiss();
            } else {
                Utils.showToast(getResources().getString(R.string.msg_plz_give_valid_reason), BookingActivity.this);
            }
        });
        // Closes the dialog without sending a request, and selectedPosition keeps its value.
        cancelDialog.findViewById(R.id.btnCancel).setOnClickListener(view -> cancelDialog.dismiss());

        // Choosing a fixed reason stores its label at once and hides the text field. Choosing
        // "other" only shows the field and leaves cancelReason as it was until confirm reads the
        // text.
        reasonGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rbReasonOne) {
                cancelReason = reasonOneButton.getText().toString();
                otherReasonEdit.setVisibility(View.GONE);
            } else if (i == R.id.rbReasonTwo) {
                cancelReason = reasonTwoButton.getText().toString();
                otherReasonEdit.setVisibility(View.GONE);
            } else if (i == R.id.rbReasonThree) {
                cancelReason = reasonThreeButton.getText().toString();
                otherReasonEdit.setVisibility(View.GONE);
            } else if (i == R.id.rbReasonOther) {
                otherReasonEdit.setVisibility(View.VISIBLE);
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
        Utils.showCustomProgressDialog(this, false);
        JSONObject params = new JSONObject();
        try {
            params.put("tripId", tripId);
            params.put("cancelReason", cancelReason);
            // The JWT goes in a bearer authorization header and the session token as a separate
            // argument. The trip id and reason travel in the JSON body.
            String header = "Bearer " + preferenceHelper.getJwt();
            // This call uses a fresh client with its own base URL, while the other requests here
            // go through ApiClient.getClient.
            new ApiClient().changeApiBaseUrl("https://api.app.example/", this).create(ApiInterface.class)
                    .cancelTrip(header, preferenceHelper.getSessionToken(), ApiClient.makeJSONRequestBody(params))
                    .enqueue(new Callback<BaseResponse<Cancel>>() {
                        @Override
                        public void onResponse(Call<BaseResponse<Cancel>> call, Response<BaseResponse<Cancel>> response) {
                            // As in the fetch, the progress dialog is hidden only once the
                            // response passes this check, or on network failure.
                            if (parseContent.isSuccessful(response)) {
                                Utils.hideCustomProgressDialog();
                                // Success is read from the wrapped inner response object, and a
                                // null inner object counts as failure.
                                if (response.body().getResponse() != null && response.body().getResponse().getSuccess()) {
                                    trips.remove(selectedPosition);
                                    bookingAdapter.notifyDataSetChanged();
                                    // Resets the shared reason so the next dialog starts with no
                                    // choice carried over.
                                    BookingActivity.this.cancelReason = "";
                                    // Only the emptied case changes visibility. A list with rows
                                    // left keeps showing as it is.
                                    if (trips.isEmpty()) {
                                        showEmptyState(false);
                                    }
                                } else {
                                    Utils.showToast(response.body().getResponse() == null ? null : response.body().getResponse().getMessage(), BookingActivity.this);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse<Cancel>> call, Throwable t) {
                            Utils.hideCustomProgressDialog();
                            AppLog.throwable(BookingActivity.class.getSimpleName(), t);
                        }
                    });
        } catch (JSONException e) {
            AppLog.exception("BookingActivity", e);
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

    /**
     * Label and card share one visibility value so they appear together. The address text is set
     * separately in onCreate.
     */
    private void showOngoingTrip(boolean hasOngoingTrip) {
        int visibility = hasOngoingTrip ? View.VISIBLE : View.GONE;
        ongoingTripLabel.setVisibility(visibility);
        ongoingTripCard.setVisibility(visibility);
    }

    @Override
    protected boolean isValidate() {
        // Always false, because this screen has no input to validate.
        return false;
    }

    @Override
    public void goWithBackArrow() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the exit uses the slide-left and slide-right
        // animations instead of the default transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {
        // Tapping the ongoing trip card just goes back to the previous screen.
        if (view.getId() == R.id.cvOngoingTrip) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking);
        initToolBar();
        setTitleOnToolbar(getResources().getString(R.string.text_my_booking));
        bookingRecyclerView = findViewById(R.id.rcvBooking);
        ongoingTripCard = findViewById(R.id.cvOngoingTrip);
        // The activity itself handles card taps through its onClick.
        ongoingTripCard.setOnClickListener(this);
        ongoingTripAddress = findViewById(R.id.tvOngoingTripAddress);
        ongoingTripLabel = findViewById(R.id.tvOngoingTrip);
        noBookingText = findViewById(R.id.tvNoItemBooking);
        trips = new ArrayList<>();
        bookingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // RecyclerTouchListener reports taps by adapter position, and only the short tap is acted
        // on.
        bookingRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, bookingRecyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Stored before the dialog opens so that cancelTrip can remove this row once the
                // server confirms the cancel.
                selectedPosition = position;
                showCancelDialog(trips.get(position).getId());
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        // The empty state is shown straight away and is then replaced when the asynchronous fetch
        // finishes.
        fetchScheduledTrips();
        showEmptyState(false);
        // An ongoing trip is shown only when a provider has accepted it and it has neither ended
        // nor been cancelled, according to the current trip.
        CurrentTrip currentTrip = CurrentTrip.getInstance();
        if (currentTrip.getIsProviderAccepted() == 1 && currentTrip.getIsTripEnd() == 0 && currentTrip.getIsTripCanceled() == 0) {
            showOngoingTrip(true);
            // Shows the source address stored on the current trip.
            ongoingTripAddress.setText(currentTrip.getSrcAddress());
        } else {
            showOngoingTrip(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registered on each resume so that the callbacks below go to this activity once it is
        // back in front.
        setConnectivityListener(this);
        setAdminApprovedListener(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Reconnecting closes the no-internet dialog, and losing the connection opens a bottom
        // sheet.
        if (isConnected) {
            closedEnableDialogInternet(false);
        } else {
            showNoConnectionBottomSheetDialog();
        }
    }

    /**
     * GPS changes are ignored on this screen.
     */
    @Override
    public void onGpsConnectionChanged(boolean isConnected) {
    }

    /**
     * Approval changes are passed to the base activity's shared handlers.
     */
    @Override
    public void onAdminApproved() {
        goWithAdminApproved();
    }

    @Override
    public void onAdminDeclined() {
        goWithAdminDecline();
    }
}

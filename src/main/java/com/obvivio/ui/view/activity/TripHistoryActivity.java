/*
 * Shows the signed-in user's trips as a paged list grouped under date headers, optionally limited
 * to a from/to date range picked with two date dialogs. onCreate wires the views, pickers and
 * refresh icon, then issues the first request; a scroll listener asks for the next page when the
 * last row is fully visible. requestTrips posts the user id, session token, dates and page number,
 * appends the returned trips to the accumulated list and regroups the whole list. groupTripsByDate
 * rebuilds groupedItems and itemPositions in place; both lists are handed to the adapter once, so
 * later pages only need notifyDataSetChanged. The isLoading flag is set while a request is in
 * flight so scrolling cannot start a second one.
 */
package com.obvivio.ui.view.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.models.datamodels.TripHistory;
import com.obvivio.models.responsemodels.TripHistoryResponse;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.ui.view.adapter.TripHistoryAdapter;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Date filter state is shared by both pickers and the search: the label texts double as "not
 * chosen" markers, and calendar holds whichever date was picked most recently.
 */
public class TripHistoryActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private TextView noItemText;
    private TextView fromDateText;
    private TextView toDateText;
    private LinearLayout fromDateLayout;
    private LinearLayout toDateLayout;
    private Calendar calendar;
    private DatePickerDialog.OnDateSetListener fromDateListener;
    private DatePickerDialog.OnDateSetListener toDateListener;
    private String selectedDate;
    private int selectedDay;
    private int selectedMonth;
    private int selectedYear;
    /**
     * Start of the chosen from date, used as the lower bound of the to-date picker; refresh resets
     * it to 0.
     */
    private long minDateMillis;
    private TripHistoryAdapter tripAdapter;
    /**
     * Rows shown by the adapter: header items and trips interleaved, rebuilt from trips on every
     * response.
     */
    private ArrayList<TripHistory> groupedItems;
    /**
     * Every trip received since the last clearing request, across all loaded pages.
     */
    private ArrayList<TripHistory> trips;
    /**
     * Indices in groupedItems that hold date headers rather than trips.
     */
    private TreeSet<Integer> itemPositions;
    private ArrayList<Date> distinctDates;
    /**
     * Next page to request; starts at 1 on each clearing request and advances only when a page
     * returns trips.
     */
    private int pageNumber;
    private boolean fromDateSelected;
    private boolean toDateSelected;
    private ImageView searchIcon;
    private boolean isLoading;
    /**
     * Filter used by scroll-triggered page loads, copied from the arguments of the last clearing
     * request.
     */
    private String activeFromDate = "";
    private String activeToDate = "";

    @Override
    protected boolean isValidate() {
        return false;
    }

    @Override
    public void goWithBackArrow() {
        onBackPressed();
    }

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

    @Override
    public void onAdminApproved() {
        goWithAdminApproved();
    }

    @Override
    public void onAdminDeclined() {
        goWithAdminDecline();
    }

    /**
     * Plays a slide-out transition after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        // Routes taps from the two date rows and the search icon, which all use this activity as
        // their listener.
        switch (v.getId()) {
            case R.id.rlToDate:
                showToDatePicker();
                break;
            case R.id.rlFromDate:
                showFromDatePicker();
                break;
            case R.id.ivSearchHistory:
                searchHistory();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_history);

        initToolBar();
        setTitleOnToolbar(getResources().getString(R.string.text_trip_history));
        setToolbarRightSideIcon(AppCompatResources.getDrawable(this, R.drawable.refresh), new View.OnClickListener() {
            // Restores the placeholder labels so searchHistory treats both dates as unset again,
            // then reloads page 1 with no date filter.
            @Override
            public void onClick(View v) {
                fromDateText.setText(getResources().getString(R.string.text_from));
                toDateText.setText(getResources().getString(R.string.text_to));
                calendar.setTimeInMillis(System.currentTimeMillis());
                minDateMillis = 0;
                requestTrips("", "", true);
            }
        });

        noItemText = findViewById(R.id.tvNoItemHistory);
        searchIcon = findViewById(R.id.ivSearchHistory);
        searchIcon.setOnClickListener(this);
        fromDateText = findViewById(R.id.tvFromDate);
        toDateText = findViewById(R.id.tvToDate);
        fromDateLayout = findViewById(R.id.rlFromDate);
        toDateLayout = findViewById(R.id.rlToDate);
        fromDateLayout.setOnClickListener(this);
        toDateLayout.setOnClickListener(this);
        recyclerView = findViewById(R.id.history_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        groupedItems = new ArrayList<>();
        trips = new ArrayList<>();
        itemPositions = new TreeSet<>();
        distinctDates = new ArrayList<>();

        calendar = Calendar.getInstance();
        // Both pickers open on today's date; these fields are captured once and the listeners do
        // not update them.
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        selectedMonth = calendar.get(Calendar.MONTH);
        selectedYear = calendar.get(Calendar.YEAR);
        fromDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so January 5th yields a month part of 1 and a day
                // part of 5, without zero padding; this text is later sent as the filter.
                selectedDate = year + "-"
                        + (monthOfYear + 1) + "-" + dayOfMonth;
                fromDateText.setText(selectedDate);
                // clear() drops the time fields so minDateMillis is midnight of the chosen day
                // rather than the current time of day.
                calendar.clear();
                calendar.set(year, monthOfYear, dayOfMonth);
                minDateMillis = calendar.getTimeInMillis();
                fromDateSelected = true;
            }
        };
        toDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                selectedDate = year + "-"
                        + (monthOfYear + 1) + "-" + dayOfMonth;
                toDateText.setText(selectedDate);
                // Overwrites the shared calendar, which showFromDatePicker then uses as the upper
                // bound for the from date.
                calendar.clear();
                calendar.set(year, monthOfYear, dayOfMonth);
                toDateSelected = true;
            }
        };
        // First load: page 1, no date filter, clearing any previous list.
        requestTrips("", "", true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                // Load the next page once the last item is fully visible
                if (!isLoading && layoutManager.findLastCompletelyVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                    // Scroll loads carry the date filter of the last search or refresh.
                    requestTrips(activeFromDate, activeToDate, false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setConnectivityListener(this);
    }

    /**
     * Both labels must differ from their placeholder strings before a search runs; otherwise a
     * toast names which date is missing, or both.
     */
    private void searchHistory() {
        if (TextUtils.equals(fromDateText.getText().toString(), getResources().getString(R.string.text_from)) || TextUtils.equals(toDateText.getText().toString(), getResources().getString(R.string.text_to))) {
            if (TextUtils.equals(fromDateText.getText().toString(), getResources().getString(R.string.text_from)) && TextUtils.equals(toDateText.getText().toString(), getResources().getString(R.string.text_to))) {
                Utils.showToast(getResources().getString(R.string.msg_plz_select_valid_date), this);
            } else if (TextUtils.equals(fromDateText.getText().toString(), getResources().getString(R.string.text_from))) {
                Utils.showToast(getResources().getString(R.string.msg_plz_select_from_date), this);
            } else {
                Utils.showToast(getResources().getString(R.string.msg_plz_select_to_date), this);
            }
        } else {
            // A search always restarts at page 1 and stores these label texts as the filter for
            // later scroll loads.
            requestTrips(fromDateText.getText().toString(), toDateText.getText().toString(), true);
        }

    }

    // Builds the list shown in the adapter: a header item per distinct date, followed by that date's trips
    private void groupTripsByDate(ArrayList<TripHistory> trips) {
        // All three outputs are cleared first because every response regroups the full accumulated
        // trip list.
        groupedItems.clear();
        distinctDates.clear();
        itemPositions.clear();
        try {
            SimpleDateFormat formatter = parseContent.dateFormat;
            Calendar calendarFrom = Calendar.getInstance();
            HashSet<Date> set = new HashSet<Date>();
            for (int i = 0; i < trips.size(); i++) {
                // HashSet.add returns true only for a new Date, so distinctDates keeps first-seen
                // order without repeats.
                if (set.add(formatter.parse(trips.get(i).getUserCreateTime()))) {
                    distinctDates.add(formatter.parse(trips.get(i).getUserCreateTime()));
                }
            }
            // Example: trips A on d1, B on d2, C on d1 give [H(d1), A, C, H(d2), B] with header
            // positions {0, 3}.
            for (int i = 0; i < distinctDates.size(); i++) {
                calendarFrom.setTime(distinctDates.get(i));
                TripHistory item = new TripHistory();
                // A header is a bare TripHistory whose create time holds only the day-month-year
                // text.
                item.setUserCreateTime(parseContent.dateFormatDayMonthYear.format(distinctDates.get(i)));
                groupedItems.add(item);
                itemPositions.add(groupedItems.size() - 1);
                for (int j = 0; j < trips.size(); j++) {
                    Calendar calendarTo = Calendar.getInstance();
                    calendarTo.setTime(formatter.parse(trips.get(j).getUserCreateTime()));
                    // Matching compares the full parsed Date, so grouping is as fine as whatever
                    // fields dateFormat keeps.
                    if (calendarFrom.getTime().compareTo(calendarTo.getTime()) == 0) {
                        groupedItems.add(trips.get(j));
                    }
                }

            }

        } catch (ParseException e) {
            // A parse failure stops grouping where it happened, leaving the lists partly filled.
            AppLog.exception(TripHistoryActivity.class.getSimpleName(), e);
        }
    }

    private void requestTrips(String fromDate, String toDate, boolean isNeedClear) {
        // A clearing request resets paging and records the filter; a scroll load keeps both and
        // appends.
        if (isNeedClear) {
            pageNumber = 1;
            trips.clear();
            activeFromDate = fromDate;
            activeToDate = toDate;
        }
        // Set before the call so the scroll listener will not queue another page until a callback
        // clears it.
        isLoading = true;
        Utils.showCustomProgressDialog(this, false);
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", preferenceHelper.getUserId());
            object.put("token", preferenceHelper.getSessionToken());
            object.put("start_date", fromDate);
            object.put("end_date", toDate);
            object.put("page", pageNumber);
            ApiClient.getClient(this)
                    .create(ApiInterface.class).getTripHistory(ApiClient.makeJSONRequestBody(object))
                    .enqueue(new Callback<TripHistoryResponse>() {
                        @Override
                        public void onResponse(Call<TripHistoryResponse> call, Response<TripHistoryResponse> response) {
                            isLoading = false;
                            if (TripHistoryActivity.this.parseContent.isSuccessful(response)) {
                                if (response.body().isSuccess()) {
                                    if (response.body().getTrips() != null && !response.body().getTrips().isEmpty()) {
                                        // The page counter moves only on a non-empty page, so an
                                        // empty page leaves it and a later scroll requests the
                                        // same page again.
                                        pageNumber++;
                                        trips.addAll(response.body().getTrips());
                                    }
                                    groupTripsByDate(trips);
                                    // The adapter is built on the first successful response and
                                    // keeps the same list objects, so later responses only notify
                                    // it.
                                    if (tripAdapter == null) {
                                        tripAdapter = new TripHistoryAdapter(TripHistoryActivity.this, groupedItems, itemPositions);
                                        recyclerView.setAdapter(tripAdapter);
                                    } else {
                                        tripAdapter.notifyDataSetChanged();
                                    }
                                    // The empty message shows when grouping produced no rows,
                                    // including when the first page is empty.
                                    updateEmptyView(groupedItems.size() > 0 ? true : false);
                                } else {
                                    updateEmptyView(false);
                                }
                                // On an unsuccessful response the parser hides the progress dialog.
                                Utils.hideCustomProgressDialog();
                            }
                        }

                        @Override
                        public void onFailure(Call<TripHistoryResponse> call, Throwable t) {
                            // Clears the loading flag so a later scroll can retry the request.
                            isLoading = false;
                            Utils.hideCustomProgressDialog();
                            AppLog.throwable(TripHistoryActivity.class.getSimpleName(), t);
                        }
                    });
        } catch (JSONException e) {
            // A failure to build the JSON body also clears loading state and the dialog, since no
            // callback will run.
            isLoading = false;
            Utils.hideCustomProgressDialog();
            AppLog.exception("TripHistoryActivity", e);
        }
    }

    private void showFromDatePicker() {
        DatePickerDialog fromDatePicker = new DatePickerDialog(this,
                fromDateListener, selectedYear, selectedMonth,
                selectedDay);
        // After a to date is picked, the from date cannot go past the date held in calendar;
        // otherwise it is capped at today.
        if (toDateSelected) {
            fromDatePicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        } else {
            fromDatePicker.getDatePicker().setMaxDate(
                    Calendar.getInstance().getTimeInMillis());
        }
        fromDatePicker.show();
    }

    private void showToDatePicker() {
        DatePickerDialog toDatePicker = new DatePickerDialog(this,
                toDateListener, selectedYear, selectedMonth,
                selectedDay);

        // The to date is always capped at today, and once a from date is picked it cannot fall
        // before that day.
        if (fromDateSelected) {
            toDatePicker.getDatePicker().setMaxDate(
                    System.currentTimeMillis());
            toDatePicker.getDatePicker().setMinDate(minDateMillis);
        } else {
            toDatePicker.getDatePicker().setMaxDate(
                    System.currentTimeMillis());
        }
        toDatePicker.show();
    }

    /**
     * Shows either the list or the empty message, never both.
     */
    private void updateEmptyView(boolean hasItems) {
        if (hasItems) {
            noItemText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            noItemText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}

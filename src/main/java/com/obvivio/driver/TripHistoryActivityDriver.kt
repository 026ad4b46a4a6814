/*
 * Lists the driver's past trips from the server page by page and groups them under day headers.
 * requestTrips fetches a page, using the from and to dates only when both are picked. Its callback
 * appends the trips, and groupTripsByDay then rebuilds rows, the mixed list of day strings and
 * Trip objects that TripHistoryAdapter draws. pageNumber and isLoading keep the scroll listener
 * from asking twice or skipping a page. A fresh request, at start or on search, resets the page
 * and the trips before it fetches.
 */
package com.obvivio.driver

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.driver.adapter.TripHistoryAdapter
import com.obvivio.driver.databinding.ActivityTripHistoryDriverBinding
import com.obvivio.driver.models.datamodels.Trip
import com.obvivio.driver.models.responsemodels.TripHistoryResponse
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.Utils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.ParseException
import java.util.Calendar

/**
 * The trips that the driver has driven, a page at a time, newest first, under a header for each day. A
 * from and a to date, both picked, narrow the search; the next page loads when the list is scrolled to
 * its end. A trip opens its detail.
 */
class TripHistoryActivityDriver : BaseAppCompatActivityDriver() {

    private lateinit var binding: ActivityTripHistoryDriverBinding
    /**
     * Every trip fetched so far across pages; rows is rebuilt from this list each time.
     */
    private val trips = ArrayList<Trip>()
    /**
     * The same list object throughout, shared with the adapter, so it is cleared and refilled in
     * place rather than replaced.
     */
    private val rows = ArrayList<Any>()
    private var adapter: TripHistoryAdapter? = null
    /**
     * The page the next request asks for, starting at 1.
     */
    private var pageNumber = 1
    /**
     * True from sending a request until its callback runs, so scroll events in between don't send
     * duplicates.
     */
    private var isLoading = false
    private var fromDate = ""
    private var toDate = ""
    // the days picked, so that the other picker can't go past them
    private var fromMillis: Long? = null
    private var toMillis: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripHistoryDriverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar()
        setTitleOnToolbar(getString(R.string.text_trip_history))

        binding.rlFromDate.setOnClickListener(this)
        binding.rlToDate.setOnClickListener(this)
        binding.ivSearchHistory.setOnClickListener(this)
        binding.historyRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.historyRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Fires once the last row is fully in view and no request is open; the next page
                // is appended rather than replacing the list.
                if (!isLoading && layoutManager.findLastCompletelyVisibleItemPosition() == rows.size - 1) requestTrips(false)
            }
        })
        requestTrips(true)
    }

    override fun onResume() {
        super.onResume()
        setConnectivityListener(this)
        setAdminApprovedListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rlFromDate -> pickDate(true)
            R.id.rlToDate -> pickDate(false)
            R.id.ivSearchHistory -> searchHistory()
        }
    }

    private fun pickDate(isFrom: Boolean) {
        val today = Calendar.getInstance()
        val picker = DatePickerDialog(this, { _, year, month, day ->
            val picked = Calendar.getInstance().apply { clear(); set(year, month, day) }
            // the server reads the day as year-month-day, the month counted from 1
            val text = "$year-${month + 1}-$day"
            if (isFrom) {
                fromDate = text
                // clear() above dropped the current time, so this is the picked day's start and
                // can serve as the other picker's bound.
                fromMillis = picked.timeInMillis
                binding.tvFromDate.text = text
            } else {
                // No zero padding: the fifth day of month index 2 is stored as year-3-5.
                toDate = text
                toMillis = picked.timeInMillis
                binding.tvToDate.text = text
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        // Both pickers open on today. The from picker can't go past the picked to day, or past
        // today when there is none. The to picker can't go before the from day or past today, so
        // together they always bound a valid range.
        picker.datePicker.maxDate = if (isFrom) toMillis ?: today.timeInMillis else today.timeInMillis
        if (!isFrom) fromMillis?.let { picker.datePicker.minDate = it }
        picker.show()
    }

    private fun searchHistory() {
        when {
            // Both days are required; each missing one gets its own message, and a search only
            // runs when both are set.
            fromDate.isEmpty() && toDate.isEmpty() -> Utils.showToast(getString(R.string.msg_plz_select_valid_date), this)
            fromDate.isEmpty() -> Utils.showToast(getString(R.string.msg_plz_select_from_date), this)
            toDate.isEmpty() -> Utils.showToast(getString(R.string.msg_plz_select_to_date), this)
            else -> requestTrips(true)
        }
    }

    /** The first page again (fresh) or the next one, with the dates picked once both are. */
    private fun requestTrips(fresh: Boolean) {
        if (fresh) {
            // A fresh start drops the fetched trips; rows follow on the next grouping.
            pageNumber = 1
            trips.clear()
        }
        // With only one day picked the search isn't narrowed: both dates go out empty.
        val bothDates = fromDate.isNotEmpty() && toDate.isNotEmpty()
        Utils.showCustomProgressDialog(this, false)
        isLoading = true
        val json = JSONObject()
        json.put("provider_id", preferenceHelperDriver?.providerId)
        json.put("token", preferenceHelperDriver?.driverSessionToken)
        json.put("start_date", if (bothDates) fromDate else "")
        json.put("end_date", if (bothDates) toDate else "")
        json.put("page", pageNumber)
        ApiClient.getClient(this).create(ApiInterface::class.java)
            .getTripHistory(ApiClient.makeJSONRequestBody(json))
            .enqueue(object : Callback<TripHistoryResponse> {
                override fun onResponse(call: Call<TripHistoryResponse>, response: Response<TripHistoryResponse>) {
                    Utils.hideCustomProgressDialog()
                    isLoading = false
                    // A failed transport check ends here with the list untouched; isLoading is
                    // already cleared, so scrolling can retry.
                    if (parseContent?.isSuccessful(response, false) != true) return
                    val body = response.body()
                    if (body?.isSuccess == true) {
                        // the page moves on only when this one brought trips
                        if (!body.trips.isNullOrEmpty()) {
                            // Example: page 1 with trips moves the counter to 2; an empty page 2
                            // leaves it at 2, so the next scroll asks for page 2 again.
                            pageNumber++
                            trips.addAll(body.trips)
                        }
                        groupTripsByDay()
                        // The adapter is created on the first good answer and keeps the rows
                        // reference, so later pages only need a notify.
                        if (adapter == null) {
                            adapter = TripHistoryAdapter(this@TripHistoryActivityDriver, rows)
                            binding.historyRecyclerView.adapter = adapter
                        } else {
                            adapter?.notifyDataSetChanged()
                        }
                        updateEmptyView(rows.isNotEmpty())
                    } else {
                        // A refused answer shows the empty text only when no trips are held, as
                        // after a fresh search has cleared them.
                        updateEmptyView(trips.isNotEmpty())
                    }
                }

                override fun onFailure(call: Call<TripHistoryResponse>, t: Throwable) {
                    Utils.hideCustomProgressDialog()
                    isLoading = false
                    AppLog.handleThrowable("TripHistoryActivityDriver", t)
                }
            })
    }

    /** The rows: each day's header (the days in the trips' order) followed by that day's trips. */
    private fun groupTripsByDay() {
        rows.clear()
        // Without the parser the rows stay empty.
        val parse = parseContent ?: return
        // Insertion order keeps the days in the order of their first trip in trips. Example: trips
        // on days A, A, B give the rows A, t1, t2, B, t3.
        val days = LinkedHashMap<String, ArrayList<Trip>>()
        for (trip in trips) {
            try {
                val day = parse.dailyEarningDateFormat.format(parse.dateFormat.parse(trip.userCreateTime)!!)
                days.getOrPut(day) { ArrayList() }.add(trip)
            } catch (e: ParseException) {
                // A trip whose time doesn't parse is left out of the rows but stays in trips.
                AppLog.handleException("TripHistoryActivityDriver", e)
            }
        }
        for ((day, dayTrips) in days) {
            rows.add(day)
            rows.addAll(dayTrips)
        }
    }

    private fun updateEmptyView(hasItems: Boolean) {
        // The message and the list swap visibility, so exactly one of them is shown.
        binding.tvNoItemHistory.visibility = if (hasItems) View.GONE else View.VISIBLE
        binding.historyRecyclerView.visibility = if (hasItems) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun goWithBackArrow() {
        onBackPressed()
    }

    override fun isValidate(): Boolean = false

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogInternet() else showNoConnectionBottomSheetDialog()
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogGps() else openGpsDialog()
    }

    override fun onAdminApproved() {
        goWithAdminApproved()
    }

    override fun onAdminDeclined() {
        goWithAdminDecline()
    }
}

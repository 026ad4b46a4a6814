/*
 * Hosts two earning pages in a tabbed ViewPager, the first for a day and the second for a week.
 * Each page calls back into this activity: getEarning posts the session and the period to the
 * daily or the weekly endpoint and hands a successful reply to the page's lambda, and showEarning
 * turns that reply into a total and two lists in the page's own views. The activity keeps no
 * earning data of its own between replies.
 */
package com.obvivio.driver

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.driver.adapter.EarningAdapter
import com.obvivio.driver.databinding.ActivityEarningDriverBinding
import com.obvivio.driver.fragments.DayEarningFragmentDriver
import com.obvivio.driver.fragments.WeekEarningFragmentDriver
import com.obvivio.driver.models.datamodels.Analytic
import com.obvivio.driver.models.datamodels.EarningData
import com.obvivio.driver.models.responsemodels.EarningResponse
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.Utils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date

/**
 * The driver's earnings, in two tabs: a day and a week. Each page asks for its period through
 * getEarning and shows the answer through showEarning.
 */
class EarningActivityDriver : BaseAppCompatActivityDriver() {

    private lateinit var binding: ActivityEarningDriverBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEarningDriverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar()
        setTitleOnToolbar(getString(R.string.text_earning))
        val titles = arrayOf(getString(R.string.text_daily_earning), getString(R.string.text_weekly_earning))
        // With this behavior only the visible page is moved to the resumed state; the page next to
        // it stays started.
        binding.earningPager.adapter = object : FragmentPagerAdapter(supportFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = titles.size

            // FragmentPagerAdapter calls getItem only when it finds no fragment already held for
            // that position, so each page is normally built once.
            override fun getItem(position: Int): Fragment =
                if (position == 0) DayEarningFragmentDriver() else WeekEarningFragmentDriver()

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // The tabs take their labels from getPageTitle, in page order.
        binding.earningTabs.setupWithViewPager(binding.earningPager)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so this screen receives the base receiver's events and the admin's
        // decision.
        setAdminApprovedListener(this)
        setConnectivityListener(this)
    }

    /**
     * The earnings of the day from (to null) or of the days from to to, both included, as the
     * device's calendar counts them.
     */
    fun getEarning(from: Date, to: Date?, onEarning: (EarningResponse) -> Unit) {
        // The progress dialog is hidden on every path below: reply, failure or JSON error.
        Utils.showCustomProgressDialog(this, false)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("provider_id", preferenceHelperDriver?.providerId)
            jsonObject.put("token", preferenceHelperDriver?.driverSessionToken)
            // The device's time zone name goes with the dates, so the server can read them as the
            // device's days.
            jsonObject.put("timezone", Utils.timeZoneName())
            val apiInterface = ApiClient.getClient(this).create(ApiInterface::class.java)
            // A null end gives the daily endpoint with one "date"; otherwise the weekly endpoint
            // gets "start_date" and "end_date", e.g. Monday and Sunday of the chosen week.
            val call = if (to == null) {
                jsonObject.put("date", parseContent!!.dateFormat.format(from))
                apiInterface.getDailyEarning(ApiClient.makeJSONRequestBody(jsonObject))
            } else {
                jsonObject.put("start_date", parseContent!!.dateFormat.format(from))
                jsonObject.put("end_date", parseContent!!.dateFormat.format(to))
                apiInterface.getWeeklyEarning(ApiClient.makeJSONRequestBody(jsonObject))
            }
            call.enqueue(object : Callback<EarningResponse> {
                override fun onResponse(call: Call<EarningResponse>, response: Response<EarningResponse>) {
                    Utils.hideCustomProgressDialog()
                    if (parseContent!!.isSuccessful(response, false)) {
                        val body = response.body() ?: return
                        // The page's lambda runs only on a successful reply; an error code is
                        // shown as a toast instead.
                        if (body.isSuccess) onEarning(body)
                        else Utils.showErrorToast(body.errorCode, this@EarningActivityDriver)
                    }
                }

                override fun onFailure(call: Call<EarningResponse>, t: Throwable) {
                    Utils.hideCustomProgressDialog()
                    AppLog.handleThrowable(TAG, t)
                }
            })
        } catch (e: JSONException) {
            // A JSONException can come from the puts above, before any request is sent, so the
            // progress dialog is closed here.
            Utils.hideCustomProgressDialog()
            AppLog.handleException(TAG, e)
        }
    }

    /** Fills a page: the total earned, the earnings by group and the requests' figures. */
    fun showEarning(response: EarningResponse, weekly: Boolean, tvTripTotal: TextView,
                    rcvEarning: RecyclerView, rcvAnalytic: RecyclerView) {
        // New lists for every reply, so a page shows only this reply's groups and figures.
        val earnings = ArrayList<ArrayList<EarningData>>()
        val analytics = ArrayList<Analytic>()
        parseContent!!.parseEarning(this, response, earnings, analytics, weekly)
        val earning = if (weekly) response.providerWeekEarning else response.providerDayEarning
        // A reply without a period object shows 0.0 with the currency in front.
        tvTripTotal.text = preferenceHelperDriver?.currency + Utils.twoDigitString(this,
            earning?.totalProviderServiceFees ?: 0.0)
        // Each list gets its layout manager and an EarningAdapter only the first time, so later
        // replies reuse the same adapters.
        listOf(rcvEarning, rcvAnalytic).filter { it.adapter == null }.forEach {
            it.layoutManager = LinearLayoutManager(this)
            it.isNestedScrollingEnabled = false
            it.adapter = EarningAdapter()
        }
        (rcvEarning.adapter as EarningAdapter).setEarnings(earnings)
        (rcvAnalytic.adapter as EarningAdapter).setAnalytics(analytics)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun goWithBackArrow() {
        onBackPressed()
    }

    override fun isValidate(): Boolean {
        return false
    }

    override fun onClick(v: View) {
    }

    /**
     * Network changes open or close the base's no-connection sheet.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogInternet()
        else showNoConnectionBottomSheetDialog()
    }

    /**
     * GPS changes open or close the base's GPS dialog.
     */
    override fun onGpsConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogGps()
        else openGpsDialog()
    }

    /**
     * Handled by the base, which stores the decision and moves a signed-in driver on.
     */
    override fun onAdminApproved() {
        goWithAdminApproved()
    }

    override fun onAdminDeclined() {
        goWithAdminDecline()
    }
}

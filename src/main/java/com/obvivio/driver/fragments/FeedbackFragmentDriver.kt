/*
 * Drives the screen with two server calls, both carrying the provider id, token and trip id from
 * the host's preferences. When the view is made, the trip's detail fills in the passenger's name,
 * photo, distance and time. The done button sends the rating and comment. On a confirmed rating
 * the stored trip id is cleared and the host is asked to show the map; any failure leaves the
 * screen as it is.
 */
package com.obvivio.driver.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obvivio.driver.R
import com.obvivio.driver.databinding.FragmentFeedbackDriverBinding
import com.obvivio.driver.models.responsemodels.IsSuccessResponse
import com.obvivio.driver.models.responsemodels.TripHistoryDetailResponse
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.Const
import com.obvivio.driver.utils.Utils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The end of the trip, after the invoice: the driver rates the passenger (with a comment if they
 * like), then goes back to the map. The passenger and the trip's distance and time come from the
 * trip's detail.
 */
class FeedbackFragmentDriver : BaseFragmentsDriver() {

    private var bind: FragmentFeedbackDriverBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = FragmentFeedbackDriverBinding.inflate(inflater, container, false)
        return bind!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        drawerActivity?.setTitleOnToolbar(getString(R.string.label_rate_trip))
        bind?.btnFeedBackDone?.setOnClickListener { giveRating() }
        getTripDetail()
    }

    override fun onDestroyView() {
        bind = null
        super.onDestroyView()
    }

    private fun api(): ApiInterface = ApiClient.getClient(requireContext()).create(ApiInterface::class.java)

    /**
     * Built anew for each call, because giveRating adds keys to it. org.json drops a key whose
     * value is null, so a missing id or token is simply absent from the request.
     */
    private fun session(): JSONObject = JSONObject()
        .put("provider_id", drawerActivity?.preferenceHelperDriver?.providerId)
        .put("token", drawerActivity?.preferenceHelperDriver?.driverSessionToken)
        .put("trip_id", drawerActivity?.preferenceHelperDriver?.tripId)

    private fun getTripDetail() {
        api().getTripHistoryDetail(ApiClient.makeJSONRequestBody(session()))
            .enqueue(object : Callback<TripHistoryDetailResponse> {
                override fun onResponse(call: Call<TripHistoryDetailResponse>, response: Response<TripHistoryDetailResponse>) {
                    // A reply without a body draws nothing, and so does one that comes after the
                    // view or the host is gone.
                    val detail = response.body() ?: return
                    val bind = bind ?: return
                    val activity = drawerActivity ?: return
                    val user = detail.user
                    // Missing name parts are skipped with no stray space: first name "A" and no
                    // last name give "A".
                    bind.tvDriverFullName.text = listOfNotNull(user?.firstName, user?.lastName).joinToString(" ")
                    detail.trip?.let {
                        // The trip's distance and time are formatted by Utils.twoDigitString and
                        // followed by their units. A reply without a trip leaves both texts as
                        // laid out.
                        bind.tvTripDistance.text = "${Utils.twoDigitString(activity, it.totalDistance)} ${getString(R.string.text_unit_kms)}"
                        bind.tvTripTime.text = "${Utils.twoDigitString(activity, it.totalTime)} ${getString(R.string.text_unit_min)}"
                    }
                    if (!user?.picture.isNullOrEmpty()) {
                        // Only a non-empty picture path is loaded, prefixed with
                        // Const.IMAGE_BASE_URL; Glide ties the load to the activity's lifecycle.
                        Glide.with(activity).load(Const.IMAGE_BASE_URL + user?.picture).into(bind.ivDriverImage)
                    }
                }

                override fun onFailure(call: Call<TripHistoryDetailResponse>, t: Throwable) {
                    AppLog.handleThrowable(TAG, t)
                }
            })
    }

    private fun giveRating() {
        val bind = bind ?: return
        // Both callbacks hide this progress dialog, so every outcome of the call closes it.
        Utils.showCustomProgressDialog(drawerActivity, false)
        // The bar's float rating is widened to a double, so 4.5 stars is sent as 4.5, next to the
        // comment's text.
        val body = session().put("rating", bind.ratingBar.rating.toDouble()).put("review", bind.etComment.text.toString())
        api().giveRating(ApiClient.makeJSONRequestBody(body)).enqueue(object : Callback<IsSuccessResponse> {
            override fun onResponse(call: Call<IsSuccessResponse>, response: Response<IsSuccessResponse>) {
                Utils.hideCustomProgressDialog()
                // A reply that comes after the screen was left has no screen to go on from.
                if (!isAdded) return
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    Utils.showToast(getString(R.string.text_successfully_rated), drawerActivity)
                    // Cleared before leaving, so no later session() built here carries the
                    // finished trip's id.
                    drawerActivity?.preferenceHelperDriver?.putTripId("")
                    drawerActivity?.goToMapFragment(TAG, "rated")
                } else {
                    // The body's error code is preferred; with no body, the HTTP status is passed
                    // instead, for example 500.
                    Utils.showErrorToast(response.body()?.errorCode ?: response.code(), drawerActivity)
                }
            }

            override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
                Utils.hideCustomProgressDialog()
                AppLog.handleThrowable(TAG, t)
                // A network failure toasts the throwable's message, and the driver stays on this
                // screen and can tap done again.
                Utils.showToast(t.message, drawerActivity)
            }
        })
    }

    companion object {
        const val TAG = "FeedbackFragmentDriver"
    }
}

/*
 * Handles the reply to the complete-trip request. On success the stored locations are cleared, and
 * only then, from the clear callback, does the fragment move to the invoice screen. On failure, a
 * 409 in either the body's error code or the HTTP status reopens the complete trip dialog.
 * Otherwise an error toast shows the body's code, or the HTTP code when there is no body.
 */
package com.obvivio.driver.fragments

import com.obvivio.driver.R
import com.obvivio.driver.models.responsemodels.IsSuccessResponse
import com.obvivio.driver.parse.ParseContent
import com.obvivio.driver.roomdata.DatabaseClient
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TripFragmentDriverCompleteTripCallback(private val driver: TripFragmentDriver): Callback<IsSuccessResponse> {

    override fun onResponse(
        call: Call<IsSuccessResponse>,
        response: Response<IsSuccessResponse>,
    ) {
        Utils.hideCustomProgressDialog()
        if (ParseContent.getInstance().isSuccessful(response, false)) {
            val db = DatabaseClient.getInstance(driver.drawerActivity)
            db.clearLocation {
                driver.goToInvoiceFragment()
            }
        } else {
            if (response.body()?.errorCode == 409) {
                driver.openCompleteTripDialog()
            } else if (response.code() == 409) {
                driver.openCompleteTripDialog()
            } else if (response.body() != null) {
                Utils.showErrorToast(
                    response.body()!!.errorCode,
                    driver.drawerActivity!!
                )
            } else {
                Utils.showErrorToast(
                    response.code(),
                    driver.drawerActivity!!
                )
            }
            // Runs after every failure branch, including the 409 dialog case, and resets the
            // button label to the end-trip text.
            driver.setTextButtonStatus(driver.drawerActivity?.getString(R.string.text_end_trip_pooling))
        }
    }

    override fun onFailure(
        call: Call<IsSuccessResponse>,
        t: Throwable,
    ) {
        Utils.hideCustomProgressDialog()
        AppLog.handleThrowable("TripFragmentDriver", t)
        Utils.showToast(t.message, driver.drawerActivity)
    }
}

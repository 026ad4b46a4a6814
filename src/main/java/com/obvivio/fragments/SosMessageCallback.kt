/*
 * Handles the SOS message request, and every outcome first hides the progress dialog. On HTTP
 * success, the fragment's SOS dialog moves to its can-speak step when isContactAuthorities is
 * true, otherwise to cannot-speak.
 */
package com.obvivio.fragments

import com.obvivio.models.responsemodels.IsSuccessResponse
import com.obvivio.utils.AppLog
import com.obvivio.utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SosMessageCallback(private val isContactAuthorities: Boolean, private val fragment: TripFragment) :
    Callback<IsSuccessResponse> {
    override fun onResponse(call: Call<IsSuccessResponse>, response: Response<IsSuccessResponse>) {
        Utils.hideCustomProgressDialog()
        if (response.isSuccessful) {
            if (isContactAuthorities)
                fragment.sosDialog?.canSpeak()
            else
                fragment.sosDialog?.cannotSpeak()
        } else {
            // An error status and a network failure both end in dismissing the SOS dialog;
            // failures are also logged under the TripFragment tag.
            fragment.sosDialog?.dismiss()
        }
    }

    override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
        Utils.hideCustomProgressDialog()
        AppLog.throwable("TripFragment", t)
        fragment.sosDialog?.dismiss()
    }
}

/*
 * Makes a GoogleApiClient for Google sign-in that also asks for the account's email.
 */
package com.obvivio.driver.utils

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApiClient

/**
 * Builds the Google sign-in client of a screen that hears its connection failures. The screen
 * connects and disconnects it with its own start and stop.
 */
class GoogleClientHelper(private val activity: FragmentActivity) {

    /**
     * Each call builds a new client.
     */
    fun build(): GoogleApiClient {
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val builder = GoogleApiClient.Builder(activity)
            .addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions)
        // The listener is added only when the activity implements it; otherwise connection
        // failures reach no listener set here.
        if (activity is GoogleApiClient.OnConnectionFailedListener) {
            builder.addOnConnectionFailedListener(activity)
        }
        return builder.build()
    }
}

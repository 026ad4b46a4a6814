/*
 * Configures metaMapButton when the step is set up and makes bNext click it, so verification
 * starts from the step's usual button. Only an OK result that carries data makes loyaltyActivity
 * reload the onboarding.
 */
package com.obvivio.ui.view.fragment.loyalty

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import com.bravirex.metamap_sdk.metadata.UIConfig
import com.obvivio.R

/**
 * "verified-metamap": the rider's identity, verified through MetamapButton as the driver's
 * onboarding runs it (the loyalty flow that the settings name; the rider's id, e-mail and ID
 * number as metadata). Once a verification has been sent the steps are read again, and the
 * server's answer tells what follows.
 */
class FifthStepLoyaltyFragment : LoyaltyStepFragment() {

    /**
     * registerForActivityResult must run before the fragment is created, and this property
     * initializer ensures that. A cancelled flow, or one that returns no data, leaves the step as
     * it is.
     */
    private val metamapResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null && result.resultCode == android.app.Activity.RESULT_OK) loyaltyActivity.getLoyaltyOnBoarding()
        }

    override fun setUpStep() {
        val preferenceHelper = loyaltyActivity.preferenceHelper
        // Any app language other than "en" gets the Spanish UI.
        val language = UIConfig(if (getString(R.string.language_short_app) == "en") MetamapLanguage.ENGLISH else MetamapLanguage.SPANISH)
        // Missing preferences become empty strings, so every metadata key is always present.
        val metadata = Metadata.Builder()
            .uiConfig(language)
            .additionalData("userId", preferenceHelper?.userId ?: "")
            .additionalData("email", preferenceHelper?.email ?: "")
            .additionalData("idNumber", preferenceHelper?.dni ?: "")
            .build()
        // setParams before the click, or the flow would start without its client, flow and metadata
        bind.metaMapButton.setParams(metamapResultLauncher, requireActivity(), getString(R.string.METAMAP_CLIENT_ID),
            preferenceHelper?.metamapLoyaltyFlow, metadata)
        bind.bNext.setOnClickListener { bind.metaMapButton.performClick() }
    }
}

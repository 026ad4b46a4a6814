/*
 * Opens the e-mail code screen from bNext, tagging the launch with the "Activity" extra set to
 * "ActivityResult". The screen is started with startActivity, so no result comes back to this
 * fragment.
 */
package com.obvivio.ui.view.fragment.loyalty

import android.content.Intent
import com.obvivio.ui.view.activity.EmailVerificationSentActivity

/**
 * "verify-email": the code sent to the rider's e-mail. The code screen comes back here once it is
 * approved ("ActivityResult"), and the loyalty screen then reads the steps again.
 */
class FourthStepLoyaltyFragment : LoyaltyStepFragment() {

    override fun setUpStep() {
        bind.bNext.setOnClickListener {
            val intent = Intent(requireContext(), EmailVerificationSentActivity::class.java)
            intent.putExtra("Activity", "ActivityResult")
            startActivity(intent)
        }
    }
}

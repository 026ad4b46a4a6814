/*
 * Reveals the terms row and keeps bNext enabled only while cbTerms is checked. Tapping the terms
 * text opens WebViewActivity with the terms URL from preferences and a localized title.
 */
package com.obvivio.ui.view.fragment.loyalty

import android.content.Intent
import android.view.View
import com.obvivio.R
import com.obvivio.ui.view.activity.WebViewActivity

/**
 * "welcome-loyalty": the club's terms; the rider goes on once they are accepted.
 */
class SecondStepLoyaltyFragment : LoyaltyStepFragment() {

    override fun setUpStep() {
        bind.llTermsCondition.visibility = View.VISIBLE
        bind.cbTerms.visibility = View.VISIBLE
        bind.tvTerms.visibility = View.VISIBLE
        // Read once so that a checkbox restored as checked starts with the button enabled. After
        // that, the listener keeps the two in step.
        bind.bNext.isEnabled = bind.cbTerms.isChecked
        bind.cbTerms.setOnCheckedChangeListener { _, isChecked -> bind.bNext.isEnabled = isChecked }
        bind.tvTerms.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", loyaltyActivity.preferenceHelper?.termsAndConditions)
            intent.putExtra("title", getString(R.string.text_terms_conditions))
            startActivity(intent)
        }
        bind.bNext.setOnClickListener { loyaltyActivity.nextStep() }
    }
}

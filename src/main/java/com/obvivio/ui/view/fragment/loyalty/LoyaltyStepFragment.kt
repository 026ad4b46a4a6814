/*
 * Gives every step the same flow. onCreateView inflates the shared binding. onViewCreated fills
 * the common title, description and image from loyaltyActivity.loyaltyCurrent, hides every
 * step-specific view, and only then calls setUpStep. Subclasses therefore start from a hidden
 * layout and reveal their own views, and finishWithDiscount ends the whole screen with a result.
 */
package com.obvivio.ui.view.fragment.loyalty

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.obvivio.databinding.FragmentLoyaltyBinding
import com.obvivio.ui.view.activity.LoyaltyActivity

/**
 * One step of the loyalty onboarding that LoyaltyActivity shows (fragment_loyalty, one layout for
 * every step): the step's title, description and image as the server gives them, and what the
 * step asks of the rider. Each step shows only its own part of the layout.
 */
abstract class LoyaltyStepFragment : Fragment() {

    /**
     * Set in onCreateView, so touching it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var bind: FragmentLoyaltyBinding
    /**
     * Looked up on each access. It throws IllegalStateException when the fragment is detached and
     * ClassCastException under any other host activity.
     */
    protected val loyaltyActivity: LoyaltyActivity get() = requireActivity() as LoyaltyActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = FragmentLoyaltyBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val step = loyaltyActivity.loyaltyCurrent
        bind.tvTitleLoyalty.text = step?.title
        bind.tvDescriptionLoyalty.text = step?.description
        // With no image the Glide load is skipped, and ivLoyalty keeps whatever the layout gives
        // it.
        if (!step?.image.isNullOrEmpty()) Glide.with(this).load(step?.image).dontAnimate().into(bind.ivLoyalty)
        // the parts of the layout that belong to other steps
        for (part in listOf(bind.ivYummyClub, bind.tvTitleYummyClub, bind.tvDescriptionYummyClub, bind.llTermsCondition,
            bind.cbTerms, bind.tvTerms, bind.ivUserProfileLoyalty, bind.ivEditProfileLoyalty, bind.metaMapButton,
            bind.pbRejectTimer, bind.bContinueWithoutDiscount)) {
            // This hiding must come before setUpStep, or it would undo the step's reveals.
            part.visibility = View.GONE
        }
        setUpStep()
    }

    /** Shows this step's part of the layout and binds its buttons. */
    protected abstract fun setUpStep()

    /**
     * Closes the loyalty screen with the rider's choice for the trip being paid ("is_discount":
     * "true" when the rider joined, "false" when they went on without the discount), as the
     * join offer screen reads it.
     */
    protected fun finishWithDiscount(joined: Boolean) {
        // joined.toString() stores the string "true" or "false", not a boolean extra.
        loyaltyActivity.setResult(android.app.Activity.RESULT_OK, Intent().putExtra("is_discount", joined.toString()))
        loyaltyActivity.finish()
    }
}

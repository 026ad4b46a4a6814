/*
 * Shows the rider's current picture from preferences. The picture, the edit icon and bNext share
 * one listener that opens AddProfilePictureActivity. Here bNext opens the picture screen instead
 * of calling nextStep.
 */
package com.obvivio.ui.view.fragment.loyalty

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.obvivio.R
import com.obvivio.ui.view.activity.AddProfilePictureActivity

/**
 * "Profile-picture": the rider's picture as the club will show it, and the way to add one. The
 * loyalty screen reads the steps again when it comes back, so the step is done once the server
 * has the picture.
 */
class ThirdStepLoyaltyFragment : LoyaltyStepFragment() {

    override fun setUpStep() {
        bind.ivUserProfileLoyalty.visibility = View.VISIBLE
        bind.ivEditProfileLoyalty.visibility = View.VISIBLE
        // ellipse is shown while the picture loads.
        Glide.with(this).load(loyaltyActivity.preferenceHelper?.profilePic).placeholder(R.drawable.ellipse)
            .dontAnimate().into(bind.ivUserProfileLoyalty)
        val addPicture = View.OnClickListener {
            startActivity(Intent(requireContext(), AddProfilePictureActivity::class.java))
        }
        bind.ivEditProfileLoyalty.setOnClickListener(addPicture)
        bind.ivUserProfileLoyalty.setOnClickListener(addPicture)
        bind.bNext.setOnClickListener(addPicture)
    }
}

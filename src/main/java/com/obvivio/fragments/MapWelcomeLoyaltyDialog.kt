/*
 * Welcome dialog for the loyalty club: joining dismisses the fragment's stored
 * welcomeLoyaltyDialog and opens the loyalty activity with "Welcome".
 */
package com.obvivio.fragments

import com.obvivio.models.kotlin.LoyaltyOnboarding
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.dialog.WelcomeLoyaltyDialog

class MapWelcomeLoyaltyDialog(
    onboardingData: LoyaltyOnboarding,
    private val fragment: MapFragment,
    activity: MainDrawerActivity
) : WelcomeLoyaltyDialog(activity, onboardingData) {
    override fun joinClub() {
        // This dismisses the dialog the fragment holds, so nothing is dismissed if that reference
        // is null.
        fragment.welcomeLoyaltyDialog?.dismiss()
        fragment.drawerActivity?.goToLoyaltyActivity("Welcome")
    }
}

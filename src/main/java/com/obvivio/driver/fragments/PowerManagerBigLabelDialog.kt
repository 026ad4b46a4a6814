/*
 * Dialog asking the driver about background app restrictions: confirming saves a preference flag
 * and launches the supplied intent from the map fragment, while declining only closes the dialog.
 */
package com.obvivio.driver.fragments

import android.content.Intent
import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.components.CustomDialogBigLabel
import com.obvivio.driver.utils.Utils

class PowerManagerBigLabelDialog(val intentFound: Intent, private val mapFragment: MapFragmentDriver, activity: MainDrawerActivityDriver,
                                 title: String, message: String, positiveButton: String, negativeButton: String)
    : CustomDialogBigLabel(activity, title, message, positiveButton, negativeButton, false) {


    override fun positiveButton() {
        // The flag is saved before the launch, so it stays recorded even when the launch fails.
        this.mapFragment.pref?.putIsAskBackgroundAppRestriction(isAskAgain = true)
        // A failed launch, such as no activity matching the intent, is shown as a toast, and the
        // dialog still closes.
        try {
            mapFragment.startActivity(intentFound)
        }catch (e:Exception){
            Utils.showToast(e.message,mapFragment.drawerActivity)
        }
        dismiss()
    }

    override fun negativeButton() {
        dismiss()
    }

    override fun switchButton() {

    }
}

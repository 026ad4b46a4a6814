/*
 * Shows a full-screen dialog with the successful-trip layout. The close icon only calls the
 * abstract onCancel, so each subclass decides whether and how the dialog is dismissed.
 */
package com.obvivio.components.kotlin

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import com.obvivio.MainDrawerActivity
import com.obvivio.R

abstract class CustomSuccessfulTripDialog(drawerActivity: MainDrawerActivity): Dialog(drawerActivity, android.R.style.Theme_Light_NoTitleBar)  {
    private var ivCloseRecharge: ImageView? = null

    abstract fun onCancel()

    init {
        setContentView(R.layout.dialog_successful_trip)
        // The window attributes are edited and then reassigned at the end of init, which is what
        // applies the full-screen size.
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT

        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window?.attributes = lp
    }

    /**
     * The views are looked up here, after the content was set in init.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ivCloseRecharge = findViewById<ImageView>(R.id.ivCloseRecharge)
        ivCloseRecharge?.setOnClickListener {
            onCancel()
        }
    }
}

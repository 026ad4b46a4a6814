/*
 * Base for a full-screen, light-themed dialog that shows the successful trip layout. Subclasses
 * decide what closing does by implementing onCancel. The layout is set in the constructor, but the
 * close icon is wired only in onCreate, which runs when the dialog is first shown.
 */
package com.obvivio.ui.view.components.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.obvivio.R
import com.obvivio.ui.view.activity.MainDrawerActivity

abstract class SuccessfulTripDialog(drawerActivity: MainDrawerActivity) : Dialog(
    drawerActivity,
    android.R.style.Theme_Light_NoTitleBar
) {

    private var ivCloseRecharge: ImageView? = null

    init {
        setContentView(R.layout.dialog_successful_trip)
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window?.attributes = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        ivCloseRecharge = findViewById(R.id.ivCloseRecharge)

        // The click does not dismiss by itself, so whether the dialog closes depends on the
        // onCancel implementation.
        ivCloseRecharge?.setOnClickListener { onCancel() }
    }

    abstract fun onCancel()

}

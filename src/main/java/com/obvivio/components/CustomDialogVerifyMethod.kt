/*
 * Sets the dialog up entirely in its init block. The title bar is removed before the layout is
 * set, as the window requires, and each of the three rows gets its click handler. The window is
 * then widened to full width and given a transparent background.
 */
package com.obvivio.components

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.obvivio.R

/**
 * Asks how the one-time code is to be sent: by the messenger app or by SMS. Subclasses act on the
 * choice; Cancel only closes the dialog.
 */
abstract class CustomDialogVerifyMethod(context: Context) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_verify_method)
        findViewById<View>(R.id.clWhatsapp).setOnClickListener { whatsapp() }
        findViewById<View>(R.id.clSMS).setOnClickListener { sms() }
        // whatsapp and sms leave the dialog open; only this row dismisses it.
        findViewById<View>(R.id.clCancelVerify).setOnClickListener { dismiss() }
        // With no window, the width and background steps are skipped.
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    abstract fun whatsapp()

    abstract fun sms()
}

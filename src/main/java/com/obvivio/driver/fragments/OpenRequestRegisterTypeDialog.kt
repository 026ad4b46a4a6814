/*
 * Big-label dialog used during registration in which both buttons only close the dialog and the
 * switch callback does nothing.
 */
package com.obvivio.driver.fragments

import com.obvivio.driver.RegisterDriverActivityDriver
import com.obvivio.driver.components.CustomDialogBigLabel

/**
 * Takes the message before the title, but passes the title and then the message to the base
 * dialog.
 */
class OpenRequestRegisterTypeDialog (message : String,
                                     registerActivity : RegisterDriverActivityDriver,
                                     title : String,
                                     okButton : String,
                                     cancelButton : String) : CustomDialogBigLabel(registerActivity,
    title, message, okButton, cancelButton, false) {

    override fun positiveButton() {
        dismiss()
    }

    override fun negativeButton() {
        dismiss()
    }

    override fun switchButton() {

    }

}

package com.obvivio.driver.fragments

import androidx.fragment.app.FragmentActivity

import com.obvivio.driver.components.CustomPhotoDialog

class RegisterVehiclePhotoDialog(private val driver: RegisterVehicleFragmentDriver, activity: FragmentActivity) : CustomPhotoDialog(activity) {

    /**
     * Dismisses the driver's customPhotoDialog reference before launching capture; the null-safe
     * call skips dismissal when that reference is unset.
     */
    override fun clickedOnCamera() {
        driver.customPhotoDialog?.dismiss()
        driver.takePhotoFromCamera()
    }

    /**
     * Same order as camera: dismiss first, then open the gallery picker.
     */
    override fun clickedOnGallery() {
        driver.customPhotoDialog?.dismiss()
        driver.choosePhotoFromGallery()
    }
}

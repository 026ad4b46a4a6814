package com.obvivio.driver.fragments

import androidx.fragment.app.FragmentActivity

import com.obvivio.driver.components.CustomPhotoDialog

class RegisterVehiclePhotoDialog(private val fragment: RegisterVehicleFragmentDriver, activity: FragmentActivity) : CustomPhotoDialog(activity) {

    /**
     * Dismisses the fragment's customPhotoDialog reference before launching capture; the null-safe
     * call skips dismissal when that reference is unset.
     */
    override fun clickedOnCamera() {
        fragment.customPhotoDialog?.dismiss()
        fragment.takePhotoFromCamera()
    }

    /**
     * Same order as camera: dismiss first, then open the gallery picker.
     */
    override fun clickedOnGallery() {
        fragment.customPhotoDialog?.dismiss()
        fragment.choosePhotoFromGallery()
    }
}

/*
 * Chooses a lens facing. It prefers the requested facing, falls back to the other one, and returns
 * a sentinel when neither exists.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import androidx.camera.core.CameraProvider
import androidx.camera.core.CameraSelector

/**
 * Returned by defineLens when the provider has neither a default front nor a default back camera.
 */
const val MISSING_LENS_VALUE = -1

fun CameraProvider.defineLens(desiredLens: Int): Int {
    return when (desiredLens) {
        // For example, asking for the front lens on a device with only a back camera returns
        // LENS_FACING_BACK.
        CameraSelector.LENS_FACING_FRONT -> {
            if (hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)) {
                CameraSelector.LENS_FACING_FRONT
            } else if (hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                CameraSelector.LENS_FACING_BACK
            } else {
                MISSING_LENS_VALUE
            }
        }
        CameraSelector.LENS_FACING_BACK -> {
            if (hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                CameraSelector.LENS_FACING_BACK
            } else if (hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)) {
                CameraSelector.LENS_FACING_FRONT
            } else {
                MISSING_LENS_VALUE
            }
        }
        else -> {
            // Any other desiredLens throws IllegalStateException.
            error("Camera lens facing cannot have other value than 0 or 1")
        }
    }
}

/*
 * Lets a screen capture through another camera app. The content URI of a fixed temp file is stored
 * in latestTmpUri and handed to the screen's launcher, whose result callback can then read the
 * picture from that URI.
 */
package com.bravirex.sdk_components.core.utils

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * A screen that can take its picture with the device's camera app when its own camera can't run:
 * the picture is written to latestTmpUri, and takePhotoResultLauncher gets the app's answer.
 */
interface PhotoCapture {
    var latestTmpUri: Uri?
    val takePhotoResultLauncher: ActivityResultLauncher<Uri>
}

/** Asks the camera app for a picture, into the temporary file getImagePath("temp"). */
fun <T> T.takePhotoWithOtherApp() where T : Fragment, T : PhotoCapture {
    val context = requireContext()
    val file = File(context.getImagePath("temp"))
    // The authority must match a FileProvider declared as the package name plus .provider, or
    // getUriForFile throws.
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
    latestTmpUri = uri
    takePhotoResultLauncher.launch(uri)
}

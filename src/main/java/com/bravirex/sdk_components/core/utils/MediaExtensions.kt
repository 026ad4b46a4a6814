/*
 * Picture and video helpers for capture screens: permission checks, paths under the SDK folder,
 * EXIF-aware downscaling of saved photos, camera frames to bitmaps, PDF page rendering and
 * mirrored center-crop playback. The picture converters run all their work inside runCatching and
 * return BitmapTransformation, so decoding errors reach callers as Failure values, not exceptions.
 */
package com.bravirex.sdk_components.core.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.graphics.pdf.PdfRenderer
import android.media.Image
import android.media.MediaPlayer
import android.util.Patterns
import android.view.TextureView
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File

private const val MAX_PICTURE_SIDE = 1920

fun Context.hasCameraPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

fun Context.hasAudioPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

/** Where a captured picture goes, in the SDK's folder: "<name>.jpg", a new name by default. */
fun Context.getImagePath(name: String = "photo_${System.currentTimeMillis()}"): String =
    File(AppFileManager.getDataDir(this), "$name.jpg").absolutePath

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun ImageView.loadImageResource(@DrawableRes resId: Int) {
    setImageResource(resId)
}

/**
 * The picture at path turned upright (its EXIF orientation) and scaled down so that its longer
 * side is at most 1920 px; a file that is no picture gives Failure.
 */
fun rotateAndScaleDown(path: String): BitmapTransformation = runCatching {
    // decodeStream returns null for a file that is not an image; error turns that into an
    // exception, and so into a Failure.
    val source = File(path).inputStream().use { BitmapFactory.decodeStream(it) } ?: error("No picture at $path")
    // Any orientation other than the three rotations, mirrored ones included, gives 0 degrees.
    val degrees = when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> 0f
    }
    // Never enlarges: a 4000×3000 photo gets 1920/4000 = 0.48 and comes out 1920×1440, while an
    // 800×600 one keeps scale 1.
    val scale = minOf(1f, MAX_PICTURE_SIDE.toFloat() / maxOf(source.width, source.height))
    val matrix = Matrix().apply {
        // Rotation first, then uniform scaling; because the scale is uniform, swapping the order
        // would give the same final size.
        postRotate(degrees)
        postScale(scale, scale)
    }
    Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
}.fold({ BitmapTransformation.Success(it) }, { BitmapTransformation.Failure(it) })

/** A YUV camera frame as an upright bitmap, for face detection. */
fun Image.toBitmap(rotationDegrees: Int): BitmapTransformation = runCatching {
    val y = planes[0].buffer
    val u = planes[1].buffer
    val v = planes[2].buffer
    val nv21 = ByteArray(y.remaining() + u.remaining() + v.remaining())
    val ySize = y.remaining()
    // NV21 wants the chroma as V then U after Y, so the V buffer is written right after Y and the
    // U buffer last.
    y.get(nv21, 0, ySize)
    val vSize = v.remaining()
    v.get(nv21, ySize, vSize)
    u.get(nv21, ySize + vSize, u.remaining())
    val out = ByteArrayOutputStream()
    // The frame goes through a JPEG at quality 90 so that BitmapFactory can decode it into a
    // bitmap.
    YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 90, out)
    val bytes = out.toByteArray()
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}.fold({ BitmapTransformation.Success(it) }, { BitmapTransformation.Failure(it) })

/** Renders the page at the given width (its height in proportion), then closes it. */
fun PdfRenderer.Page.renderAndClose(pageWidth: Int): Bitmap = use { page ->
    val bitmap = Bitmap.createBitmap(pageWidth, pageWidth * page.height / page.width, Bitmap.Config.ARGB_8888)
    // The page is painted on white, since PDF pages render over whatever the bitmap holds. Height
    // keeps the page's proportion with integer division, e.g. width 1080 for a 612×792 page gives
    // 1080×792/612 = 1397.
    bitmap.eraseColor(android.graphics.Color.WHITE)
    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
    bitmap
}

/**
 * Scales the player's video to fill the view, cropping what overflows, and mirrors it for the
 * front lens (as the user saw himself while recording).
 */
fun TextureView.centerCropMirrored(player: MediaPlayer, isFrontLens: Boolean) {
    val videoWidth = player.videoWidth.toFloat()
    val videoHeight = player.videoHeight.toFloat()
    // Before the video size is known or the view is laid out, one side is zero; returning early
    // avoids dividing by zero.
    if (videoWidth == 0f || videoHeight == 0f || width == 0 || height == 0) return
    // The larger ratio makes the video cover the view. For example, a 1280×720 video in a
    // 1080×1920 view gives max(0.84, 2.67) = 2.67, so the video is about 3413 px wide and cropped
    // at the sides.
    val scale = maxOf(width / videoWidth, height / videoHeight)
    // TextureView already stretches the video to the view, so these factors are relative to the
    // view; in the example, scaleX = 3413/1080 ≈ 3.16 and scaleY = 1.
    val scaleX = videoWidth * scale / width
    val scaleY = videoHeight * scale / height
    setTransform(Matrix().apply {
        // A negative x scale mirrors the picture horizontally; pivoting at the view's center keeps
        // the crop centered.
        setScale(if (isFrontLens) -scaleX else scaleX, scaleY, width / 2f, height / 2f)
    })
}

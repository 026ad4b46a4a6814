/*
 * Turns content URIs picked by the user into upload-ready data: getThumbnailFileDetails validates
 * MIME type and size and builds a KusThumbnailFile, and getFileByteArray later reads the bytes,
 * decoding, EXIF-rotating and JPEG-recompressing still images while copying other files verbatim.
 * Icon and tint lookups map a MIME type to a file-type drawable for display, and createImageFile
 * with getUriFromFile prepare a camera capture target. The object-level context comes from the
 * core singleton and is used by the byte-reading paths, while the other methods take a Context
 * argument.
 */
package com.dranebex.ui.utils.helpers

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.text.format.Formatter
import android.webkit.MimeTypeMap

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.exifinterface.media.ExifInterface

import com.dranebex.core.DranebexCore
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.exception.KusFileNotSupportedException
import com.dranebex.core.exception.KusFileTooLargeException
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.R
import com.dranebex.ui.model.KusThumbnailFile

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.pow

internal object KusFileUtil {

    val context = DranebexCore.instance.context
    /**
     * Limit in bytes as a Double: 5 * 10^6 = 5,000,000, so a 5,000,001-byte file is rejected.
     */
    private val MAX_FILE_SIZE = 5 * 10.0.pow(6.0)
    /**
     * Extensions refused before any cursor query; compared against the extension MimeTypeMap
     * derives from the resolver's MIME type, not against the file name.
     */
    private val extensionBlacklist = listOf("vbs","exe","bin","bat","chm","com","cpl","crt","hlp","hta","inf",
        "ins","isp","jse","lnk","mdb","pcd","pif","ps1","ps2","reg","scr","sct","shs","vbe","vba","wsf","wsh",
        "wsl","msc","msi","msp","mst")

    private fun getMimeType(contentResolver: ContentResolver, uri: Uri): String? {
        return contentResolver.getType(uri)
    }

    @Throws(
        KusApplicationException::class,
        KusFileNotSupportedException::class,
        KusFileTooLargeException::class,
        FileNotFoundException::class
    )
    fun getThumbnailFileDetails(context: Context, uri: Uri): KusThumbnailFile? {
        var file: KusThumbnailFile? = null
        // Only content URIs are examined; any other scheme returns null without checks.
        if(uri.toString().startsWith("content")) {
            val mimeType = getMimeType(context.contentResolver, uri)
            val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            // A null MIME type or one with no known extension yields a null extension, which is
            // not in the list and so passes.
            if(fileExtension in extensionBlacklist) {
                throw KusFileNotSupportedException("Files of type ${mimeType} with extension $fileExtension not supported")
            }
            if(mimeType?.startsWith("image") == true){
                // Images also get a 100x100 document thumbnail.
                file = KusThumbnailFile.Image(
                    uri, DocumentsContract.getDocumentThumbnail(context.contentResolver, uri, Point(100, 100), null)
                )
            } else {
                file = KusThumbnailFile.Document(uri)
            }
            file.fileType = mimeType
            // The name and size columns come from the provider's first row; the size check runs
            // before the size is stored, so a too-large file throws and no result is returned.
            val returnCursor: Cursor =
                context.contentResolver.query(uri, null, null, null, null)!!
            val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex: Int = returnCursor.getColumnIndex(OpenableColumns.SIZE)
            returnCursor.moveToFirst()
            file.fileName = returnCursor.getString(nameIndex)
            val fileSize = returnCursor.getLong(sizeIndex)
            if(fileSize > MAX_FILE_SIZE){
                throw KusFileTooLargeException("File size greater than 5 MB")
            }
            file.fileSize = fileSize
            file.displayFileSize = Formatter.formatFileSize(context, fileSize)
            returnCursor.close()
        }
        return file
    }

    fun getFileTypeDrawable(contentType: String?, context: Context): Drawable? {
        // For example, application/pdf maps to pdf, giving the PDF icon tinted with the PDF color;
        // unknown or null types fall to the generic icon and color.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType)
        val fileTypeDrawable = getFileTypeIcon(extension)
        val fileTypeColor = getFileTypeColor(extension)
        val drawable = ContextCompat.getDrawable(context, fileTypeDrawable)
        drawable?.let {
            DrawableCompat.setTint(it, ContextCompat.getColor(context, fileTypeColor))
        }
        return drawable
    }

    fun getFileTypeIcon(extension: String?): Int {
        return when(extension) {
            "pdf" -> R.drawable.ic_kus_pdf
            "doc", "docx" -> R.drawable.ic_kus_word
            "xls", "xlsx" -> R.drawable.ic_kus_xls
            "txt" -> R.drawable.ic_kus_txt
            "mp4","mov","avi" -> R.drawable.ic_kus_video
            "zip" -> R.drawable.ic_kus_zip
            null -> R.drawable.ic_kus_others
            else -> R.drawable.ic_kus_others
        }
    }

    private fun getFileTypeColor(extension: String?): Int {
        return when(extension) {
            "pdf" -> R.color.kusPdfFileColor
            "doc", "docx" -> R.color.kusWordFileColor
            "xls", "xlsx" -> R.color.kusExcelFileColor
            "txt" -> R.color.kusTextFileColor
            "mp4","mov","avi" -> R.color.kusVideoFileColor
            "zip" -> R.color.kusZipFileColor
            null -> R.color.kusOtherFileColor
            else -> R.color.kusOtherFileColor
        }
    }

    /**
     * Copies the whole stream in 1000-byte chunks into memory; any exception is logged and yields
     * null, and the finally block closes both streams even after the early return.
     */
    private fun getDocumentByteArray(contentResolver: ContentResolver, uri: Uri?): ByteArray? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        var inputStream: InputStream? = null

        try {
            inputStream = contentResolver.openInputStream(uri!!)
            val buf = ByteArray(1000)
            var n: Int
            while (inputStream!!.read(buf, 0, buf.size).also { n = it } != -1) {
                byteArrayOutputStream.write(buf, 0, n)
            }
            return byteArrayOutputStream.toByteArray()

        } catch (e: FileNotFoundException) {
            KusLog.kusLogError("FileNotFoundException ${e.message}")
        } catch (e: Exception) {
            KusLog.kusLogError("Exception ${e.message}")
        } finally {
            try {
                inputStream?.close()
                byteArrayOutputStream.close()
            } catch (e: Exception) {
                KusLog.kusLogError("IOException ${e.message}")
            }
        }
        return null
    }

    /**
     * The authority is the app package name plus a fixed suffix, and FileProvider rejects it
     * unless a provider with that authority is declared for the app.
     */
    fun getUriFromFile(context: Context, file: File): Uri {
        return FileProvider.getUriForFile(
            context,
            "${context.packageName}.kustomersdk",
            file
        )
    }

    fun getFileByteArray(fileType: String?, uri: Uri?, fileName: String): ByteArray? {
        if (fileType.isNullOrBlank()) return null
        return try {
            // For example, image/png is decoded, rotated per EXIF and re-encoded as JPEG, while
            // image/gif and application/pdf are copied byte for byte, so a GIF is not flattened to
            // one JPEG frame; a null or blank type has already returned null.
            when {
                fileType.startsWith("image") && !fileType.contains("gif") ->
                    getCompressedByteArrayFromBitmap(rotateBitmap(uri, getBitmapFromUri(context, uri)))
                else -> {
                    getDocumentByteArray(context.contentResolver, uri)
                }
            }
        } catch (e: Exception) {
            // Failures in decoding or rotation are logged with the file name and turned into null.
            KusLog.kusLogError("Error while getting FileByteArray for file $fileName", e)
            null
        }
    }

    private fun getCompressedByteArrayFromBitmap(bitmap: Bitmap?): ByteArray? {
        if (bitmap == null) return null
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality 70 on the 0 to 100 scale; the output is JPEG whatever the source format.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // If external storage is unavailable this is null, and File.createTempFile then falls back
        // to the system temporary directory.
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts a unique string between prefix and suffix, so two calls in the
        // same second still get distinct files.
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }

    @Throws(IOException::class)
    fun getBitmapFromUri(context: Context, uri: Uri?): Bitmap?{
        if (uri == null) return null
        val parcelFileDescriptor: ParcelFileDescriptor? = context.contentResolver.openFileDescriptor(uri, "r")
        val fileDescriptor: FileDescriptor? = parcelFileDescriptor?.fileDescriptor
        val image: Bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)
        // The read-only descriptor is closed once decoding has finished.
        parcelFileDescriptor?.close()
        return image
    }

    @Throws(IOException::class)
    private fun rotateBitmap(uri: Uri?, sourceBitmap: Bitmap?): Bitmap? {
        if (sourceBitmap == null) return null
        if (uri == null) return sourceBitmap
        // EXIF is read from a fresh stream, separate from the one used to decode the bitmap.
        val stream = context.contentResolver.openInputStream(uri)
        val ei =  stream?.let{ExifInterface(it) }

        // Missing EXIF data or a missing stream leaves the orientation null or normal, which maps
        // to 0 degrees.
        val orientation = ei?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        // Only the three pure rotations are handled; flipped or transposed orientations fall to 0
        // and the bitmap is returned unrotated.
        val degree: Float = when(orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                90.0F
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                180.0F
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                270.0F
            }
            else -> {
                0.0F
            }
        }

        if (degree != 0.0F) {
            val matrix = Matrix()
            matrix.postRotate(degree)
            // For ORIENTATION_ROTATE_90, a 4000x3000 bitmap becomes a new 3000x4000 one; filtering
            // smooths the resampled pixels.
            return Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.width, sourceBitmap.height, matrix, true)
        } else {
            return sourceBitmap
        }
    }
}

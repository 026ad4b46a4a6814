/*
 * Lists the driver's documents and lets the driver upload each one. getDocuments posts the
 * session, and documentsCallback fills the documents list that DocumentAdapter and isValidate
 * read. The same callback answers an upload, so a successful submit closes the upload dialog and
 * reloads the list from the server's reply. Tapping a row opens that dialog; uploadBinding holds
 * its views while it is open, so the date picker, the gallery result and submit all write into the
 * open dialog. pictureUri holds the picture picked there and is reset each time the dialog opens.
 */
package com.obvivio.driver

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvivio.driver.databinding.ActivityDocumentDriverBinding
import com.obvivio.driver.databinding.DialogDocumentUploadDriverBinding
import com.obvivio.driver.databinding.ItemDocumentDriverBinding
import com.obvivio.driver.models.datamodels.Document
import com.obvivio.driver.models.responsemodels.DocumentResponse
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.Const
import com.obvivio.driver.utils.Utils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * The driver's documents: each with its number, expiry date and picture, the required ones marked.
 * A tap opens the upload form (number, expiry date, a picture from the gallery); submit closes the
 * screen once every required document is uploaded.
 */
class DocumentActivityDriver : BaseAppCompatActivityDriver() {

    private lateinit var binding: ActivityDocumentDriverBinding
    /**
     * Replaced whole by each successful reply; the adapter, isValidate and the empty-state views
     * all read it.
     */
    private val documents = ArrayList<Document>()
    private var uploadDialog: Dialog? = null
    /**
     * Non-null only while the upload dialog is open; loadPicture, the date picker's callback and
     * submit do nothing when it is null.
     */
    private var uploadBinding: DialogDocumentUploadDriverBinding? = null
    /**
     * The gallery picture for the open dialog; null means no new picture has been picked.
     */
    private var pictureUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentDriverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar()
        setTitleOnToolbar(getString(R.string.text_documents))
        binding.rcvDocumentList.layoutManager = LinearLayoutManager(this)
        binding.rcvDocumentList.adapter = DocumentAdapter()
        // The screen itself handles the submit tap, in onClick.
        binding.btnSubmitDocument.setOnClickListener(this)
        // The list is fetched only here, and again after each successful upload through
        // documentsCallback.
        getDocuments()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, because the base's receiver reports to whatever listener is set at
        // that moment.
        setAdminApprovedListener(this)
        setConnectivityListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnSubmitDocument) {
            // onBackPressed closes the screen with the slide-back animation.
            if (isValidate()) onBackPressed()
            else Utils.showToast(getString(R.string.msg_upload_all_document), this)
        }
    }

    /** Every required document is uploaded. */
    override fun isValidate(): Boolean = documents.none { it.option == 1 && !it.isUploaded }

    /**
     * The progress dialog shown here is hidden by documentsCallback, both on an answer and on a
     * failure.
     */
    private fun getDocuments() {
        Utils.showCustomProgressDialog(this, false)
        val session = JSONObject()
        // JSONObject.put with a null value removes the key, so a missing id or token is left out
        // of the request.
        session.put("provider_id", preferenceHelperDriver?.providerId)
        session.put("token", preferenceHelperDriver?.driverSessionToken)
        ApiClient.getClient(this).create(ApiInterface::class.java)
            .getDocuments(ApiClient.makeJSONRequestBody(session))
            .enqueue(documentsCallback)
    }

    /**
     * Shared by the list request and the upload, so both end the same way: the list is rebuilt
     * from the reply.
     */
    private val documentsCallback = object : Callback<DocumentResponse> {
        override fun onResponse(call: Call<DocumentResponse>, response: Response<DocumentResponse>) {
            Utils.hideCustomProgressDialog()
            // parseContent was set in the base's onCreate, so it is non-null by the time a reply
            // arrives.
            if (parseContent!!.isSuccessful(response, false)) {
                val body = response.body() ?: return
                if (body.isSuccess) {
                    // After an upload this closes the dialog; on the first load there is no dialog
                    // and nothing happens.
                    closeUploadDialog()
                    documents.clear()
                    // A reply without documents leaves an empty list, which shows the no-documents
                    // message below.
                    documents.addAll(body.documents ?: emptyList())
                    binding.rcvDocumentList.adapter?.notifyDataSetChanged()
                    binding.flNoDocumentMsg.visibility = if (documents.isEmpty()) View.VISIBLE else View.GONE
                    binding.llDocumentList.visibility = if (documents.isEmpty()) View.GONE else View.VISIBLE
                } else {
                    // On an error code the list and any open dialog are kept, so the driver can
                    // try the upload again.
                    Utils.showErrorToast(body.errorCode, this@DocumentActivityDriver)
                }
            }
        }

        override fun onFailure(call: Call<DocumentResponse>, t: Throwable) {
            Utils.hideCustomProgressDialog()
            // A failed call is only logged; the dialog and the list stay as they were.
            AppLog.handleThrowable(TAG, t)
        }
    }

    private fun openUploadDialog(document: Document) {
        // A second tap while the dialog is open does nothing.
        if (uploadDialog?.isShowing == true) return
        // Reset so a picture picked for one document is never sent with another.
        pictureUri = null
        val dialogBinding = DialogDocumentUploadDriverBinding.inflate(layoutInflater)
        uploadBinding = dialogBinding
        with(dialogBinding) {
            tvDocumentTitle.text = document.name
            // The number field shows only for documents that ask for a number, and the date field
            // only for those that ask for an expiry date.
            tilDocumentNumber.visibility = if (document.isUniqueCode) View.VISIBLE else View.GONE
            etDocumentNumber.visibility = if (document.isUniqueCode) View.VISIBLE else View.GONE
            etDocumentNumber.setText(document.uniqueCode)
            etExpireDate.visibility = if (document.isExpiredDate) View.VISIBLE else View.GONE
            // An unreadable or empty stored date leaves the field blank.
            etExpireDate.setText(displayDate(document.expiredDate))
            // Not focusable, so no keyboard opens; a tap opens the date picker instead.
            etExpireDate.isFocusable = false
            etExpireDate.setOnClickListener { openExpiryPicker() }
            // Must run after uploadBinding is set, because loadPicture reads the image view
            // through it.
            loadPicture(document.documentPicture)
            ivDocumentImage.setOnClickListener {
                // Asks for any image; the answer arrives in onActivityResult under PICK_PICTURE.
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PICTURE)
            }
            btnDialogDocumentCancel.setOnClickListener { closeUploadDialog() }
            // The tapped document is captured here, so submit knows which id to send.
            btnDialogDocumentSubmit.setOnClickListener { submit(document) }
        }
        uploadDialog = Dialog(this).apply {
            // Must be called before setContentView, or Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dialogBinding.root)
            window?.let {
                val params = it.attributes
                // Full width, and a transparent window background so only the layout's own shape
                // shows.
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                it.attributes = params
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            show()
        }
    }

    /**
     * Clearing uploadBinding makes later picker or gallery callbacks do nothing.
     */
    private fun closeUploadDialog() {
        uploadDialog?.dismiss()
        uploadDialog = null
        uploadBinding = null
    }

    private fun loadPicture(picture: Any?) {
        val view = uploadBinding?.ivDocumentImage ?: return
        // Glide.with throws for a destroyed activity, so nothing is loaded once the screen is
        // finishing.
        if (isFinishing || isDestroyed) return
        // A String is a server path, prefixed by IMAGE_BASE_URL, e.g. "a.jpg" becomes
        // IMAGE_BASE_URL + "a.jpg"; a picked Uri is loaded as it is; null shows the fallback
        // drawable.
        Glide.with(this).load(if (picture is String) Const.IMAGE_BASE_URL + picture else picture)
            .placeholder(R.drawable.ic_circle_user_driver).fallback(R.drawable.ic_circle_user_driver).into(view)
    }

    /** An expiry date is a day, kept by the server as that day's start in UTC. */
    private fun displayDate(webDate: String?): String? {
        if (webDate.isNullOrEmpty()) return null
        // Cloned so that setting UTC here does not change the shared formatter for its other
        // users; printing in UTC keeps a midnight-UTC date on its own day even on a device behind
        // UTC.
        val day = (parseContent!!.dateFormat.clone() as SimpleDateFormat).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return try {
            parseContent!!.webFormat.parse(webDate)?.let { day.format(it) }
        } catch (e: ParseException) {
            null
        }
    }

    private fun openExpiryPicker() {
        // Today, used for the picker's starting day and its earliest day.
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(this, { _, year, month, dayOfMonth ->
            val picked = Calendar.getInstance()
            // The picked day keeps the current time of day, and the month arrives 0-based, as
            // Calendar expects.
            picked.set(year, month, dayOfMonth)
            // Uses the same shared dateFormat pattern that displayDate prints, so submit sends
            // exactly what the field shows.
            uploadBinding?.etExpireDate?.setText(parseContent!!.dateFormat.format(picked.time))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // a document on file has not expired
        dialog.datePicker.minDate = calendar.timeInMillis
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or an empty result keeps the picture chosen earlier.
        if (requestCode == PICK_PICTURE && resultCode == RESULT_OK && data?.data != null) {
            pictureUri = data.data
            // Shows the picked picture in the dialog at once, before anything is uploaded.
            loadPicture(pictureUri)
        }
    }

    /** The number and the expiry date when the document asks for them, and a picture when none is on file. */
    private fun submit(document: Document) {
        // Does nothing once the dialog has closed.
        val dialogBinding = uploadBinding ?: return
        val number = dialogBinding.etDocumentNumber.text.toString().trim()
        val expiry = dialogBinding.etExpireDate.text.toString().trim()
        // Only the first missing item is reported, checked in order number, expiry, picture; e.g.
        // a document that needs both a number and a date, with both empty, reports only the
        // number.
        val message = when {
            document.isUniqueCode && number.isEmpty() -> getString(R.string.msg_enter_document_number)
            document.isExpiredDate && expiry.isEmpty() -> getString(R.string.msg_enter_expire_date)
            // A picture already on file lets submit go ahead without a new one; the picture part
            // is then null.
            pictureUri == null && document.documentPicture.isNullOrEmpty() -> getString(R.string.msg_add_document_image)
            else -> null
        }
        if (message != null) {
            Utils.showToast(message, this)
            return
        }
        Utils.showCustomProgressDialog(this, false)
        // All five fields are always sent, so a document that asks for no number or date sends
        // empty strings for them.
        val fields = hashMapOf(
            "provider_id" to ApiClient.makeTextRequestBody(preferenceHelperDriver?.providerId),
            "token" to ApiClient.makeTextRequestBody(preferenceHelperDriver?.driverSessionToken),
            "document_id" to ApiClient.makeTextRequestBody(document.id),
            "unique_code" to ApiClient.makeTextRequestBody(number),
            "expired_date" to ApiClient.makeTextRequestBody(expiry)
        )
        val picture = pictureUri?.let { uri ->
            val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)
            MultipartBody.Part.createFormData("document_picture", "document.jpg",
                bytes.toRequestBody("image/*".toMediaTypeOrNull()))
        }
        // The reply goes to documentsCallback, so a successful upload closes the dialog and
        // rebuilds the list.
        ApiClient.getClient(this).create(ApiInterface::class.java)
            .uploadDocument(picture, HashMap<String, RequestBody>(fields))
            .enqueue(documentsCallback)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Slides back the other way from the forward screen animations.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun goWithBackArrow() {
        onBackPressed()
    }

    /**
     * Answers the base's receiver with the base's no-connection sheet.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogInternet()
        else showNoConnectionBottomSheetDialog()
    }

    /**
     * Answers the base's receiver with the base's GPS dialog.
     */
    override fun onGpsConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogGps()
        else openGpsDialog()
    }

    /**
     * An approval or a decline is handled by the base, which moves a signed-in driver to the main
     * screen.
     */
    override fun onAdminApproved() {
        goWithAdminApproved()
    }

    override fun onAdminDeclined() {
        goWithAdminDecline()
    }

    /** A document: its name (required ones marked), number, expiry date, picture and whether it is on file. */
    private inner class DocumentAdapter : RecyclerView.Adapter<DocumentAdapter.Holder>() {

        /**
         * Each row inflates its own item binding, which the Holder keeps.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ItemDocumentDriverBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Reads the activity's documents list directly, so notifyDataSetChanged after each
            // reply refreshes every row.
            val document = documents[position]
            with(holder.binding) {
                // A required document (option 1) gets a star, e.g. "Licence" becomes "Licence *".
                tvDocumentTittle.text = if (document.option == 1) "${document.name} *" else document.name
                tvIdNumber.text = document.uniqueCode
                tvIdNumber.visibility = if (document.isUniqueCode) View.VISIBLE else View.GONE
                tvExpireDate.text = displayDate(document.expiredDate)
                tvExpireDate.visibility = if (document.isExpiredDate) View.VISIBLE else View.GONE
                // The status text follows isUploaded: uploaded or pending.
                tvOption.setText(if (document.isUploaded) R.string.text_document_uploaded else R.string.text_document_pending)
                // Glide is skipped once the activity is finishing or destroyed, as in loadPicture.
                if (!isFinishing && !isDestroyed) {
                    Glide.with(this@DocumentActivityDriver).load(Const.IMAGE_BASE_URL + (document.documentPicture ?: ""))
                        .placeholder(R.drawable.ic_circle_user_driver).fallback(R.drawable.ic_circle_user_driver)
                        .into(ivDocumentImage)
                }
                // Every row opens the upload dialog for its own document, whether or not it is
                // already uploaded.
                llDocumentUpload.setOnClickListener { openUploadDialog(document) }
            }
        }

        /**
         * Follows the documents list, which is empty until the first reply.
         */
        override fun getItemCount(): Int = documents.size

        inner class Holder(val binding: ItemDocumentDriverBinding) : RecyclerView.ViewHolder(binding.root)
    }

    private companion object {
        /**
         * The request code of the gallery pick, matched in onActivityResult.
         */
        const val PICK_PICTURE = 41
    }
}

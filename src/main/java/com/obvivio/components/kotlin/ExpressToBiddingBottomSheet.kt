/*
 * Shows a one-shot bottom sheet whose image is data-bound from imageUrl and whose two buttons each
 * dismiss the sheet and then invoke their optional callback. Callers use show(manager, tag,
 * imageUrl), which stores the URL and then shows the sheet. Any dismiss sets hasCanceled, which
 * blocks every later show through that method on the same instance. It also writes false to the
 * is-showing-express-to-bidding preference.
 */
package com.obvivio.components.kotlin

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvivio.R
import com.obvivio.databinding.BottomSheetExpressToBiddingBinding
import com.obvivio.utils.PreferenceHelper

class ExpressToBiddingBottomSheet() : BottomSheetDialogFragment() {
    private lateinit var bind: BottomSheetExpressToBiddingBinding

    /**
     * This flag is set on any call to dismiss, even when the sheet is not visible, and is never
     * reset.
     */
    public var hasCanceled = false

    var onPositiveButtonPress: (() -> Unit)? = null

    var onNegativeButtonPress: (() -> Unit)? = null

    /**
     * This must be set before onCreateView runs, either by show or by the restore in onCreate;
     * otherwise reading it at binding time throws.
     */
    lateinit var imageUrl: String

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the URL comes back from the saved bundle, so the view can still be
        // bound.
        savedInstanceState?.getString(KEY_IMAGE_URL)?.let { imageUrl = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized check avoids throwing when the sheet is saved before any URL was set.
        if (::imageUrl.isInitialized) outState.putString(KEY_IMAGE_URL, imageUrl)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<BottomSheetExpressToBiddingBinding>(
        inflater, R.layout.bottom_sheet_express_to_bidding, container, false
    ).apply {
        bind = this
        this.setImageUrl(this@ExpressToBiddingBottomSheet.imageUrl)
    }.root.apply {
        val btnEtcClose: Button = findViewById(R.id.btn_etc_close)
        val btnEtcChangeToBidding: Button = findViewById(R.id.btn_etc_change_to_bidding)

        btnEtcClose.setOnClickListener {
            dismiss()
            onNegativeButtonPress?.invoke()
        }
        btnEtcChangeToBidding.setOnClickListener {
            dismiss()
            onPositiveButtonPress?.invoke()
        }
    }

    /**
     * The flag and the preference are updated even when the sheet is not visible; super.dismiss
     * runs only while it is visible.
     */
    override fun dismiss() {
        hasCanceled = true

        context?.let { PreferenceHelper.getInstance(it).putIsShowingExpressToBidding(false) }

        if (isVisible) {
            super.dismiss()
        }
    }

    fun show(manager: FragmentManager, tag: String?, imageUrl: String) {
        if (hasCanceled) {
            return
        }

        this.imageUrl = imageUrl

        // If the manager's state is already saved, the sheet is skipped rather than shown, because
        // committing then would throw IllegalStateException. The URL is still stored.
        if (!manager.isStateSaved) {
            show(manager, tag)
        }
    }

    companion object {
        const val TAG = "ExpressToBiddingBottomSheet"
        private const val KEY_IMAGE_URL = "imageUrl"
    }
}

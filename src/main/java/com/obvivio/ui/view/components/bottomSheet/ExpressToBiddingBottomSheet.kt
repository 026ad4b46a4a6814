/*
 * Shows a bottom sheet fragment with an image and two buttons. The caller uses show(manager, tag,
 * imageUrl), which stores the URL; onCreateView binds it, and after recreation it restores the URL
 * from saved state. Every dismissal clears the showing flag in PreferenceHelper and marks the
 * instance as cancelled, so later show calls on it do nothing. Both showing and dismissing skip
 * the fragment transaction once the manager's state is saved.
 */
package com.obvivio.ui.view.components.bottomSheet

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

class ExpressToBiddingBottomSheet : BottomSheetDialogFragment() {

    lateinit var imageUrl: String
    private lateinit var bind: BottomSheetExpressToBiddingBinding
    var onPositiveButtonPress: (() -> Unit)? = null
    var onNegativeButtonPress: (() -> Unit)? = null

    /**
     * This is set on the first dismiss and never reset, so each instance can appear at most once.
     */
    var hasCanceled = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized check avoids an UninitializedPropertyAccessException when the fragment
        // is saved before show assigned a URL.
        if (::imageUrl.isInitialized)
            outState.putString(KEY_IMAGE_URL, imageUrl)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_express_to_bidding,
            container,
            false
        )
        // show or this restore must have set imageUrl before the next line reads it.
        savedInstanceState?.getString(KEY_IMAGE_URL)?.let { imageUrl = it }
        bind.imageUrl = imageUrl

        val view = bind.root

        val btnClose = view.findViewById<Button>(R.id.btn_etc_close)
        val btnSave = view.findViewById<Button>(R.id.btn_etc_change_to_bidding)

        // The callback runs even when dismiss returns early without closing the sheet.
        btnClose.setOnClickListener {
            dismiss()
            onNegativeButtonPress?.invoke()
        }

        btnSave.setOnClickListener {
            dismiss()
            onPositiveButtonPress?.invoke()
        }

        return view
    }

    override fun dismiss() {
        // The flag and preference update happen before the guard, so they apply even when the
        // fragment transaction is skipped.
        hasCanceled = true
        context?.let {
            PreferenceHelper.getInstance(it).putIsShowingExpressToBidding(false)
        }
        // Dismissing after onSaveInstanceState would commit a transaction on a saved manager,
        // which throws IllegalStateException.
        if (!isVisible || parentFragmentManager.isStateSaved)
            return
        else
            super.dismiss()
    }

    fun show(manager: FragmentManager, tag: String?, imageUrl: String) {
        if (hasCanceled)
            return

        this.imageUrl = imageUrl
        // When the state is already saved, the URL is stored but the sheet is not shown.
        if (!manager.isStateSaved)
            show(manager, tag)
    }

    companion object {
        const val TAG = "ExpressToBiddingBottomSheet"
        private const val KEY_IMAGE_URL = "express_to_bidding_image_url"
    }

}

/*
 * Shows a static corporate-info layout in a bottom sheet; its only wiring is a close icon that
 * dismisses it.
 */
package com.obvivio.ui.view.components.bottomSheet

import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvivio.R
import com.obvivio.ui.view.activity.BaseActivity

class CorporateBottomSheet(activity: BaseActivity) : BottomSheetDialog( activity, R.style.BottomSheetDialog) {

    init {
        setContentView(R.layout.bottom_sheet_corporate_info)
        // If the layout lacks this view, findViewById returns null and no listener is set.
        findViewById<ImageView>(R.id.ivCloseCorporate)?.setOnClickListener {
            dismiss()
        }
    }

}

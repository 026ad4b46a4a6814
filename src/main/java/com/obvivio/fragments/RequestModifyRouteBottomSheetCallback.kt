/*
 * Holds the modify-route bottom sheet open: whenever the user starts dragging it, its state is set
 * back to expanded. Slide offsets are ignored.
 */
package com.obvivio.fragments

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class RequestModifyRouteBottomSheetCallback(private val behavior: BottomSheetBehavior<LinearLayout>): BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}

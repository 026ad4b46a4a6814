/*
 * Makes a chip's container read to accessibility services as a button, or as a compound button
 * when ChipView reports checked-state support. Checked, enabled and content description are copied
 * from a ChipView at child index 0, and ChipStyles2 attaches one shared instance to every chip's
 * outer frame.
 */
package com.google.android.libraries.navigation.internal.chip;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.libraries.navigation.internal.widgets.ChipView;

// Describes a chip container to accessibility services using the chip view it holds.
final class ChipAccessibilityDelegate extends View.AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
		super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        ChipView chipView;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Only the first child is inspected, so an empty container, or one whose first child
            // is not a ChipView, falls through to the plain View class name.
            if (viewGroup.getChildCount() > 0 && (viewGroup.getChildAt(0) instanceof ChipView)) {
                chipView = (ChipView) viewGroup.getChildAt(0);
                if (ChipView.supportsCheckedState()) {
                    accessibilityNodeInfo.setClassName("android.widget.CompoundButton");
                } else {
                    accessibilityNodeInfo.setClassName("android.widget.Button");
                }
                // Clickable comes from the container itself, because ChipStyles2 makes the outer
                // frame clickable and the inner one not.
                accessibilityNodeInfo.setClickable(view.isClickable());
                accessibilityNodeInfo.setCheckable(ChipView.supportsCheckedState());
                accessibilityNodeInfo.setChecked(chipView.isChecked());
                accessibilityNodeInfo.setEnabled(chipView.isEnabled());
                accessibilityNodeInfo.setContentDescription(chipView.getContentDescription());
                return;
            }
        }
        accessibilityNodeInfo.setClassName("android.view.View");
    }
}

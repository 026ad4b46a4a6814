/*
 * Shows a full-window dialog whose only visible part is the bottom sheet inside its layout,
 * because the window fills the screen and has a transparent background. The sheet is expanded
 * shortly after construction by a posted task. Dragging it down to collapsed, or tapping the close
 * icon, dismisses the whole dialog.
 */
package com.obvivio.driver.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obvivio.driver.R;

/**
 * Full-screen bottom sheet with the title and text of one invoice line's detail; it closes with its close
 * button or when the sheet is dragged down to collapsed.
 */
public class DialogInvoiceDetailInfoDriver extends Dialog {

    public DialogInvoiceDetailInfoDriver(@NonNull Context context, String title, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bottom_sheet_info_invoice_driver);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ConstraintLayout clDetailInvoice = findViewById(R.id.clDetailInvoice);
        ImageView imageClose = findViewById(R.id.imageClose);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvMessage = findViewById(R.id.tvMessage);

        // The behavior is read from clDetailInvoice, so that view must carry a BottomSheetBehavior
        // in the layout; BottomSheetBehavior.from throws otherwise.
        BottomSheetBehavior<View> sheetBehavior = BottomSheetBehavior.from(clDetailInvoice);
        // expanded after layout, so that the sheet slides open
        new Handler().postDelayed(() -> sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED), 300);
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Collapsed counts as closed: when a drag down settles the sheet at collapsed, the
                // dialog is dismissed rather than left with a peeking sheet.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) dismiss();
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        imageClose.setOnClickListener(v -> dismiss());
        // Title and message are shown as given, and a null shows as empty text.
        tvTitle.setText(title);
        tvMessage.setText(message);
    }
}

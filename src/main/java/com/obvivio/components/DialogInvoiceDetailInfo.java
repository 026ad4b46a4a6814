/*
 * Shows a title and a message in a bottom sheet that fills a full-screen dialog. The sheet is
 * expanded after a short delay. Collapsing it closes the dialog, and a close icon closes it
 * directly.
 */
package com.obvivio.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obvivio.R;

public class DialogInvoiceDetailInfo extends Dialog {

    private final BottomSheetBehavior<View> sheetBehaviorDetailInvoice;

    public DialogInvoiceDetailInfo(Context context, String title, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bottom_sheet_info_invoice);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full height lets the CoordinatorLayout that BottomSheetBehavior.from needs around
        // clDetailInvoice cover the screen.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ConstraintLayout clDetailInvoice = findViewById(R.id.clDetailInvoice);
        ImageView imageClose = findViewById(R.id.imageClose);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvMessage = findViewById(R.id.tvMessage);

        sheetBehaviorDetailInvoice = BottomSheetBehavior.from(clDetailInvoice);
        // Waiting 300 ms lets the layout be measured first, and the callback registered next is
        // already in place when the expand arrives. The first collapsed state is not reported as a
        // change.
        new Handler().postDelayed(() -> sheetBehaviorDetailInvoice.setState(BottomSheetBehavior.STATE_EXPANDED), 300);
        sheetBehaviorDetailInvoice.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Collapsing the sheet, for example by dragging it down, closes the dialog; other
                // states leave it open.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    DialogInvoiceDetailInfo.this.dismiss();
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // Dismisses directly, without moving the sheet through its states.
        imageClose.setOnClickListener(v -> dismiss());

        // Both texts are shown as given, without HTML parsing.
        tvTitle.setText(title);
        tvMessage.setText(message);

    }
}

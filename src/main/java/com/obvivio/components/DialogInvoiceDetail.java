/*
 * Shows invoice line items in a RecyclerView inside a bottom sheet that fills a full-screen
 * dialog. The sheet is expanded shortly after the dialog is built. The dialog closes itself when
 * the sheet reaches the collapsed state, so dragging the sheet down acts as dismiss.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obvivio.R;
import com.obvivio.adapter.InvoiceAdapter;
import com.obvivio.models.responsemodels.InvoiceItem;

import java.util.ArrayList;

public class DialogInvoiceDetail extends Dialog {

    /**
     * Kept as a field so the delayed expand and the state callback act on the same behavior.
     */
    private final BottomSheetBehavior<View> sheetBehaviorDetailInvoice;

    public DialogInvoiceDetail(Context context, ArrayList<InvoiceItem> invoiceArray) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bottom_sheet_detail_invoice);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // BottomSheetBehavior.from needs clDetailInvoice inside a CoordinatorLayout. Making the
        // window full height lets that parent cover the screen so the sheet can sit at the bottom.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ConstraintLayout clDetailInvoice = findViewById(R.id.clDetailInvoice);
        RecyclerView rcvInvoiceDetail = findViewById(R.id.rcvInvoiceDetail);
        rcvInvoiceDetail.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, scrolling the list is not passed on to the sheet's drag
        // handling.
        rcvInvoiceDetail.setNestedScrollingEnabled(false);
        // The adapter gets the items and null as its second argument.
        rcvInvoiceDetail.setAdapter(new InvoiceAdapter(invoiceArray, null));
        sheetBehaviorDetailInvoice = BottomSheetBehavior.from(clDetailInvoice);
        // The expand is posted 300 ms later on the current thread's looper, after the layout has
        // been measured. By then the callback below is registered, and the sheet's first collapsed
        // state is not a change, so it does not close the dialog.
        new Handler().postDelayed(() -> sheetBehaviorDetailInvoice.setState(BottomSheetBehavior.STATE_EXPANDED), 300);
        sheetBehaviorDetailInvoice.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the collapsed state closes the dialog; every other state leaves it open.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    DialogInvoiceDetail.this.dismiss();
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }
}

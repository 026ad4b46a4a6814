/*
 * Hosts a bottom sheet that lists invoice items through InvoiceAdapter inside a full-screen,
 * title-less, transparent dialog. The sheet opens expanded after a 300 ms delay. Later, when the
 * sheet reaches the collapsed state, the dialog dismisses itself, so dragging the sheet down
 * closes it.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obvivio.R;
import com.obvivio.models.responsemodels.InvoiceItem;
import com.obvivio.ui.view.adapter.InvoiceAdapter;

import java.util.ArrayList;

/*
 * This class describe a Invoice Dialog View
 *
 */
public class InvoiceDetailDialog extends Dialog {

    /**
     * Behavior attached to clDetailInvoice; held as a field so the delayed runnable and the
     * callback can reach it.
     */
    private final BottomSheetBehavior<View> sheetBehaviorDetailInvoice;

    public InvoiceDetailDialog(Context context, ArrayList<InvoiceItem> invoiceArray) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bottom_sheet_detail_invoice);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ConstraintLayout clDetailInvoice = findViewById(R.id.clDetailInvoice);
        RecyclerView rcvInvoiceDetail = findViewById(R.id.rcvInvoiceDetail);

        rcvInvoiceDetail.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, the list does not pass its scrolls to the sheet behavior as
        // nested scroll events.
        rcvInvoiceDetail.setNestedScrollingEnabled(false);

        // The second adapter argument is always null here.
        rcvInvoiceDetail.setAdapter(new InvoiceAdapter(invoiceArray, null));

        sheetBehaviorDetailInvoice = BottomSheetBehavior.from(clDetailInvoice);

        // The no-argument Handler binds to the calling thread's looper, so the constructor must
        // run on a looper thread such as the main thread.
        new Handler().postDelayed(() -> sheetBehaviorDetailInvoice.setState(BottomSheetBehavior.STATE_EXPANDED), 300);

        sheetBehaviorDetailInvoice.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only STATE_COLLAPSED is acted on. Expanded, dragging, settling and hidden states
                // are ignored.
                switch (newState) {

                    case BottomSheetBehavior.STATE_COLLAPSED:
                        dismiss();
                        break;
                }
            }

            // Slide progress is not used.
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });


    }
}

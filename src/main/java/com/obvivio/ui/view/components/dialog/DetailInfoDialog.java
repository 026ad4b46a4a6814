/*
 * Shows a title and message in a bottom sheet inside a full-screen, transparent dialog. The
 * constructor inflates the layout, attaches a BottomSheetBehavior to the sheet container and
 * schedules its expansion. It dismisses the dialog either when the sheet collapses or when the
 * close icon is tapped.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obvivio.R;

public class DetailInfoDialog extends Dialog {

    private final BottomSheetBehavior<View> sheetBehaviorDetailInvoice;

    public DetailInfoDialog(@NonNull Context context, String title, String message) {

        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bottom_sheet_info_invoice);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ConstraintLayout clDetailInvoice = this.findViewById(R.id.clDetailInvoice);
        ImageView imageClose = this.findViewById(R.id.imageClose);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvMessage = findViewById(R.id.tvMessage);

        this.sheetBehaviorDetailInvoice = BottomSheetBehavior.from(clDetailInvoice);

        // The expansion is posted 300 ms later to the Handler of the constructing thread's looper,
        // so it runs after the constructor has returned rather than inside it.
        new Handler().postDelayed(() -> sheetBehaviorDetailInvoice.setState(BottomSheetBehavior.STATE_EXPANDED), 300);

        sheetBehaviorDetailInvoice.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A collapse, whether from a drag down or set in code, closes the dialog instead
                // of leaving a collapsed sheet on screen.
                if(newState == BottomSheetBehavior.STATE_COLLAPSED)
                    dismiss();
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        imageClose.setOnClickListener(v -> dismiss());

        tvTitle.setText(title);
        tvMessage.setText(message);

    }

}

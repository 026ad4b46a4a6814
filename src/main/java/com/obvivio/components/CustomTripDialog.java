/*
 * Shows the search-for-driver dialog, which holds two panels in one layout: a looking-for panel
 * with an animated GIF and cycling dots, and a cancel confirmation panel. isLooking chooses the
 * first panel and also decides what btnRideNow does. Subclasses implement doWithOk, which runs
 * when cancelling is confirmed. Dim is set to zero so the screen behind stays fully visible, and
 * the dialog cannot be cancelled.
 */
package com.obvivio.components;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvivio.MainDrawerActivity;
import com.obvivio.R;

public abstract class CustomTripDialog extends Dialog {

    /**
     * Called only from btnConfirmCancel. The dialog does not dismiss itself around this call, so
     * the implementation must close it.
     */
    public abstract void doWithOk();

    public CustomTripDialog(MainDrawerActivity context, boolean isLooking) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_driver_detail);
        RelativeLayout rlLookingFor = findViewById(R.id.rlLookingFor);
        TextView tvDots = findViewById(R.id.tvDots);
        ImageView ivDriverAnimateDetail = findViewById(R.id.ivDriverAnimateDetail);
        TextView btnTripCancelDialog = findViewById(R.id.btnTripCancelDialog);
        RelativeLayout rlCancel = findViewById(R.id.rlCancel);
        TextView btnRideNow = findViewById(R.id.btnRideNow);
        TextView btnConfirmCancel = findViewById(R.id.btnConfirmCancel);

        // Glide refuses to start a load for a destroyed activity, so the GIF is skipped when the
        // activity is finishing or destroyed. The rest of the dialog is still built.
        if (!context.isFinishing() && !context.isDestroyed()) {
            Glide.with(context).asGif().load(R.raw.nearby_provider).into(ivDriverAnimateDetail);
        }

        goAnimateDots(tvDots);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setDimAmount(0f);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // With no search in progress, the dialog opens straight on the cancel panel.
        if (!isLooking) {
            rlLookingFor.setVisibility(View.GONE);
            rlCancel.setVisibility(View.VISIBLE);
        }

        // Only swaps panels. Nothing is cancelled until btnConfirmCancel is tapped.
        btnTripCancelDialog.setOnClickListener((view) -> {
            rlLookingFor.setVisibility(View.GONE);
            rlCancel.setVisibility(View.VISIBLE);
        });

        // In the cancel panel this acts as a way back. Without a search there is nothing to return
        // to, so the dialog closes; otherwise the looking-for panel is shown again.
        btnRideNow.setOnClickListener((view) -> {
            if (!isLooking) {
                dismiss();
            } else {
                rlLookingFor.setVisibility(View.VISIBLE);
                rlCancel.setVisibility(View.GONE);
            }
        });

        btnConfirmCancel.setOnClickListener((view) -> doWithOk());

        setCancelable(false);
    }

    /**
     * Animates an integer from 0 to 4 once per second and maps 0 to 3 onto that many dots, so each
     * dot state shows for about a quarter of a second. 4 is reached only at the very end of a
     * cycle; no branch matches it, so the text keeps its three dots until the next restart.
     */
    private void goAnimateDots(TextView tvLookingForDriver) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 4);
        valueAnimator.setDuration(1000);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        // The animator is cancelled when the dots leave the window and started again when they
        // return.
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);

        valueAnimator.addUpdateListener(animation -> {
            if (valueAnimator.getAnimatedValue().toString().equals("0"))
                tvLookingForDriver.setText("");
            else if (animation.getAnimatedValue().toString().equals("1"))
                tvLookingForDriver.setText(".");
            else if (animation.getAnimatedValue().toString().equals("2"))
                tvLookingForDriver.setText("..");
            else if (animation.getAnimatedValue().toString().equals("3"))
                tvLookingForDriver.setText("...");
        });
        tvLookingForDriver.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The animator is already running from the direct start below, so this check keeps
                // the first attach from starting it again.
                if (!valueAnimator.isStarted()) valueAnimator.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                valueAnimator.cancel();
            }
        });
        // Starts at once, before the view is attached. The listener above then handles later
        // detach and attach.
        valueAnimator.start();
    }
}

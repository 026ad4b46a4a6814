/*
 * An abstract dialog shown during a trip request, with two panels: a searching panel with an
 * animated GIF and cycling dots, and a cancel-confirmation panel. showLooking picks the starting
 * panel. The cancel link switches to the confirmation panel. The ride-now button returns to
 * searching, or dismisses the dialog when it started on confirmation. The confirm button hands off
 * to the subclass's doWithOk.
 */
package com.obvivio.ui.view.components.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvivio.R;
import com.obvivio.ui.view.activity.MainDrawerActivity;

/**
 * Dialog de viajes (ir rapido, espera de viaje y cancelar)
 */
public abstract class TripDialog  extends Dialog {
    public TripDialog(MainDrawerActivity context, boolean showLooking) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_driver_detail);

        RelativeLayout rlLookingFor = findViewById(R.id.rlLookingFor);
        TextView tvLookingForDriver = findViewById(R.id.tvDots);
        ImageView imageViewDriverDetail = findViewById(R.id.ivDriverAnimateDetail);
        TextView tvCancelTripRequest = findViewById(R.id.btnTripCancelDialog);
        RelativeLayout rlCancelLayout = findViewById(R.id.rlCancel);
        TextView btnRideNow = findViewById(R.id.btnRideNow);
        TextView btnDriverDetailCancel = findViewById(R.id.btnConfirmCancel);

        // Glide throws when loading into a destroyed activity, so the GIF is skipped in that case
        // and the image stays empty.
        if (!context.isFinishing() && !context.isDestroyed()) {
            Glide.with(context).asGif().load(R.raw.nearby_provider).into(imageViewDriverDetail);
        }

        goAnimateDots(tvLookingForDriver);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        // A dim amount of 0 leaves the activity behind the dialog undimmed.
        getWindow().setDimAmount(0);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // When showLooking is false, the dialog opens directly on the cancel-confirmation panel.
        if (!showLooking){
            rlLookingFor.setVisibility(View.GONE);
            rlCancelLayout.setVisibility(View.VISIBLE);
        }

        tvCancelTripRequest.setOnClickListener(v -> {
            rlLookingFor.setVisibility(View.GONE);
            rlCancelLayout.setVisibility(View.VISIBLE);
        });

        btnRideNow.setOnClickListener(view -> {
            // showLooking also decides what this button does: with no searching panel to return
            // to, it closes the dialog.
            if (!showLooking){
                dismiss();
            }else {
                rlLookingFor.setVisibility(View.VISIBLE);
                rlCancelLayout.setVisibility(View.GONE);
            }
        });

        // doWithOk is called without dismissing, so closing the dialog is left to the subclass.
        btnDriverDetailCancel.setOnClickListener(view -> doWithOk());

        setCancelable(false);
    }

    /**
     * Metodo para realizar el efecto de puntos
     */
    private void goAnimateDots(TextView tvLookingForDriver) {
        // The animator runs values 0 to 4 over one second; the listener maps 0 to 3 to that many
        // dots, and 4 matches no branch, so the last text stays in place.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 4);
        valueAnimator.setDuration(1000);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        // Repeats without end while the dialog is on screen; it is cancelled when the dialog is
        // dismissed and started again if the dialog is shown again.
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);

        tvLookingForDriver.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The start call at the end of this method normally runs first, so the isStarted
                // check prevents a second start when the view attaches.
                if (!valueAnimator.isStarted()) {
                    valueAnimator.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                valueAnimator.cancel();
            }
        });

        valueAnimator.addUpdateListener(animation -> {
            if (valueAnimator.getAnimatedValue().toString().equals("0")) {
                tvLookingForDriver.setText("");
            } else if (animation.getAnimatedValue().toString().equals("1")) {
                tvLookingForDriver.setText(".");
            } else if (animation.getAnimatedValue().toString().equals("2")) {
                tvLookingForDriver.setText("..");
            } else if (animation.getAnimatedValue().toString().equals("3")) {
                tvLookingForDriver.setText("...");
            }
        });
        valueAnimator.start();
    }

    /**
     * Metodo para cancelar el viaje
     */
    public abstract void doWithOk();
}

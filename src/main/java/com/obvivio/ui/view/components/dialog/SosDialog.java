/*
 * Runs an emergency flow in one dialog, with the current step held in stepsSos. Step 0 shows the
 * server's header and HTML paragraph, and OK moves to step 1, which runs a countdown. In step 1,
 * OK asks the EventSos listener to place the call, while Cancel or the end of the countdown
 * reports that no call is wanted. The owner then calls canSpeak or cannotSpeak to enter step 2,
 * where OK only dismisses.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.obvivio.R;
import com.obvivio.models.responsemodels.EmergencyMessageResponse;
import com.obvivio.ui.view.interfaces.EventSos;

/**
 * Dialog para mostrar datos del sos
 */
public class SosDialog extends Dialog {

    private TextView textViewTitle, textViewMessage, textViewChronometer;
    private Button buttonOk, buttonCancel;
    /**
     * The step index is 0 for the first message, 1 while the countdown runs, and 2 for the final
     * notice; both button handlers branch on it.
     */
    private int stepsSos = 0;
    /**
     * The timer is created only when step 1 begins, so it is null in step 0.
     */
    private CountDownTimer countDownTimer;

    private final EmergencyMessageResponse emergencyMessage;
    private final EventSos eventSos;


    public SosDialog(Context context, EmergencyMessageResponse emergencyMessage, EventSos eventSos) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sos);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.emergencyMessage = emergencyMessage;
        this.eventSos = eventSos;

        initView();
    }

    private void initView() {
        textViewTitle = findViewById(R.id.tvTitle);
        textViewMessage = findViewById(R.id.tvMessage);
        textViewChronometer = findViewById(R.id.tvChronometer);
        textViewChronometer.setVisibility(View.GONE);

        textViewTitle.setText(emergencyMessage.getHeader());
        textViewMessage.setText(Html.fromHtml(emergencyMessage.getParagraph()));

        buttonOk = findViewById(R.id.btnYes);
        buttonOk.setOnClickListener(view -> {
            switch (stepsSos) {
                case 0:
                    stepOneSos();
                    break;
                case 1:
                    // Step 1 is reached only through stepOneSos, which creates the timer, so the
                    // timer exists here. Cancelling it stops onFinish from also reporting
                    // sosNotCall after the call was requested.
                    countDownTimer.cancel();
                    eventSos.sosCall();
                    break;
                default:
                    dismiss();
            }
        });

        buttonCancel = findViewById(R.id.btnCancel);
        buttonCancel.setOnClickListener(view -> {
            // The null check covers step 0, where no timer has been created yet.
            if (countDownTimer != null){
                countDownTimer.cancel();
            }
            // In step 1 the dialog stays open and the listener decides what follows; in any other
            // step, Cancel just closes the dialog.
            if (stepsSos == 1) {
                eventSos.sosNotCall();
            }else{
                dismiss();
            }
        });
    }

    private void stepOneSos() {
        stepsSos = 1;
        textViewTitle.setText(R.string.text_title_sos_call);
        textViewMessage.setVisibility(View.GONE);
        textViewChronometer.setVisibility(View.VISIBLE);

        countDownTimer = new CountDownTimer(6000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 5999 ms left shows "5s".
                long seconds = (millisUntilFinished / 1000);
                textViewChronometer.setText(seconds+"s");
            }

            @Override
            public void onFinish() {
                // If no button is pressed within six seconds, the listener is told no call is
                // wanted, and the dialog itself stays open.
                eventSos.sosNotCall();
            }

        }.start();
    }

    /**
     * Moves to step 2 and hides Cancel, so OK is left as the only button and it dismisses the
     * dialog.
     */
    public void canSpeak() {
        stepsSos = 2;
        textViewTitle.setText(R.string.text_we_are_alert);
        textViewMessage.setText(R.string.text_we_are_alert_message);
        textViewMessage.setVisibility(View.VISIBLE);
        buttonCancel.setVisibility(View.GONE);
        textViewChronometer.setVisibility(View.GONE);
        buttonOk.setAllCaps(true);
        buttonOk.setText(R.string.text_accept1);
    }

    /**
     * Uses the same step 2 layout as canSpeak and differs only in the title and message resources.
     */
    public void cannotSpeak() {
        stepsSos = 2;
        textViewTitle.setText(R.string.text_info_send);
        textViewMessage.setText(R.string.text_info_send_sos_message);
        textViewMessage.setVisibility(View.VISIBLE);
        buttonCancel.setVisibility(View.GONE);
        textViewChronometer.setVisibility(View.GONE);
        buttonOk.setAllCaps(true);
        buttonOk.setText(R.string.text_accept1);
    }
}

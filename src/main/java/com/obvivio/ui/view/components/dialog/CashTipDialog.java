/*
 * Offers tip choices when a cash payment leaves change, and reports the chosen amount through
 * positiveButton or hands off to anotherButton. The constructor turns the configured percentages
 * into fractions and compares the change against those fractions of cashPay. From that it decides
 * how many of the four tip buttons to show, each carrying its amount in its view tag. selectTip
 * highlights the tapped button and copies that tag into tipAmount, which Accept reports. With
 * three options the first button is a fixed zero tip; otherwise it shows the first option.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivio.R;
import com.obvivio.models.datamodels.TipOptions;
import com.obvivio.ui.view.activity.MainDrawerActivity;
import com.obvivio.utils.Utils;

import java.util.List;

public abstract class CashTipDialog extends Dialog {

    private final TextView tvFirstTip;
    private final TextView tvSecondTip;
    private final TextView tvThirdTip;
    private final TextView tvFourthTip;
    private final TextView tvOtherTip;
    /**
     * Holds the selected tip; it is set by the initial selectTip call in the constructor and by
     * each tap.
     */
    private double tipAmount = 0.0;
    private final MainDrawerActivity drawerActivity;
    private final List<TipOptions> tipsOptions;

    public CashTipDialog(MainDrawerActivity drawerActivity, String currencySymbol, double amountCash, double cashPay, List<TipOptions> tipsOptions) {

        super(drawerActivity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cash_tip);

        this.drawerActivity = drawerActivity;
        this.tipsOptions = tipsOptions;

        View vLeft = findViewById(R.id.vLeft);
        View vRight = findViewById(R.id.vRight);

        tvFirstTip = findViewById(R.id.tvFirstTip);
        tvSecondTip = findViewById(R.id.tvSecondTip);
        tvThirdTip = findViewById(R.id.tvThirdTip);
        tvFourthTip = findViewById(R.id.tvFourthTip);
        tvOtherTip = findViewById(R.id.tvOtherTip);

        TextView tvAccept = findViewById(R.id.tvAccept);

        // The change left over; it becomes a tip button of its own whenever it is below the
        // largest percentage tip.
        double cashChange = amountCash - cashPay;

        double firstTip, secondTip, thirdTip;

        // With exactly three options all of them feed the percentage buttons. Otherwise the
        // options at indices 1 to 3 do, so in that case the list needs at least four entries.
        if(tipsOptions.size() == 3){
            firstTip  = Utils.twoDigitDouble(tipsOptions.get(0).getPercentage() / 100);
            secondTip = Utils.twoDigitDouble(tipsOptions.get(1).getPercentage() / 100);
            thirdTip  = Utils.twoDigitDouble(tipsOptions.get(2).getPercentage() / 100);
        }else{
            firstTip  = Utils.twoDigitDouble(tipsOptions.get(1).getPercentage() / 100);
            secondTip = Utils.twoDigitDouble(tipsOptions.get(2).getPercentage() / 100);
            thirdTip  = Utils.twoDigitDouble(tipsOptions.get(3).getPercentage() / 100);
        }

        tvAccept.setOnClickListener(v -> positiveButton(tipAmount));
        tvOtherTip.setOnClickListener(v -> anotherButton());

        // The first button starts selected: with three options it is a zero tip at position -1,
        // otherwise the first option's own amount.
        if(tipsOptions.size() == 3) {
            tvFirstTip.setText(Utils.fillTip(currencySymbol, 0D, 0D));
            tvFirstTip.setTag(0D);
            selectTip(tvFirstTip, -1);
        }else{
            tvFirstTip.setText(Utils.fillTip(currencySymbol, tipsOptions.get(0).getPercentage(), tipsOptions.get(0).getAmount()));
            tvFirstTip.setTag((double) tipsOptions.get(0).getAmount());
            selectTip(tvFirstTip, 0);
        }

        // If the change does not exceed the smallest percentage tip, only the first button and a
        // change button are shown. For example, firstTip 0.10 and cashPay 20 give a threshold of
        // 2.00, so a change of 1.50 offers just that 1.50 as the second button.
        if (cashChange <= firstTip * cashPay) {
            tvSecondTip.setText(Utils.fillTip(currencySymbol, drawerActivity.getString(R.string.text_cashback_change), cashChange));
            tvSecondTip.setTag(cashChange);

            tvThirdTip.setVisibility(View.GONE);
            tvFourthTip.setVisibility(View.GONE);

            vLeft.setVisibility(View.VISIBLE);
            vRight.setVisibility(View.VISIBLE);

            // Equal-weight spacers on both sides centre the two visible buttons; the next branch
            // uses weight 0.5 around three buttons.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, 0, 1);
            vLeft.setLayoutParams(param);
            vRight.setLayoutParams(param);


        }
        else if ((firstTip * cashPay <= cashChange) && (cashChange < secondTip * cashPay)){

            // Both the tip amount shown and the thresholds use the fare.
            tvSecondTip.setText(Utils.fillTip(currencySymbol, firstTip, cashPay * firstTip));
            tvSecondTip.setTag(cashPay * firstTip);
            tvThirdTip.setText(Utils.fillTip(currencySymbol, drawerActivity.getString(R.string.text_cashback_change), cashChange));
            tvThirdTip.setTag(cashChange);

            tvThirdTip.setVisibility(View.VISIBLE);
            tvFourthTip.setVisibility(View.GONE);

            vLeft.setVisibility(View.VISIBLE);
            vRight.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, 0, 0.5f);
            vLeft.setLayoutParams(param);
            vRight.setLayoutParams(param);

        }
        else if ((secondTip * cashPay <= cashChange) && (cashChange < thirdTip * cashPay)) {

            tvSecondTip.setText(Utils.fillTip(currencySymbol, firstTip, cashPay * firstTip));
            tvSecondTip.setTag(cashPay * firstTip);
            tvThirdTip.setText(Utils.fillTip(currencySymbol, secondTip, cashPay * secondTip));
            tvThirdTip.setTag(cashPay * secondTip);
            tvFourthTip.setText(Utils.fillTip(currencySymbol, drawerActivity.getString(R.string.text_cashback_change), cashChange));
            tvFourthTip.setTag(cashChange);

            tvThirdTip.setVisibility(View.VISIBLE);
            tvFourthTip.setVisibility(View.VISIBLE);

            vLeft.setVisibility(View.GONE);
            vRight.setVisibility(View.GONE);
        }

        else if (cashChange >= thirdTip * cashPay) {

            tvSecondTip.setText(Utils.fillTip(currencySymbol, firstTip, cashPay * firstTip));
            tvSecondTip.setTag(cashPay * firstTip);
            tvThirdTip.setText(Utils.fillTip(currencySymbol, secondTip, cashPay * secondTip));
            tvThirdTip.setTag(cashPay * secondTip);
            tvFourthTip.setText(Utils.fillTip(currencySymbol, thirdTip, cashPay * thirdTip));
            tvFourthTip.setTag(cashPay * thirdTip);

            tvThirdTip.setVisibility(View.VISIBLE);
            tvFourthTip.setVisibility(View.VISIBLE);

            vLeft.setVisibility(View.GONE);
            vRight.setVisibility(View.GONE);

        }

        // Positions mirror the option indices used above. selectTip reads them only when a tag is
        // not a Double, and every visible button has a Double tag.
        tvFirstTip.setOnClickListener(v -> this.selectTip((TextView) v, tipsOptions.size() == 3 ? -1 : 0));
        tvSecondTip.setOnClickListener(v -> this.selectTip((TextView) v, tipsOptions.size() == 3 ? 0 : 1));
        tvThirdTip.setOnClickListener(v -> this.selectTip((TextView) v, tipsOptions.size() == 3 ? 1 : 2));
        tvFourthTip.setOnClickListener(v -> this.selectTip((TextView) v, tipsOptions.size() == 3 ? 2 : 3));

        if (getWindow() != null) {
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Not cancelable, and neither callback path calls dismiss here, so the subclass must close
        // the dialog.
        setCancelable(false);
    }

    /**
     * Highlights only the tapped button and stores its tip. The stored amount is the amount shown
     * on the button, kept in its tag.
     */
    private void selectTip(TextView tv, int position) {

        tvFirstTip.setBackgroundResource(R.drawable.bg_white_border_gray_payment);
        tvSecondTip.setBackgroundResource(R.drawable.bg_white_border_gray_payment);
        tvThirdTip.setBackgroundResource(R.drawable.bg_white_border_gray_payment);
        tvFourthTip.setBackgroundResource(R.drawable.bg_white_border_gray_payment);
        tvOtherTip.setBackgroundResource(R.drawable.bg_white_border_gray_payment);

        tv.setBackgroundResource(R.drawable.bg_white_border_purple);

        // The tag on each visible button takes priority; the position lookup is only a fallback,
        // with -1 meaning a zero tip. The result is rounded to two decimals.
        tipAmount = Utils.twoDigitDouble(tv.getTag() instanceof Double ? (Double) tv.getTag() : position == -1 ? 0 : tipsOptions.get(position).getAmount());

    }

    public abstract void positiveButton(double amount);

    public abstract void anotherButton();
}

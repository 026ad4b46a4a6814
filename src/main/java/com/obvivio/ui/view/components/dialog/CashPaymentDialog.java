/*
 * Collects the cash amount handed over, checks it against the total to pay and a maximum change,
 * and passes a valid amount to onAccept. The constructor sets up the amount field with an input
 * filter and a watcher that turns commas into dots and toggles Accept. It then prefills any
 * previous amount and runs isValidateAmount once. onCreate wires the close icon and Accept, which
 * validates again before calling onAccept. The button's enabled state only reflects whether the
 * field is empty; the range checks live in isValidateAmount.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivio.R;
import com.obvivio.ui.view.activity.BaseActivity;
import com.obvivio.driver.utils.DecimalDigitsInputFilter;
import com.obvivio.utils.Utils;

public abstract class CashPaymentDialog extends Dialog {

    private final double totalPayCash;
    private final Button btnAccept;
    private final ImageView ivToolbarIcon;
    private final EditText etAmount;
    private final TextView tvAmountInvalid;
    private final LinearLayout llAmount;
    private final BaseActivity drawerActivity;

    public CashPaymentDialog(BaseActivity drawerActivity, double totalPayCash, double amountCashPay, boolean isCashChangeManual) {
        super(drawerActivity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cash_payment);

        // Negative totals are clamped to zero before being stored and displayed.
        totalPayCash = totalPayCash > 0 ? totalPayCash : 0.00;

        this.drawerActivity = drawerActivity;
        this.totalPayCash = totalPayCash;

        ivToolbarIcon = findViewById(R.id.ivToolbarIcon);
        etAmount = findViewById(R.id.etAmount);
        TextView tvAmountPay = findViewById(R.id.tvAmountPay);
        llAmount = findViewById(R.id.llAmount);
        tvAmountInvalid = findViewById(R.id.tvAmountInvalid);
        btnAccept = findViewById(R.id.btnAccept);
        TextView tvCashbackToWallet = findViewById(R.id.tvCashbackToWallet);

        if (isCashChangeManual)
            tvCashbackToWallet.setText(drawerActivity.getString(R.string.text_cash_back_pay_manual));
        else
            tvCashbackToWallet.setText(drawerActivity.getString(R.string.text_cash_back_pay));

        InputFilter[] filters = new InputFilter[1];
        filters[0] = new DecimalDigitsInputFilter(10, 2);
        // setFilters replaces any filters set in the layout, so this is the only input filter on
        // the field.
        etAmount.setFilters(filters);
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit clears the previous error message and red border; only
                // isValidateAmount shows them again.
                tvAmountInvalid.setVisibility(View.INVISIBLE);
                llAmount.setBackgroundResource(R.drawable.bg_white_rectangle_border_purple);
                String valor = s.toString().trim();
                // A comma typed as the decimal separator is rewritten to a dot so
                // Double.parseDouble can read it. setText fires this watcher again, and that
                // second pass finds no comma and stops.
                if (valor.contains(",")) {
                    etAmount.setText(valor.replaceAll(",", "."));
                    etAmount.setSelection(etAmount.getText().length());
                }
                if (etAmount.getText().toString().isEmpty()) {
                    unableButton();
                } else {
                    enableButton();
                }
            }
        });

        if (amountCashPay > 0) {
            etAmount.setText(String.valueOf(amountCashPay));
        }

        // Needed because the watcher fires only on a text change, so with no prefill the button
        // would otherwise keep whatever state the layout gave it.
        if (etAmount.getText().toString().isEmpty())
            unableButton();
        else
            enableButton();

        String currency = drawerActivity.preferenceHelper.getCurrency() != null && !drawerActivity.preferenceHelper.getCurrency().isEmpty()
                ? drawerActivity.preferenceHelper.getCurrency()
                : "";

        tvAmountPay.setText(currency.concat(Utils.twoDigitString(totalPayCash)));

        // The result is ignored here; the call only paints the error state for a prefilled amount
        // that is too low or gives too much change.
        isValidateAmount();

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window is resized rather than panned when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ivToolbarIcon.setOnClickListener(view -> dismiss());

        btnAccept.setOnClickListener(v -> {
            if (isValidateAmount()) {
                // The dialog stays open after a valid accept; closing it is left to onAccept.
                onAccept(Double.parseDouble(etAmount.getText().toString().replaceAll(",", ".")));
            }
        });
    }

    public abstract void onAccept(double amount);

    /**
     * An empty field or a lone dot cannot be parsed, so it returns false without showing an error.
     * Otherwise, take a total of 12.50. Cash 10 fails as not enough. Cash 20 gives change 7.50 and
     * passes if the maximum change setting is at least 7.50. Cash 120 gives change 107.50 and
     * fails the fixed limit of 100 whatever the setting.
     */
    private boolean isValidateAmount() {
        if (!etAmount.getText().toString().isEmpty() && !etAmount.getText().toString().equals(".")) {
            double cash = Double.parseDouble(etAmount.getText().toString().replaceAll(",", ".").replaceAll("\\$", ""));

            double value = Utils.twoDigitDouble(totalPayCash);

            double valueMaxCash = Utils.twoDigitDouble(drawerActivity.preferenceHelper.getMaxCashChangeAmount());

            double change = cash - value;

            if (value > cash) {
                tvAmountInvalid.setVisibility(View.VISIBLE);
                tvAmountInvalid.setText(drawerActivity.getString(R.string.text_cash_not_enough));
                llAmount.setBackgroundResource(R.drawable.bg_white_rectangle_border_red);
                return false;
            } else {
                if (change >= 100 || change > valueMaxCash) {
                    tvAmountInvalid.setVisibility(View.VISIBLE);
                    tvAmountInvalid.setText(drawerActivity.getString(R.string.text_cash_maximum));
                    llAmount.setBackgroundResource(R.drawable.bg_white_rectangle_border_red);
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    private void enableButton() {
        btnAccept.setEnabled(true);
        btnAccept.setBackgroundResource(R.drawable.selector_rect_shape_blue);
        btnAccept.setTextColor(drawerActivity.getResources().getColor(R.color.color_white));
    }

    private void unableButton() {
        btnAccept.setEnabled(false);
        btnAccept.setBackgroundResource(R.drawable.bg_gray_regular_round);
        btnAccept.setTextColor(drawerActivity.getResources().getColor(R.color.text_more_light));
    }

}

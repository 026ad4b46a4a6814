/*
 * Shows how to send a payment: the method name, the total due with the stored currency, the
 * recipient email and a reference built from the user's stored phone details. Tapping the email or
 * the reference copies its displayed text to the clipboard and shows a toast. The dialog cannot be
 * cancelled, so btnYes, which only dismisses, is the only way out.
 */
package com.obvivio.components;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivio.BaseAppCompatActivity;
import com.obvivio.R;
import com.obvivio.utils.Utils;

public class CustomSendPayDialog extends Dialog {

    public CustomSendPayDialog(BaseAppCompatActivity context, String methodName, String methodEmail, double totalPay) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_send_pay);

        TextView tvMethodName = findViewById(R.id.tvMethodName);
        TextView tvSendPay = findViewById(R.id.tvSendPay);
        TextView tvEmail = findViewById(R.id.tvEmail);
        TextView tvYRCode = findViewById(R.id.tvYRCode);
        Button btnYes = findViewById(R.id.btnYes);

        // A null or empty stored currency becomes an empty prefix, so the amount is shown with no
        // symbol rather than with the text "null".
        String currency = (context.preferenceHelper.getCurrency() != null && !context.preferenceHelper.getCurrency().isEmpty()) ? context.preferenceHelper.getCurrency() : "";
        // The total is formatted by Utils.twoDigitString and then inserted into text_send_payment,
        // which is parsed as HTML so that markup in the resource is rendered.
        String payToSend = currency + Utils.twoDigitString(totalPay);

        tvMethodName.setText(methodName);
        tvSendPay.setText(Html.fromHtml(context.getString(R.string.text_send_payment, payToSend)));
        tvEmail.setText(methodEmail);
        // Payment reference: "YR" + country code without "+" + contact number
        tvYRCode.setText(String.format("YR%s%s", context.preferenceHelper.getCountryPhoneCode().replace("+", ""), context.preferenceHelper.getContact()));

        // Full width plus a transparent background lets the layout draw its own frame across the
        // screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);

        // The clip holds the text the view shows right now, so it matches what was set above.
        // "label" is only the clip's description and does not appear when pasted. The toast
        // appears before the copy is made.
        tvEmail.setOnClickListener(v -> {
            Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_LONG).show();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = android.content.ClipData.newPlainText("label", tvEmail.getText().toString());
            clipboard.setPrimaryClip(clip);
        });

        // Copies the whole reference as formatted above. For example, code "+1" and contact
        // "5550100" give "YR15550100".
        tvYRCode.setOnClickListener(v -> {
            Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_LONG).show();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = android.content.ClipData.newPlainText("label", tvYRCode.getText().toString());
            clipboard.setPrimaryClip(clip);
        });

        btnYes.setOnClickListener(view -> dismiss());
    }
}

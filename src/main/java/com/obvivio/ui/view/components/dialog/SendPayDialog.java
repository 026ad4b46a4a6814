/*
 * Shows where and how much to send for a payment: the method name, an amount built from the stored
 * currency and the total, the destination email, and a reference code built from the user's phone
 * data. Tapping the email or the code copies its text to the clipboard and shows a toast. The yes
 * button is the only way to close the dialog.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivio.R;
import com.obvivio.ui.view.activity.BaseActivity;
import com.obvivio.utils.Utils;

/**
 * Dialog para mostrar informacion para el envio de pagos
 */
public class SendPayDialog extends Dialog {

    public SendPayDialog(BaseActivity context, String methodName,String methodEmail,double totalPay) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_send_pay);

        TextView tvMethodName = findViewById(R.id.tvMethodName);
        TextView tvSendPay = findViewById(R.id.tvSendPay);
        TextView tvEmail = findViewById(R.id.tvEmail);
        TextView tvYRCode = findViewById(R.id.tvYRCode);
        Button btnYes = findViewById(R.id.btnYes);

        // A null or empty stored currency falls back to an empty prefix, so the amount is shown
        // alone rather than after "null".
        String currencyDecimal = "";
        if (context.preferenceHelper.getCurrency() != null && !context.preferenceHelper.getCurrency().isEmpty()) {
            currencyDecimal = context.preferenceHelper.getCurrency();
        }

        tvMethodName.setText(methodName);
        // The currency and the formatted total fill the string resource's placeholder, and the
        // result is parsed as HTML so markup in the resource is rendered.
        tvSendPay.setText(Html.fromHtml(context.getString(R.string.text_send_payment,currencyDecimal + Utils.twoDigitString(totalPay))));
        tvEmail.setText(methodEmail);
        // The code is "YR" followed by the country phone code without its "+" and then the contact
        // value, so "+58" and "4121234567" give "YR584121234567".
        tvYRCode.setText(String.format("YR%s%s",context.preferenceHelper.getCountryPhoneCode().replace("+",""),context.preferenceHelper.getContact()));

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);

        tvEmail.setOnClickListener(v->{
            Toast.makeText(context,context.getString(R.string.copied),Toast.LENGTH_LONG).show();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is read from the label at click time, so it always matches what the
            // user sees; the yRCode listener below works the same way.
            ClipData clip = ClipData.newPlainText("label", tvEmail.getText().toString());
            clipboard.setPrimaryClip(clip);
        });

        tvYRCode.setOnClickListener(v->{
            Toast.makeText(context,context.getString(R.string.copied),Toast.LENGTH_LONG).show();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", tvYRCode.getText().toString());
            clipboard.setPrimaryClip(clip);
        });

        btnYes.setOnClickListener(view -> dismiss());
    }

}

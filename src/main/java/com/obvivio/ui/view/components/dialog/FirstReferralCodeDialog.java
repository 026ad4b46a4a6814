/*
 * Shows the user's referral code under a discount title and a localized coupon description.
 * Tapping the code box copies the code. The share button only dismisses. Building the dialog
 * stores false through putShowDialogFirstTimeApplyPromoCode, so the flag is cleared as soon as the
 * dialog is constructed, whether or not it is shown.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvivio.R;
import com.obvivio.models.datamodels.ReferralData;
import com.obvivio.utils.PreferenceHelper;

/*
 * This class describe the user's referral code shown the first time
 *
 */
public class FirstReferralCodeDialog extends Dialog {


    public FirstReferralCodeDialog(Context context, PreferenceHelper preferenceHelper) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_first_referral_code);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        TextView tvTitleReferral = findViewById(R.id.tvTitleReferral);
        TextView tvUserReferralCode = findViewById(R.id.tvUserReferralCode);
        ConstraintLayout clReferralCode = findViewById(R.id.clReferralCode);
        TextView tvDescriptionReferralMessage = findViewById(R.id.tvDescriptionReferralMessage);
        TextView btnShareReferralCode = findViewById(R.id.btnShareReferralCode);

        ReferralData referralData = preferenceHelper.getReferralData();

        // By default the title reads currency plus fixed amount. A percentage referral replaces it
        // with the discount and "%", e.g. discount 10 gives "10%". The result is rendered with
        // Html.fromHtml, so markup in the string resource takes effect.
        String textTitle = context.getString(R.string.text_referral_title_discount, preferenceHelper.getCurrency() + referralData.getAmount());
        if (referralData.isPercentage()) {
            textTitle = context.getString(R.string.text_referral_title_discount, referralData.getDiscount() + "%");
        }

        tvTitleReferral.setText(Html.fromHtml(textTitle));
        tvUserReferralCode.setText(preferenceHelper.getReferralCode());

        // Copies the text currently shown in the code view under the clip label "label". No
        // confirmation is shown to the user.
        clReferralCode.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData userCode = ClipData.newPlainText("label", tvUserReferralCode.getText().toString());
            clipboard.setPrimaryClip(userCode);

        });

        // The description is set only when both messages and coupons exist, otherwise the layout
        // text stays. Spanish is used only when the trimmed language code equals "es", and every
        // other language gets the English text.
        if (referralData.getMessages() != null && referralData.getMessages().getCoupons() != null) {
            if (preferenceHelper.getLanguageCode().trim().equals("es")) {
                tvDescriptionReferralMessage.setText(referralData.getMessages().getCoupons().getEs());
            } else {
                tvDescriptionReferralMessage.setText(referralData.getMessages().getCoupons().getEn());
            }
        }


        btnShareReferralCode.setOnClickListener(v -> dismiss());

        // Runs at construction time, not on show or on dismiss.
        preferenceHelper.putShowDialogFirstTimeApplyPromoCode(false);

    }
}

package com.obvivio.utils;

import android.content.Intent;

import com.obvivio.R;
import com.obvivio.ui.view.activity.BaseActivity;
import com.obvivio.ui.view.activity.WebViewActivity;

/**
 * The rider's support pages: the support agent's web flow (Kodif) in the app's web view, with the
 * rider's identity as the flow's parameters.
 */
public class ZendeskUtils {

    /**
     * Parameters are appended without URL encoding, as the driver's copy does.
     */
    public static void KodifWebView(BaseActivity activity) {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(activity);
        Intent intentWebView = new Intent(activity, WebViewActivity.class);
        String url = "https://web-sdk.kodif.io/?companyId=KODIF_COMPANY_ID&flowId="
                + activity.getString(R.string.KODIF_FLOW_UUID_USER) + "&";
        url += "flowVersionUuid=" + activity.getString(R.string.KODIF_FLOW_VERSION_UUID_USER) + "&";
        url += "env=" + activity.getString(R.string.KODIF_ENV_USER) + "&";
        url += "ip_device_type=android" + "&";
        url += "ip_language=" + activity.getString(R.string.language_short_app) + "&";
        url += "ip_user_id=" + preferenceHelper.getUserId() + "&";
        url += "ip_token=" + preferenceHelper.getSessionToken() + "&";
        url += "ip_email=" + preferenceHelper.getEmail() + "&";
        url += "ip_countrycode=" + preferenceHelper.getCountryPhoneCode() + "&";
        url += "ip_phone=" + preferenceHelper.getContact();

        intentWebView.putExtra("Kodif", "Kodif");
        intentWebView.putExtra("url", url);
        intentWebView.putExtra("title", activity.getString(R.string.text_support));
        activity.startActivity(intentWebView);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}

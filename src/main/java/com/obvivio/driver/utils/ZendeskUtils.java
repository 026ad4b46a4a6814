/*
 * Opens the in-app web view on support pages and formats country names. HelpCenter and
 * KodifWebView each build an intent for WebViewActivityDriver with a url and the support title.
 * They start it and apply a slide-in transition. KodifWebView also adds a marker extra and builds
 * its url from string resources and the driver's stored preferences. parseCountry lowercases a
 * name, replaces acute-accented vowels with plain ones and keeps the text before the first comma.
 */
package com.obvivio.driver.utils;

import android.content.Intent;

import com.obvivio.driver.BaseAppCompatActivityDriver;
import com.obvivio.driver.MainDrawerActivityDriver;
import com.obvivio.driver.R;
import com.obvivio.driver.WebViewActivityDriver;

@SuppressWarnings("ALL")
public class ZendeskUtils {

  public static void HelpCenter (BaseAppCompatActivityDriver activity) {
    Intent intentWebView = new Intent(activity, WebViewActivityDriver.class);
    intentWebView.putExtra("url", "https://helpdesk.driverapp.example/hc/es-419");
    intentWebView.putExtra("title", activity.getString(R.string.text_support));
    activity.startActivity(intentWebView);
    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);    
  }

  /**
   * For example, "México, CDMX" becomes "méxico, cdmx", then "mexico, cdmx", and splits to
   * "mexico". A null input yields an empty string, and text with no comma comes back whole after
   * the replacements.
   */
  public static String parseCountry (String country) {
    if (country == null) return "";
    return country
        .toLowerCase()
        .replaceAll("á", "a")
        .replaceAll("é", "e")
        .replaceAll("í", "i")
        .replaceAll("ó", "o")
        .replaceAll("ú", "u")
        .split(",")[0]
    ;
  }

  public static void Init (BaseAppCompatActivityDriver activity) {}
  
  public static void Login (BaseAppCompatActivityDriver activity) {}
  
  public static void Logout (BaseAppCompatActivityDriver activity) {}

  public static void Chat (BaseAppCompatActivityDriver activity) {}

  public static void KodifWebView(MainDrawerActivityDriver mainDrawerActivityDriver) {
    Intent intentWebView = new Intent(mainDrawerActivityDriver, WebViewActivityDriver.class);
    // Parameters are joined with &, and none follows the last one, ip_phone. Each value is
    // inserted into the string exactly as returned, without encoding.
    String url = "https://web-sdk.kodif.io/?companyId=KODIF_COMPANY_ID&flowId=" +
            mainDrawerActivityDriver.getString(R.string.KODIF_FLOW_UUID_DRIVER) + "&";
    url += "flowVersionUuid=" +
            mainDrawerActivityDriver.getString(R.string.KODIF_FLOW_VERSION_UUID_DRIVER) + "&";

    url += "env=" + mainDrawerActivityDriver.getString(R.string.KODIF_ENV_DRIVER) + "&";
    url += "ip_device_type=android" + "&";
    url += "ip_language=" + mainDrawerActivityDriver.getString(R.string.language_short_app) + "&";
    url += "ip_provider_id=" + mainDrawerActivityDriver.preferenceHelperDriver.getProviderId() + "&";
    url += "ip_token=" + mainDrawerActivityDriver.preferenceHelperDriver.getDriverSessionToken() + "&";
    url += "ip_email=" + mainDrawerActivityDriver.preferenceHelperDriver.getEmail() + "&";
    url += "ip_is_approved=" + mainDrawerActivityDriver.preferenceHelperDriver.isApproved() + "&";
    url += "ip_countrycode=" + mainDrawerActivityDriver.preferenceHelperDriver.getCountryPhoneCode() + "&";
    url += "ip_phone=" + mainDrawerActivityDriver.preferenceHelperDriver.getContact();

    // This extra is set along with url and title. HelpCenter's intent does not carry it, which is
    // the only extra that tells the two launches apart for the receiving activity.
    intentWebView.putExtra("Kodif", "Kodif");
    intentWebView.putExtra("url", url);
    intentWebView.putExtra("title", mainDrawerActivityDriver.getString(R.string.text_support));
    mainDrawerActivityDriver.startActivity(intentWebView);
    mainDrawerActivityDriver.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
  }
}

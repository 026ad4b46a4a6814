/*
 * Turns an error response body from the server into text for the user: haveErrorMessage returns a
 * localized message, while showGenericFullError shows one as a toast. Both read the body with
 * string(), which consumes an OkHttp body, so each body can go to only one of them, once.
 */
package com.obvivio.driver.utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.obvivio.driver.BaseAppCompatActivityDriver;
import com.obvivio.driver.R;
import com.obvivio.driver.models.datamodels.ErrorRespond;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestHelper {
    public static String haveErrorMessage(ResponseBody errorBody, Context mContext) {
        String errorMessage = "";
        try {
            // Any failure here, from a null body to a missing error or message object, ends in the
            // generic failure text.
            ErrorRespond errorRespond = new Gson().fromJson(errorBody.string(), ErrorRespond.class);
            // Spanish is picked only when the saved language code is exactly es; every other code
            // gets the English text.
            if (PreferenceHelperDriver.getInstance(mContext).getLanguageCode().equals("es"))
                errorMessage = errorRespond.getError().getMessage().getEs();
            else errorMessage = errorRespond.getError().getMessage().getEn();

        } catch (Exception e) {
            Log.e("ERROR", "PROCESS ERROR BODY " + e);
            e.printStackTrace();
            errorMessage = "";
        }

        if (errorMessage == null || errorMessage.isEmpty()) errorMessage = mContext.getString(R.string.text_something_failed);

        return errorMessage;
    }
    public static void showGenericFullError(ResponseBody errorBody, BaseAppCompatActivityDriver mContext) {
        String errorMessage = "";
        // A null body shows nothing.
        if (errorBody != null) {
            try {
                JSONObject errorJson = new JSONObject(errorBody.string());

                String errorMessageCode = errorJson.optString("error_code");
                JSONObject errorJsonObject = errorJson.optJSONObject("error");

                String textMessage = errorJson.optString("message");
                JSONObject textJson = errorJson.optJSONObject("message");
                JSONObject responseData = errorJson.optJSONObject("response");

                JSONObject messageJson = null;

                // Precedence: the error.message object, then a top-level message object, then a
                // plain message string, then a generic toast for the error code.
                if (errorJsonObject != null) messageJson = errorJsonObject.optJSONObject("message");
                // A response object replaces the top-level message string even when it has no
                // message, leaving it empty.
                if (responseData != null) textMessage = responseData.optString("message");

                // optString gives an empty string for a missing error_code and "null" for a JSON
                // null; both become 991.
                int errorCode = Integer.parseInt(errorMessageCode.isEmpty() || errorMessageCode.equals("null") ?
                        "991" :
                        errorMessageCode);

                if (messageJson != null) {
                    // Language here comes from the language_app string resource, not the saved
                    // preference; any value but English selects es.
                    String languageApp =mContext.getString(R.string.language_app);
                    errorMessage =  languageApp.equals("English") ?
                            messageJson.optString("en") :
                            messageJson.optString("es");
                    Utils.showToast(errorMessage, mContext);
                } else if (textJson != null) {
                    String languageApp = mContext.getString(R.string.language_app);
                    errorMessage = languageApp.equals("English") ?
                            textJson.optString("en") :
                            textJson.optString("es");
                    Utils.showToast(errorMessage, mContext);
                } else if (!textMessage.isEmpty()) {
                    Utils.showToast(textMessage, mContext);

                } else {
                    Utils.showErrorToast(errorCode, mContext);
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
    }


}

/*
 * Applies a language code to the app's shared Resources and returns the context wrapped; an empty
 * code falls back to the device language when it appears in R.array.language_code, otherwise to
 * English.
 */
package com.obvivio.driver.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;

import com.obvivio.driver.R;

import java.util.Locale;

public class LanguageHelper extends ContextWrapper {
    public LanguageHelper(Context context) {
        super(context);
    }

    public static ContextWrapper wrapper(Context context, String language) {

        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();
        Locale currentLocale = configuration.locale;
        // Nothing is changed when the device locale already has the requested language.
        if (!currentLocale.getLanguage().equals(language)) {
            if (TextUtils.isEmpty(language)) {
                String defLanguageCode = "en";
                TypedArray typedArray = context.getResources().obtainTypedArray(R.array.language_code);

                // E.g. with device language fr listed in the array, fr is used and saved as the
                // preferred code; if it is unlisted, en is used and nothing is saved.
                for (int i = 0; i < typedArray.length(); i++) {
                    String languageCode = typedArray.getString(i);
                    if (TextUtils.equals(languageCode, currentLocale.getLanguage())) {
                        defLanguageCode = currentLocale.getLanguage();
                        PreferenceHelperDriver.getInstance(context).putLanguageCode(defLanguageCode);
                    }
                }
                language = defLanguageCode;
            }
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            // Updates the Resources in place, so the new locale reaches everything using them, not
            // only the returned wrapper.
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return new LanguageHelper(context);
    }

}

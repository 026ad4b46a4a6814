/*
 * Forces the app locale to a requested language code and returns a context wrapper. An empty code
 * falls back to the device language if R.array.language_code lists it, and to "en" if not; the
 * fallback is saved to preferences only when the device language matched. The change updates
 * Locale's default and the shared Resources configuration in place.
 */
package com.obvivio.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;

import com.obvivio.R;

import java.util.Locale;

public class LanguageHelper extends ContextWrapper {

    public LanguageHelper(Context base) {
        super(base);
    }

    public static ContextWrapper wrapper(Context context, String language){
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale currentLocale = configuration.locale;
        // When the requested language already matches the current locale, nothing is changed.
        if (!currentLocale.getLanguage().equals(language)) {
            if (TextUtils.isEmpty(language)){
                TypedArray languageCodes = context.getResources().obtainTypedArray(R.array.language_code);
                String currentLanguage = "en";
                // For example, if the device uses "fr" and the array lists "fr", then "fr" is
                // chosen and saved. If "fr" is not listed, "en" is used and nothing is saved.
                for(int i = 0; i <languageCodes.length(); i++ ){
                    if (TextUtils.equals(languageCodes.getString(i), currentLocale.getLanguage())){
                        currentLanguage = currentLocale.getLanguage();
                        PreferenceHelper.getInstance(context).putLanguageCode(currentLanguage);
                    }
                }
                language = currentLanguage;
            }
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            configuration.locale = locale;

            // Layout direction follows the new locale, so right-to-left languages mirror the
            // layout.
            configuration.setLayoutDirection(locale);

            resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        }
        // The wrapper surrounds the original context, whose Resources were just updated.
        return new LanguageHelper(context);
    }
}

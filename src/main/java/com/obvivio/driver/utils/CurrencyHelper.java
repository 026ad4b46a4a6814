/*
 * Caches one currency NumberFormat per code in a single shared instance. Every format is built for
 * the locale read when that instance was first made.
 */
package com.obvivio.driver.utils;

import android.content.Context;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

/**
 * Money formats of the device's locale, one per currency code, kept once made.
 */
public class CurrencyHelper {

    private static CurrencyHelper currencyHelper;
    private final Locale locale;
    private final HashMap<String, NumberFormat> formats = new HashMap<>();

    private CurrencyHelper(Context context) {
        // The locale is read once, so all formats keep the locale of the first getInstance call.
        // getLocales needs API 24.
        locale = context.getResources().getConfiguration().getLocales().get(0);
    }

    public static synchronized CurrencyHelper getInstance(Context context) {
        if (currencyHelper == null) {
            currencyHelper = new CurrencyHelper(context);
        }
        return currencyHelper;
    }

    /**
     * An unknown code gets the locale's own currency format.
     */
    public NumberFormat getCurrencyFormat(String currencyCode) {
        NumberFormat format = formats.get(currencyCode);
        if (format == null) {
            format = NumberFormat.getCurrencyInstance(locale);
            try {
                format.setCurrency(Currency.getInstance(currencyCode));
            } catch (IllegalArgumentException e) {
                // A code outside ISO 4217 keeps the locale's default currency and is still cached
                // below. So the failure is logged once per code, and later calls get the same
                // fallback.
                AppLog.handleException("CurrencyHelper", e);
            }
            formats.put(currencyCode, format);
        }
        // Callers share the cached instance for their code.
        return format;
    }
}

/*
 * Gson decodes both the daily and the weekly earnings replies into this one class. A reply fills
 * only the keys it carries, and the rest keep their defaults: null for objects, 0 for numbers and
 * false for success.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.driver.models.datamodels.ProviderDailyAnalytic;
import com.obvivio.driver.models.datamodels.ProviderEarning;

/**
 * Earnings of a day or a week with the provider's analytics and tier benefit.
 */
public class EarningResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("error_code")
    private int errorCode;

    /**
     * Day and week earnings share the ProviderEarning type and differ only by key; whichever key a
     * reply leaves out stays null.
     */
    @SerializedName("provider_day_earning")
    private ProviderEarning providerDayEarning;

    @SerializedName("provider_week_earning")
    private ProviderEarning providerWeekEarning;

    @SerializedName("provider_daily_analytic")
    private ProviderDailyAnalytic providerDailyAnalytic;

    /**
     * The week analytic reuses ProviderDailyAnalytic, so day and week analytics decode with the
     * same fields.
     */
    @SerializedName("provider_week_analytic")
    private ProviderDailyAnalytic providerWeekAnalytic;

    @SerializedName("tier")
    private String tier;

    /**
     * A primitive double, so a missing profit_per_tier reads as 0.0 and cannot be told apart from
     * a real zero.
     */
    @SerializedName("profit_per_tier")
    private double profitPerTier;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public ProviderEarning getProviderDayEarning() {
        return providerDayEarning;
    }

    public ProviderEarning getProviderWeekEarning() {
        return providerWeekEarning;
    }

    public ProviderDailyAnalytic getProviderDailyAnalytic() {
        return providerDailyAnalytic;
    }

    public ProviderDailyAnalytic getProviderWeekAnalytic() {
        return providerWeekAnalytic;
    }

    public String getTier() {
        return tier;
    }

    public double getProfitPerTier() {
        return profitPerTier;
    }
}

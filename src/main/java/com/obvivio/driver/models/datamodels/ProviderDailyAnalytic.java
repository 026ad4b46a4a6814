/*
 * Holds one period's request counts and ratios exactly as the server sends them, with no setters
 * and no arithmetic. The ratios are separate fields and are not derived here from the counts, so
 * they are shown as given and need not agree with them.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The provider's request analytics for a day or a week.
 */
public class ProviderDailyAnalytic {

    /**
     * Kept as a long, so a large total does not overflow an int; its unit is whatever the reply
     * sends.
     */
    @SerializedName("total_online_time")
    private long totalOnlineTime;

    /**
     * Any key missing from the reply reads as 0 or 0.0, the same as a real zero.
     */
    @SerializedName("received")
    private int received;

    @SerializedName("accepted")
    private int accepted;

    @SerializedName("acception_ratio")
    private double acceptionRatio;

    @SerializedName("completed")
    private int completed;

    @SerializedName("completed_ratio")
    private double completedRatio;

    @SerializedName("rejected")
    private int rejected;

    @SerializedName("rejection_ratio")
    private double rejectionRatio;

    @SerializedName("cancelled")
    private int cancelled;

    @SerializedName("cancellation_ratio")
    private double cancellationRatio;

    public long getTotalOnlineTime() {
        return totalOnlineTime;
    }

    public int getReceived() {
        return received;
    }

    public int getAccepted() {
        return accepted;
    }

    public double getAcceptionRatio() {
        return acceptionRatio;
    }

    public int getCompleted() {
        return completed;
    }

    public double getCompletedRatio() {
        return completedRatio;
    }

    public int getRejected() {
        return rejected;
    }

    public double getRejectionRatio() {
        return rejectionRatio;
    }

    public int getCancelled() {
        return cancelled;
    }

    public double getCancellationRatio() {
        return cancellationRatio;
    }
}

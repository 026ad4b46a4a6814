/*
 * Holds lottery figures parsed by Gson: a prize amount, an earned ticket count and a number of
 * winners as ints, plus start date, end date and benefits as strings passed through untouched.
 * Nothing here parses the dates or checks that the end date follows the start date.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

public class LotteryDetail {
    /**
     * An int field, so a fractional amount in the JSON fails to parse rather than being rounded.
     */
    @SerializedName("lottery_prize_amount")
    private int lotteryPrizeAmount;

    @SerializedName("earned_tickets")
    private int earnedTickets;

    /**
     * The field name differs from the key "lottery_winners"; callers use getLotterWinners and
     * setLotterWinners exactly as spelled.
     */
    @SerializedName("lottery_winners")
    private int lotterWinners;

    @SerializedName("lottery_start_date")
    private String lotteryStartDate;

    @SerializedName("lottery_end_date")
    private String lotteryEndDate;

    @SerializedName("lottery_benefits")
    private String lotteryBenefits;

    public int getLotteryPrizeAmount() {
        return lotteryPrizeAmount;
    }

    public void setLotteryPrizeAmount(int lotteryPrizeAmount) {
        this.lotteryPrizeAmount = lotteryPrizeAmount;
    }

    public int getLotterWinners() {
        return lotterWinners;
    }

    public void setLotterWinners(int lotterWinners) {
        this.lotterWinners = lotterWinners;
    }

    public int getEarnedTickets() {
        return earnedTickets;
    }

    public void setEarnedTickets(int earnedTickets) {
        this.earnedTickets = earnedTickets;
    }

    public String getLotteryStartDate() {
        return lotteryStartDate;
    }

    public void setLotteryStartDate(String lotteryStartDate) {
        this.lotteryStartDate = lotteryStartDate;
    }

    public String getLotteryEndDate() {
        return lotteryEndDate;
    }

    public void setLotteryEndDate(String lotteryEndDate) {
        this.lotteryEndDate = lotteryEndDate;
    }

    public String getLotteryBenefits() {
        return lotteryBenefits;
    }

    public void setLotteryBenefits(String lotteryBenefits) {
        this.lotteryBenefits = lotteryBenefits;
    }
}

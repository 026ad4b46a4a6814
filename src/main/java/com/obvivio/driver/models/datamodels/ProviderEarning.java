/*
 * Holds one period's totals as sent, one double per JSON key, with no setters and no sums computed
 * here. A key the reply leaves out reads as 0.0, so an absent total looks the same as a zero one,
 * and any total shown is the server's rather than rebuilt from its parts. Because these values are
 * doubles, they carry binary rounding, so adding them on the client can give results such as
 * 0.30000000000000004 for 0.1 plus 0.2.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The provider's totals for a day or a week.
 */
public class ProviderEarning {

    @SerializedName("service_total")
    private double serviceTotal;

    @SerializedName("total_service_surge_fees")
    private double totalServiceSurgeFees;

    @SerializedName("total_provider_tax_fees")
    private double totalProviderTaxFees;

    @SerializedName("total_provider_miscellaneous_fees")
    private double totalProviderMiscellaneousFees;

    @SerializedName("total_toll_amount")
    private double totalTollAmount;

    @SerializedName("total_tip_amount")
    private double totalTipAmount;

    /**
     * The cash total and the wallet-deducted and wallet-added totals are separate fields, and
     * nothing here nets them into a balance.
     */
    @SerializedName("total_provider_have_cash")
    private double totalProviderHaveCash;

    @SerializedName("total_deduct_wallet_amount")
    private double totalDeductWalletAmount;

    @SerializedName("total_added_wallet_amount")
    private double totalAddedWalletAmount;

    @SerializedName("total_provider_service_fees")
    private double totalProviderServiceFees;

    @SerializedName("total_paid_in_wallet_payment")
    private double totalPaidInWalletPayment;

    @SerializedName("total_transferred_amount")
    private double totalTransferredAmount;

    /**
     * Read as given rather than derived from the fees and totals above, so any change to how it is
     * reckoned belongs to the server reply.
     */
    @SerializedName("total_pay_to_provider")
    private double totalPayToProvider;

    @SerializedName("referral_earnings")
    private double referralEarnings;

    /**
     * Referral earnings and manual accreditations are kept apart from the service totals.
     */
    @SerializedName("manual_accreditations")
    private double manualAccreditations;

    public double getServiceTotal() {
        return serviceTotal;
    }

    public double getTotalServiceSurgeFees() {
        return totalServiceSurgeFees;
    }

    public double getTotalProviderTaxFees() {
        return totalProviderTaxFees;
    }

    public double getTotalProviderMiscellaneousFees() {
        return totalProviderMiscellaneousFees;
    }

    public double getTotalTollAmount() {
        return totalTollAmount;
    }

    public double getTotalTipAmount() {
        return totalTipAmount;
    }

    public double getTotalProviderHaveCash() {
        return totalProviderHaveCash;
    }

    public double getTotalDeductWalletAmount() {
        return totalDeductWalletAmount;
    }

    public double getTotalAddedWalletAmount() {
        return totalAddedWalletAmount;
    }

    public double getTotalProviderServiceFees() {
        return totalProviderServiceFees;
    }

    public double getTotalPaidInWalletPayment() {
        return totalPaidInWalletPayment;
    }

    public double getTotalTransferredAmount() {
        return totalTransferredAmount;
    }

    public double getTotalPayToProvider() {
        return totalPayToProvider;
    }

    public double getReferralEarnings() {
        return referralEarnings;
    }

    public double getManualAccreditations() {
        return manualAccreditations;
    }
}

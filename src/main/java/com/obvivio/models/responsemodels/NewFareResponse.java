/*
 * Holds a recalculated fare reply: success and error code, the new estimate, a service fee, an
 * igtf_tax value, a cash-update flag, promo data, and the min, max and step amounts for bidding.
 * Gson fills the fields from the annotated keys, and numbers absent from the JSON stay 0.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;

public class NewFareResponse {

	@SerializedName("success")
	private boolean success;

	@SerializedName("error_code")
	private int errorCode;

	@SerializedName("newFareEstimate")
	private double newFareEstimate;

	@SerializedName("admin_service_fee")
	private double adminServiceFee;

	/**
	 * Stored as a float, unlike the double money fields around it, so it keeps about seven
	 * significant digits. Widening it to double when summing does not restore the lost precision.
	 */
	@SerializedName("igtf_tax")
	private float igtfTax;

	@SerializedName("needCashUpdate")
	private boolean needCashUpdate;

	@SerializedName("promocode")
	private PromoResponse promoCode;

	/**
	 * The three bidding amounts are separate fields. Each is 0 when its key is absent, and the
	 * class sets no relation between min, max and step.
	 */
	@SerializedName("maxBiddingAmount")
	private double maxBiddingAmount;

	@SerializedName("minBiddingAmount")
	private double minBiddingAmount;

	@SerializedName("biddingStepAmount")
	private double biddingStepAmount;

	public boolean isSuccess(){
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public double getNewFareEstimate(){
		return newFareEstimate;
	}

	public void setNewFareEstimate(double newFareEstimate) {
		this.newFareEstimate = newFareEstimate;
	}

	public double getAdminServiceFee(){
		return adminServiceFee;
	}

	public void setAdminServiceFee(double adminServiceFee) {
		this.adminServiceFee = adminServiceFee;
	}

	public float getIgtfTax() {
		return igtfTax;
	}

	public void setIgtfTax(float igtfTax) {
		this.igtfTax = igtfTax;
	}

	public boolean isNeedCashUpdate(){
		return needCashUpdate;
	}

	public void setNeedCashUpdate(boolean needCashUpdate) {
		this.needCashUpdate = needCashUpdate;
	}

	public int getErrorCode(){
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public PromoResponse getPromoCode() {
		return promoCode;
	}

	public void setPromoCode(PromoResponse promoCode) {
		this.promoCode = promoCode;
	}

	public double getMaxBiddingAmount() {
		return maxBiddingAmount;
	}

	public void setMaxBiddingAmount(double maxBiddingAmount) {
		this.maxBiddingAmount = maxBiddingAmount;
	}

	public double getMinBiddingAmount() {
		return minBiddingAmount;
	}

	public void setMinBiddingAmount(double minBiddingAmount) {
		this.minBiddingAmount = minBiddingAmount;
	}

	public double getBiddingStepAmount() {
		return biddingStepAmount;
	}

	public void setBiddingStepAmount(double biddingStepAmount) {
		this.biddingStepAmount = biddingStepAmount;
	}
}

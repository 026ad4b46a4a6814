/*
 * Gathers a fare estimate reply: status and quotation id, currency, distance, time and ETA, wallet
 * balance and card flag, payment gateways and payment account details, city detail, tip settings
 * and the trip service categories. Gson fills each field from the key in its annotation and keeps
 * Java defaults for missing keys. The class only stores these values and computes nothing from
 * them.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.datamodels.CityDetail;
import com.obvivio.models.datamodels.PaymentGateway;

import java.util.List;

public class ServicesFareEstimateResponse {

	@SerializedName("success")
	private boolean success;

	@SerializedName("message")
	private String message;

	@SerializedName("quotationId")
	private String quotationId;

	/**
	 * Unlike the int error codes in the other replies, this one is a String, so it is null rather
	 * than 0 when absent and must be compared as text.
	 */
	@SerializedName("error_code")
	private String error_code;

	/**
	 * Currency and currencycode come from two separate keys and are stored as sent, with no link
	 * between them enforced.
	 */
	@SerializedName("currency")
	private String currency;

	@SerializedName("currencycode")
	private String currencycode;

	/**
	 * The tip choices, as a list of doubles in the order the JSON gives them; null when the key is
	 * absent.
	 */
	@SerializedName("tip_display")
	private List<Double> tipDisplay;

	@SerializedName("distance")
	private double distance;

	/**
	 * A long, while time and distance are doubles; it is 0 when the key is missing.
	 */
	@SerializedName("source_to_destination_eta")
	private long sourceToDestinationETA;

	/**
	 * Kept as the raw JSON string; callers must parse it themselves if they need a date.
	 */
	@SerializedName("server_time")
	private String serverTime;

	@SerializedName("time")
	private double time;

	/**
	 * 0 when absent, which reads the same as a real zero balance.
	 */
	@SerializedName("wallet")
	private double wallet;

	/**
	 * A primitive flag, so it is false both when the key is missing and when the JSON sends false.
	 */
	@SerializedName("is_card_added")
	private boolean isCardAdded;

	/**
	 * The gateway list as sent. It is null when absent, and the getter returns the stored list,
	 * not a copy.
	 */
	@SerializedName("payment_gateway")
	private List<PaymentGateway> paymentGateway;

	/**
	 * This and the following payment account fields are plain strings, each null when its key is
	 * missing, so callers that show them must check each one.
	 */
	@SerializedName("pago_movil_bank")
	private String pagoMovilBank;

	@SerializedName("pago_movil_phone")
	private String pagoMovilPhone;

	@SerializedName("pago_movil_rif")
	private String pagoMovilRif;

	@SerializedName("bancumbre_payment_email")
	private String bancumbrePaymentEmail;

	@SerializedName("reserve_payment_username")
	private String reservePaymentUsername;

	@SerializedName("zelle_payment_email")
	private String zellePaymentEmail;

	@SerializedName("city_detail")
	private CityDetail cityDetail;

	/**
	 * Each TripServices entry groups ServiceType items under one category; this list is null when
	 * trip_services is absent.
	 */
	@SerializedName("trip_services")
	private List<TripServices> tripServices;

	/**
	 * 0 when absent; the class applies no bound to it.
	 */
	@SerializedName("tip_amount_percentage_limit")
	private double tipAmountPercentageLimit;

	@SerializedName("isCashChangeManual")
	private boolean isCashChangeManual;

	public boolean isSuccess(){
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage(){
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getQuotationId(){
		return quotationId;
	}

	public void setQuotationId(String quotationId) {
		this.quotationId = quotationId;
	}

	public String getError_code(){
		return error_code;
	}

	public void setError_code(String error_code) {
		this.error_code = error_code;
	}

	public String getCurrency(){
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getCurrencycode(){
		return currencycode;
	}

	public void setCurrencycode(String currencycode) {
		this.currencycode = currencycode;
	}

	public List<Double> getTipDisplay(){
		return tipDisplay;
	}

	public void setTipDisplay(List<Double> tipDisplay) {
		this.tipDisplay = tipDisplay;
	}

	public double getDistance(){
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public String getServerTime(){
		return serverTime;
	}

	public void setServerTime(String serverTime) {
		this.serverTime = serverTime;
	}

	public double getTime(){
		return time;
	}

	public void setTime(double time) {
		this.time = time;
	}

	public double getWallet(){
		return wallet;
	}

	public void setWallet(double wallet) {
		this.wallet = wallet;
	}

	public boolean isCardAdded(){
		return isCardAdded;
	}

	public void setCardAdded(boolean cardAdded) {
		isCardAdded = cardAdded;
	}

	public List<PaymentGateway> getPaymentGateway(){
		return paymentGateway;
	}

	public void setPaymentGateway(List<PaymentGateway> paymentGateway) {
		this.paymentGateway = paymentGateway;
	}

	public String getZellePaymentEmail() {
		return zellePaymentEmail;
	}

	public void setZellePaymentEmail(String zellePaymentEmail) {
		this.zellePaymentEmail = zellePaymentEmail;
	}

	public String getReservePaymentUsername() {
		return reservePaymentUsername;
	}

	public void setReservePaymentUsername(String reservePaymentUsername) {
		this.reservePaymentUsername = reservePaymentUsername;
	}

	public String getPagoMovilBank() {
		return pagoMovilBank;
	}

	public void setPagoMovilBank(String pagoMovilBank) {
		this.pagoMovilBank = pagoMovilBank;
	}

	public String getPagoMovilPhone() {
		return pagoMovilPhone;
	}

	public void setPagoMovilPhone(String pagoMovilPhone) {
		this.pagoMovilPhone = pagoMovilPhone;
	}

	public String getPagoMovilRif() {
		return pagoMovilRif;
	}

	public void setPagoMovilRif(String pagoMovilRif) {
		this.pagoMovilRif = pagoMovilRif;
	}

	public String getBancumbrePaymentEmail() {
		return bancumbrePaymentEmail;
	}

	public void setBancumbrePaymentEmail(String bancumbrePaymentEmail) {
		this.bancumbrePaymentEmail = bancumbrePaymentEmail;
	}

	public CityDetail getCityDetail() {
		return cityDetail;
	}

	public void setCityDetail(CityDetail cityDetail) {
		this.cityDetail = cityDetail;
	}

	public List<TripServices> getTripServices() {
		return tripServices;
	}

	public void setTripServices(List<TripServices> tripServices) {
		this.tripServices = tripServices;
	}

	public double getTipAmountPercentageLimit() {
		return tipAmountPercentageLimit;
	}

	public void setTipAmountPercentageLimit(double tipAmountPercentageLimit) {
		this.tipAmountPercentageLimit = tipAmountPercentageLimit;
	}

	public boolean isCashChangeManual() {
		return isCashChangeManual;
	}

	public void setCashChangeManual(boolean cashChangeManual) {
		isCashChangeManual = cashChangeManual;
	}

	public long getSourceToDestinationETA() {
		return sourceToDestinationETA;
	}

	public void setSourceToDestinationETA(long sourceToDestinationETA) {
		this.sourceToDestinationETA = sourceToDestinationETA;
	}
}

/*
 * Carries the server's answer to an invoice request, filled by Gson from the JSON keys named in
 * the annotations. Beside the success flag, message and error code, it holds the trip, its city
 * type under the key tripservice, two lists of InvoiceItem trees for the main and sub invoice
 * sections, the isPOSManualActive and cash change flags, a quoted distance and an optional alert
 * message.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.driver.models.datamodels.CityType;
import com.obvivio.driver.models.datamodels.Trip;

import java.util.ArrayList;

public class InvoiceResponse
{

	@SerializedName("trip")
	private Trip trip;

	@SerializedName("success")
	private boolean success;

	@SerializedName("message")
	private String message;

	@SerializedName("tripservice")
	private CityType tripService;

	/**
	 * Primitive int, so a response without error_code reads as 0, and callers cannot tell that
	 * apart from an explicit 0.
	 */
	@SerializedName("error_code")
	private int errorCode;

	@SerializedName("isPOSManualActive")
	private boolean isPOSManualActive;

	/**
	 * Each entry may hold nested items through InvoiceItem's invoiceArray; this list and
	 * invoiceSub are each null when their key is missing.
	 */
	@SerializedName("invoice_main")
	private ArrayList<InvoiceItem> invoiceMain;

	@SerializedName("invoice_sub")
	private ArrayList<InvoiceItem> invoiceSub;

	/**
	 * Like the other primitive flags here, this reads false when the key is absent.
	 */
	@SerializedName("isCashChangeManual")
	private boolean isCashChangeManual;

	@SerializedName("provider_paid_change_collected")
	private boolean providerPaidChangeCollected;

	/**
	 * Reads 0.0 when the key is absent.
	 */
	@SerializedName("distanceQuoted")
	private double distanceQuoted;

	@SerializedName("alertTotalProductsMessage")
	private String alertTotalProductsMessage;

	public CityType getTripService()
	{
		return tripService;
	}

	public void setTripService(CityType tripService)
	{
		this.tripService = tripService;
	}

	public int getErrorCode()
	{
		return errorCode;
	}

	public void setErrorCode(int errorCode)
	{
		this.errorCode = errorCode;
	}

	public Trip getTrip(){
		return trip;
	}

	public void setTrip(Trip trip){
		this.trip = trip;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	public String getMessage(){
		return message;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public boolean isPOSManualActive()
	{
		return isPOSManualActive;
	}

	public void setPOSManualActive(boolean POSManualActive)
	{
		isPOSManualActive = POSManualActive;
	}

	public ArrayList<InvoiceItem> getInvoiceMain()
	{
		return invoiceMain;
	}

	public void setInvoiceMain(ArrayList<InvoiceItem> invoiceMain)
	{
		this.invoiceMain = invoiceMain;
	}

	public ArrayList<InvoiceItem> getInvoiceSub()
	{
		return invoiceSub;
	}

	public void setInvoiceSub(ArrayList<InvoiceItem> invoiceSub)
	{
		this.invoiceSub = invoiceSub;
	}

	public boolean isCashChangeManual()
	{
		return isCashChangeManual;
	}

	public void setCashChangeManual(boolean cashChangeManual)
	{
		isCashChangeManual = cashChangeManual;
	}

	public boolean isProviderPaidChangeCollected()
	{
		return providerPaidChangeCollected;
	}

	public void setProviderPaidChangeCollected(boolean providerPaidChangeCollected)
	{
		this.providerPaidChangeCollected = providerPaidChangeCollected;
	}

	public double getDistanceQuoted() {
		return distanceQuoted;
	}

	public void setDistanceQuoted(double distanceQuoted) {
		this.distanceQuoted = distanceQuoted;
	}

	public String getAlertTotalProductsMessage() {
		return alertTotalProductsMessage;
	}

	public void setAlertTotalProductsMessage(String alertTotalProductsMessage) {
		this.alertTotalProductsMessage = alertTotalProductsMessage;
	}

	@Override
	public String toString()
	{
		// Lists only the trip, success, message and the trip service, the last under its JSON key
		// name; the invoice lists, flags, error code, distance and alert message are left out of
		// the string.
		return
		"InvoiceResponse{" +
		"trip = '" + trip + '\'' + 
		",success = '" + success + '\'' + 
		",message = '" + message + '\'' + 
		",tripservice = '" + tripService + '\'' + 
		"}";
		}
}

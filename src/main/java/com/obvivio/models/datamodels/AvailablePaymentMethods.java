/*
 * Holds on/off flags for payment options, filled by Gson from a JSON object whose keys are given
 * in each @SerializedName and read back through plain getters and setters. Gson writes the fields
 * directly by reflection, so the getters and setters play no part in parsing. A key missing from
 * the JSON leaves its flag false. No method checks or combines flags, so any rule about which
 * options may be on together lives with the callers.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

public class AvailablePaymentMethods {

    /**
     * The JSON key is spelled in capitals while the field is not; only the annotation string
     * decides which key fills this field.
     */
    @SerializedName("isPOSActive")
    private boolean isPosActive;

    @SerializedName("isPOSManualActive")
    private boolean isPOSManualActive;

    /**
     * The key "isPagoMovilManualActive" and the field name are spelled differently; the getter and
     * setter follow the field name, not the key.
     */
    @SerializedName("isPagoMovilManualActive")
    private boolean isPagoMobileManualActive;

    @SerializedName("isPipolPayActive")
    private boolean isPipolPayActive;

    @SerializedName("isCashActive")
    private boolean isCashActive;

    @SerializedName("isCardActive")
    private boolean isCardActive;

    @SerializedName("isZelleActive")
    private boolean isZelleActive;

    @SerializedName("isReserveActive")
    private boolean isReserveActive;

    @SerializedName("isBinanceActive")
    private boolean isBinanceActive;

    /**
     * This key has no "Automatic" in it, unlike the field: the plain "isPagoMovilActive" key fills
     * the automatic flag, while the manual flag comes from its own separate key above.
     */
    @SerializedName("isPagoMovilActive")
    private boolean isPagoMobileAutomaticActive;

    @SerializedName("isBancumbreActive")
    private boolean isBancumbreActive;

    @SerializedName("isVenmoActive")
    private boolean isVenmoActive;

    /**
     * Unlike its neighbours this flag names a mode rather than an "Active" switch, but like them
     * it stays false when the key is absent.
     */
    @SerializedName("isCashChangeManual")
    private boolean isCashChangeManual;

    public boolean isPagoMobileManualActive() {
        return isPagoMobileManualActive;
    }

    public void setPagoMobileManualActive(boolean pagoMobileManualActive) {
        isPagoMobileManualActive = pagoMobileManualActive;
    }

    public boolean isPosActive() {
        return isPosActive;
    }

    public void setPosActive(boolean posActive) {
        isPosActive = posActive;
    }

    public boolean isPOSManualActive() {
        return isPOSManualActive;
    }

    public void setPOSManualActive(boolean POSManualActive) {
        isPOSManualActive = POSManualActive;
    }

    public boolean isCardActive() {
        return isCardActive;
    }

    public void setCardActive(boolean cardActive) {
        isCardActive = cardActive;
    }

    public boolean isCashActive() {
        return isCashActive;
    }

    public void setCashActive(boolean cashActive) {
        isCashActive = cashActive;
    }

    public boolean isZelleActive() {
        return isZelleActive;
    }

    public void setZelleActive(boolean zelleActive) {
        isZelleActive = zelleActive;
    }

    public boolean isPipolPayActive() {
        return isPipolPayActive;
    }

    public void setPipolPayActive(boolean pipolPayActive) {
        isPipolPayActive = pipolPayActive;
    }

    public boolean isReserveActive() {
        return isReserveActive;
    }

    public void setReserveActive(boolean reserveActive) {
        isReserveActive = reserveActive;
    }

    public boolean isBinanceActive() {
        return isBinanceActive;
    }

    public void setBinanceActive(boolean binanceActive) {
        isBinanceActive = binanceActive;
    }

    public boolean isPagoMobileAutomaticActive() {
        return isPagoMobileAutomaticActive;
    }

    public void setPagoMobileAutomaticActive(boolean pagoMobileAutomaticActive) {
        isPagoMobileAutomaticActive = pagoMobileAutomaticActive;
    }

    public boolean isBancumbreActive() {
        return isBancumbreActive;
    }

    public void setBancumbreActive(boolean bancumbreActive) {
        isBancumbreActive = bancumbreActive;
    }
    public boolean isVenmoActive() {
        return isVenmoActive;
    }

    public void setVenmoActive(boolean venmoActive) {
        isVenmoActive = venmoActive;
    }

    public boolean isCashChangeManual() {
        return isCashChangeManual;
    }

    public void setCashChangeManual(boolean cashChangeManual) {
        isCashChangeManual = cashChangeManual;
    }
}

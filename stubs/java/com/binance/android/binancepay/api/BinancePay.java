/*
 * Stand-in for the Binance Pay SDK's BinancePay (com.binance.android.binancepay.api), which no registry here
 * serves: pays a prepaid order in the Binance app and tells the listener how it ended. A payment service is
 * not rebuilt: the stand-in that BinancePayFactory hands out pays nothing, and its listener hears a cancel.
 */
package com.binance.android.binancepay.api;

public interface BinancePay {

    void pay(BinancePayParam param, BinancePayListener listener);
}

/*
 * Stand-in for the Binance Pay SDK's BinancePayListener (see BinancePay): how a payment ended.
 */
package com.binance.android.binancepay.api;

public interface BinancePayListener {

    void onSuccess();

    void onCancel();

    void onError(BinancePayException e);
}

/*
 * Stand-in for the Binance Pay SDK's BinancePayException (see BinancePay): why a payment failed.
 */
package com.binance.android.binancepay.api;

public class BinancePayException extends Exception {

    public BinancePayException(String message) {
        super(message);
    }
}

/*
 * Stand-in for the Binance Pay SDK's BinancePayParam (see BinancePay): the signed order to pay, which the
 * unpaid stand-in does not read.
 */
package com.binance.android.binancepay.api;

public final class BinancePayParam {

    private final String merchantId;
    private final String prepayId;
    private final String timeStamp;
    private final String nonceStr;
    private final String certSn;
    private final String sign;

    public BinancePayParam(String merchantId, String prepayId, String timeStamp, String nonceStr, String certSn,
                           String sign) {
        this.merchantId = merchantId;
        this.prepayId = prepayId;
        this.timeStamp = timeStamp;
        this.nonceStr = nonceStr;
        this.certSn = certSn;
        this.sign = sign;
    }
}

/*
 * Stand-in for the Binance Pay SDK's BinancePayFactory (see BinancePay), called from Java as
 * BinancePayFactory.Companion.getBinancePay(activity) like the Kotlin companion it stands for. The BinancePay
 * it hands out answers unpaid: the listener hears onCancel, on the main thread. Only a test may put another
 * BinancePay in its place, with setBinancePayForTest.
 */
package com.binance.android.binancepay.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

public final class BinancePayFactory {

    public static final Companion Companion = new Companion();

    private BinancePayFactory() {
    }

    public static final class Companion {

        private BinancePay forTest;

        private Companion() {
        }

        public BinancePay getBinancePay(Activity activity) {
            if (forTest != null) {
                return forTest;
            }
            return (param, listener) -> new Handler(Looper.getMainLooper()).post(listener::onCancel);
        }

        /** For tests only: the BinancePay that getBinancePay returns from now on (null: the unpaid one). */
        @VisibleForTesting
        public void setBinancePayForTest(BinancePay binancePay) {
            forTest = binancePay;
        }
    }
}

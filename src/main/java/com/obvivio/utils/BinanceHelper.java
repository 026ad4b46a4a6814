/*
 * Runs a Binance Pay checkout in two server steps through one shared instance. createOrderBinance
 * signs a create-order request with an HMAC over a timestamp, a nonce and the JSON body. On a
 * SUCCESS reply it stores the prepay id and calls setBinanceOrder, which records the order with
 * the app's payment server. Only when that server accepts does it sign a second payload and hand
 * control to the Binance Pay SDK. The SDK reports through binancePayListener, which forwards to
 * the BinanceListener set by the caller, so setBinanceListener must come before any payment.
 */
package com.obvivio.utils;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.binance.android.binancepay.api.BinancePayException;
import com.binance.android.binancepay.api.BinancePayFactory;
import com.binance.android.binancepay.api.BinancePayListener;
import com.binance.android.binancepay.api.BinancePayParam;
import com.obvivio.R;
import com.obvivio.models.binance.BinanceResponse;
import com.obvivio.models.responsemodels.IsSuccessResponse;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.ui.view.activity.BaseActivity;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.sql.Timestamp;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BinanceHelper {

    private static BinanceHelper binanceHelper;
    private BinanceListener binanceListener;
    private static final String secretKey = "YOUR_BINANCE_SECRET_KEY";
    private static final String cert = "YOUR_BINANCE_CERT_SN";
    private static final String merchantId = "YOUR_BINANCE_MERCHANT_ID";
    /**
     * Written by the create-order response and read by setBinanceOrder and the SDK parameters.
     * Because the instance is shared, a second checkout started before the first completes
     * overwrites it.
     */
    private String prepayId = "";
    /**
     * This is the amount reported to onBinanceSuccess. It always holds the cost of the most recent
     * order.
     */
    private double amount = 0;

    private BinanceHelper(){
        super();
    }

    public void setBinanceListener(BinanceListener binanceListener) {
        this.binanceListener = binanceListener;
    }

    /**
     * The instance is created lazily on first use. After that every caller shares the same
     * listener, prepay id and amount.
     */
    public static BinanceHelper getInstance(){
        if (binanceHelper == null){
            binanceHelper = new BinanceHelper();
        }
        return binanceHelper;
    }

    /**
     * Each SDK outcome is forwarded to binanceListener without any null check.
     */
    private final BinancePayListener binancePayListener = new BinancePayListener() {
        @Override
        public void onSuccess() {
            binanceListener.onBinanceSuccess(amount);
        }

        @Override
        public void onCancel() {
            binanceListener.onBinanceCancel();
        }

        @Override
        public void onError(@NonNull BinancePayException e) {
            binanceListener.onBinanceError(e);
        }
    };

    public BinancePayListener getBinancePayListener(){
        return binancePayListener;
    }

    public void createOrderBinance(final BaseActivity activity, final  double costAmount){
        Utils.showCustomProgressDialog(activity, false);
        amount = costAmount;
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        // Despite its name, noncestr holds the current epoch milliseconds as a decimal string,
        // which is used as the request timestamp.
        final String noncestr = String.valueOf(timestamp.getTime());
        String str = "";
        String tradeNo = "";
        SecureRandom random = new SecureRandom();
        // Each pass adds one random letter to each string, building two independent 32-character
        // values: the nonce and the merchant trade number.
        for (int i = 0; i < 32; i++){
            str = str + "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(51));
            tradeNo = tradeNo + "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(51));
        }
        final String nonce = str;
        final String merchantTradeNo = tradeNo;
        JSONObject oJson = new JSONObject();
        JSONObject env = new JSONObject();
        final JSONObject goods = new JSONObject();
        try {
            env.put("terminalType", "APP");
            env.put("osType","ANDROID");
            goods.put("goodsType", "02");
            goods.put("goodsCategory", "6000");
            goods.put("referenceGoodsId", "com.obvivio");
            goods.put("goodsName", "Recarga Acme");
            goods.put("goodsDetail", "Recarga en Acme Go");
            oJson.put("env", env);
            oJson.put("merchantTradeNo", merchantTradeNo);
            oJson.put("orderAmount", amount);
            oJson.put("currency", "USDT");
            oJson.put("goods", goods);
            // The signed text is the timestamp, the nonce and the JSON body, each ending in a
            // newline, for example "T\nN\n{...}\n".
            String bodyPayload = oJson.toString().trim().trim()+"\n";
            String payload = noncestr + "\n" + nonce + "\n" + bodyPayload;
            String encryMessage = null;
            try {
                // The HMAC result is upper-cased before it is sent. If signing throws, a toast is
                // shown and encryMessage stays null when it is passed to the request.
                encryMessage = Utils.calculateHmac(payload, secretKey).toUpperCase();
            } catch (SignatureException | NoSuchAlgorithmException  | InvalidKeyException e) {
                Toast.makeText(activity, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

            ApiClient apiClient = new ApiClient();
            ApiInterface apiInterface = apiClient.changeApiBaseUrl("https://bpay.binanceapi.com/", activity).create(ApiInterface.class);
            // Headers go in this order: content type, timestamp, nonce, certificate serial, then
            // signature.
            Call<BinanceResponse> call = apiInterface.createOrderBinance("application/json", noncestr, nonce, cert, encryMessage , ApiClient.makeJSONRequestBody(oJson) );
            call.enqueue(new Callback<BinanceResponse>() {
                @Override
                public void onResponse(@NonNull Call<BinanceResponse> call, @NonNull Response<BinanceResponse> response) {
                    // A null body, as from an error response or an unparsed reply, hides the
                    // dialog without any message. A non-SUCCESS body shows its error text.
                    if (response.body() != null && response.body().getStatus().equals("SUCCESS")) {
                        prepayId = response.body().getData().getPrepayId();
                        setBinanceOrder(activity, costAmount);
                    } else {
                        if (response.body() != null)
                            Utils.showMessageToast(response.body().getErrorMessage(), activity);
                        Utils.hideCustomProgressDialog();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BinanceResponse> call, @NonNull Throwable t) {
                    AppLog.throwable("PaymentActivity", t);
                    Utils.hideCustomProgressDialog();
                }
            });
        } catch (JSONException e) {
            AppLog.exception("ViewPaymentActivity", e);
            Utils.hideCustomProgressDialog();
        }
    }

    /**
     * Requires prepayId to be set by a successful create-order reply first.
     */
    private void setBinanceOrder(final BaseActivity activity, final double costAmount){
        amount = costAmount;
        JSONObject oJson = new JSONObject();
        try {
            String from = activity.preferenceHelper.getFirstName()+ " " + activity.preferenceHelper.getLastName();
            // The first character of the country code is dropped. For example, "+1" with contact
            // "5550100" gives "15550100".
            String phone = activity.preferenceHelper.getCountryPhoneCode()
                    .substring(1) + activity.preferenceHelper.getContact();

            oJson.put("payment_method", "BINANCE");
            oJson.put("yummy_service", "RIDES");
            oJson.put("amount", costAmount);
            oJson.put("phone", phone);
            oJson.put("payment_id", prepayId);
            oJson.put("from", from);

            ApiClient apiClient = new ApiClient();
            ApiInterface apiInterface = apiClient.changeApiBaseUrl("https://payments.acme.example/", activity).create(ApiInterface.class);
            Call<IsSuccessResponse> call = apiInterface.setBinanceOrder(ApiClient.makeJSONRequestBody(oJson));
            call.enqueue(new Callback<IsSuccessResponse>() {
                @Override
                public void onResponse(@NonNull Call<IsSuccessResponse> call, @NonNull Response<IsSuccessResponse> response) {
                    if (response.body() != null && response.body().isSuccess()) {
                        // A fresh timestamp and nonce are made here, so this signature is
                        // independent of the create-order one.
                        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                        final String noncestr = String.valueOf(timestamp.getTime());
                        String str = "";
                        SecureRandom random = new SecureRandom();
                        for (int i = 0; i < 32; i++){
                            str = str + "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(51));
                        }
                        final String nonce = str;
                        // Keys are in alphabetical order. The random nonce fills the noncestr key,
                        // and the millisecond value fills timeStamp.
                        final String payload = "certSn=" + cert + "&merchantId=" + merchantId + "&noncestr=" + nonce + "&prepayId=" + prepayId + "&timeStamp=" + noncestr;
                        String encryMessage = null;
                        try {
                            encryMessage = Utils.calculateHmac(payload, secretKey).toUpperCase();
                        } catch (SignatureException | NoSuchAlgorithmException | InvalidKeyException e) {
                            Toast.makeText(activity, "Exception: " + e.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }

                        // An empty string replaces a failed signature so that BinancePayParam
                        // always gets a non-null value.
                        if(encryMessage == null)
                            encryMessage = "";

                        BinancePayParam binancePayParam = new BinancePayParam(
                                merchantId,
                                prepayId,
                                noncestr,
                                nonce,
                                cert,
                                encryMessage
                        );

                        // The progress dialog is not hidden on this path. The result comes back
                        // only through binancePayListener.
                        BinancePayFactory.Companion.getBinancePay(activity).pay(binancePayParam, binancePayListener);
                    } else {
                        // Any unaccepted or null reply from the payment server shows the same
                        // generic server-error message.
                        Utils.showToast(activity.getString(R.string.http_error_500), activity);
                        Utils.hideCustomProgressDialog();
                    }
                }
                @Override
                public void onFailure(@NonNull Call<IsSuccessResponse> call, @NonNull Throwable t) {
                    AppLog.throwable("PaymentActivity", t);
                    Utils.showToast(activity.getString(R.string.http_error_500), activity);
                    Utils.hideCustomProgressDialog();
                }
            });
        } catch (JSONException e) {
            AppLog.exception("ViewPaymentActivity", e);
            Utils.hideCustomProgressDialog();
        }
    }

    /**
     * Implemented by the screen that starts a payment, to receive the SDK result. It is registered
     * through setBinanceListener.
     */
    public interface BinanceListener {
        void onBinanceSuccess(double amount);
        void onBinanceCancel();
        void onBinanceError(BinancePayException e);
    }
}

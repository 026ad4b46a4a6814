/*
 * Shows a two-column grid of payment methods and hands the user's choice back to the calling
 * activity as a result Intent. Each option is a Card whose negative id doubles as the method type
 * that the adapter passes back. The adapter calls selectCard or selectMethod through the
 * CardMethodClick interface. Most types finish at once with a "payment_method" extra. Some types
 * instead open a CustomSendPayDialog filled with the receiving account from preferenceHelper and
 * log an analytics event, leaving this screen open.
 */
package com.obvivio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.adapter.CardPaymentMethodAdapter;
import com.obvivio.components.CustomSendPayDialog;
import com.obvivio.interfaces.CardMethodClick;
import com.obvivio.models.datamodels.Card;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.utils.CleverTapUtils;

import java.util.ArrayList;

/**
 * <h1>@PaymentMethodActivity</h1>
 * <p>
 * This activity is used to select card payment method.
 * </p>
 */
public class PaymentMethodActivity extends BaseAppCompatActivity implements CardMethodClick {
    /**
     * Grid positions follow the order of the add calls below, and selectCard indexes back into
     * this same list, so it must stay the list handed to the adapter.
     */
    private ArrayList<Card> cardList;
    /**
     * One dialog reference per method, so a second tap while that method's dialog is still showing
     * does not stack another copy.
     */
    private CustomSendPayDialog customSendPayPipolPayDialog, customSendPayZelleDialog, customSendPayBancumbreDialog, customSendPayReserveDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method);
        initToolBar();
        tvTitleToolbar.setAllCaps(false);
        RecyclerView rvPayments = findViewById(R.id.rvPayments);
        rvPayments.setHasFixedSize(true);
        rvPayments.setLayoutManager(new GridLayoutManager(this, 2));
        // The negative ids are the type codes matched in selectMethod; for example, the tile built
        // with -3 opens the dialog filled from getEmailZelle.
        Card cardCash = new Card(getString(R.string.text_card), -1);
        Card cardPagoMovil = new Card(getString(R.string.text_pago_movil), -2);
        Card cardZelle = new Card(getString(R.string.text_zelle), -3);
        Card cardBinancePay = new Card(getString(R.string.text_binance_pay), -4);
        Card cardReserve = new Card(getString(R.string.text_reserve), -5);
        Card cardBancumbre = new Card(getString(R.string.text_bancumbre), -6);
        Card cardPipolPay = new Card(getString(R.string.text_pipol_pay), -7);
        Card cardVenmo = new Card(getString(R.string.text_venmo), -8);
        // Only the cards added here appear on screen, so the first tile (position 0) is the one
        // with id -2.
        cardList = new ArrayList<>();
        cardList.add(cardPagoMovil);
        cardList.add(cardZelle);
        cardList.add(cardBinancePay);
        cardList.add(cardReserve);
        cardList.add(cardPipolPay);
        // This activity serves as both the Context and the CardMethodClick listener, so taps come
        // back to selectCard and selectMethod.
        rvPayments.setAdapter(new CardPaymentMethodAdapter(this, 0, cardList, this));
    }

    @Override
    protected boolean isValidate() {
        return false;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void goWithBackArrow() {
        onBackPressed();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected)
            closedEnableDialogInternet(false);
        else
            showNoConnectionBottomSheetDialog();
    }

    @Override
    public void onGpsConnectionChanged(boolean isConnected) {
        if (isConnected)
            closedEnableDialogGps();
        else
            openGpsDialog();
    }

    @Override
    public void onAdminApproved() {
        goWithAdminApproved();
    }

    @Override
    public void onAdminDeclined() {
        goWithAdminDecline();
    }

    /**
     * The position must be a valid index into cardList; the caller gets payment_method 2 together
     * with the card's id and its position.
     */
    @Override
    public void selectCard(int position) {
        Intent intent = new Intent();
        intent.putExtra("payment_method", 2);
        intent.putExtra("card_method_id", cardList.get(position).getId());
        intent.putExtra("card_position", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void selectMethod(double totalPay, String method, int type) {
        switch (type) {
            case -3: // ZELLE
                // A new dialog is built only when none exists or the last one was dismissed, so
                // totalPay and the account text are refreshed on each fresh open.
                if (customSendPayZelleDialog == null || !customSendPayZelleDialog.isShowing()) {
                    customSendPayZelleDialog = new CustomSendPayDialog(this, method, preferenceHelper.getEmailZelle(), totalPay);
                    customSendPayZelleDialog.show();
                    callEventCleverTap("Zelle");
                }
                break;
            case -2: // PAGO MOVIL
                // This method needs no instructions here, so the caller only receives
                // payment_method 0 and handles the rest itself.
                Intent intentPagoMovil = new Intent();
                intentPagoMovil.putExtra("payment_method", 0);
                setResult(RESULT_OK, intentPagoMovil);
                finish();
                break;
            case -4: // BINANCE PAY
                Intent intentBinance = new Intent();
                intentBinance.putExtra("payment_method", 3);
                setResult(RESULT_OK, intentBinance);
                finish();
                break;
            case -5:
                if (customSendPayReserveDialog == null || !customSendPayReserveDialog.isShowing()) {
                    customSendPayReserveDialog = new CustomSendPayDialog(this, method, preferenceHelper.getReserveUsername(), totalPay);
                    customSendPayReserveDialog.show();
                    callEventCleverTap("Reserve");
                }
                break;
            case -6:
                if (customSendPayBancumbreDialog == null || !customSendPayBancumbreDialog.isShowing()) {
                    customSendPayBancumbreDialog = new CustomSendPayDialog(this, method, preferenceHelper.getBancumbreEmail(), totalPay);
                    customSendPayBancumbreDialog.show();
                    callEventCleverTap("Bancumbre");
                }
                break;
            case -7:
                if (customSendPayPipolPayDialog == null || !customSendPayPipolPayDialog.isShowing()) {
                    customSendPayPipolPayDialog = new CustomSendPayDialog(this, method, preferenceHelper.getPipolPayEmail(), totalPay);
                    customSendPayPipolPayDialog.show();
                    callEventCleverTap("Pipol Pay");
                }
                break;
            // Type -8 does nothing: no result is set and the activity stays open.
            case -8:
                break;
            // Any unlisted type, such as -1, returns payment_method 2 like selectCard, but without
            // card_method_id or card_position.
            default:
                Intent intent = new Intent();
                intent.putExtra("payment_method", 2);
                setResult(RESULT_OK, intent);
                finish();
            break;
        }
    }

    /**
     * Logs that a method's instructions were opened, tagging the event with the method label, the
     * current trip singleton and the stored preferences.
     */
    private void callEventCleverTap(String namePayment) {
        CleverTapUtils.eventAction(this, "Opened_Recharge_Method_Instructions", CurrentTrip.Companion.getInstance(), preferenceHelper,  null, namePayment, null,  false, false);
    }
}

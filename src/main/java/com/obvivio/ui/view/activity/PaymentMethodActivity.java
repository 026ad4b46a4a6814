/*
 * Shows a two-column grid of payment methods and returns the user's choice to the calling screen
 * as an activity result. onCreate builds cardList, tagging each entry with a negative id, and
 * hands it to the adapter with this activity as the click listener; the adapter then calls back
 * selectCard or selectMethod. Those callbacks either set RESULT_OK with a "payment_method" code
 * and finish, or open a SendPayDialog showing a contact read from preferences, log a CleverTap
 * event, and keep the screen open. The dialog fields persist between taps so that a dialog already
 * showing is not opened twice.
 */
package com.obvivio.ui.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.models.datamodels.Card;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.ui.view.adapter.RechargePaymentMethodAdapter;
import com.obvivio.ui.view.components.dialog.SendPayDialog;
import com.obvivio.ui.view.interfaces.CardMethodClick;
import com.obvivio.utils.CleverTapUtils;

import java.util.ArrayList;

public class PaymentMethodActivity extends BaseActivity implements CardMethodClick {


    /**
     * Each dialog field holds the last dialog created for its method, so selectMethod can check
     * isShowing before building a new one.
     */
    private SendPayDialog customSendPayZelleDialog;
    /**
     * Feeds both the adapter and selectCard's index lookup, so its order decides which card a grid
     * position maps to.
     */
    private ArrayList<Card> cardList;

    private SendPayDialog customSendPayPipolPayDialog;
    private SendPayDialog customSendPayBancumbreDialog;
    private SendPayDialog customSendPayReserveDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method);

        initToolBar();
        tvTitleToolbar.setAllCaps(false);
        RecyclerView rvListPayments = findViewById(R.id.rvPayments);
        rvListPayments.setHasFixedSize(true);
        // With two columns, the five entries added below fill three rows, and the last row holds
        // one card.
        rvListPayments.setLayoutManager(new GridLayoutManager(this,2));

        // These negative ids are the keys selectMethod switches on; only the cards added to
        // cardList below appear in the grid.
        Card cardCliq = new Card(getString(R.string.text_card),-1);
        Card cardPagoMovil = new Card(getString(R.string.text_pago_movil),-2);
        Card cardZelle = new Card(getString(R.string.text_zelle),-3);
        Card cardBinancePay = new Card(getString(R.string.text_binance_pay),-4);
        Card cardReserve = new Card(getString(R.string.text_reserve),-5);
        Card cardBancumbre = new Card(getString(R.string.text_bancumbre),-6);
        Card cardPipolPay = new Card(getString(R.string.text_pipol_pay),-7);
        Card cardVenmo = new Card(getString(R.string.text_venmo),-8);

        cardList = new ArrayList<Card>();
        cardList.add(cardPagoMovil);
        cardList.add(cardZelle);
        cardList.add(cardBinancePay);
        cardList.add(cardReserve);
        cardList.add(cardPipolPay);

        // The 0.00 is the total handed to the adapter, and the final this registers the activity
        // to receive the selectCard and selectMethod callbacks.
        RechargePaymentMethodAdapter adapter = new RechargePaymentMethodAdapter(this, 0.00,cardList, this);
        rvListPayments.setAdapter(adapter);






    }


    @Override
    protected boolean isValidate() {
        return false;
    }

    @Override
    public void goWithBackArrow() {
        onBackPressed();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected) {
            closedEnableDialogInternet(false);
        } else {
            showNoConnectionBottomSheetDialog();
        }
    }

    @Override
    public void onGpsConnectionChanged(boolean isConnected) {
        if (isConnected) {
            closedEnableDialogGps();
        } else {
            openGpsDialog();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onAdminApproved() {
        goWithAdminApproved();
    }

    @Override
    public void onAdminDeclined() {
        goWithAdminDecline();
    }

    @Override
    public void selectCard(int position) {
        Intent intent = new Intent();
        intent.putExtra("payment_method", 2);
        // cardList.get throws IndexOutOfBoundsException if position is outside the list; otherwise
        // the caller receives code 2 plus the chosen card's id and its position.
        intent.putExtra("card_method_id",cardList.get(position).getId());
        intent.putExtra("card_position",position);
        setResult(RESULT_OK,intent);
        finish();

    }

    @Override
    public void selectMethod(double total,String methodName, int position) {
        // The switch matches position against the negative card ids set in onCreate, not list
        // indices; any value without a case, such as -1, falls to default and returns code 2
        // without card extras.
        switch (position){

            default:
                Intent intent = new Intent();
                intent.putExtra("payment_method", 2);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case -2:

                Intent intentPagoMovil = new Intent();
                // Pago Movil returns code 0 and closes straight away; only this code tells the
                // caller which method was picked.
                intentPagoMovil.putExtra("payment_method", 0);
                setResult(RESULT_OK, intentPagoMovil);
                finish();
                break;

            case -3:

                // Returning here stops a repeated tap from stacking a second dialog over the
                // visible one; once dismissed, the next tap creates a fresh instance.
                if (customSendPayZelleDialog != null && customSendPayZelleDialog.isShowing()){
                    return;
                }
                // Each dialog is given a method-specific contact read from preferenceHelper along
                // with methodName and the total.
                customSendPayZelleDialog = new SendPayDialog(this, methodName, preferenceHelper.getEmailZelle(),total);
                customSendPayZelleDialog.show();
                callEventCleverTap("Zelle");
                break;

            case -4:

                Intent intentBinance = new Intent();
                // Returns code 3, so the caller can tell this choice apart from code 0 and the
                // default code 2.
                intentBinance.putExtra("payment_method", 3);
                setResult(RESULT_OK, intentBinance);
                finish();
                break;

            case -5:

                if (customSendPayReserveDialog != null && customSendPayReserveDialog.isShowing()){
                    return;
                }
                customSendPayReserveDialog = new SendPayDialog(this, methodName, preferenceHelper.getReserveUsername(),total);
                customSendPayReserveDialog.show();
                callEventCleverTap("Reserve");
                break;

            case -6:

                if (customSendPayBancumbreDialog != null && customSendPayBancumbreDialog.isShowing()){
                    return;
                }
                customSendPayBancumbreDialog = new SendPayDialog(this, methodName, preferenceHelper.getBancumbreEmail(),total);
                customSendPayBancumbreDialog.show();
                callEventCleverTap("Bancumbre");

                break;

            case -7:

                if (customSendPayPipolPayDialog != null && customSendPayPipolPayDialog.isShowing()){
                    return;
                }
                customSendPayPipolPayDialog = new SendPayDialog(this, methodName, preferenceHelper.getPipolPayEmail(),total);
                customSendPayPipolPayDialog.show();
                callEventCleverTap("Pipol Pay");
                break;

            case -8:

                break;
        }


    }

    private void callEventCleverTap(String paymentType) {
        // paymentType is the only argument that varies between calls; every dialog-backed case
        // sends the same event name with the current trip and preferences.
        CleverTapUtils.eventAction(this, "Opened_Recharge_Method_Instructions",
                CurrentTrip.Companion.getInstance(), preferenceHelper, null, paymentType,
                null, false, false);
    }

}

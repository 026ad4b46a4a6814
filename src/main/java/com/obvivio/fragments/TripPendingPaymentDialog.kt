/*
 * Pending-payment dialog for a trip with three actions, each of which first dismisses the
 * fragment's dialogPendingPayment. Positive creates a Stripe payment intent, pay settles with the
 * wallet, and negative opens PaymentActivity flagged as coming from the invoice.
 */
package com.obvivio.fragments

import android.content.Intent
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.activity.PaymentActivity
import com.obvivio.ui.view.components.dialog.BigLabel1Dialog

class TripPendingPaymentDialog(private  val  fragment: TripFragment,
                                activity: MainDrawerActivity,
                               isWallet:String,
                                isStripModule:String,
                               walletBalance:String,
                               tripPrice:String): BigLabel1Dialog(activity,isWallet,isStripModule,walletBalance,tripPrice) {
           override fun positiveButton(){
              fragment.dialogPendingPayment?.dismiss()
              fragment.createStripePaymentIntent()
           }
           override fun negativeButton() {
              fragment.dialogPendingPayment?.dismiss()
              val intent = Intent(fragment.drawerActivity, PaymentActivity::class.java)
              intent.putExtra("is_from_invoice", true)
              // The activity is started only while the fragment is added, since
              // Fragment.startActivityForResult needs an attached host. Its result comes back to
              // the fragment under request code 1001.
              if (fragment.isAdded) fragment.startActivityForResult(intent, 1001)
           }
           override fun payButton() {
              fragment.dialogPendingPayment?.dismiss()
              fragment.payUsingWallet()
           }

    }

/*
 * Fragment that shows a mobile payment being processed, with its amount and trip id read from the
 * drawer activity. Views are looked up in onCreateView and filled in onViewCreated, so every field
 * is bound before its text is set. The continue button resets the toolbar title and removes the
 * fragment.
 */
package com.obvivio.driver.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvivio.driver.R

class ProcessingPagoMobileFragmentDriver : BaseFragmentsDriver() {

    private var tvAmount: TextView? = null
    private var tvTripId: TextView? = null
    private var btnContinue: TextView? = null

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        val view = inflater.inflate(R.layout.dialog_pago_mobile_driver, container, false)
        tvAmount = view?.findViewById(R.id.tvAmount)
        tvTripId = view?.findViewById(R.id.tvTripId)
        btnContinue = view?.findViewById(R.id.btnContinue)
        drawerActivity?.setTitleOnToolbar(drawerActivity?.getString(R.string.text_processing_payment))
        return view
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: an amount of 120 shows as "120 Bs."; a null amount or activity shows "null
        // Bs.".
        tvAmount?.text = "${drawerActivity?.processingPaymentBsAmount} Bs."
        tvTripId?.text = drawerActivity?.processingPaymentTripId
        btnContinue?.setOnClickListener {
            // Restores the invoice title before removal, because onCreateView replaced it with the
            // processing-payment title.
            drawerActivity?.setTitleOnToolbar(drawerActivity?.getString(R.string.text_invoice))
            drawerActivity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
        }

    }

    override fun onClick(view : View) {

    }
}

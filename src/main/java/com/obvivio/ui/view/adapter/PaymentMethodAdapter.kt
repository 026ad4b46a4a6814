/*
 * Binds a list of payment rows inflated from item_payment_method. Each row holds a wallet section,
 * a card section and a pay-on-arrival section with mobile, cash and point-of-sale options. The
 * view holder looks up every child view once, when the row is created, and onBindViewHolder then
 * drives the three render methods against those cached references. Binding first hides all three
 * sections and then makes each one visible again, so every row ends with all three shown. The
 * payments list sets the row count, but binding reads neither its elements nor the position.
 */
package com.obvivio.ui.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.obvivio.R
import com.obvivio.models.kotlin.PaymentMethod
import com.obvivio.ui.view.components.view.DiscountByPaymentMethod
import com.obvivio.ui.view.interfaces.EventTagSelect

/**
 * The payments list only decides how many rows the adapter reports.
 */
class PaymentMethodAdapter(
    private val payments: List<PaymentMethod>,
    private val eventTagSelect: EventTagSelect
) :
    RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>() {

    /**
     * Each property is declared non-null, so every id looked up here must exist in
     * item_payment_method; otherwise creating the holder fails with a NullPointerException instead
     * of failing later during binding.
     */
    class PaymentMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById<TextView>(R.id.tvTitle)
        val tvTag: TextView = itemView.findViewById<TextView>(R.id.tvTag)
        val tvSubtitle: TextView = itemView.findViewById<TextView>(R.id.tvSubtitle)
        val discountByPayment: DiscountByPaymentMethod = itemView.findViewById<DiscountByPaymentMethod>(R.id.discountByPayment)

        /**
         * Wallet views: the balance with its currency sign, a reload area, a selection radio
         * button, a check icon, an error text, and a nested list of recharge methods below a
         * divider.
         */
        val cvWallet: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.cvWallet)
        val tvDisclaimerWalletPaymentMethods: TextView = itemView.findViewById<TextView>(R.id.tvDisclaimerWalletPaymentMethods)
        val rlWallet: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.rlWallet)
        val cReload: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.cReload)
        val tvSignDollar: TextView = itemView.findViewById<TextView>(R.id.tvSignDollar)
        val tvAmount: TextView = itemView.findViewById<TextView>(R.id.tvAmount)
        val rbWallet: RadioButton = itemView.findViewById<RadioButton>(R.id.rbWallet)
        val ivCheckWallet: ImageView = itemView.findViewById<ImageView>(R.id.ivCheckWallet)
        val tvWalletError: TextView = itemView.findViewById<TextView>(R.id.tvWalletError)

        val vDividerMethodRecharge: View =
            itemView.findViewById<View>(R.id.vDividerMethodRecharge)
        val rvRechargeMethods: RecyclerView =
            itemView.findViewById<RecyclerView>(R.id.rvRechargeMethods)
        /**
         * Card views: a nested list of saved cards and an add-card row.
         */
        val cvCard: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.cvCard)
        val rvCard: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rvCard)
        val tvAddCard: LinearLayout = itemView.findViewById<LinearLayout>(R.id.tvAddCard)

        /**
         * This container is the only pay-on-arrival view that the binding code toggles; the
         * mobile, cash and point-of-sale views below are cached but not changed here.
         */
        val cvPayArrival: LinearLayout = itemView.findViewById<LinearLayout>(R.id.cvPayArrival)

        val llPagoMobile: LinearLayout = itemView.findViewById<LinearLayout>(R.id.llPagoMobile)
        val tvPagoMobileValue: TextView = itemView.findViewById<TextView>(R.id.tvPagoMobileValue)
        val discountByMobilePayment: DiscountByPaymentMethod = itemView.findViewById<DiscountByPaymentMethod>(R.id.discountByMobilePayment)
        val rbPagoMobile: RadioButton = itemView.findViewById<RadioButton>(R.id.rbPagoMobile)
        val vLinePayArrivalFirst: View =
            itemView.findViewById<View>(R.id.vLinePayArrivalFirst)

        val llCash: LinearLayout = itemView.findViewById<LinearLayout>(R.id.llCash)
        val ivCash: ImageView = itemView.findViewById<ImageView>(R.id.ivCash)
        val tvCashValue: TextView = itemView.findViewById<TextView>(R.id.tvCashValue)
        val ivEditCash: ImageView = itemView.findViewById<ImageView>(R.id.ivEditCash)
        val ivCashError: ImageView = itemView.findViewById<ImageView>(R.id.ivCashError)
        val discountByCash: DiscountByPaymentMethod = itemView.findViewById<DiscountByPaymentMethod>(R.id.discountByCash)
        val rbCash: RadioButton = itemView.findViewById<RadioButton>(R.id.rbCash)
        val vLinePayArrivalSecond: View =
            itemView.findViewById<View>(R.id.vLinePayArrivalSecond)

        val llPos: LinearLayout = itemView.findViewById<LinearLayout>(R.id.llPos)
        val ivPos: ImageView = itemView.findViewById<ImageView>(R.id.ivPos)
        val tvPosValue: TextView = itemView.findViewById<TextView>(R.id.tvPosValue)
        val discountByPos: DiscountByPaymentMethod = itemView.findViewById<DiscountByPaymentMethod>(R.id.discountByPos)
        val rbPos: DiscountByPaymentMethod = itemView.findViewById<DiscountByPaymentMethod>(R.id.rbPos)

    }

    /**
     * The parent is passed so the layout params resolve, and attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_payment_method, parent, false)
        return PaymentMethodViewHolder(view)
    }

    /**
     * One row per payment entry, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = payments.size

    /**
     * Holders are recycled, so every section is reset to GONE before the render calls; otherwise a
     * section left visible by an earlier bind would carry over. With the current render methods,
     * all three sections end up VISIBLE.
     */
    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.cvWallet.visibility = View.GONE
        holder.cvCard.visibility = View.GONE
        holder.cvPayArrival.visibility = View.GONE

        // The order only decides which section becomes visible first, since each render method
        // touches a different container.
        renderWallet(holder)
        renderCard(holder)
        renderPayArrival(holder)
    }

    /**
     * Only the container's visibility changes; nothing inside the wallet section is filled in.
     */
    fun renderWallet(holder: PaymentMethodViewHolder) {
        holder.cvWallet.visibility = View.VISIBLE
    }

    fun renderCard(holder: PaymentMethodViewHolder) {

        holder.cvCard.visibility = View.VISIBLE
    }

    fun renderPayArrival(holder: PaymentMethodViewHolder) {
        holder.cvPayArrival.visibility = View.VISIBLE
    }

}

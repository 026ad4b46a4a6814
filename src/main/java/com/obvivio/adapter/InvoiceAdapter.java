/*
 * Renders invoice lines, each with a title, an optional HTML subtitle and an amount, with text
 * taken from the Spanish or English translation according to the stored language code. Bold items
 * use the bold font and the normal text color, others the medium font and the light color. A row
 * whose item carries an invoice array, or is flagged to show info, gets an info icon and a click
 * that hands its detail to EventInvoiceDetail; other rows get neither. The context used while
 * binding is captured when a view holder is created.
 */
package com.obvivio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.interfaces.EventInvoiceDetail;
import com.obvivio.models.responsemodels.InvoiceItem;
import com.obvivio.models.responsemodels.InvoiceTranslate;
import com.obvivio.utils.PreferenceHelper;

import java.util.ArrayList;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder> {
    private final ArrayList<InvoiceItem> invoicesItem;
    private final EventInvoiceDetail eventInvoiceDetail;

    /**
     * Set in onCreateViewHolder from the parent; onBindViewHolder relies on it, which holds
     * because RecyclerView creates a holder before binding it.
     */
    private Context context;

    public InvoiceAdapter(ArrayList<InvoiceItem> invoicesItem, EventInvoiceDetail eventInvoiceDetail) {
        this.invoicesItem = invoicesItem;
        this.eventInvoiceDetail = eventInvoiceDetail;
    }

    @NonNull
    @Override
    public InvoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new InvoiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceViewHolder holder, int position) {
        InvoiceItem item = invoicesItem.get(position);

        // Font and both colors are set in each branch so a recycled row never keeps the previous
        // item's style.
        if(item.isBold()) {
            Typeface fontBold = ResourcesCompat.getFont(context, R.font.montserrat_bold);
            holder.tvInvoiceTitle.setTypeface(fontBold);
            holder.tvAmount.setTypeface(fontBold);
            holder.tvInvoiceTitle.setTextColor(context.getResources().getColor(R.color.text_normal));
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.text_normal));
        } else {
            Typeface fontMedium = ResourcesCompat.getFont(context, R.font.montserrat_medium);
            holder.tvInvoiceTitle.setTypeface(fontMedium);
            holder.tvAmount.setTypeface(fontMedium);
            holder.tvInvoiceTitle.setTextColor(context.getResources().getColor(R.color.text_light));
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.text_light));
        }

        // The invoice array wins: an item with both an array and the info flag opens the array
        // detail, passing false and empty strings for title and text.
        if(item.getInvoiceArray() != null) {
            holder.imageInfo.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v ->
                    eventInvoiceDetail.showDetailInvoice(false, item.getInvoiceArray(), "", ""));
        } else if(item.isShowInfo()) {
            holder.imageInfo.setVisibility(View.VISIBLE);
            // Only "es" after trimming picks the Spanish info text; any other code falls back to
            // English.
            if (PreferenceHelper.getInstance(context).getLanguageCode().trim().equals("es")) {
                holder.itemView.setOnClickListener(v ->
                        eventInvoiceDetail.showDetailInvoice(true, null, item.getEs().getItemInfo().getInfoTitle(), item.getEs().getItemInfo().getInfoText()));
            } else {
                holder.itemView.setOnClickListener(v ->
                        eventInvoiceDetail.showDetailInvoice(true, null, item.getEn().getItemInfo().getInfoTitle(), item.getEn().getItemInfo().getInfoText()));
            }
        } else {
            holder.imageInfo.setVisibility(View.GONE);
            // Clearing the listener matters for recycled holders that earlier had a click
            // attached.
            holder.itemView.setOnClickListener(null);
        }

        InvoiceTranslate invoiceTranslate;
        // Same language test as above, now choosing which translation supplies the title and
        // subtitle.
        if (PreferenceHelper.getInstance(context).getLanguageCode().trim().equals("es")) {
            invoiceTranslate = item.getEs();
        } else {
            invoiceTranslate = item.getEn();
        }
        holder.tvInvoiceTitle.setText(invoiceTranslate.getItemTitle());
        // An empty subtitle hides the description; otherwise it is made visible again, since a
        // recycled row may have hidden it, and its HTML markup is rendered through Html.fromHtml.
        if(invoiceTranslate.getItemSubTitle().isEmpty())
            holder.tvInvoiceDescription.setVisibility(View.GONE);
        else {
            holder.tvInvoiceDescription.setVisibility(View.VISIBLE);
            holder.tvInvoiceDescription.setText(Html.fromHtml(invoiceTranslate.getItemSubTitle()));
        }

        // The amount is shown as the item's preformatted text; nothing is computed here.
        holder.tvAmount.setText(item.getItemValueText());
    }

    @Override
    public int getItemCount() {
        return invoicesItem.size();
    }

    protected static class InvoiceViewHolder extends RecyclerView.ViewHolder {
        TextView tvInvoiceTitle, tvInvoiceDescription, tvAmount;
        LinearLayout lnContainerDetail;
        ImageView imageInfo;

        public InvoiceViewHolder(View itemView) {
            super(itemView);
            tvInvoiceTitle = itemView.findViewById(R.id.tvInvoiceTitle);
            tvInvoiceDescription = itemView.findViewById(R.id.tvInvoiceDescription);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            lnContainerDetail = itemView.findViewById(R.id.lnContainerDetail);
            imageInfo = itemView.findViewById(R.id.imageInfo);
        }
    }
}

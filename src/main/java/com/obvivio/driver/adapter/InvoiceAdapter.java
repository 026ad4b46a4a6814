/*
 * Renders invoice line items, each with a title, an optional HTML subtitle and an amount. Styling
 * comes from the item's bold flag, and an optional per-item color string overrides the amount
 * color. Text comes from the Spanish translation when the stored language code is es and from the
 * English one otherwise. Items flagged to show info get a visible info icon and a row click that
 * hands the translated info title and text to EventInvoiceDetail. The Context saved in
 * onCreateViewHolder supplies fonts, colors and preferences during binding.
 */
package com.obvivio.driver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.driver.R;
import com.obvivio.driver.interfaces.EventInvoiceDetail;
import com.obvivio.driver.models.responsemodels.InvoiceItem;
import com.obvivio.driver.models.responsemodels.InvoiceTranslate;
import com.obvivio.driver.utils.PreferenceHelperDriver;
import com.obvivio.driver.utils.Utils;

import java.util.ArrayList;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder> {

    private Context context;

    /**
     * Held by reference, so getItemCount follows the caller's list size.
     */
    private final ArrayList<InvoiceItem> invoicesItem;
    /**
     * Receives showInfoInvoice(title, info) when a row whose item has isShowInfo set is tapped.
     */
    private final EventInvoiceDetail eventInvoiceDetail;

    public InvoiceAdapter(ArrayList<InvoiceItem> invoicesItem, EventInvoiceDetail eventInvoiceDetail) {
        this.invoicesItem = invoicesItem;
        this.eventInvoiceDetail = eventInvoiceDetail;
    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new InvoiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_detail_driver, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceViewHolder holder, int position) {

        InvoiceItem invoice = invoicesItem.get(position);
        if(invoice.getBold()){
            Typeface typeface = ResourcesCompat.getFont(context, R.font.montserrat_bold);
            holder.tvInvoiceTitle.setTypeface(typeface);
            holder.tvAmount.setTypeface(typeface);
            holder.tvInvoiceTitle.setTextColor(context.getResources().getColor(R.color.text_item, null));
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.text_item, null));
        } else {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium);
            holder.tvInvoiceTitle.setTypeface(typeface);
            holder.tvAmount.setTypeface(typeface);
            holder.tvInvoiceTitle.setTextColor(context.getResources().getColor(R.color.text_light, null));
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.text_light, null));
            holder.tvInvoiceTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            holder.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        }

        // This runs after the bold branch so the item's own color wins for the amount.
        // Color.parseColor takes strings such as #FF0000 and throws IllegalArgumentException on
        // ones it cannot parse.
        if(invoice.getItemValueColor()!= null){
            holder.tvAmount.setTextColor(Color.parseColor(invoice.getItemValueColor()));
        }

        if(invoice.isShowInfo()){
            holder.ivInfo.setVisibility(View.VISIBLE);
            // Title and text are resolved here and captured by the click lambda. The language code
            // is trimmed, so " es" counts as Spanish, while any other code falls back to English.
            String title = PreferenceHelperDriver.getInstance(context).getLanguageCode().trim().equals("es") ? invoice.getEs().getInvoiceInfoTranslate().getInfoTitle() : invoice.getEn().getInvoiceInfoTranslate().getInfoTitle();
            String info =  PreferenceHelperDriver.getInstance(context).getLanguageCode().trim().equals("es") ? invoice.getEs().getInvoiceInfoTranslate().getInfoText() : invoice.getEn().getInvoiceInfoTranslate().getInfoText();

            holder.itemView.setOnClickListener(view -> eventInvoiceDetail.showInfoInvoice(title,info));

        } else {
            holder.ivInfo.setVisibility(View.GONE);
            // Clearing the listener keeps a recycled holder from firing the previous item's info
            // click.
            holder.itemView.setOnClickListener(null);
        }


        // Uses the same language rule as the info text: es selects getEs, and every other code
        // selects getEn.
        InvoiceTranslate translate = PreferenceHelperDriver.getInstance(context).getLanguageCode().trim().equals("es") ? invoice.getEs() : invoice.getEn();

        holder.tvInvoiceTitle.setText(translate.getItemTitle());

        // A null or empty subtitle hides the whole detail container rather than showing a blank
        // line.
        if (translate.getItemSubTitle() != null && !translate.getItemSubTitle().isEmpty()) {
            holder.lnContainerDetail.setVisibility(View.VISIBLE);
            holder.tvInvoiceDescription.setText(Utils.fromHtml(translate.getItemSubTitle()));
        } else {
            holder.lnContainerDetail.setVisibility(View.GONE);
        }

        holder.tvAmount.setText(invoice.getItemValueText());
    }

    @Override
    public int getItemCount() {
        return invoicesItem.size();
    }

    /**
     * The fields are package-visible so onBindViewHolder can set them directly. The view lookups
     * run once per holder, not once per bind.
     */
    protected static class InvoiceViewHolder extends RecyclerView.ViewHolder {

        TextView tvInvoiceTitle;
        TextView tvInvoiceDescription;
        TextView tvAmount;
        LinearLayout lnContainerDetail;
        ImageView ivInfo;

        public InvoiceViewHolder(@NonNull View itemView) {
            super(itemView);

            tvInvoiceTitle = itemView.findViewById(R.id.tvInvoiceTitle);
            tvInvoiceDescription = itemView.findViewById(R.id.tvInvoiceDescription);
            tvAmount  = itemView.findViewById(R.id.tvAmount);
            lnContainerDetail  = itemView.findViewById(R.id.lnContainerDetail);
            ivInfo  = itemView.findViewById(R.id.ivInfo);
        }
    }
}

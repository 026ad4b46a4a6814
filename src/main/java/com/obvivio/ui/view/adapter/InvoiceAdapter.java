/*
 * Binds a list of invoice line items into RecyclerView rows. Each row is styled as a bold or a
 * light line, and its text is taken in Spanish or English according to the stored language code.
 * Rows that carry a nested invoice array or an info flag show an info icon, and a tap on them
 * forwards to the EventInvoiceDetail callback. The Context is stored when a view holder is created
 * and is reused by every bind, so binding depends on RecyclerView calling onCreateViewHolder
 * before onBindViewHolder.
 */
package com.obvivio.ui.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.models.responsemodels.InvoiceItem;
import com.obvivio.models.responsemodels.InvoiceTranslate;
import com.obvivio.ui.view.interfaces.EventInvoiceDetail;
import com.obvivio.utils.PreferenceHelper;

import java.util.ArrayList;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder> {

    /**
     * Held by reference to the caller's list, not copied. Its size drives getItemCount, and bind
     * positions index into it directly.
     */
    private final ArrayList<InvoiceItem> invoicesItem;
    private final EventInvoiceDetail eventInvoiceDetail;
    /**
     * Taken from the parent in onCreateViewHolder and used during binding for fonts, colors and
     * the preference lookup. It stays null until the first holder has been created.
     */
    private Context context;


    public InvoiceAdapter(ArrayList<InvoiceItem> invoicesItems, EventInvoiceDetail eventInvoiceDetail) {
        this.invoicesItem = invoicesItems;
        this.eventInvoiceDetail = eventInvoiceDetail;
    }


    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_detail, parent, false);
        return new InvoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InvoiceViewHolder holder, int position) {
        /*Data for the item*/
        InvoiceItem invoice = invoicesItem.get(position);
        Typeface typebold;
        Typeface typeRegular;
        // Bold rows get the bold font and the normal text color; other rows get the medium font
        // and the light color. Both branches set the font and the color on title and amount, so a
        // recycled row never keeps the other style.
        if(invoice.isBold()){
            typebold = ResourcesCompat.getFont(context, R.font.montserrat_bold);
            holder.tvInvoiceTitle.setTypeface(typebold);
            holder.tvAmount.setTypeface(typebold);
            holder.tvInvoiceTitle.setTextColor(context.getResources().getColor(R.color.text_normal));
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.text_normal));
        } else {
            typeRegular = ResourcesCompat.getFont(context, R.font.montserrat_medium);
            holder.tvInvoiceTitle.setTypeface(typeRegular);
            holder.tvAmount.setTypeface(typeRegular);
            holder.tvInvoiceTitle.setTextColor(context.getResources().getColor(R.color.text_light));
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.text_light));
        }

        // A nested invoice array wins over the info flag. Its tap passes false, the array and two
        // empty strings, while the info path passes true, null and the localized title and text.
        if(invoice.getInvoiceArray() != null){
            holder.imageInfo.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(view -> eventInvoiceDetail.showDetailInvoice(false, invoice.getInvoiceArray(), "", ""));
        } else {
            if(invoice.isShowInfo()){
                holder.imageInfo.setVisibility(View.VISIBLE);
                // Only the exact code "es", after trimming, selects Spanish info text. Any other
                // code, including an upper-case "ES", falls back to English.
                if(PreferenceHelper.getInstance(context).getLanguageCode().trim().equals("es")) {
                    holder.itemView.setOnClickListener(view -> eventInvoiceDetail.showDetailInvoice(true, null, invoice.getEs().getItemInfo().getInfoTitle(), invoice.getEs().getItemInfo().getInfoText()));
                } else{
                    holder.itemView.setOnClickListener(view -> eventInvoiceDetail.showDetailInvoice(true, null, invoice.getEn().getItemInfo().getInfoTitle(), invoice.getEn().getItemInfo().getInfoText()));
                }
            } else {
                // This path clears the click listener, so a recycled row does not keep the listener
                // from an earlier item while its info icon is hidden.
                holder.imageInfo.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
            }
        }

        // Picks the translation for the visible title and subtitle with a second preference
        // lookup, using the same "es" test as the click handler above.
        InvoiceTranslate invoiceTranslate;
        if(PreferenceHelper.getInstance(context).getLanguageCode().trim().equals("es")) {
            invoiceTranslate = invoice.getEs();
        } else{
            invoiceTranslate = invoice.getEn();
        }
        holder.tvInvoiceTitle.setText(invoiceTranslate.getItemTitle());
        // An empty subtitle hides the description. Otherwise the description is made visible
        // again, which a recycled row that was hidden needs, and the subtitle is parsed as HTML so
        // its markup is rendered.
        if(invoiceTranslate.getItemSubTitle().isEmpty()){
            holder.tvInvoiceDescription.setVisibility(View.GONE);
        } else {
            holder.tvInvoiceDescription.setVisibility(View.VISIBLE);
            holder.tvInvoiceDescription.setText(Html.fromHtml(invoiceTranslate.getItemSubTitle()));
        }
        // The amount string is shown exactly as the item supplies it, with no formatting here.
        holder.tvAmount.setText(invoice.getItemValueText());
    }

    @Override
    public int getItemCount() {
        return invoicesItem.size();
    }

    /**
     * Looks up the row's child views once per inflated layout, so binding can reuse them without
     * searching the view tree again.
     */
    protected static class InvoiceViewHolder extends RecyclerView.ViewHolder {
        TextView tvInvoiceTitle;
        TextView tvInvoiceDescription;
        TextView tvAmount;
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

/*
 * Binds onboarding document courses into cards in a RecyclerView, picking one of five looks for
 * each row from its completed flag, locked flag and status string. onBindViewHolder sets the texts
 * and a tap handler, then passes the holder to one of the setTheme helpers, which set the
 * background, colors, icon and which sub-views show. The isCollapse flag, changed through
 * updateCollapse, makes every theme except the default one hide its card. updateItems swaps the
 * list, and both it and updateCollapse rebind every row. Taps on unlocked rows go to the
 * DocumentCourseListener.
 */
package com.obvivio.driver.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.driver.R;
import com.obvivio.driver.models.datamodels.OnBoardingDocumentCourse;

import java.util.ArrayList;

public class OnBoardingMetaMapCoursesAdapter extends RecyclerView.Adapter<OnBoardingMetaMapCoursesAdapter.ViewHolder> {

    private final DocumentCourseListener listener;
    private final Context mContext;
    /**
     * Kept by reference and replaced whole by updateItems; it must be non-null, since getItemCount
     * and getItem read it directly.
     */
    private ArrayList<OnBoardingDocumentCourse> items;
    /**
     * Read only while binding, so a change needs a rebind to take effect; it starts false, so all
     * cards show at first.
     */
    private boolean isCollapse = false;

    public OnBoardingMetaMapCoursesAdapter(Context context, ArrayList<OnBoardingDocumentCourse> data, DocumentCourseListener listener) {
        this.mContext = context;
        this.items = data;
        this.listener = listener;
    }

    /**
     * Replaces the list reference and rebinds every row; no per-item change is reported, so the
     * RecyclerView redraws all rows instead of animating the differences.
     */
    public void updateItems(ArrayList<OnBoardingDocumentCourse> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    /**
     * Each theme reads isCollapse while binding, so a full rebind is what hides or shows the cards
     * again.
     */
    public void updateCollapse(boolean iscollapse) {
        this.isCollapse = iscollapse;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OnBoardingMetaMapCoursesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_on_boarding_document_driver, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OnBoardingMetaMapCoursesAdapter.ViewHolder holder, int position) {
        OnBoardingDocumentCourse item = getItem(position);


        holder.onBoardingDocumentTitle.setText(item.getTitle());
        holder.onBoardingDocumentDescription.setText(item.getSubTitle());

        // The handler captures this row's item at bind time; locked items ignore the tap,
        // including locked failed ones, so only unlocked items reach onSelectDocument.
        holder.contentOnBoardingDocument.setOnClickListener(v -> {
            if (!item.isLocked())
                listener.onSelectDocument(item);
        });

        // Completion wins over everything else: isCompleted true, or status "completed", picks the
        // green theme even for a locked item. Because the first test short-circuits, getStatus()
        // must be non-null whenever isCompleted() is false, or equals throws.
        if (item.isCompleted() || item.getStatus().equals("completed")) {
            setThemeCompleted(holder);
        } else {
            // Remaining cases, traced: locked with "failed" gives danger; locked with "pending"
            // skips this branch and lands on pending; unlocked with "failed" matches none of the
            // three tests and gets the default theme, as does any unlocked item whose status is
            // neither "pending" nor "completed".
            if (item.isLocked() && !item.getStatus().equals("failed") && !item.getStatus().equals("pending")) {
                setThemeLocked(holder);
            } else if (item.isLocked() && item.getStatus().equals("failed")) {
                setThemeDanger(holder, item);
            } else if (item.getStatus().equals("pending")) {
                setThemePending(holder);
            } else {
                setThemeDefault(holder, item);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //HELPERS
    private OnBoardingDocumentCourse getItem(int position) {
        return items.get(position);
    }

    /**
     * Green look for finished items: the description block, divider and subtitle are all hidden,
     * so the card shows only the title and the header icon.
     */
    private void setThemeCompleted(ViewHolder holder) {

        // Collapsed mode hides the whole card and leaves every other property as an earlier bind
        // of this holder set it.
        if (isCollapse) {
            holder.contentOnBoardingDocument.setVisibility(View.GONE);
        } else {
            holder.contentOnBoardingDocument.setVisibility(View.VISIBLE);
            holder.contentOnBoardingDocument.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.bg_green_on_boarding_document_driver));
            holder.onBoardingDocumentTitle.setTextColor(mContext.getResources().getColor(R.color.green_500_on_boarding_document));
            holder.onBoardingDocumentIconHeader.setImageResource(R.drawable.ic_on_boarding_completed_driver);
            holder.onBoardingDocumentContentDescription.setVisibility(View.GONE);
            holder.onBoardingDocumentDivider.setVisibility(View.GONE);
            holder.onBoardingDocumentDescription.setVisibility(View.GONE);
            holder.onBoardingDocumentDescription.setTextColor(mContext.getResources().getColor(R.color.green_on_boarding_document));

        }


    }

    /**
     * Gray look for locked rows: the divider and subtitle stay visible in gray, while the time row
     * is hidden.
     */
    private void setThemeLocked(ViewHolder holder) {
        if (isCollapse) {
            holder.contentOnBoardingDocument.setVisibility(View.GONE);
        } else {
            holder.contentOnBoardingDocument.setVisibility(View.VISIBLE);
            holder.contentOnBoardingDocument.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.bg_gray_on_boarding_document_driver));

            holder.onBoardingDocumentTitle.setTextColor(mContext.getResources().getColor(R.color.gray_60_on_boarding_document));
            holder.onBoardingDocumentIconHeader.setImageResource(R.drawable.ic_on_boarding_locked_driver);
            holder.onBoardingDocumentContentDescription.setVisibility(View.GONE);
            holder.onBoardingDocumentDivider.setVisibility(View.VISIBLE);
            holder.onBoardingDocumentDivider.setBackgroundColor(mContext.getResources().getColor(R.color.gray_on_boarding_document));
            holder.onBoardingDocumentDescription.setVisibility(View.VISIBLE);
            holder.onBoardingDocumentDescription.setTextColor(mContext.getResources().getColor(R.color.gray_50_on_boarding_document));
        }


    }

    /**
     * Gold look with a clock icon for pending rows; the subtitle reuses the divider's gold color.
     */
    private void setThemePending(ViewHolder holder) {

        if (isCollapse) {
            holder.contentOnBoardingDocument.setVisibility(View.GONE);
        } else {
            holder.contentOnBoardingDocument.setVisibility(View.VISIBLE);
            holder.contentOnBoardingDocument.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.bg_gold_on_boarding_document_driver));
            holder.onBoardingDocumentTitle.setTextColor(mContext.getResources().getColor(R.color.gold_title_boarding_document));
            holder.onBoardingDocumentIconHeader.setImageResource(R.drawable.ic_on_boarding_clock_driver);
            holder.onBoardingDocumentContentDescription.setVisibility(View.GONE);
            holder.onBoardingDocumentDivider.setVisibility(View.VISIBLE);
            holder.onBoardingDocumentDivider.setBackgroundColor(mContext.getResources().getColor(R.color.gold_divider_boarding_document));
            holder.onBoardingDocumentDescription.setVisibility(View.VISIBLE);
            holder.onBoardingDocumentDescription.setTextColor(mContext.getResources().getColor(R.color.gold_divider_boarding_document));
        }


    }

    /**
     * Red look for locked, failed rows; among the collapse-aware themes, it is the only one that
     * shows the time row, which it fills with a retry wait.
     */
    private void setThemeDanger(ViewHolder holder, OnBoardingDocumentCourse item) {

        if (isCollapse) {
            holder.contentOnBoardingDocument.setVisibility(View.GONE);
        } else {
            holder.contentOnBoardingDocument.setVisibility(View.VISIBLE);
            holder.onBoardingDocumentDivider.setVisibility(View.VISIBLE);
            holder.onBoardingDocumentContentDescription.setVisibility(View.VISIBLE);
            holder.onBoardingDocumentDescription.setVisibility(View.VISIBLE);

            holder.contentOnBoardingDocument.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.bg_red_on_boarding_document_driver));
            holder.onBoardingDocumentDivider.setBackgroundColor(mContext.getResources().getColor(R.color.red_divider_on_boarding_document));
            holder.onBoardingDocumentTitle.setTextColor(mContext.getResources().getColor(R.color.red_on_boarding_document));
            holder.onBoardingDocumentDescription.setTextColor(mContext.getResources().getColor(R.color.red_500_on_boarding_document));
            holder.onBoardingDocumentTimeDescription.setTextColor(mContext.getResources().getColor(R.color.red_on_boarding_document));
            holder.onBoardingDocumentIconTime.setColorFilter(mContext.getResources().getColor(R.color.red_on_boarding_document), PorterDuff.Mode.SRC_IN);
            holder.onBoardingDocumentIconHeader.setImageResource(R.drawable.ic_on_boarding_danger_driver);
            // Built from resources and the item's day count: a getNewIntentInDays() of 3 gives the
            // retry text, a space, 3, a space and the days text.
            String letters_days = mContext.getString(R.string.text_retry_on) + " " + item.getNewIntentInDays() + " " + mContext.getString(R.string.text_days);
            holder.onBoardingDocumentTimeDescription.setText(letters_days);
        }

    }

    /**
     * Purple look for rows that can be opened. Unlike the other themes it never checks isCollapse,
     * so these rows stay visible when the list is collapsed.
     */
    private void setThemeDefault(ViewHolder holder, OnBoardingDocumentCourse item) {
        holder.contentOnBoardingDocument.setVisibility(View.VISIBLE);
        holder.contentOnBoardingDocument.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.bg_purple_on_boarding_document_driver));
        holder.onBoardingDocumentTitle.setTextColor(mContext.getResources().getColor(R.color.purple_80_on_boarding_document));
        holder.onBoardingDocumentIconHeader.setImageResource(R.drawable.ic_on_boarding_document_arrow_driver);
        holder.onBoardingDocumentIconTime.setColorFilter(mContext.getResources().getColor(R.color.purple_60_on_boarding_document), PorterDuff.Mode.SRC_IN);
        holder.onBoardingDocumentDivider.setVisibility(View.VISIBLE);
        holder.onBoardingDocumentDivider.setBackgroundColor(mContext.getResources().getColor(R.color.purple_20_on_boarding_document));
        holder.onBoardingDocumentDescription.setVisibility(View.VISIBLE);
        holder.onBoardingDocumentDescription.setTextColor(mContext.getResources().getColor(R.color.purple_60_on_boarding_document));
        holder.onBoardingDocumentTimeDescription.setTextColor(mContext.getResources().getColor(R.color.purple_60_on_boarding_document));

        // Only a positive deadline shows the time row: a deadline of 5 becomes "5 " plus the days
        // text, while 0 or a negative value hides the row and leaves its old text in place.
        if (item.getDeadlineInDays() > 0) {
            holder.onBoardingDocumentContentDescription.setVisibility(View.VISIBLE);
            String letters_days = item.getDeadlineInDays() + " " + mContext.getString(R.string.text_days);
            holder.onBoardingDocumentTimeDescription.setText(letters_days);
        } else {
            holder.onBoardingDocumentContentDescription.setVisibility(View.GONE);
        }



    }

    /**
     * Receives the item of a tapped row; it is called from the row's click handler on the UI
     * thread, and only for unlocked items.
     */
    public interface DocumentCourseListener {
        void onSelectDocument(OnBoardingDocumentCourse document);

    }

    /**
     * Caches the card's sub-views once per inflated row, so the theme helpers can restyle them on
     * each bind without repeated lookups.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {

        TextView onBoardingDocumentTitle;
        TextView onBoardingDocumentTimeDescription;
        TextView onBoardingDocumentDescription;
        LinearLayoutCompat onBoardingDocumentContentDescription;
        LinearLayoutCompat contentOnBoardingDocument;
        AppCompatImageView onBoardingDocumentIconHeader;
        AppCompatImageView onBoardingDocumentIconTime;
        View onBoardingDocumentDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            onBoardingDocumentTitle = itemView.findViewById(R.id.onBoardingDocumentTitle);
            onBoardingDocumentTimeDescription = itemView.findViewById(R.id.onBoardingDocumentTimeDescription);
            onBoardingDocumentDescription = itemView.findViewById(R.id.onBoardingDocumentDescription);
            onBoardingDocumentContentDescription = itemView.findViewById(R.id.onBoardingDocumentContentDescription);
            contentOnBoardingDocument = itemView.findViewById(R.id.contentOnBoardingDocument);
            onBoardingDocumentIconHeader = itemView.findViewById(R.id.onBoardingDocumentIconHeader);
            onBoardingDocumentIconTime = itemView.findViewById(R.id.onBoardingDocumentIconTime);
            onBoardingDocumentDivider = itemView.findViewById(R.id.onBoardingDocumentDivider);
        }
    }

}

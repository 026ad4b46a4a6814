/*
 * items and datePositions come from the caller as a pair. Each index in datePositions must hold a
 * header entry in items, because getItemViewType picks the row type from the set and
 * onBindViewHolder then reads that same index. Each view type has its own holder, and binding
 * branches on the holder's class. Trip rows format cost and time through the host activity's
 * currencyHelper and parseContent, and a tap opens TripHistoryDetailActivity for that trip.
 */
package com.obvivio.ui.view.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.models.datamodels.TripHistory;
import com.obvivio.ui.view.activity.BaseActivity;
import com.obvivio.ui.view.activity.TripHistoryDetailActivity;
import com.obvivio.utils.AppLog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.TreeSet;

/**
 * The rider's past trips under a header row for each day: the rows at the positions given are the days'
 * headers (their userCreateTime is the date to show), the others are trips, which open their detail.
 */
public class TripHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_DATE = 0;
    private static final int TYPE_TRIP = 1;

    private final BaseActivity activity;
    private final ArrayList<TripHistory> items;
    /**
     * Indexes into items that are headers. The TreeSet keeps them ordered and free of duplicates,
     * with a quick contains.
     */
    private final TreeSet<Integer> datePositions;

    public TripHistoryAdapter(BaseActivity activity, ArrayList<TripHistory> items, TreeSet<Integer> datePositions) {
        this.activity = activity;
        this.items = items;
        this.datePositions = datePositions;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, datePositions {0, 3} gives a header at 0, trips at 1 and 2, a header at 3,
        // and trips after it.
        return datePositions.contains(position) ? TYPE_DATE : TYPE_TRIP;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_DATE) {
            return new DateViewHolder(inflater.inflate(R.layout.layout_history_date, parent, false));
        }
        return new TripViewHolder(inflater.inflate(R.layout.item_trip_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TripHistory item = items.get(position);
        if (holder instanceof DateViewHolder) {
            ((DateViewHolder) holder).tvDateSeparator.setText(item.getUserCreateTime());
            return;
        }
        TripViewHolder tripHolder = (TripViewHolder) holder;
        tripHolder.tvHistoryDriverName.setText(item.getProviderFirstName() + " " + item.getProviderLastName());
        // The currency format is chosen from each trip's own currency code, so trips in different
        // currencies each show their own format.
        tripHolder.tvHistoryTripCost.setText(activity.currencyHelper.getCurrencyFormat(item.getCurrencyCode()).format(item.getTotal()));
        try {
            // The stored time is parsed with webFormat and printed with timeFormat_am. On a
            // ParseException the time view is left unchanged and the error is logged.
            tripHolder.tvHistoryTripTime.setText(activity.parseContent.timeFormat_am.format(
                    activity.parseContent.webFormat.parse(item.getUserCreateTime())));
        } catch (ParseException e) {
            AppLog.exception("TripHistoryAdapter", e);
        }
        // Only isTripCancelled equal to 1 shows the cancelled label.
        tripHolder.tvCanceledBy.setVisibility(item.getIsTripCancelled() == 1 ? View.VISIBLE : View.GONE);
        // The listener captures this bind's item, so a tap opens the trip currently bound to the
        // row; each rebind replaces it.
        tripHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, TripHistoryDetailActivity.class);
            // The detail screen receives the trip id and the trip's unit as extras.
            intent.putExtra("trip_id", item.getId());
            intent.putExtra("unit", item.getUnit());
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class DateViewHolder extends RecyclerView.ViewHolder {
        final TextView tvDateSeparator;

        DateViewHolder(View itemView) {
            super(itemView);
            tvDateSeparator = itemView.findViewById(R.id.tvDateSeparator);
        }
    }

    static class TripViewHolder extends RecyclerView.ViewHolder {
        final TextView tvHistoryDriverName, tvHistoryTripTime, tvHistoryTripCost, tvCanceledBy;

        TripViewHolder(View itemView) {
            super(itemView);
            tvHistoryDriverName = itemView.findViewById(R.id.tvHistoryDriverName);
            tvHistoryTripTime = itemView.findViewById(R.id.tvHistoryTripTime);
            tvHistoryTripCost = itemView.findViewById(R.id.tvHistoryTripCost);
            tvCanceledBy = itemView.findViewById(R.id.tvCanceledBy);
        }
    }
}

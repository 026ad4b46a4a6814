/*
 * Binds wallet movement records to RecyclerView rows. The adapter keeps the list reference the
 * caller passed, so the row count and every bind read that same list; the owner must send the
 * usual notify calls after changing it. onCreateViewHolder inflates one row layout and lets the
 * ViewHolder look up its five text views once. onBindViewHolder then fills those views from the
 * item at the row's position.
 */
package com.obvivio.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.models.datamodels.WalletHistory;
import com.obvivio.parse.ParseContent;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.Utils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

/**
 * The rows of the wallet history: whether the amount was added or taken, the amount in its
 * currency, the movement's number and its date and time.
 */
public class WalletHistoryAdapter extends RecyclerView.Adapter<WalletHistoryAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<WalletHistory> walletHistoryList;

    public WalletHistoryAdapter(Context context, ArrayList<WalletHistory> walletHistoryList) {
        this.context = context;
        this.walletHistoryList = walletHistoryList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView and leaves attaching the row to RecyclerView itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallet_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WalletHistory item = walletHistoryList.get(position);
        // Status 1 adds to the wallet, in the currency it went to; status 2 takes from it.
        boolean added = item.getWalletStatus() == 1;
        holder.tvTransactionState.setText(added ? R.string.text_added_amount : R.string.text_deducted_amount);
        // Any status other than 1 counts as taken. Example: status 1 shows a plus sign, the
        // two-digit amount and the destination currency code. Status 2, or any other value, shows
        // a minus sign and the source currency code.
        holder.tvTransactionAmount.setText((added ? "+" : "-") + Utils.twoDigitString(item.getAddedWallet()) + " "
                + (added ? item.getToCurrencyCode() : item.getFromCurrencyCode()));
        holder.tvTransactionAmount.setTextColor(ContextCompat.getColor(context, added ? R.color.color_app_wallet_added : R.color.color_app_wallet_deduct));
        holder.tvWithdrawalID.setText(context.getString(R.string.text_id) + " " + item.getUniqueId());
        try {
            // The creation time arrives as text in the web format and is parsed once. The same
            // Date then feeds both the date label and the time label.
            Date date = ParseContent.getInstance().webFormat.parse(item.getCreatedAt());
            holder.tvTransactionDate.setText(ParseContent.getInstance().dateFormatDayMonthYear.format(date));
            holder.tvTransactionTime.setText(ParseContent.getInstance().timeFormat_am.format(date));
        } catch (ParseException e) {
            // When parsing fails, the date and time views are left unchanged, so a reused row
            // still shows the text it was last given.
            AppLog.exception(WalletHistoryAdapter.class.getSimpleName(), e);
        }
    }

    @Override
    public int getItemCount() {
        return walletHistoryList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTransactionState, tvTransactionAmount, tvWithdrawalID, tvTransactionDate, tvTransactionTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvTransactionState = itemView.findViewById(R.id.tvTransactionState);
            tvTransactionAmount = itemView.findViewById(R.id.tvTransactionAmount);
            tvWithdrawalID = itemView.findViewById(R.id.tvWithdrawalID);
            tvTransactionDate = itemView.findViewById(R.id.tvTransactionDate);
            tvTransactionTime = itemView.findViewById(R.id.tvTransactionTime);
        }
    }
}

/*
 * Shows scheduled trips as rows with the booking date, the booking time, and the source and
 * destination addresses. The server schedule time is parsed with ParseContent's shared webFormat
 * and then reformatted with its day-month-year format and its time format.
 */
package com.obvivio.ui.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.models.kotlin.Trip;
import com.obvivio.parse.ParseContent;
import com.obvivio.utils.AppLog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class BookingAdapter extends RecyclerView.Adapter<BookingAdapter.BookingViewHolder> {

    /**
     * Held by reference, so getItemCount reflects the list's current size.
     */
    private ArrayList<Trip> tripBookingList;

    public BookingAdapter( ArrayList<Trip> tripBookingList){
        this.tripBookingList = tripBookingList;
    }
    @NonNull
    @Override
    public BookingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booking_trip, parent, false);
        return new BookingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BookingViewHolder holder,final int position) {
        try {
            Trip trip = tripBookingList.get(position);
            // Parsing happens before any text is set. A malformed time string throws here, the
            // catch only logs it, and the row keeps whatever text the holder already showed.
            Date date = ParseContent.getInstance().webFormat.parse(trip.getServerStartTimeForSchedule());
            String bookingDate = ParseContent.getInstance().dateFormatDayMonthYear.format(date);
            String bookingTime = ParseContent.getInstance().timeFormat_am.format(date);

            holder.tvBookingDate.setText(bookingDate);
            holder.tvBookingTime.setText(bookingTime);
            holder.tvBookingAddress.setText(trip.getSourceAddress());
            holder.tvBookingAddressTwo.setText(trip.getDestinationAddress());
        } catch (ParseException exception) {
            AppLog.exception("BookingAdapter", exception);
        }
    }

    @Override
    public int getItemCount() {
        return tripBookingList.size();
    }

    /**
     * Caches the four text views of item_booking_trip so binding can fill them directly.
     */
    protected class BookingViewHolder extends RecyclerView.ViewHolder{
        TextView tvBookingDate;
        TextView tvBookingAddress;
        TextView tvBookingAddressTwo;
        TextView tvBookingTime;

        public BookingViewHolder(View itemView){
            super(itemView);
            tvBookingDate = itemView.findViewById(R.id.tvBookingDate);
            tvBookingAddress = itemView.findViewById(R.id.tvBookingAddress);
            tvBookingAddressTwo = itemView.findViewById(R.id.tvBookingAddressTwo);
            tvBookingTime = itemView.findViewById(R.id.tvBookingTime);
        }

    }
}

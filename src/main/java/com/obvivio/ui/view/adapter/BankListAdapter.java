/*
 * Lists banks by name in a dropdown row and filters them by a case-insensitive substring of the
 * typed text. Two lists are kept. items is the same list object passed to the superclass, and the
 * filter clears and refills it. itemsAll is a copy taken at construction that every filter pass
 * searches, so earlier filtering never shrinks later results.
 */
package com.obvivio.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvivio.R;
import com.obvivio.models.kotlin.Bank;

import java.util.ArrayList;
import java.util.List;

public class BankListAdapter extends ArrayAdapter<Bank> implements Filterable {

    private final List<Bank> items;
    private final List<Bank> itemsAll;

    public BankListAdapter(Context context, int resource, List<Bank> objectsCountry) {
        super(context, resource, objectsCountry);
        items = objectsCountry;
        itemsAll = new ArrayList<>(objectsCountry);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View view, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_city_name, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else holder = (ViewHolder) view.getTag();

        Bank item = getItem(position);
        if (item != null) {
            holder.tvItemCityName.setText(item.getName());
        }

        return view;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            public String convertResultToString(Object resultValue) {
                return ((Bank) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();
                List countriesSuggestion = new ArrayList();
                if (constraint != null) {
                    for (Bank bank : itemsAll) {
                        if (bank.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            countriesSuggestion.add(bank);
                        }
                    }
                } else {
                    countriesSuggestion.addAll(itemsAll);
                }
                filterResults.values = countriesSuggestion;
                filterResults.count = countriesSuggestion.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Clears the shown list first, then copies the matches back. With no matches and a
                // null constraint the full list is restored; a non-null constraint with no matches
                // leaves the list empty.
                items.clear();
                if (results != null && results.count > 0) {
                    for (Object object : (List<?>) results.values) {
                        if (object instanceof Bank) {
                            items.add((Bank) object);
                        }
                    }
                } else if (constraint == null) {
                    items.addAll(itemsAll);
                }
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the text1 view of item_city_name and is stored as the row's tag, so a reused row skips
     * findViewById.
     */
    private static class ViewHolder {
        private final TextView tvItemCityName;

        public ViewHolder(View view) {
            this.tvItemCityName = view.findViewById(R.id.text1);
        }


    }
}

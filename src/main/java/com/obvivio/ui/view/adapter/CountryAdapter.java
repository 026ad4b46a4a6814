/*
 * The adapter keeps two lists. countries holds everything and is never changed here; filterResult
 * is what the rows show, and it starts as the same list. The filter builds a new list from
 * countries off the main thread, and publishResults swaps it in, so each search starts from the
 * full list rather than from the last result. Positions refer to the filtered list, so code that
 * maps a tapped row to a country must read getFilterResult.
 */
package com.obvivio.ui.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.databinding.ItemCountryCodeBinding;
import com.obvivio.models.datamodels.Country;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The country list of CountryDialog: name and phone code of each country. Its filter keeps the
 * countries whose name or code contains the search text; getFilterResult is the list shown.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> implements Filterable {

    private final ArrayList<Country> countries;
    private ArrayList<Country> filterResult;

    public CountryAdapter(ArrayList<Country> countries) {
        // A null list becomes empty, so counting and filtering never meet null.
        this.countries = countries != null ? countries : new ArrayList<>();
        this.filterResult = this.countries;
    }

    public ArrayList<Country> getFilterResult() {
        return filterResult;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountryViewHolder(ItemCountryCodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        Country country = filterResult.get(position);
        holder.binding.tvCountryName.setText(country.getCountryName());
        holder.binding.tvCountryCodeDigit.setText(country.getCountryPhoneCode());
        // The flag view shows the country code text.
        holder.binding.tvFlag.setText(country.getCountryCode());
    }

    @Override
    public int getItemCount() {
        return filterResult.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The search text is trimmed and lowercased. A null or blank search keeps every
                // country.
                String search = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
                ArrayList<Country> result = new ArrayList<>();
                for (Country country : countries) {
                    // Name matches ignore case, and the phone code is compared as it is. For
                    // example, a search of " IND " becomes "ind" and matches "India", and "91"
                    // matches a code such as "+91".
                    String name = country.getCountryName() == null ? "" : country.getCountryName().toLowerCase(Locale.getDefault());
                    String code = country.getCountryPhoneCode() == null ? "" : country.getCountryPhoneCode();
                    if (search.isEmpty() || name.contains(search) || code.contains(search)) {
                        result.add(country);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                filterResults.count = result.size();
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                filterResult = (ArrayList<Country>) results.values;
                // The whole list is refreshed, since the filtered list may differ in any row.
                notifyDataSetChanged();
            }
        };
    }

    static class CountryViewHolder extends RecyclerView.ViewHolder {
        private final ItemCountryCodeBinding binding;

        CountryViewHolder(ItemCountryCodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

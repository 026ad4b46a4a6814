/*
 * The two resource arrays and the saved code are read once, in the constructor. A language change
 * made while the list is open does not move the check until a new adapter is built. The row count
 * is the shorter of the two arrays, so an extra entry in either array is left out instead of
 * causing an error.
 */
package com.obvivio.ui.view.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.utils.PreferenceHelper;

/**
 * The app's languages (R.array.language_name, in the order of R.array.language_code), the one in
 * use checked. The rows only show; the dialog's touch listener picks a language by position.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    private final TypedArray langCode;
    private final TypedArray langName;
    private final String currentCode;

    public LanguageAdapter(Context context) {
        // The arrays are matched by index: the name at position 2 belongs to the code at position
        // 2.
        langCode = context.getResources().obtainTypedArray(R.array.language_code);
        langName = context.getResources().obtainTypedArray(R.array.language_name);
        currentCode = PreferenceHelper.getInstance(context).getLanguageCode();
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.cbSelectLanguage.setText(langName.getString(position));
        // TextUtils.equals accepts null, so a missing saved code leaves every box unchecked.
        holder.cbSelectLanguage.setChecked(TextUtils.equals(currentCode, langCode.getString(position)));
    }

    @Override
    public int getItemCount() {
        // For example, 5 codes and 4 names give 4 rows.
        return Math.min(langCode.length(), langName.length());
    }

    static class LanguageViewHolder extends RecyclerView.ViewHolder {
        final CheckBox cbSelectLanguage;

        LanguageViewHolder(View itemView) {
            super(itemView);
            cbSelectLanguage = itemView.findViewById(R.id.cbSelectLanguage);
            // the tap goes to the row (the dialog's touch listener), not to the box
            cbSelectLanguage.setClickable(false);
        }
    }
}

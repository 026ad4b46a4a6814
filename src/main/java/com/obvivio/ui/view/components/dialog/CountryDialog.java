/*
 * Shows a searchable country list and reports a tapped row to the subclass. The constructor binds
 * a CountryAdapter over the given list to the RecyclerView. onCreate adds a search watcher that
 * runs the adapter's filter on every keystroke. It also adds a touch listener that calls onSelect
 * with the tapped position and the adapter's filtered list.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.models.datamodels.Country;
import com.obvivio.ui.view.adapter.CountryAdapter;
import com.obvivio.ui.view.components.view.MyFontEdittextView;
import com.obvivio.ui.view.interfaces.ClickListener;
import com.obvivio.ui.view.interfaces.RecyclerTouchListener;
import com.obvivio.utils.AppLog;

import java.util.ArrayList;

public abstract class CountryDialog extends Dialog {

    private final RecyclerView rcvCountryCodes;
    private final CountryAdapter countryAdapter;
    private final Context context;
    private final MyFontEdittextView etCountrySearch;

    public CountryDialog(Context context, ArrayList<Country> arrayList) {

        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_country_code);
        rcvCountryCodes = findViewById(R.id.rcvCountryCodes);
        etCountrySearch = findViewById(R.id.etCountrySearch);

        countryAdapter = new CountryAdapter(arrayList);

        rcvCountryCodes.setLayoutManager(new LinearLayoutManager(context));
        rcvCountryCodes.setAdapter(countryAdapter);

        // Kept for the RecyclerTouchListener created in onCreate.
        this.context = context;

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setAttributes(layoutParams);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        etCountrySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (countryAdapter != null) {
                    // The raw text of each change, including an empty query after clearing, is
                    // passed straight to the adapter's filter.
                    countryAdapter.getFilter().filter(s);
                } else {
                    AppLog.log("filter", "no filter available");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rcvCountryCodes.addOnItemTouchListener(new RecyclerTouchListener(context, rcvCountryCodes, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // onSelect gets the adapter's filter result together with the row position, so the
                // subclass indexes the list built by the last search rather than the one passed to
                // the constructor.
                onSelect(position, countryAdapter.getFilterResult());
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Called for every tap; the dialog does not dismiss itself, so the implementation decides
     * whether to close it.
     */
    public abstract void onSelect(int position, ArrayList<Country> c);

}

/*
 * Lists languages and reports the tapped one to subclasses through onSelect. Rows come from a
 * LanguageAdapter built from the context alone. The name and code for a tap are read by row
 * position from two resource arrays, so the adapter's rows and both arrays must share one order.
 * The click listener is attached in onCreate, so taps work only once the dialog has been shown.
 */
package com.obvivio.ui.view.components.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.ui.view.adapter.LanguageAdapter;
import com.obvivio.ui.view.components.view.MyAppTitleFontTextView;
import com.obvivio.ui.view.interfaces.ClickListener;
import com.obvivio.ui.view.interfaces.RecyclerTouchListener;

/**
 * This class  select a language to switch
 *
 */
public abstract class LanguageDialog extends Dialog {

    /**
     * Parallel arrays: index i of language_code pairs with index i of language_name and with
     * adapter row i.
     */
    private final TypedArray langCode;
    private final TypedArray langName;
    private final RecyclerView rvLanguage;

    /**
     * Kept because onCreate needs a context for RecyclerTouchListener after the constructor has
     * returned.
     */
    private final Context context;

    @SuppressLint("UseCompatLoadingForDrawables")
    public LanguageDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_language);

        langCode = context.getResources().obtainTypedArray(R.array.language_code);
        langName = context.getResources().obtainTypedArray(R.array.language_name);
        rvLanguage = findViewById(R.id.rvLanguage);


        MyAppTitleFontTextView tvCountryDialogTitle = findViewById(R.id.tvCountryDialogTitle);
        tvCountryDialogTitle.setText(context.getResources().getString(R.string.text_change_language));

        rvLanguage.setLayoutManager(new LinearLayoutManager(context));
        rvLanguage.setAdapter(new LanguageAdapter(context));


        rvLanguage.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        this.context = context;

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

    }

    /**
     * onCreate runs on the first show, so the touch listener is added once per dialog, not at
     * construction.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rvLanguage.addOnItemTouchListener(new RecyclerTouchListener(context, rvLanguage, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                // The dialog is not dismissed here; the subclass's onSelect decides.
                onSelect(langName.getString(position), langCode.getString(position));

            }

            // Long presses are ignored.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Receives the display name and the code from the same array index.
     */
    public abstract void onSelect(String name, String code);

}

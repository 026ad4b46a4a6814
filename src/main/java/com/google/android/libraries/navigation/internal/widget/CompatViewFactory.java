/*
 * LayoutConfig that adds a ViewAttribute item ahead of the base items. When its appCompat flag is
 * set, it also maps each of thirteen platform widget classes in the ClassMap to an AppCompat
 * subclass or to CompatTextView, so lookups for those classes return the subclass. Each ItemBinder
 * it creates receives the legacyMode flag.
 */
package com.google.android.libraries.navigation.internal.widget;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.libraries.navigation.internal.cache4.ClassMap;
import com.google.android.libraries.navigation.internal.binding.EventHandler2;
import com.google.android.libraries.navigation.internal.binding.ItemBinder;
import com.google.android.libraries.navigation.internal.binding.LayoutConfig;
import com.google.android.libraries.navigation.internal.binding.ViewRecycler;
import com.google.android.libraries.navigation.internal.textview.CompatTextView;

import java.util.List;

public class CompatViewFactory extends LayoutConfig {
    /**
     * When true, addViews registers the thirteen replacements; when false, only the base class's
     * mappings are present.
     */
    private final boolean appCompat;
    private final boolean legacyMode;

    @Override // com.google.android.libraries.navigation.internal.binding.LayoutConfig
    protected final ItemBinder createItemBinder() {
        // Each call builds a new ItemBinder configured with legacyMode.
        return new ItemBinder(this.legacyMode);
    }

    public CompatViewFactory(Context context, ViewRecycler viewRecycler) {
        this(context, viewRecycler, false);
    }

    private CompatViewFactory(Context context, ViewRecycler viewRecycler, boolean legacy) {
        this(context, viewRecycler, false, false);
    }

    private CompatViewFactory(Context context, ViewRecycler viewRecycler, boolean appCompat, boolean legacy) {
        super(context, viewRecycler);
        this.appCompat = appCompat;
        this.legacyMode = false;
    }

    @Override // com.google.android.libraries.navigation.internal.binding.LayoutConfig
    public void addItems(List<EventHandler2> list) {
        // ViewAttribute is added before the base class's items, so it sits earlier in the list
        // than any of them.
        list.add(new ViewAttribute(this));
        super.addItems(list);
    }

    @Override // com.google.android.libraries.navigation.internal.binding.LayoutConfig
    protected final void addViews(ClassMap<View> classMap) {
        // The base mappings go in first, so the puts below replace any entry the base class made
        // for the same class.
        super.addViews(classMap);
        if (this.appCompat) {
            // ClassMap keys are exact classes, so a lookup for a subclass of one of these widgets
            // finds no replacement.
            classMap.put(AutoCompleteTextView.class, AppCompatAutoCompleteTextView.class);
            classMap.put(Button.class, AppCompatButton.class);
            classMap.put(CheckBox.class, AppCompatCheckBox.class);
            classMap.put(CheckedTextView.class, AppCompatCheckedTextView.class);
            classMap.put(EditText.class, AppCompatEditText.class);
            classMap.put(ImageButton.class, AppCompatImageButton.class);
            classMap.put(ImageView.class, AppCompatImageView.class);
            classMap.put(MultiAutoCompleteTextView.class, AppCompatMultiAutoCompleteTextView.class);
            classMap.put(RadioButton.class, AppCompatRadioButton.class);
            classMap.put(RatingBar.class, AppCompatRatingBar.class);
            classMap.put(SeekBar.class, AppCompatSeekBar.class);
            classMap.put(Spinner.class, AppCompatSpinner.class);
            // TextView maps to CompatTextView from this codebase rather than to an AppCompat
            // class.
            classMap.put(TextView.class, CompatTextView.class);
        }
    }
}

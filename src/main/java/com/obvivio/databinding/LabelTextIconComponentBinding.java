/*
 * Declares the data-binding surface for a layout with two text views and three bound values: a
 * label, an int icon and a text. The setters are abstract, and LabelTextIconComponentBindingImpl
 * implements them to store the value and schedule a rebind. The getters only return the last
 * stored value, so a read right after a setter sees the new value before the views refresh. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the overloads that take one.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivio.R;

public abstract class LabelTextIconComponentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvTripDistance;

    /**
     * Protected so the subclass setters can store into these; they hold null, 0 and null until a
     * setter runs.
     */
    @Bindable
    protected String mLabel;
    @Bindable
    protected int mIcon;
    @Bindable
    protected String mText;

    protected LabelTextIconComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDistance, TextView tvTripDistance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDistance = tvDistance;
        this.tvTripDistance = tvTripDistance;
    }

    public abstract void setLabel(@Nullable String label);

    public String getLabel() {
        return mLabel;
    }

    public abstract void setIcon(int icon);

    public int getIcon() {
        return mIcon;
    }

    public abstract void setText(@Nullable String text);

    public String getText() {
        return mText;
    }

    @NonNull
    public static LabelTextIconComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LabelTextIconComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns its binding; attachToRoot decides
        // whether the result is added to root.
        return ViewDataBinding.<LabelTextIconComponentBinding>inflateInternal(
                inflater, R.layout.label_text_icon_component, root, attachToRoot, component);
    }

    @NonNull
    public static LabelTextIconComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LabelTextIconComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LabelTextIconComponentBinding>inflateInternal(
                inflater, R.layout.label_text_icon_component, null, false, component);
    }

    public static LabelTextIconComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LabelTextIconComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree that must come from this same layout; the cast assumes the
        // binding found for that layout id is of this type.
        return (LabelTextIconComponentBinding) bind(component, view, R.layout.label_text_icon_component);
    }
}

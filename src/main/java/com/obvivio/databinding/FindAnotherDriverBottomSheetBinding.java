/*
 * Declares the binding type for the find_another_driver_bottom_sheet layout: a public ivIcon image
 * view handed in through the constructor plus two bindable click listeners, one positive and one
 * negative, whose setters a subclass supplies. Its static inflate and bind methods resolve to that
 * layout, and the overloads without a component pass DataBindingUtil's default component to
 * deprecated overloads that take one.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivio.R;

public abstract class FindAnotherDriverBottomSheetBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so callers can use the icon view directly
     * without a lookup.
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * Plain View.OnClickListener fields, null until their setters run; the getters return whatever
     * was last stored.
     */
    @Bindable
    protected View.OnClickListener mOnPositiveClick;
    @Bindable
    protected View.OnClickListener mOnNegativeClick;

    protected FindAnotherDriverBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }
    public abstract void setOnPositiveClick(@Nullable View.OnClickListener OnPositiveClick);

    @Nullable
    public View.OnClickListener getOnPositiveClick() {
        return mOnPositiveClick;
    }
    public abstract void setOnNegativeClick(@Nullable View.OnClickListener OnNegativeClick);

    @Nullable
    public View.OnClickListener getOnNegativeClick() {
        return mOnNegativeClick;
    }

    @NonNull
    public static FindAnotherDriverBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FindAnotherDriverBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FindAnotherDriverBottomSheetBinding>inflateInternal(inflater, R.layout.find_another_driver_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static FindAnotherDriverBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FindAnotherDriverBottomSheetBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and attachToRoot false, so the caller must attach the returned root itself.
        return ViewDataBinding.<FindAnotherDriverBottomSheetBinding>inflateInternal(inflater, R.layout.find_another_driver_bottom_sheet, null, false, component);
    }
    @NonNull
    public static FindAnotherDriverBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FindAnotherDriverBottomSheetBinding bind(@NonNull View view, Object component) {
        // The cast assumes the view was inflated from find_another_driver_bottom_sheet.
        return (FindAnotherDriverBottomSheetBinding)bind(component, view, R.layout.find_another_driver_bottom_sheet);
    }
}

/*
 * Declares the binding type for the favorite_button_component layout with two bindable values, an
 * int icon and a Callback, whose setters a subclass supplies and whose getters return the stored
 * fields. Its static inflate and bind methods resolve to that layout, and the overloads without a
 * component pass DataBindingUtil's default component to deprecated overloads that take one.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivio.R;
import com.obvivio.utils.Callback;

public abstract class FavoriteButtonComponentBinding extends ViewDataBinding {

    /**
     * A primitive int, so it reads 0 until setIcon runs and can never be null.
     */
    @Bindable
    protected int mIcon;
    /**
     * Null until setCb runs; getCb then returns whatever was last stored.
     */
    @Bindable
    protected Callback mCb;

    protected FavoriteButtonComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setIcon(int Icon);

    public int getIcon() {
        return mIcon;
    }
    public abstract void setCb(@Nullable Callback Cb);

    @Nullable
    public Callback getCb() {
        return mCb;
    }

    @NonNull
    public static FavoriteButtonComponentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FavoriteButtonComponentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FavoriteButtonComponentBinding>inflateInternal(inflater, R.layout.favorite_button_component, root, attachToRoot, component);
    }
    @NonNull
    public static FavoriteButtonComponentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FavoriteButtonComponentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return ViewDataBinding.<FavoriteButtonComponentBinding>inflateInternal(inflater, R.layout.favorite_button_component, null, false, component);
    }
    @NonNull
    public static FavoriteButtonComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FavoriteButtonComponentBinding bind(@NonNull View view, Object component) {
        // The cast assumes the view was inflated from favorite_button_component.
        return (FavoriteButtonComponentBinding)bind(component, view, R.layout.favorite_button_component);
    }
}

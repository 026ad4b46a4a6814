/*
 * Declares the binding type for the express_to_pooling_text_item layout, holding one bindable text
 * value whose setter a subclass supplies. Its static inflate and bind methods all resolve to that
 * layout: the overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding's inflateInternal or bind.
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

public abstract class ExpressToPoolingTextItemBinding extends ViewDataBinding {

    @Bindable
    protected String mText;

    /**
     * The observable field count goes straight to ViewDataBinding; the Impl passes 0.
     */
    protected ExpressToPoolingTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static ExpressToPoolingTextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpressToPoolingTextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ExpressToPoolingTextItemBinding>inflateInternal(inflater, R.layout.express_to_pooling_text_item, root, attachToRoot, component);
    }
    @NonNull
    public static ExpressToPoolingTextItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpressToPoolingTextItemBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and attachToRoot false, so the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<ExpressToPoolingTextItemBinding>inflateInternal(inflater, R.layout.express_to_pooling_text_item, null, false, component);
    }
    @NonNull
    public static ExpressToPoolingTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpressToPoolingTextItemBinding bind(@NonNull View view, Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ExpressToPoolingTextItemBinding)bind(component, view, R.layout.express_to_pooling_text_item);
    }
}

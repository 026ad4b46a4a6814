/*
 * Abstract binding for the icon-button layout, holding a bindable icon resource id and label text.
 * The setters are abstract, so the concrete subclass decides how a change is recorded and applied;
 * the getters only read the protected fields. The static inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * inflate or attach R.layout.icon_button_component_driver.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivio.driver.R;

public abstract class IconButtonComponentDriverBinding extends ViewDataBinding {
    @Bindable
    protected int mIcon;
    @Bindable
    protected String mText;

    /**
     * The local field count tells the base class how many observable fields the subclass tracks.
     */
    protected IconButtonComponentDriverBinding(Object _bindingComponent, View _root,
            int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setIcon(int Icon);
    public int getIcon() {
        return mIcon;
    }
    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        return mText;
    }
    @NonNull
    public static IconButtonComponentDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IconButtonComponentDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding registered for it.
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<IconButtonComponentDriverBinding>inflateInternal(inflater, R.layout.icon_button_component_driver, root, attachToRoot, component);
    }
    @NonNull
    public static IconButtonComponentDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IconButtonComponentDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<IconButtonComponentDriverBinding>inflateInternal(inflater, R.layout.icon_button_component_driver, null, false, component);
    }
    @NonNull
    public static IconButtonComponentDriverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IconButtonComponentDriverBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that was already inflated. The cast assumes the view came from this
        // layout.
        return (IconButtonComponentDriverBinding)bind(component, view, R.layout.icon_button_component_driver);
    }
}

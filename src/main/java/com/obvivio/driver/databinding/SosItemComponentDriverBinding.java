/*
 * Declares the data-binding contract for a layout with three variables: a label string, an icon
 * int and a text string. The setters are abstract and left to a subclass, and the getters read
 * back the protected fields that those setters write. The static inflate and bind methods obtain
 * the concrete instance through ViewDataBinding for R.layout.sos_item_component_driver. They use
 * DataBindingUtil's default component unless one is passed to a deprecated overload.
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

public abstract class SosItemComponentDriverBinding extends ViewDataBinding {
  @Bindable
  protected String mLabel;

  @Bindable
  protected int mIcon;

  @Bindable
  protected String mText;

  protected SosItemComponentDriverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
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
  public static SosItemComponentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosItemComponentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<SosItemComponentDriverBinding>inflateInternal(inflater, R.layout.sos_item_component_driver, root, attachToRoot, component);
  }

  @NonNull
  public static SosItemComponentDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the resulting root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosItemComponentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SosItemComponentDriverBinding>inflateInternal(inflater, R.layout.sos_item_component_driver, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.sos_item_component_driver, since that layout ID is what
   * the library uses to choose the binding class.
   */
  public static SosItemComponentDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SosItemComponentDriverBinding bind(@NonNull View view, @Nullable Object component) {
    return (SosItemComponentDriverBinding)bind(component, view, R.layout.sos_item_component_driver);
  }
}

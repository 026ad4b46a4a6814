/*
 * Declares a data-binding contract with one variable, a View.OnClickListener. Its setter is
 * abstract and left to a subclass, while getOnClick returns the stored field. The static methods
 * create or attach the binding for R.layout.sos_pana_button_component_driver through
 * ViewDataBinding, using DataBindingUtil's default component. The overloads that take a component
 * are deprecated.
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

public abstract class SosPanaButtonComponentDriverBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setOnClick stores a listener.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected SosPanaButtonComponentDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static SosPanaButtonComponentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated overload below, which
    // attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosPanaButtonComponentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SosPanaButtonComponentDriverBinding>inflateInternal(inflater, R.layout.sos_pana_button_component_driver, root, attachToRoot, component);
  }

  @NonNull
  public static SosPanaButtonComponentDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding with no parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosPanaButtonComponentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SosPanaButtonComponentDriverBinding>inflateInternal(inflater, R.layout.sos_pana_button_component_driver, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the returned binding is cast to this abstract
   * type.
   */
  public static SosPanaButtonComponentDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SosPanaButtonComponentDriverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SosPanaButtonComponentDriverBinding)bind(component, view, R.layout.sos_pana_button_component_driver);
  }
}

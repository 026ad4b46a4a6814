/*
 * Abstract data-binding base for the sos_pana_button_component layout that holds one bindable
 * click listener. Each static inflate and bind overload either passes DataBindingUtil's default
 * component when none is given, or calls ViewDataBinding.inflateInternal or the binding lookup for
 * this layout. A concrete subclass supplies setOnClick, so it can mark the listener as changed and
 * schedule the rebind that applies it to the view.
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

public abstract class SosPanaButtonComponentBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClick;

  protected SosPanaButtonComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding can record a dirty bit and request a rebind; getOnClick
   * returns whatever was last stored, and null until something is set.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static SosPanaButtonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosPanaButtonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SosPanaButtonComponentBinding>inflateInternal(inflater, R.layout.sos_pana_button_component, root, attachToRoot, component);
  }

  @NonNull
  public static SosPanaButtonComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosPanaButtonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent this passes a null root and attachToRoot false, so the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<SosPanaButtonComponentBinding>inflateInternal(inflater, R.layout.sos_pana_button_component, null, false, component);
  }

  public static SosPanaButtonComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SosPanaButtonComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this type.
    return (SosPanaButtonComponentBinding)bind(component, view, R.layout.sos_pana_button_component);
  }
}

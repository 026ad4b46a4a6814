/*
 * Abstract data-binding base for the instant_debit_info_item layout with a single bindable String.
 * setText is abstract so the subclass can apply the change, and getText returns the stored field.
 * The static factories resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.instant_debit_info_item, and they use the default DataBindingComponent when none is
 * passed.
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

public abstract class InstantDebitInfoItemBinding extends ViewDataBinding {
  /**
   * Null until setText is called, because the constructor does not set it.
   */
  @Bindable
  protected String mText;

  /**
   * The local field count is forwarded to ViewDataBinding unchanged.
   */
  protected InstantDebitInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(String Text);

  public String getText() {
    return mText;
  }

  @NonNull
  public static InstantDebitInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static InstantDebitInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstantDebitInfoItemBinding>inflateInternal(inflater, R.layout.instant_debit_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static InstantDebitInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static InstantDebitInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<InstantDebitInfoItemBinding>inflateInternal(inflater, R.layout.instant_debit_info_item, null, false, component);
  }

  @NonNull
  public static InstantDebitInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static InstantDebitInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view as this layout by its ID; the cast assumes the library returns this binding
    // type.
    return (InstantDebitInfoItemBinding)bind(component, view, R.layout.instant_debit_info_item);
  }
}

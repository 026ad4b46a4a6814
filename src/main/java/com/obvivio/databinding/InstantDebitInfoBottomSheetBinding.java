/*
 * Abstract data-binding base for the instant_debit_info_bottom_sheet layout, holding a
 * DebitInfoBottomSheet.State and a click listener as bindable variables. The setters are abstract
 * so the subclass can flag changes and rebind, while the getters read the protected fields. Each
 * static factory funnels into ViewDataBinding.inflateInternal or bind with the layout ID, and it
 * substitutes the default DataBindingComponent when the caller gives none.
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
import com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.DebitInfoBottomSheet;

public abstract class InstantDebitInfoBottomSheetBinding extends ViewDataBinding {
  /**
   * Supplies the title, subtitle and sections that the subclass reads; a null value leaves those
   * views with null content.
   */
  @Bindable
  protected DebitInfoBottomSheet.State mState;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding; InstantDebitInfoBottomSheetBindingImpl
   * passes 0.
   */
  protected InstantDebitInfoBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(DebitInfoBottomSheet.State State);

  public DebitInfoBottomSheet.State getState() {
    return mState;
  }

  public abstract void setOnClick(View.OnClickListener OnClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static InstantDebitInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static InstantDebitInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstantDebitInfoBottomSheetBinding>inflateInternal(inflater, R.layout.instant_debit_info_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static InstantDebitInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static InstantDebitInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<InstantDebitInfoBottomSheetBinding>inflateInternal(inflater, R.layout.instant_debit_info_bottom_sheet, null, false, component);
  }

  @NonNull
  public static InstantDebitInfoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static InstantDebitInfoBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which layout the view belongs to; the cast assumes the
    // returned binding is this type.
    return (InstantDebitInfoBottomSheetBinding)bind(component, view, R.layout.instant_debit_info_bottom_sheet);
  }
}

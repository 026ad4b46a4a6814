/*
 * Base type for the account health screen's data-binding layout. It declares five bindable
 * variables: the view model, its State and three item-click callbacks. Their setters are abstract
 * and implemented by FragmentAccountHealthBindingImpl, which marks views dirty and schedules a
 * rebind. The static inflate and bind methods let ViewDataBinding create the concrete class for
 * R.layout.fragment_account_health, with the default DataBindingUtil component where none is
 * given.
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
import com.obvivio.driver.screens.accountHealth.AccountHealthViewModel;
import com.obvivio.driver.utils.Callback;

public abstract class FragmentAccountHealthBinding extends ViewDataBinding {
  @Bindable
  protected AccountHealthViewModel mModel;

  @Bindable
  protected Callback mOnAcceptedItemClick;

  @Bindable
  protected Callback mOnCompletedItemClick;

  @Bindable
  protected Callback mOnExcellentItemClick;

  @Bindable
  protected AccountHealthViewModel.State mState;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentAccountHealthBindingImpl passes 0.
   */
  protected FragmentAccountHealthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In FragmentAccountHealthBindingImpl this setter only stores the value and schedules no rebind,
   * unlike the other four.
   */
  public abstract void setModel(@Nullable AccountHealthViewModel model);

  @Nullable
  public AccountHealthViewModel getModel() {
    return mModel;
  }

  public abstract void setOnAcceptedItemClick(@Nullable Callback onAcceptedItemClick);

  @Nullable
  public Callback getOnAcceptedItemClick() {
    return mOnAcceptedItemClick;
  }

  public abstract void setOnExcellentItemClick(@Nullable Callback onExcellentItemClick);

  @Nullable
  public Callback getOnExcellentItemClick() {
    return mOnExcellentItemClick;
  }

  public abstract void setState(@Nullable AccountHealthViewModel.State state);

  @Nullable
  public AccountHealthViewModel.State getState() {
    return mState;
  }

  public abstract void setOnCompletedItemClick(@Nullable Callback onCompletedItemClick);

  @Nullable
  public Callback getOnCompletedItemClick() {
    return mOnCompletedItemClick;
  }

  @NonNull
  public static FragmentAccountHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding class
    // registered for it, cast to this type.
    return ViewDataBinding.<FragmentAccountHealthBinding>inflateInternal(inflater, R.layout.fragment_account_health, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentAccountHealthBinding>inflateInternal(inflater, R.layout.fragment_account_health, null, false, component);
  }

  public static FragmentAccountHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for an already-inflated view of this layout. The
    // cast assumes the view came from R.layout.fragment_account_health.
    return (FragmentAccountHealthBinding)bind(component, view, R.layout.fragment_account_health);
  }
}

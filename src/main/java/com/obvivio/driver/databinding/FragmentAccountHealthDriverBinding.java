/*
 * Declares the data-binding contract for fragment_account_health_driver: a model, a State and
 * three Callback handlers sit in @Bindable fields that layout expressions can read. The setters
 * are abstract and left to a concrete subclass, while the getters return the fields as they stand.
 * Every inflate and bind overload ends in ViewDataBinding with this layout's id. The overloads
 * without a component argument supply DataBindingUtil's default component.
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
import com.obvivio.driver.screens.accountHealth.AccountHealthViewModel.State;
import com.obvivio.driver.utils.Callback;

public abstract class FragmentAccountHealthDriverBinding extends ViewDataBinding {
  @Bindable
  protected AccountHealthViewModel mModel;

  @Bindable
  protected State mState;

  @Bindable
  protected Callback mOnExcellentItemClick;

  @Bindable
  protected Callback mOnCompletedItemClick;

  @Bindable
  protected Callback mOnAcceptedItemClick;

  protected FragmentAccountHealthDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is passed to ViewDataBinding unchanged, together with the component and the
    // root.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable AccountHealthViewModel model);

  public abstract void setState(@Nullable State state);

  public abstract void setOnExcellentItemClick(@Nullable Callback onExcellentItemClick);

  public abstract void setOnCompletedItemClick(@Nullable Callback onCompletedItemClick);

  public abstract void setOnAcceptedItemClick(@Nullable Callback onAcceptedItemClick);

  /**
   * The getters read the protected fields directly, so each returns null until a concrete subclass
   * has assigned a value.
   */
  @Nullable
  public AccountHealthViewModel getModel() {
    return mModel;
  }

  @Nullable
  public State getState() {
    return mState;
  }

  @Nullable
  public Callback getOnExcellentItemClick() {
    return mOnExcellentItemClick;
  }

  @Nullable
  public Callback getOnCompletedItemClick() {
    return mOnCompletedItemClick;
  }

  @Nullable
  public Callback getOnAcceptedItemClick() {
    return mOnAcceptedItemClick;
  }

  @NonNull
  public static FragmentAccountHealthDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the deprecated four-argument
    // overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountHealthDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root, honouring attachToRoot, and returns the
    // binding typed as this class.
    return ViewDataBinding.<FragmentAccountHealthDriverBinding>inflateInternal(inflater, R.layout.fragment_account_health_driver, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountHealthDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountHealthDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument overload but with no root and no attachment.
    return ViewDataBinding.<FragmentAccountHealthDriverBinding>inflateInternal(inflater, R.layout.fragment_account_health_driver, null, false, component);
  }

  @NonNull
  public static FragmentAccountHealthDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountHealthDriverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout's id and casts the result,
    // so the view is expected to come from fragment_account_health_driver.
    return (FragmentAccountHealthDriverBinding)bind(component, view, R.layout.fragment_account_health_driver);
  }
}

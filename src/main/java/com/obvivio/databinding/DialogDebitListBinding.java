/*
 * Abstract data-binding base for the dialog_debit_list layout, exposing five views and two
 * bindable variables, a list of BankAccount and a BankAccountCallback. The setters are abstract so
 * that a subclass can record which variable changed and schedule a rebind; the getters only read
 * the protected fields that those setters fill. The static inflate and bind overloads delegate to
 * ViewDataBinding and DataBindingUtil, which pick the concrete class for
 * R.layout.dialog_debit_list. The non-deprecated overloads use the default binding component, and
 * the deprecated ones take a caller-supplied one.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivio.R;
import com.obvivio.models.kotlin.BankAccount;
import com.obvivio.ui.view.components.view.BankAccountList;
import com.obvivio.utils.BankAccountCallback;

import java.util.List;

public abstract class DialogDebitListBinding extends ViewDataBinding {
  @NonNull
  public final BankAccountList bankList;

  @NonNull
  public final ImageView ivToolbarIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Last value passed to setData, possibly null; subclasses read it when bindings execute, and
   * getData returns it unchanged.
   */
  @Bindable
  protected List<BankAccount> mData;

  /**
   * Last callback passed to setOnEditClick, possibly null; read at bind time in the same way as
   * mData.
   */
  @Bindable
  protected BankAccountCallback mOnEditClick;

  /**
   * Protected so that only a subclass can build the binding; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected DialogDebitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BankAccountList bankList, ImageView ivToolbarIcon, Toolbar toolbar, TextView tvPaymentMethod,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankList = bankList;
    this.ivToolbarIcon = ivToolbarIcon;
    this.toolbar = toolbar;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Implementations must store the list in mData before a rebind runs, otherwise executeBindings
   * would forward a stale value.
   */
  public abstract void setData(@Nullable List<BankAccount> Data);

  @Nullable
  public List<BankAccount> getData() {
    return mData;
  }

  public abstract void setOnEditClick(@Nullable BankAccountCallback OnEditClick);

  @Nullable
  public BankAccountCallback getOnEditClick() {
    return mOnEditClick;
  }

  /**
   * Same as the four-argument form using the default component from DataBindingUtil.
   */
  @NonNull
  public static DialogDebitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDebitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object for it, typed through the
    // explicit type argument.
    return ViewDataBinding.<DialogDebitListBinding>inflateInternal(inflater, R.layout.dialog_debit_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static DialogDebitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDebitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDebitListBinding>inflateInternal(inflater, R.layout.dialog_debit_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_debit_list layout for the lookup to find this
   * binding.
   */
  public static DialogDebitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDebitListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast relies on the layout ID resolving
    // to a subclass of this type.
    return (DialogDebitListBinding)bind(component, view, R.layout.dialog_debit_list);
  }
}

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

/**
 * Binding for a ticket row. It carries five bindable strings for image, name, discount rate,
 * discount price and real price.
 */
public abstract class TicketComponentBinding extends ViewDataBinding {
  @Bindable
  protected String mServiceImage;

  @Bindable
  protected String mServiceName;

  @Bindable
  protected String mDiscountRate;

  @Bindable
  protected String mDiscountPrice;

  @Bindable
  protected String mRealPrice;

  /**
   * Only the root is passed up, since no views are exposed as fields.
   */
  protected TicketComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Every setter is nullable and abstract. The subclass decides how each value reaches the views.
   */
  public abstract void setServiceImage(@Nullable String serviceImage);

  @Nullable
  public String getServiceImage() {
    return mServiceImage;
  }

  public abstract void setServiceName(@Nullable String serviceName);

  @Nullable
  public String getServiceName() {
    return mServiceName;
  }

  public abstract void setDiscountRate(@Nullable String discountRate);

  @Nullable
  public String getDiscountRate() {
    return mDiscountRate;
  }

  /**
   * Prices and rate are strings, so any formatting happens before they are set.
   */
  public abstract void setDiscountPrice(@Nullable String discountPrice);

  @Nullable
  public String getDiscountPrice() {
    return mDiscountPrice;
  }

  public abstract void setRealPrice(@Nullable String realPrice);

  @Nullable
  public String getRealPrice() {
    return mRealPrice;
  }

  @NonNull
  public static TicketComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *@param inflater The LayoutInflater used to inflate the binding layout.
   *@param root     The ViewGroup the binding layout will bind to.
   *@param attachToRoot Indicates whether the inflated binding layout will be added or not
   * to the {@code root}.
   * @param component DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TicketComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this layout, which must stay paired with this binding type.
    return ViewDataBinding.<TicketComponentBinding>inflateInternal(inflater, R.layout.ticket_component, root, attachToRoot, component);
  }

  @NonNull
  public static TicketComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *@param inflater The LayoutInflater used to inflate the binding layout.
   * @param component DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TicketComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent no container layout params are applied.
    return ViewDataBinding.<TicketComponentBinding>inflateInternal(inflater, R.layout.ticket_component, null, false, component);
  }

  public static TicketComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *@param view The view of the root layout inflated as part of the binding layout.
   * @param component DataBindingComponent.
   */
  @Deprecated
  public static TicketComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from this layout.
    return (TicketComponentBinding)bind(component, view, R.layout.ticket_component);
  }
}

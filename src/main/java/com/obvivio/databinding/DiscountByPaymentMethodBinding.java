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
import com.obvivio.ui.view.components.view.DiscountByPaymentMethodSize;

/**
 * Abstract class for data binding to manage views related to discounts by payment method.
 * It extends ViewDataBinding for data binding capabilities.
 * It includes properties for text display and discount size.
 */
public abstract class DiscountByPaymentMethodBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  @Bindable
  protected DiscountByPaymentMethodSize mSize;

  /**
   * The local field count is passed through to ViewDataBinding, which sizes its observed-field
   * tracking from it.
   */
  protected DiscountByPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getText() {
    return mText;
  }

  /**
   * Implementations record the new text, mark it dirty and schedule a rebind rather than updating
   * the views at once.
   */
  public abstract void setText( String text);

  public com.obvivio.ui.view.components.view.DiscountByPaymentMethodSize getSize() {
    return mSize;
  }

  /**
   * Implementations record the size, which decides which of the two text views is shown at the
   * next rebind.
   */
  public abstract void setSize( com.obvivio.ui.view.components.view.DiscountByPaymentMethodSize size);

  /**
   * Inflates and binds the data binding to a ViewGroup.
   * 
   * @param inflater The LayoutInflater object.
   * @param root The parent ViewGroup.
   * @param attachToRoot Whether the View created should be attached to the root.
   * @return The inflated DiscountByPaymentMethodBinding instance.
   */
  @NonNull
  public static DiscountByPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is the usual path when no custom
    // component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the data binding to a ViewGroup (deprecated).
   * 
   * @param inflater The LayoutInflater object.
   * @param root The parent ViewGroup.
   * @param attachToRoot Whether the View created should be attached to the root.
   * @param component The binding component.
   * @return The inflated DiscountByPaymentMethodBinding instance.
   */
  @NonNull
  @Deprecated
  public static DiscountByPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to discount_by_payment_method; inflateInternal creates the
    // concrete implementation for it.
    return ViewDataBinding.<DiscountByPaymentMethodBinding>inflateInternal(inflater, R.layout.discount_by_payment_method, root, attachToRoot, component);
  }

  /**
   * Inflates and binds the data binding.
   * 
   * @param inflater The LayoutInflater object.
   * @return The inflated DiscountByPaymentMethodBinding instance.
   */
  @NonNull
  public static DiscountByPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to any view group and has no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the data binding (deprecated).
   * 
   * @param inflater The LayoutInflater object.
   * @param component The binding component.
   * @return The inflated DiscountByPaymentMethodBinding instance.
   */
  @NonNull
  @Deprecated
  public static DiscountByPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscountByPaymentMethodBinding>inflateInternal(inflater, R.layout.discount_by_payment_method, null, false, component);
  }

  /**
   * Binds the data binding to a view.
   * 
   * @param view The view to bind the data to.
   * @return The bound DiscountByPaymentMethodBinding instance.
   */
  @NonNull
  public static DiscountByPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the data binding to a view (deprecated).
   * 
   * @param view The view to bind the data to.
   * @param component The binding component.
   * @return The bound DiscountByPaymentMethodBinding instance.
   */
  @NonNull
  @Deprecated
  public static DiscountByPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from discount_by_payment_method; bind resolves
    // the implementation from that layout id.
    return (DiscountByPaymentMethodBinding)bind(component, view, R.layout.discount_by_payment_method);
  }
}

/*
 * Declares the abstract binding for the user_not_corporate_view layout. It exposes the llNoWallet
 * container and two bindable variables, data and imageUrl, whose setters a subclass supplies. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id. When no component is given, the overload passes DataBindingUtil's default component,
 * and the result is cast to this type.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivio.R;
import com.obvivio.models.kotlin.UserNotCorporate;

public abstract class UserNotCorporateViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoWallet;

  @Bindable
  protected UserNotCorporate mData;

  @Bindable
  protected String mImageUrl;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; llNoWallet is the
   * view from binding slot 0.
   */
  protected UserNotCorporateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoWallet = llNoWallet;
  }

  public abstract void setData(@Nullable UserNotCorporate Data);

  @Nullable
  public UserNotCorporate getData() {
    return mData;
  }

  public abstract void setImageUrl(@Nullable String ImageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static UserNotCorporateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserNotCorporateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates user_not_corporate_view into root, attaching only when attachToRoot is true, and
    // returns the binding for that layout.
    return ViewDataBinding.<UserNotCorporateViewBinding>inflateInternal(inflater, R.layout.user_not_corporate_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserNotCorporateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserNotCorporateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back detached.
    return ViewDataBinding.<UserNotCorporateViewBinding>inflateInternal(inflater, R.layout.user_not_corporate_view, null, false, component);
  }

  @NonNull
  public static UserNotCorporateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserNotCorporateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated, using the layout id to pick the
    // binding type.
    return (UserNotCorporateViewBinding)bind(component, view, R.layout.user_not_corporate_view);
  }
}

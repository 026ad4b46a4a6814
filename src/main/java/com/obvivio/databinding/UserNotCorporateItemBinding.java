/*
 * Declares the typed binding for the user_not_corporate_item layout, carrying one bindable String
 * that getText reads back and the abstract setText writes. The inflate overloads all lead to
 * ViewDataBinding.inflateInternal with that layout, and the bind overloads lead to
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class UserNotCorporateItemBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  protected UserNotCorporateItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static UserNotCorporateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserNotCorporateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserNotCorporateItemBinding>inflateInternal(inflater, R.layout.user_not_corporate_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserNotCorporateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserNotCorporateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserNotCorporateItemBinding>inflateInternal(inflater, R.layout.user_not_corporate_item, null, false, component);
  }

  public static UserNotCorporateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserNotCorporateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_not_corporate_item, since that layout ID
    // is what ViewDataBinding.bind uses to choose the binding class.
    return (UserNotCorporateItemBinding)bind(component, view, R.layout.user_not_corporate_item);
  }
}

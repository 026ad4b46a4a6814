/*
 * Declares the abstract binding for the yummy_club_btn_component layout, with one bindable string,
 * text, whose setter a subclass supplies. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id. When no component is given, they
 * substitute DataBindingUtil's default component.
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

public abstract class YummyClubBtnComponentBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  protected YummyClubBtnComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static YummyClubBtnComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YummyClubBtnComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<YummyClubBtnComponentBinding>inflateInternal(inflater, R.layout.yummy_club_btn_component, root, attachToRoot, component);
  }

  @NonNull
  public static YummyClubBtnComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YummyClubBtnComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached.
    return ViewDataBinding.<YummyClubBtnComponentBinding>inflateInternal(inflater, R.layout.yummy_club_btn_component, null, false, component);
  }

  @NonNull
  public static YummyClubBtnComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YummyClubBtnComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view, with the layout id choosing the type.
    return (YummyClubBtnComponentBinding)bind(component, view, R.layout.yummy_club_btn_component);
  }
}

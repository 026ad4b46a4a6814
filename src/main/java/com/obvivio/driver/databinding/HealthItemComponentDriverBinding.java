/*
 * Declares six layout variables and the static ways to get an instance for the
 * health_item_component_driver data-binding layout. Each variable is a protected @Bindable field
 * read back by a plain getter. Its setter is abstract, so a concrete subclass decides how a new
 * value reaches the views.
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

public abstract class HealthItemComponentDriverBinding extends ViewDataBinding {
  @Bindable
  protected int mIconRes;

  @Bindable
  protected String mText;

  @Bindable
  protected boolean mIsHealthy;

  @Bindable
  protected String mRate;

  @Bindable
  protected String mMinRate;

  @Bindable
  protected boolean mShowStatusIcon;

  protected HealthItemComponentDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIconRes(int iconRes);

  /**
   * Returns only the stored value, so 0 means setIconRes has not run or was given 0.
   */
  public int getIconRes() {
    return mIconRes;
  }

  public abstract void setText(String text);

  public String getText() {
    return mText;
  }

  public abstract void setIsHealthy(boolean isHealthy);

  public boolean getIsHealthy() {
    return mIsHealthy;
  }

  public abstract void setRate(String rate);

  public String getRate() {
    return mRate;
  }

  public abstract void setMinRate(String minRate);

  public String getMinRate() {
    return mMinRate;
  }

  public abstract void setShowStatusIcon(boolean showStatusIcon);

  public boolean getShowStatusIcon() {
    return mShowStatusIcon;
  }

  @NonNull
  public static HealthItemComponentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthItemComponentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates health_item_component_driver under root and returns its binding,
    // attached when attachToRoot is true.
    return ViewDataBinding.<HealthItemComponentDriverBinding>inflateInternal(inflater, R.layout.health_item_component_driver, root, attachToRoot, component);
  }

  @NonNull
  public static HealthItemComponentDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthItemComponentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthItemComponentDriverBinding>inflateInternal(inflater, R.layout.health_item_component_driver, null, false, component);
  }

  public static HealthItemComponentDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthItemComponentDriverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind, component first, for this layout, and casts the result
    // to this class.
    return (HealthItemComponentDriverBinding)bind(component, view, R.layout.health_item_component_driver);
  }
}

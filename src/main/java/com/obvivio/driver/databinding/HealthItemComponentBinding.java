/*
 * Base type for the health item row layout. It declares six bindable values: an icon resource id,
 * label text, healthy flag, rate and minimum rate held as strings, and a show-status-icon flag.
 * Each value has an abstract setter for an implementing subclass and a getter that returns the
 * protected field. The static inflate and bind methods obtain the concrete binding for
 * R.layout.health_item_component through ViewDataBinding, using the default DataBindingUtil
 * component when none is given.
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

public abstract class HealthItemComponentBinding extends ViewDataBinding {
  /**
   * A drawable resource id. It stays 0 until setIconRes is called.
   */
  @Bindable
  protected int mIconRes;

  @Bindable
  protected String mText;

  @Bindable
  protected boolean mIsHealthy;

  /**
   * Both rates are held as text, so any number formatting must happen before setRate or setMinRate
   * is called.
   */
  @Bindable
  protected String mRate;

  @Bindable
  protected String mMinRate;

  @Bindable
  protected boolean mShowStatusIcon;

  /**
   * Passes the observable field count through to ViewDataBinding, which uses it to size its
   * listener storage.
   */
  protected HealthItemComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIconRes(int iconRes);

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
  public static HealthItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers only choose the parent and whether to
    // attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its registered binding class, cast to
    // this type.
    return ViewDataBinding.<HealthItemComponentBinding>inflateInternal(inflater, R.layout.health_item_component, root, attachToRoot, component);
  }

  @NonNull
  public static HealthItemComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view to a container
    // itself.
    return ViewDataBinding.<HealthItemComponentBinding>inflateInternal(inflater, R.layout.health_item_component, null, false, component);
  }

  public static HealthItemComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthItemComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already-inflated view. The cast assumes the view was inflated
    // from R.layout.health_item_component.
    return (HealthItemComponentBinding)bind(component, view, R.layout.health_item_component);
  }
}

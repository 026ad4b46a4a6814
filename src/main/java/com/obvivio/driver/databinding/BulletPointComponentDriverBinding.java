/*
 * Declares the data-binding type for the bullet-point layout, which carries an icon string and a
 * text string as bindable variables. The setters are abstract and the getters only return the
 * stored fields, so storing a value and refreshing the views is left to the subclass. The static
 * inflate and bind methods build the layout or wrap an existing view through ViewDataBinding and
 * cast the result to this type.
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

public abstract class BulletPointComponentDriverBinding extends ViewDataBinding {
  /**
   * Written by the subclass setters; getIcon and getText only read these fields, so both return
   * null until a value is set.
   */
  @Bindable
  protected String mIcon;

  @Bindable
  protected String mText;

  protected BulletPointComponentDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(@Nullable String Icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static BulletPointComponentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward to the component overloads, passing DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BulletPointComponentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BulletPointComponentDriverBinding>inflateInternal(inflater, R.layout.bullet_point_component_driver, root, attachToRoot, component);
  }

  @NonNull
  public static BulletPointComponentDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BulletPointComponentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BulletPointComponentDriverBinding>inflateInternal(inflater, R.layout.bullet_point_component_driver, null, false, component);
  }

  public static BulletPointComponentDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulletPointComponentDriverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to create for the view; the cast requires
    // the view to come from this layout.
    return (BulletPointComponentDriverBinding)bind(component, view, R.layout.bullet_point_component_driver);
  }
}

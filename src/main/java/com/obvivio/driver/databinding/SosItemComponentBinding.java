/*
 * Declares the data binding type for the sos_item_component layout, holding three bindable
 * variables: a label string, an icon int and a text string. The getters read the protected fields
 * directly, while the setters are abstract and must be implemented by a subclass that also
 * schedules view updates. Each inflate and bind variant resolves to ViewDataBinding with the
 * sos_item_component layout id, using DataBindingUtil's default component when none is given.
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

public abstract class SosItemComponentBinding extends ViewDataBinding {
  /**
   * These fields are written by the subclass setters and read back unchanged by the getters.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected int mIcon;

  @Bindable
  protected String mText;

  protected SosItemComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setIcon(int icon);

  public int getIcon() {
    return mIcon;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static SosItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument variant with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<SosItemComponentBinding>inflateInternal(inflater, R.layout.sos_item_component, root, attachToRoot, component);
  }

  @NonNull
  public static SosItemComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is never attached, matching a call with root null and
    // attachToRoot false.
    return ViewDataBinding.<SosItemComponentBinding>inflateInternal(inflater, R.layout.sos_item_component, null, false, component);
  }

  public static SosItemComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SosItemComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind matches the view to the sos_item_component layout id and returns the
    // binding for it, which is cast to this type.
    return (SosItemComponentBinding)bind(component, view, R.layout.sos_item_component);
  }
}

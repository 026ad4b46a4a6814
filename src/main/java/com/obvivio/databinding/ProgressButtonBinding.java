/*
 * Declares the typed binding for the progress_button layout. It holds the bindable progress and
 * text values and leaves their setters to a subclass that pushes them into views. Its static
 * factories either inflate the layout or bind a view that is already inflated. Each overload
 * without a component argument forwards DataBindingUtil's default component to its
 * component-taking twin, so inflation always ends in inflateInternal and binding in the base bind.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivio.R;

public abstract class ProgressButtonBinding extends ViewDataBinding {
  @Bindable
  protected float mProgress;

  @Bindable
  protected String mText;

  protected ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding can mark the value dirty and schedule a rebind; getProgress
   * only returns the stored field, 0.0f until set.
   */
  public abstract void setProgress(float progress);

  public float getProgress() {
    return mProgress;
  }

  public abstract void setText(String text);

  public String getText() {
    return mText;
  }

  public static ProgressButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProgressButtonBinding>inflateInternal(inflater, R.layout.progress_button, root, attachToRoot, component);
  }

  public static ProgressButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressButtonBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ProgressButtonBinding>inflateInternal(inflater, R.layout.progress_button, null, false, component);
  }

  public static ProgressButtonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressButtonBinding bind(View view, Object component) {
    return (ProgressButtonBinding)bind(component, view, R.layout.progress_button);
  }
}

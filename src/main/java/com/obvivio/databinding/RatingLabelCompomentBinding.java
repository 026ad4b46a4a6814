/*
 * Declares the typed binding for the rating_label_compoment layout with a single bindable rating.
 * The concrete subclass implements setRating, while getRating returns the stored field, 0.0f until
 * set. Static factories inflate that layout or bind an existing view, and overloads without a
 * component forward DataBindingUtil's default component to their component-taking twins.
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

public abstract class RatingLabelCompomentBinding extends ViewDataBinding {
  @Bindable
  protected float mRating;

  protected RatingLabelCompomentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRating(float rating);

  public float getRating() {
    return mRating;
  }

  @NonNull
  public static RatingLabelCompomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatingLabelCompomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatingLabelCompomentBinding>inflateInternal(inflater, R.layout.rating_label_compoment, root, attachToRoot, component);
  }

  @NonNull
  public static RatingLabelCompomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatingLabelCompomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<RatingLabelCompomentBinding>inflateInternal(inflater, R.layout.rating_label_compoment, null, false, component);
  }

  public static RatingLabelCompomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingLabelCompomentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's result to this type for the rating_label_compoment layout.
    return (RatingLabelCompomentBinding)bind(component, view, R.layout.rating_label_compoment);
  }
}

/*
 * Declares the data-bound holder for the bottom_sheet_express_to_pooling layout. It exposes one
 * button and four bindable values: positive and negative click listeners, a view-model state and a
 * progress number. The setters are abstract so a subclass can record each value and schedule a
 * rebind, while the getters here only return the stored fields. The inflate and bind overloads
 * without a component pass the default binding component to their deprecated counterparts, which
 * delegate to ViewDataBinding with this layout id.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivio.R;
import com.obvivio.ui.viewmodel.ExpressToPoolingViewModel;

public abstract class BottomSheetExpressToPoolingBinding extends ViewDataBinding {

  @NonNull
  public final Button btnEtcChangeToPooling;

  /**
   * The object-valued bindable fields start as null, and their getters return them as is.
   */
  @Bindable
  protected OnClickListener mOnPositiveClick;

  @Bindable
  protected OnClickListener mOnNegativeClick;

  @Bindable
  protected ExpressToPoolingViewModel.State mState;

  /**
   * A primitive double, so it reads 0.0 until set and cannot be null, unlike the three
   * object-valued properties.
   */
  @Bindable
  protected double mProgress;

  protected BottomSheetExpressToPoolingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEtcChangeToPooling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEtcChangeToPooling = btnEtcChangeToPooling;
  }

  public abstract void setOnPositiveClick(@Nullable OnClickListener OnPositiveClick);

  @Nullable
  public OnClickListener getOnPositiveClick() {
    return mOnPositiveClick;
  }

  public abstract void setOnNegativeClick(@Nullable OnClickListener OnNegativeClick);

  @Nullable
  public OnClickListener getOnNegativeClick() {
    return mOnNegativeClick;
  }

  public abstract void setState(@Nullable ExpressToPoolingViewModel.State State);

  @Nullable
  public ExpressToPoolingViewModel.State getState() {
    return mState;
  }

  public abstract void setProgress(double Progress);

  public double getProgress() {
    return mProgress;
  }

  @NonNull
  public static BottomSheetExpressToPoolingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExpressToPoolingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetExpressToPoolingBinding>inflateInternal(inflater, R.layout.bottom_sheet_express_to_pooling, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetExpressToPoolingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExpressToPoolingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<BottomSheetExpressToPoolingBinding>inflateInternal(inflater, R.layout.bottom_sheet_express_to_pooling, null, false, component);
  }

  public static BottomSheetExpressToPoolingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetExpressToPoolingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_express_to_pooling, so the
    // framework builds this binding type for it.
    return (BottomSheetExpressToPoolingBinding)bind(component, view, R.layout.bottom_sheet_express_to_pooling);
  }
}

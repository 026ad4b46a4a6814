/*
 * Declares the data-bound holder for the bottom_sheet_express_to_bidding layout: two buttons and
 * an icon as fields, plus a bindable image URL whose setter a subclass implements. Each overload
 * without a component argument forwards to its deprecated twin, passing the default binding
 * component. Those twins call into ViewDataBinding, which inflates or maps the views and returns
 * the concrete instance. getImageUrl returns the last value stored, not anything read back from
 * the views.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivio.R;

public abstract class BottomSheetExpressToBiddingBinding extends ViewDataBinding {

  @NonNull
  public final Button btnEtcChangeToBidding;

  @NonNull
  public final Button btnEtcClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Marked bindable so property-change notifications can target it; it stays null until the setter
   * is called.
   */
  @Bindable
  protected String mImageUrl;

  protected BottomSheetExpressToBiddingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEtcChangeToBidding, Button btnEtcClose, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEtcChangeToBidding = btnEtcChangeToBidding;
    this.btnEtcClose = btnEtcClose;
    this.ivIcon = ivIcon;
  }

  public abstract void setImageUrl(@Nullable String ImageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static BottomSheetExpressToBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExpressToBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping happen inside inflateInternal, keyed by this layout id, and the
    // result is typed as this class.
    return ViewDataBinding.<BottomSheetExpressToBiddingBinding>inflateInternal(inflater, R.layout.bottom_sheet_express_to_bidding, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetExpressToBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExpressToBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetExpressToBiddingBinding>inflateInternal(inflater, R.layout.bottom_sheet_express_to_bidding, null, false, component);
  }

  public static BottomSheetExpressToBiddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetExpressToBiddingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_express_to_bidding, so the
    // framework returns this binding type for it.
    return (BottomSheetExpressToBiddingBinding)bind(component, view, R.layout.bottom_sheet_express_to_bidding);
  }
}

/*
 * Declares the data-binding type for the fragment_promotional_alliance_driver layout. It holds the
 * layout's image slider and three bindable variables: a view model, its State and an item-click
 * Callback. The getters return the stored fields, while the setters are left to a concrete
 * subclass. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and
 * bind attaches to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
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

import com.denzcoskun.imageslider.ImageSlider;
import com.obvivio.driver.R;
import com.obvivio.driver.screens.promotionalAlliance.PromotionalAllianceViewModel;
import com.obvivio.driver.utils.Callback;

public abstract class FragmentPromotionalAllianceDriverBinding extends ViewDataBinding {
  @NonNull
  public final ImageSlider imageSlider;

  @Bindable
  protected PromotionalAllianceViewModel mModel;

  @Bindable
  protected PromotionalAllianceViewModel.State mState;

  @Bindable
  protected Callback mOnItemClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks for
   * change callbacks.
   */
  protected FragmentPromotionalAllianceDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageSlider imageSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
  }

  public abstract void setModel(@Nullable PromotionalAllianceViewModel model);

  public abstract void setState(@Nullable PromotionalAllianceViewModel.State state);

  public abstract void setOnItemClick(@Nullable Callback onItemClick);

  @Nullable
  public PromotionalAllianceViewModel.State getState() {
    return mState;
  }

  @Nullable
  public PromotionalAllianceViewModel getModel() {
    return mModel;
  }

  @Nullable
  public Callback getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static FragmentPromotionalAllianceDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionalAllianceDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotionalAllianceDriverBinding>inflateInternal(inflater, R.layout.fragment_promotional_alliance_driver, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionalAllianceDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionalAllianceDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotionalAllianceDriverBinding>inflateInternal(inflater, R.layout.fragment_promotional_alliance_driver, null, false, component);
  }

  /**
   * The view must be the root of this layout, because bind is keyed on
   * R.layout.fragment_promotional_alliance_driver and the result is cast to this type.
   */
  public static FragmentPromotionalAllianceDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionalAllianceDriverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPromotionalAllianceDriverBinding)bind(component, view, R.layout.fragment_promotional_alliance_driver);
  }
}

/*
 * Declares the data-binding contract for the Yummy Club layout. It has three @Bindable slots, a
 * YummyClubViewModel.State and positive and negative click listeners, plus one TextView reference.
 * Callers get an instance through the inflate or bind statics, which delegate to ViewDataBinding
 * with R.layout.activity_yummy_club and, by default, DataBindingUtil's default component. Because
 * the class is abstract, the object returned is a concrete subclass that implements the setters.
 * The getters here just read the protected fields.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivio.R;
import com.obvivio.ui.viewmodel.YummyClubViewModel;

public abstract class ActivityYummyClubBinding extends ViewDataBinding {
  @Bindable
  protected YummyClubViewModel.State mState;

  @Bindable
  protected View.OnClickListener mOnPositiveClick;

  @Bindable
  protected View.OnClickListener mOnNegativeClick;

  /**
   * The only view reference kept as a field; it is set once in the constructor and never
   * reassigned.
   */
  public final TextView tvNegativeButtonStrike;

  protected ActivityYummyClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNegativeButtonStrike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNegativeButtonStrike = tvNegativeButtonStrike;
  }

  public abstract void setState(@Nullable YummyClubViewModel.State state);

  @Nullable
  public YummyClubViewModel.State getState() {
    // Reads mState directly, so it returns null until a setState implementation assigns that
    // field.
    return mState;
  }

  public abstract void setOnPositiveClick(@Nullable View.OnClickListener onPositiveClick);

  @Nullable
  public View.OnClickListener getOnPositiveClick() {
    return mOnPositiveClick;
  }

  public abstract void setOnNegativeClick(@Nullable View.OnClickListener onNegativeClick);

  @Nullable
  public View.OnClickListener getOnNegativeClick() {
    return mOnNegativeClick;
  }

  @NonNull
  public static ActivityYummyClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYummyClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attach flag through to inflateInternal, which inflates
    // R.layout.activity_yummy_club and binds the result as this type.
    return ViewDataBinding.<ActivityYummyClubBinding>inflateInternal(inflater, R.layout.activity_yummy_club, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYummyClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYummyClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Variant without a parent: it passes null and false, so the view is neither attached nor
    // given parent layout params.
    return ViewDataBinding.<ActivityYummyClubBinding>inflateInternal(inflater, R.layout.activity_yummy_club, null, false, component);
  }

  public static ActivityYummyClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYummyClubBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type for the given layout id, hence the cast
    // to this class.
    return (ActivityYummyClubBinding)bind(component, view, R.layout.activity_yummy_club);
  }
}

/*
 * Declares the binding contract for the bottom_sheet_cancel_trip_reason layout. It has typed
 * fields for two buttons, a radio group with eight reason buttons and a free-text field, plus
 * seven bindable variables. Every variable setter is abstract, so a concrete subclass supplies it,
 * while the getters here only return the protected fields. The static inflate and bind overloads
 * go through ViewDataBinding using this layout id and a binding component. When callers give no
 * component, DataBindingUtil's default component is used.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontEdittextView;
import com.obvivio.utils.StringCallback;

public abstract class BottomSheetCancelTripReasonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RadioGroup dialogRadioGroup;

  @NonNull
  public final MyFontEdittextView etOtherReason;

  @NonNull
  public final RadioButton rbReasonFive;

  @NonNull
  public final RadioButton rbReasonFour;

  @NonNull
  public final RadioButton rbReasonOne;

  @NonNull
  public final RadioButton rbReasonOther;

  @NonNull
  public final RadioButton rbReasonSeven;

  @NonNull
  public final RadioButton rbReasonSix;

  @NonNull
  public final RadioButton rbReasonThree;

  @NonNull
  public final RadioButton rbReasonTwo;

  /**
   * These fields start at Java defaults, so each getter returns false or null until the matching
   * setter has been called.
   */
  @Bindable
  protected boolean mShowInstantDebit;

  @Bindable
  protected StringCallback mOnReasonChange;

  @Bindable
  protected StringCallback mOnAnotherReasonChange;

  @Bindable
  protected View.OnClickListener mOnContinueClick;

  @Bindable
  protected View.OnClickListener mOnCancelClick;

  @Bindable
  protected String mReason;

  @Bindable
  protected boolean mIsAnotherReason;

  /**
   * Protected, so only subclasses build instances. The first three arguments go unchanged to
   * ViewDataBinding, and each view argument is stored in its field.
   */
  protected BottomSheetCancelTripReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnContinue, RadioGroup dialogRadioGroup,
      MyFontEdittextView etOtherReason, RadioButton rbReasonFive, RadioButton rbReasonFour,
      RadioButton rbReasonOne, RadioButton rbReasonOther, RadioButton rbReasonSeven,
      RadioButton rbReasonSix, RadioButton rbReasonThree, RadioButton rbReasonTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.dialogRadioGroup = dialogRadioGroup;
    this.etOtherReason = etOtherReason;
    this.rbReasonFive = rbReasonFive;
    this.rbReasonFour = rbReasonFour;
    this.rbReasonOne = rbReasonOne;
    this.rbReasonOther = rbReasonOther;
    this.rbReasonSeven = rbReasonSeven;
    this.rbReasonSix = rbReasonSix;
    this.rbReasonThree = rbReasonThree;
    this.rbReasonTwo = rbReasonTwo;
  }

  /**
   * Abstract, like every variable setter here. The getter below only reads mShowInstantDebit, so
   * any effect of a set beyond that comes from the subclass.
   */
  public abstract void setShowInstantDebit(boolean showInstantDebit);

  public boolean getShowInstantDebit() {
    return mShowInstantDebit;
  }

  public abstract void setOnReasonChange(StringCallback onReasonChange);

  public StringCallback getOnReasonChange() {
    return mOnReasonChange;
  }

  public abstract void setOnAnotherReasonChange(StringCallback onAnotherReasonChange);

  public StringCallback getOnAnotherReasonChange() {
    return mOnAnotherReasonChange;
  }

  public abstract void setOnContinueClick(View.OnClickListener onContinueClick);

  public View.OnClickListener getOnContinueClick() {
    return mOnContinueClick;
  }

  public abstract void setOnCancelClick(View.OnClickListener onCancelClick);

  public View.OnClickListener getOnCancelClick() {
    return mOnCancelClick;
  }

  public abstract void setReason(String reason);

  public String getReason() {
    return mReason;
  }

  public abstract void setIsAnotherReason(boolean isAnotherReason);

  public boolean getIsAnotherReason() {
    return mIsAnotherReason;
  }

  @NonNull
  public static BottomSheetCancelTripReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root is forwarded to inflateInternal, which attaches the
    // view to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCancelTripReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCancelTripReasonBinding>inflateInternal(inflater, R.layout.bottom_sheet_cancel_trip_reason, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCancelTripReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCancelTripReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<BottomSheetCancelTripReasonBinding>inflateInternal(inflater, R.layout.bottom_sheet_cancel_trip_reason, null, false, component);
  }

  @NonNull
  public static BottomSheetCancelTripReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCancelTripReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this type.
    return (BottomSheetCancelTripReasonBinding)bind(component, view, R.layout.bottom_sheet_cancel_trip_reason);
  }
}

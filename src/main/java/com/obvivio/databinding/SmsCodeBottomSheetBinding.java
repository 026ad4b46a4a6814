package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivio.R;
import com.obvivio.ui.view.components.dialog.smsCode.SmsCodeViewModel;
import com.obvivio.ui.view.components.dialog.smsCode.SmsCodeViewModel.State;

/**
 * Binding for the SMS code bottom sheet. It exposes the code input and its scroll container, and
 * holds five bindable variables that the subclass pushes into the views.
 */
public abstract class SmsCodeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtp;

  @NonNull
  public final NestedScrollView svOtp;

  @Bindable
  protected State mState;

  @Bindable
  protected SmsCodeViewModel mModel;

  @Bindable
  protected OnClickListener mOnRetryClick;

  @Bindable
  protected OnClickListener mOnSubmit;

  @Bindable
  protected OnClickListener mOnBackClick;

  /**
   * The local field count goes to the base class unchanged. The two views are stored once and
   * never reassigned.
   */
  protected SmsCodeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOtp, NestedScrollView svOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.svOtp = svOtp;
  }

  /**
   * Subclasses must store the value, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setState(@Nullable State state);

  @Nullable
  public State getState() {
    return mState;
  }

  public abstract void setModel(@Nullable SmsCodeViewModel model);

  @Nullable
  public SmsCodeViewModel getModel() {
    return mModel;
  }

  public abstract void setOnRetryClick(@Nullable OnClickListener onRetryClick);

  @Nullable
  public OnClickListener getOnRetryClick() {
    return mOnRetryClick;
  }

  public abstract void setOnSubmit(@Nullable OnClickListener onSubmit);

  @Nullable
  public OnClickListener getOnSubmit() {
    return mOnSubmit;
  }

  public abstract void setOnBackClick(@Nullable OnClickListener onBackClick);

  @Nullable
  public OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the layout is added to
   * root.
   */
  @NonNull
  public static SmsCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *@param inflater The LayoutInflater used to inflate the binding layout.
   *@param root     The ViewGroup the binding layout will bind to.
   *@param attachToRoot Indicates whether the inflated binding layout will be added or not
   * to the {@code root}.
   * @param component DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SmsCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the same layout resource, so that resource must stay
    // paired with this binding type.
    return ViewDataBinding.<SmsCodeBottomSheetBinding>inflateInternal(inflater, R.layout.sms_code_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SmsCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *@param inflater The LayoutInflater used to inflate the binding layout.
   * @param component DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SmsCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout params from a container.
    return ViewDataBinding.<SmsCodeBottomSheetBinding>inflateInternal(inflater, R.layout.sms_code_bottom_sheet, null, false, component);
  }

  public static SmsCodeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *@param view The view of the root layout inflated as part of the binding layout.
   * @param component DataBindingComponent.
   */
  @Deprecated
  public static SmsCodeBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (SmsCodeBottomSheetBinding)bind(component, view, R.layout.sms_code_bottom_sheet);
  }
}

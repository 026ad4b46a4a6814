/*
 * Declares the typed view fields and the bindable variables for the registration survey sheet, and
 * leaves the setters abstract for a subclass that pushes values into the views. The static inflate
 * overloads inflate the layout by its resource id through ViewDataBinding.inflateInternal, and
 * bind wraps a view that is already inflated. The overloads that take no component argument pass
 * in DataBindingUtil's default component. Each getter returns the last value that the subclass
 * setters stored.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivio.R;
import com.obvivio.utils.StringCallback;

import java.util.List;

public abstract class BottomSheetRegistrationSurveyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEtcChangeToBidding;

  @NonNull
  public final LinearLayout llBottomSheet;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected List<String> mData;

  @Bindable
  protected StringCallback mOnChangeValue;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The two
   * view arguments come from the subclass's lookup in the inflated layout.
   */
  protected BottomSheetRegistrationSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEtcChangeToBidding, LinearLayout llBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEtcChangeToBidding = btnEtcChangeToBidding;
    this.llBottomSheet = llBottomSheet;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setData(@Nullable List<String> data);

  @Nullable
  public List<String> getData() {
    return mData;
  }

  public abstract void setOnChangeValue(@Nullable StringCallback onChangeValue);

  @Nullable
  public StringCallback getOnChangeValue() {
    return mOnChangeValue;
  }

  @NonNull
  public static BottomSheetRegistrationSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component registered through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRegistrationSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRegistrationSurveyBinding>inflateInternal(inflater, R.layout.bottom_sheet_registration_survey, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRegistrationSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRegistrationSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // view is added to a container.
    return ViewDataBinding.<BottomSheetRegistrationSurveyBinding>inflateInternal(inflater, R.layout.bottom_sheet_registration_survey, null, false, component);
  }

  public static BottomSheetRegistrationSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRegistrationSurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from bottom_sheet_registration_survey,
    // whose layout id the base bind uses to pick the concrete binding.
    return (BottomSheetRegistrationSurveyBinding)bind(component, view, R.layout.bottom_sheet_registration_survey);
  }
}

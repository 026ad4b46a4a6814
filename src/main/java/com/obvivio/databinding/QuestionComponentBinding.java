/*
 * Declares the typed binding for the question_component layout. It exposes three RadioButtons
 * directly and five bindable values: title, description, image URL, a change callback and the
 * selected value. The setters are abstract so the concrete class can record which value changed
 * and schedule a rebind, while the getters only return the stored fields. Overloads without a
 * component pass DataBindingUtil's default component on, then inflate the layout through
 * inflateInternal or attach to an existing view through the base bind.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivio.R;
import com.obvivio.utils.IntCallback;

public abstract class QuestionComponentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton item1;

  @NonNull
  public final RadioButton item2;

  @NonNull
  public final RadioButton item3;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected IntCallback mOnCheckedChanged;

  @Bindable
  protected int mValue;

  /**
   * The buttons are supplied by the subclass once it has mapped the layout's views, so they are
   * set once and stay final.
   */
  protected QuestionComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton item1, RadioButton item2, RadioButton item3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setOnCheckedChanged(@Nullable IntCallback onCheckedChanged);

  @Nullable
  public IntCallback getOnCheckedChanged() {
    return mOnCheckedChanged;
  }

  /**
   * The value is a primitive int, so mValue reads 0 until it is set.
   */
  public abstract void setValue(int value);

  public int getValue() {
    return mValue;
  }

  @NonNull
  public static QuestionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionComponentBinding>inflateInternal(inflater, R.layout.question_component, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params reach the root.
    return ViewDataBinding.<QuestionComponentBinding>inflateInternal(inflater, R.layout.question_component, null, false, component);
  }

  public static QuestionComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuestionComponentBinding)bind(component, view, R.layout.question_component);
  }
}

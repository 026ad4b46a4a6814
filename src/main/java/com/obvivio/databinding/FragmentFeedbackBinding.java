/*
 * Declares the view handles and bindable variables of the feedback fragment layout, plus the
 * static methods that inflate the layout or bind an existing view to it. The four public view
 * fields are set once by the constructor, which receives the views from the implementing subclass.
 * The five protected fields hold two plain callbacks, a boolean callback, the UI state and the
 * view model. Getters read these fields back directly, while the abstract setters are left to the
 * subclass, which also schedules the rebind. Every inflate and bind overload goes through the data
 * binding library with R.layout.fragment_feedback, using the default component when the caller
 * passes none.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.DriverCard;
import com.obvivio.ui.viewmodel.FeedbackViewModel;
import com.obvivio.utils.BooleanCallback;
import com.obvivio.utils.Callback;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFeedBackDone;

  @NonNull
  public final DriverCard driverCard;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RatingBar ratingBar;

  @Bindable
  protected Callback mOnProfileClick;

  @Bindable
  protected Callback mOnSubmit;

  @Bindable
  protected BooleanCallback mOnFavoritePress;

  @Bindable
  protected FeedbackViewModel.State mState;

  @Bindable
  protected FeedbackViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the feedback
   * implementation passes 0.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFeedBackDone, DriverCard driverCard, EditText etComment, RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedBackDone = btnFeedBackDone;
    this.driverCard = driverCard;
    this.etComment = etComment;
    this.ratingBar = ratingBar;
  }

  /**
   * Abstract so the implementing class can both store the value and mark it dirty for the next
   * binding pass.
   */
  public abstract void setOnProfileClick(@Nullable Callback onProfileClick);

  @Nullable
  public Callback getOnProfileClick() {
    // Returns whatever the last setter stored, which may be null; reading it never triggers a
    // binding pass.
    return mOnProfileClick;
  }

  public abstract void setOnSubmit(@Nullable Callback onSubmit);

  @Nullable
  public Callback getOnSubmit() {
    return mOnSubmit;
  }

  public abstract void setOnFavoritePress(@Nullable BooleanCallback onFavoritePress);

  @Nullable
  public BooleanCallback getOnFavoritePress() {
    return mOnFavoritePress;
  }

  public abstract void setState(@Nullable FeedbackViewModel.State state);

  @Nullable
  public FeedbackViewModel.State getState() {
    return mState;
  }

  public abstract void setModel(@Nullable FeedbackViewModel model);

  @Nullable
  public FeedbackViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null until one is registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_feedback and returns the binding for its root view; with
    // attachToRoot true the new view is also added to root.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, so its root layout params are not
    // resolved against any container.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_feedback, since the binding is looked
    // up by that layout id.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}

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

/**
 * Binding for a single text item. It has one bindable String variable.
 */
public abstract class TextItemComponentBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  /**
   * This layout binds no views directly, so only the root is kept.
   */
  protected TextItemComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses must store the value and schedule a rebind. Null is accepted.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static TextItemComponentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static TextItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload resolves to this layout, which must stay paired with this binding
    // type.
    return ViewDataBinding.<TextItemComponentBinding>inflateInternal(inflater, R.layout.text_item_component, root, attachToRoot, component);
  }

  @NonNull
  public static TextItemComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *@param inflater The LayoutInflater used to inflate the binding layout.
   * @param component DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TextItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout params are applied.
    return ViewDataBinding.<TextItemComponentBinding>inflateInternal(inflater, R.layout.text_item_component, null, false, component);
  }

  public static TextItemComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *@param view The view of the root layout inflated as part of the binding layout.
   * @param component DataBindingComponent.
   */
  @Deprecated
  public static TextItemComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from the same layout.
    return (TextItemComponentBinding)bind(component, view, R.layout.text_item_component);
  }
}

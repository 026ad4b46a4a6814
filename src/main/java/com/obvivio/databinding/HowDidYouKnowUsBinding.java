/*
 * Abstract data-binding base for the how_did_you_know_us layout, storing four bindable variables:
 * a boolean flag, a click listener, a text string and a text-change callback. The setters are
 * abstract so the subclass can mark each change dirty and schedule a rebind. The getters only read
 * the protected fields that those setters write. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.how_did_you_know_us, and it passes the
 * default DataBindingComponent when the caller gives none.
 */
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
import com.obvivio.utils.StringCallback;

public abstract class HowDidYouKnowUsBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setters can write it directly; until a setter runs, the getters
   * return false or null.
   */
  @Bindable
  protected boolean mIsAnother;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mText;

  @Bindable
  protected StringCallback mOnChangeText;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged; HowDidYouKnowUsBindingImpl passes
   * 0.
   */
  protected HowDidYouKnowUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsAnother(boolean IsAnother);

  public boolean getIsAnother() {
    return mIsAnother;
  }

  public abstract void setOnClick(View.OnClickListener OnClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setText(String Text);

  public String getText() {
    return mText;
  }

  public abstract void setOnChangeText(StringCallback OnChangeText);

  public StringCallback getOnChangeText() {
    return mOnChangeText;
  }

  @NonNull
  public static HowDidYouKnowUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so all inflation with a
    // parent goes through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HowDidYouKnowUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HowDidYouKnowUsBinding>inflateInternal(inflater, R.layout.how_did_you_know_us, root, attachToRoot, component);
  }

  @NonNull
  public static HowDidYouKnowUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HowDidYouKnowUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HowDidYouKnowUsBinding>inflateInternal(inflater, R.layout.how_did_you_know_us, null, false, component);
  }

  @NonNull
  public static HowDidYouKnowUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static HowDidYouKnowUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID along with the view so the library can bind it as this layout; the cast
    // assumes the result is of this type.
    return (HowDidYouKnowUsBinding)bind(component, view, R.layout.how_did_you_know_us);
  }
}

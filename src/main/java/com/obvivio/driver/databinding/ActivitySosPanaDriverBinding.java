/*
 * An abstract data-binding base for the activity_sos_pana_driver layout. It exposes the toolbar
 * and title views plus three bindable click listeners. The setters are abstract, so a concrete
 * subclass stores each listener and applies it to the layout. The getters here only read the
 * protected fields. Every inflate and bind overload routes to ViewDataBinding with this layout id,
 * using the default binding component unless one is passed.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivio.driver.R;

public abstract class ActivitySosPanaDriverBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar sosPanaToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until the matching setter runs. The getter returns whatever was last stored, or null, so
   * readers must handle an unset listener.
   */
  @Bindable
  protected View.OnClickListener mOnCallClick;

  @Bindable
  protected View.OnClickListener mOnWhatsappClick;

  @Bindable
  protected View.OnClickListener mOnLinkClick;

  /**
   * The two view references are supplied by the subclass, and the root, component and field count
   * are passed on to ViewDataBinding unchanged.
   */
  protected ActivitySosPanaDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar sosPanaToolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sosPanaToolbar = sosPanaToolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnCallClick(@Nullable View.OnClickListener onCallClick);

  @Nullable
  public View.OnClickListener getOnCallClick() {
    return mOnCallClick;
  }

  public abstract void setOnWhatsappClick(@Nullable View.OnClickListener onWhatsappClick);

  @Nullable
  public View.OnClickListener getOnWhatsappClick() {
    return mOnWhatsappClick;
  }

  public abstract void setOnLinkClick(@Nullable View.OnClickListener onLinkClick);

  @Nullable
  public View.OnClickListener getOnLinkClick() {
    return mOnLinkClick;
  }

  @NonNull
  public static ActivitySosPanaDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component, so both paths
    // share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySosPanaDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySosPanaDriverBinding>inflateInternal(inflater, R.layout.activity_sos_pana_driver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySosPanaDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySosPanaDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false means the root is inflated detached, and the caller must attach
    // it.
    return ViewDataBinding.<ActivitySosPanaDriverBinding>inflateInternal(inflater, R.layout.activity_sos_pana_driver, null, false, component);
  }

  public static ActivitySosPanaDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySosPanaDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding class generated for this layout id
    // when given this view.
    return (ActivitySosPanaDriverBinding)bind(component, view, R.layout.activity_sos_pana_driver);
  }
}

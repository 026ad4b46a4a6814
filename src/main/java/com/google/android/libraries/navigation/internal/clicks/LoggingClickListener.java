/*
 * Logs a click through the host's logger and logging parameters, then calls the delegate. The log
 * result is published for the stored view while the delegate runs and is cleared afterwards. The
 * delegate may be a View.OnClickListener or a ModelClickHandler, and either one is called only
 * while a model is bound.
 */
package com.google.android.libraries.navigation.internal.clicks;

import android.view.View;

import com.google.android.libraries.navigation.internal.binding.ViewHolder;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.framework.FrameworkToken;
import com.google.android.libraries.navigation.internal.velogging.LogResult;
import com.google.android.libraries.navigation.internal.visualelement.VeTracking;

/**
 * Changes the global ve state info based on the ve attribute of this view and calls the actual
 * click listener.
 */
final class LoggingClickListener implements View.OnClickListener {

  private final ClickDispatcher host;
  private final View view;
  private final Object delegate;
  private final ViewHolder state;

  LoggingClickListener(ClickDispatcher host, View view, Object delegate, ViewHolder state) {
    this.host = host;
    this.view = view;
    this.delegate = delegate;
    this.state = state;
  }

  @Override
  public final void onClick(View view) {
    // The parameter view, which is the clicked view, shadows the field. Logging uses the clicked
    // view, while the result is stored under this.view.
    LogResult result =
        VeTracking.logClick(
            ClickDispatcher.getLogger(host),
            view,
            ClickDispatcher.getLoggingParams(host));
    VeTracking.setCurrentResult(FrameworkToken.I_AM_THE_FRAMEWORK, this.view, result);
    // retVal records whether the delegate's type is supported, not whether the delegate ran. When
    // no model is bound, the click is still treated as supported.
    boolean retVal = false;
    if (delegate instanceof View.OnClickListener) {
      // The delegate is only called while a model is bound.
      if (state.model != null) {
        ((View.OnClickListener) delegate).onClick(view);
      }
      retVal = true;
    } else if (delegate instanceof ViewModel2.ModelClickHandler) {
      ViewModel2 model = state.model;
      if (model != null) {
        ((ViewModel2.ModelClickHandler) delegate).handleClick(model, view);
      }
      retVal = true;
    }
    VeTracking.setCurrentResult(FrameworkToken.I_AM_THE_FRAMEWORK, this.view, null);
    // The exception is thrown only after the result has been reset to null, so an unsupported
    // delegate does not leave a result set.
    if (!retVal) {
      throw new RuntimeException("Can't apply method to an unsupported type.");
    }
  }
}

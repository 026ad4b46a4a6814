/*
 * Wraps a layout whose root is one TextView, exposing it both through getRoot and as
 * tvDateSeparator; the inflate overloads build the view and pass it to bind.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvivio.driver.R;

public final class LayoutHistoryDateDriverBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDateSeparator;

  private LayoutHistoryDateDriverBinding(@NonNull TextView rootView,
      @NonNull TextView tvDateSeparator) {
    this.rootView = rootView;
    // Same instance as rootView, because bind passes the root for both arguments.
    this.tvDateSeparator = tvDateSeparator;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryDateDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryDateDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. parent only shapes the root's layout params, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_history_date_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryDateDriverBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the separator, so a root that is not a TextView throws
    // ClassCastException.
    TextView tvDateSeparator = (TextView) rootView;

    return new LayoutHistoryDateDriverBinding((TextView) rootView, tvDateSeparator);
  }
}

/*
 * Wraps a layout whose only bound view is its LinearLayout root, exposed both through getRoot and
 * as llOrderPayment. inflate inflates the resource and passes the root to bind, which casts it and
 * builds the instance without any child lookups.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvivio.driver.R;

public final class LayoutEarningDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderPayment;

  private LayoutEarningDriverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderPayment) {
    this.rootView = rootView;
    this.llOrderPayment = llOrderPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEarningDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEarningDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_earning_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEarningDriverBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what rejects a null root, with an
    // exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bound field is the root itself, cast rather than looked up; a root that is not a
    // LinearLayout fails here with a ClassCastException.
    LinearLayout llOrderPayment = (LinearLayout) rootView;

    return new LayoutEarningDriverBinding((LinearLayout) rootView, llOrderPayment);
  }
}

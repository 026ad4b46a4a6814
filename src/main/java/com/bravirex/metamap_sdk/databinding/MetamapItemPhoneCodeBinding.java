/*
 * Wraps a layout made of a single TextView, so tvPhoneCode and the root are the same object.
 * inflate creates the view and bind casts it.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravirex.metamap_sdk.R;

public final class MetamapItemPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPhoneCode;

  private MetamapItemPhoneCodeBinding(@NonNull TextView rootView, @NonNull TextView tvPhoneCode) {
    this.rootView = rootView;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_item_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemPhoneCodeBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check. Without it, a null root would cast
    // without error and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only when the root is a TextView; otherwise it throws ClassCastException.
    TextView tvPhoneCode = (TextView) rootView;

    return new MetamapItemPhoneCodeBinding((TextView) rootView, tvPhoneCode);
  }
}

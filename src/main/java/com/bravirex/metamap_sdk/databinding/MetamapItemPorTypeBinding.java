/*
 * Wraps a layout made of a single TextView, so tvItemPortype and the root are the same object.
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

public final class MetamapItemPorTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemPortype;

  private MetamapItemPorTypeBinding(@NonNull TextView rootView, @NonNull TextView tvItemPortype) {
    this.rootView = rootView;
    this.tvItemPortype = tvItemPortype;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemPorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemPorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_item_por_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemPorTypeBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check. Without it, a null root would cast
    // without error and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only when the root is a TextView; otherwise it throws ClassCastException.
    TextView tvItemPortype = (TextView) rootView;

    return new MetamapItemPorTypeBinding((TextView) rootView, tvItemPortype);
  }
}

/*
 * Binds item_tag_vehicle, a layout that is a single TextView. The root also serves as tvTag, so
 * bind searches no children and fails only on a null or non-TextView root.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvivio.R;

public final class ItemTagVehicleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private ItemTagVehicleBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only provides layout params; addView below attaches, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagVehicleBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at run time, so a null root fails with the message rootView
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; tvTag and rootView are the same
    // object.
    TextView tvTag = (TextView) rootView;

    return new ItemTagVehicleBinding((TextView) rootView, tvTag);
  }
}

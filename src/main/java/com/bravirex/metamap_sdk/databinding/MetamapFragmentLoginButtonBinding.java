/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself becomes the binding's root. There is only a two-argument inflate that attaches, plus
 * bind, which finds the close image and the label text inside the given view.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

import java.util.Objects;

public final class MetamapFragmentLoginButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivImageClose;

  @NonNull
  public final TextView tvLabelText;

  private MetamapFragmentLoginButtonBinding(@NonNull View rootView,
      @NonNull ImageView ivImageClose, @NonNull TextView tvLabelText) {
    this.rootView = rootView;
    this.ivImageClose = ivImageClose;
    this.tvLabelText = tvLabelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings, this inflate has no detached mode, so a null parent is rejected
    // up front with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, since parent is non-null.
    inflater.inflate(R.layout.metamap_fragment_login_button, parent);
    // Binding starts from parent, not from the inflated view, so the children are searched for
    // among the parent's children and the parent is stored as rootView.
    return bind(parent);
  }

  @NonNull
  public static MetamapFragmentLoginButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivImageClose;
      ImageView ivImageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivImageClose == null) {
        break missingId;
      }

      id = R.id.tvLabelText;
      TextView tvLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelText == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view that contains both ids can be
      // bound.
      return new MetamapFragmentLoginButtonBinding(rootView, ivImageClose, tvLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

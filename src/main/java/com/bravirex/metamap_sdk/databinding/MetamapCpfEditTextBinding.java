/*
 * Binds a layout of four EditText fields and an error text under a ConstraintLayout root into a
 * holder of typed references. The inflate overloads inflate the layout resource and pass the
 * result to bind; bind alone checks an existing view. It looks up et1 through et4 and then
 * tvTextError in that order, and on the first miss throws a NullPointerException naming that id
 * instead of returning a partly filled holder.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapCpfEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clCPFEditTextParentLayout;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final TextView tvTextError;

  private MetamapCpfEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCPFEditTextParentLayout, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull EditText et3, @NonNull EditText et4,
      @NonNull TextView tvTextError) {
    this.rootView = rootView;
    this.clCPFEditTextParentLayout = clCPFEditTextParentLayout;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.tvTextError = tvTextError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapCpfEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller must place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapCpfEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the add is left to the next step; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.metamap_cpf_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapCpfEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done first, before any lookup: a root of another type throws ClassCastException even when
      // every child exists.
      ConstraintLayout clCPFEditTextParentLayout = (ConstraintLayout) rootView;

      // Each lookup updates id before the null check, so the throw below always reports the view
      // that failed.
      id = R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.tvTextError;
      TextView tvTextError = ViewBindings.findChildViewById(rootView, id);
      if (tvTextError == null) {
        break missingId;
      }

      return new MetamapCpfEditTextBinding((ConstraintLayout) rootView, clCPFEditTextParentLayout,
          et1, et2, et3, et4, tvTextError);
    }
    // Example: if et1 and et2 are found but et3 is not, id is R.id.et3 and the message ends with
    // its resource name in package:id/et3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

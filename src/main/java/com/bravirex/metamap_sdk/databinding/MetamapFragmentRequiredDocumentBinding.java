/*
 * Binds the layout R.layout.metamap_fragment_required_document to typed fields for a button, a
 * frame layout, a recycler view and two text views. The inflate overloads create the tree and
 * route its root through bind. bind resolves each child by id and throws a NullPointerException
 * naming the first missing id. Callers receive either a fully populated binding or that exception,
 * never a partial one.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentRequiredDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  /**
   * Alias of rootView, since bind assigns the cast root to it rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout clRequiredDocParentLayout;

  @NonNull
  public final FrameLayout flDocListParentContainer;

  /**
   * Looked up from the root, not from flDocListParentContainer, so it is found wherever it sits
   * below the root.
   */
  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvConfirmHint;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentRequiredDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull ConstraintLayout clRequiredDocParentLayout,
      @NonNull FrameLayout flDocListParentContainer, @NonNull RecyclerView rvRecycler,
      @NonNull TextView tvConfirmHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clRequiredDocParentLayout = clRequiredDocParentLayout;
    this.flDocListParentContainer = flDocListParentContainer;
    this.rvRecycler = rvRecycler;
    this.tvConfirmHint = tvConfirmHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentRequiredDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentRequiredDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root; parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.metamap_fragment_required_document, parent, false);
    // attachToParent set to true with a null parent throws at addView, so callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentRequiredDocumentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookup order is btnActionPrimary, flDocListParentContainer, rvRecycler, tvConfirmHint,
    // tvTitle; the first absent one decides the reported id.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // Cast after the button lookup, so a missing button is reported ahead of a wrong root type.
      ConstraintLayout clRequiredDocParentLayout = (ConstraintLayout) rootView;

      id = R.id.flDocListParentContainer;
      FrameLayout flDocListParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDocListParentContainer == null) {
        break missingId;
      }

      id = R.id.rvRecycler;
      RecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tvConfirmHint;
      TextView tvConfirmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view, so all constructor arguments are non-null.
      return new MetamapFragmentRequiredDocumentBinding((ConstraintLayout) rootView,
          btnActionPrimary, clRequiredDocParentLayout, flDocListParentContainer, rvRecycler,
          tvConfirmHint, tvTitle);
    }
    // If rvRecycler is absent, id holds R.id.rvRecycler and the message ends with a name of the
    // form package:id/rvRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

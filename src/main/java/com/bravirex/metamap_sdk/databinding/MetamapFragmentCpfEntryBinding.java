/*
 * Gives typed access to the CPF entry screen: a submit or skip button, a CpfEditText input, a card
 * image and three texts for title, country title and description, under a ConstraintLayout root.
 * The inflate overloads inflate the layout resource and pass the result to bind, and bind can also
 * be called on an existing view. bind resolves the children in a fixed order and builds the holder
 * only when every lookup succeeds. On the first miss it throws a NullPointerException with that
 * view's resource name, so a returned holder never has a null field.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.feature.document.fragment.CpfEditText;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentCpfEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnSkipSubmit;

  /**
   * Same instance as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clCPFEntryParentLayout;

  /**
   * Typed as CpfEditText, so the view with this id must be that class for the generic lookup's
   * result to assign without a ClassCastException.
   */
  @NonNull
  public final CpfEditText etCpf;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCountry;

  private MetamapFragmentCpfEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnSkipSubmit, @NonNull ConstraintLayout clCPFEntryParentLayout,
      @NonNull CpfEditText etCpf, @NonNull ImageView ivCard, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleCountry) {
    this.rootView = rootView;
    this.btnSkipSubmit = btnSkipSubmit;
    this.clCPFEntryParentLayout = clCPFEntryParentLayout;
    this.etCpf = etCpf;
    this.ivCard = ivCard;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTitleCountry = tvTitleCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentCpfEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false; the caller must add the returned root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentCpfEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets it supply layout params while the add waits
    // for the step below; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.metamap_fragment_cpf_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentCpfEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view found
    // missing.
    missingId: {
      id = R.id.btnSkipSubmit;
      MetamapIconButton btnSkipSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipSubmit == null) {
        break missingId;
      }

      // Cast only after btnSkipSubmit is found: a missing button is reported first, but a
      // non-ConstraintLayout root throws ClassCastException before etCpf is checked.
      ConstraintLayout clCPFEntryParentLayout = (ConstraintLayout) rootView;

      id = R.id.etCpf;
      CpfEditText etCpf = ViewBindings.findChildViewById(rootView, id);
      if (etCpf == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCountry;
      TextView tvTitleCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCountry == null) {
        break missingId;
      }

      return new MetamapFragmentCpfEntryBinding((ConstraintLayout) rootView, btnSkipSubmit,
          clCPFEntryParentLayout, etCpf, ivCard, tvDescription, tvTitle, tvTitleCountry);
    }
    // Example: with all views present except tvTitleCountry, the five earlier checks pass, id is
    // R.id.tvTitleCountry and the message ends with its name in package:id/tvTitleCountry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

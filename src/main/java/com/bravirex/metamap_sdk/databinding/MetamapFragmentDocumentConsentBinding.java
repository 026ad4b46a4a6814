/*
 * Binds the document-consent layout from R.layout.metamap_fragment_document_consent. The layout
 * holds a primary icon button, a consent checkbox, a progress bar, a scroll view and two text
 * views, each typed and held in a final field. inflate creates the tree, optionally adds it to a
 * parent, and hands it to bind. bind fills the fields only if every required id is found, and
 * otherwise throws a NullPointerException naming the first missing id. Unlike the other bindings,
 * the root cast here happens after two lookups, so the kind of error reported depends on lookup
 * order.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentDocumentConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final CheckBox cbUserConsent;

  /**
   * This is the root view, cast in bind, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout clDocumentConsent;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ScrollView svConsentMessage;

  @NonNull
  public final TextView tvConsentMessage;

  @NonNull
  public final TextView tvConsentTitle;

  /**
   * Arguments are positional and match field order, so adding a view means changing the fields,
   * this signature and the call in bind together.
   */
  private MetamapFragmentDocumentConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull CheckBox cbUserConsent,
      @NonNull ConstraintLayout clDocumentConsent, @NonNull ProgressBar pbProgress,
      @NonNull ScrollView svConsentMessage, @NonNull TextView tvConsentMessage,
      @NonNull TextView tvConsentTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.cbUserConsent = cbUserConsent;
    this.clDocumentConsent = clDocumentConsent;
    this.pbProgress = pbProgress;
    this.svConsentMessage = svConsentMessage;
    this.tvConsentMessage = tvConsentMessage;
    this.tvConsentTitle = tvConsentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDocumentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDocumentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's own root; attachment, if any, follows
    // through addView.
    View root = inflater.inflate(R.layout.metamap_fragment_document_consent, parent, false);
    // A null parent here would fail at addView, so callers passing true must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDocumentConsentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order decides the reported id: if both btnActionPrimary and cbUserConsent are missing, the
      // message names btnActionPrimary.
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.cbUserConsent;
      CheckBox cbUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (cbUserConsent == null) {
        break missingId;
      }

      // Because this cast follows two lookups, a non-ConstraintLayout root that also lacks
      // btnActionPrimary produces NullPointerException, not ClassCastException.
      ConstraintLayout clDocumentConsent = (ConstraintLayout) rootView;

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.svConsentMessage;
      // The found view must actually be a ScrollView; the generic result is cast on assignment.
      ScrollView svConsentMessage = ViewBindings.findChildViewById(rootView, id);
      if (svConsentMessage == null) {
        break missingId;
      }

      id = R.id.tvConsentMessage;
      TextView tvConsentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentMessage == null) {
        break missingId;
      }

      id = R.id.tvConsentTitle;
      TextView tvConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView and clDocumentConsent end up as the
      // same object.
      return new MetamapFragmentDocumentConsentBinding((ConstraintLayout) rootView,
          btnActionPrimary, cbUserConsent, clDocumentConsent, pbProgress, svConsentMessage,
          tvConsentMessage, tvConsentTitle);
    }
    // getResourceName resolves the last id assigned before the break, giving a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

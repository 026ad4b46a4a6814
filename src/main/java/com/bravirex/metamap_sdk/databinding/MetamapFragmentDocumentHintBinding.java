/*
 * Binds the document-hint layout from R.layout.metamap_fragment_document_hint. It holds two icon
 * buttons, four image views, two progress bars, four text views and an underlined skip text, each
 * in a final field. inflate builds the tree and passes it to bind. bind checks thirteen child ids
 * in field order, and a binding exists only when all of them resolve. The first missing id ends
 * the lookups with a NullPointerException naming it. The root itself is cast to ConstraintLayout
 * and stored twice, as the private root and as clDocHintParentLayout.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;

public final class MetamapFragmentDocumentHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final MetamapIconButton btnActionSecondary;

  /**
   * The same object as rootView, obtained by cast in bind rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout clDocHintParentLayout;

  @NonNull
  public final ImageView ivDocumentImage;

  /**
   * bind requires all three two-sided image ids as well as ivDocumentImage, so the layout must
   * declare every one of them.
   */
  @NonNull
  public final ImageView ivTwoSidedDocumentEndImage;

  @NonNull
  public final ImageView ivTwoSidedDocumentMiddleImage;

  @NonNull
  public final ImageView ivTwoSidedDocumentStartImage;

  @NonNull
  public final ProgressBar pbProgressPhoto;

  @NonNull
  public final ProgressBar pbProgressUpload;

  @NonNull
  public final TextView tvDescDocumentHint;

  @NonNull
  public final TextView tvDocSide;

  @NonNull
  public final TextView tvTitleCountryDocumentHint;

  @NonNull
  public final TextView tvTitleDocumentHint;

  /**
   * Typed as UnderlineTextView, so the layout must declare that class, or a subclass, under
   * utvSkip; a plain TextView would fail the cast in bind.
   */
  @NonNull
  public final UnderlineTextView utvSkip;

  /**
   * There are four ImageView and four TextView parameters in a row, so a swapped argument in
   * bind's call would still compile. The positional order must match the field assignments below.
   */
  private MetamapFragmentDocumentHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull MetamapIconButton btnActionSecondary,
      @NonNull ConstraintLayout clDocHintParentLayout, @NonNull ImageView ivDocumentImage,
      @NonNull ImageView ivTwoSidedDocumentEndImage,
      @NonNull ImageView ivTwoSidedDocumentMiddleImage,
      @NonNull ImageView ivTwoSidedDocumentStartImage, @NonNull ProgressBar pbProgressPhoto,
      @NonNull ProgressBar pbProgressUpload, @NonNull TextView tvDescDocumentHint,
      @NonNull TextView tvDocSide, @NonNull TextView tvTitleCountryDocumentHint,
      @NonNull TextView tvTitleDocumentHint, @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
    this.clDocHintParentLayout = clDocHintParentLayout;
    this.ivDocumentImage = ivDocumentImage;
    this.ivTwoSidedDocumentEndImage = ivTwoSidedDocumentEndImage;
    this.ivTwoSidedDocumentMiddleImage = ivTwoSidedDocumentMiddleImage;
    this.ivTwoSidedDocumentStartImage = ivTwoSidedDocumentStartImage;
    this.pbProgressPhoto = pbProgressPhoto;
    this.pbProgressUpload = pbProgressUpload;
    this.tvDescDocumentHint = tvDescDocumentHint;
    this.tvDocSide = tvDocSide;
    this.tvTitleCountryDocumentHint = tvTitleCountryDocumentHint;
    this.tvTitleDocumentHint = tvTitleDocumentHint;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDocumentHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller adds the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDocumentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return is the layout's root and layout params come from parent
    // when one is given.
    View root = inflater.inflate(R.layout.metamap_fragment_document_hint, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDocumentHintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each lookup first stores its id in the shared variable, so a break always leaves id
      // pointing at the view that was missing.
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.btnActionSecondary;
      MetamapIconButton btnActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      // The cast comes after the two button lookups, so a wrong root type is reported only if both
      // buttons were found.
      ConstraintLayout clDocHintParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivDocumentImage;
      ImageView ivDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentImage == null) {
        break missingId;
      }

      // The two-sided images are checked end, middle, start; with all three absent the message
      // names ivTwoSidedDocumentEndImage.
      id = R.id.ivTwoSidedDocumentEndImage;
      ImageView ivTwoSidedDocumentEndImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSidedDocumentEndImage == null) {
        break missingId;
      }

      id = R.id.ivTwoSidedDocumentMiddleImage;
      ImageView ivTwoSidedDocumentMiddleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSidedDocumentMiddleImage == null) {
        break missingId;
      }

      id = R.id.ivTwoSidedDocumentStartImage;
      ImageView ivTwoSidedDocumentStartImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSidedDocumentStartImage == null) {
        break missingId;
      }

      id = R.id.pbProgressPhoto;
      ProgressBar pbProgressPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressPhoto == null) {
        break missingId;
      }

      id = R.id.pbProgressUpload;
      ProgressBar pbProgressUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressUpload == null) {
        break missingId;
      }

      id = R.id.tvDescDocumentHint;
      TextView tvDescDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDocumentHint == null) {
        break missingId;
      }

      id = R.id.tvDocSide;
      TextView tvDocSide = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSide == null) {
        break missingId;
      }

      id = R.id.tvTitleCountryDocumentHint;
      TextView tvTitleCountryDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCountryDocumentHint == null) {
        break missingId;
      }

      id = R.id.tvTitleDocumentHint;
      TextView tvTitleDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDocumentHint == null) {
        break missingId;
      }

      id = R.id.utvSkip;
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new MetamapFragmentDocumentHintBinding((ConstraintLayout) rootView, btnActionPrimary,
          btnActionSecondary, clDocHintParentLayout, ivDocumentImage, ivTwoSidedDocumentEndImage,
          ivTwoSidedDocumentMiddleImage, ivTwoSidedDocumentStartImage, pbProgressPhoto,
          pbProgressUpload, tvDescDocumentHint, tvDocSide, tvTitleCountryDocumentHint,
          tvTitleDocumentHint, utvSkip);
    }
    // Converts the failing id into its package:id/name form; for example, a layout missing only
    // utvSkip yields a name ending in id/utvSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

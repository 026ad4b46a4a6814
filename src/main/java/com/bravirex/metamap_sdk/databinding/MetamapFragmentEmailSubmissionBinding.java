/*
 * Binds the email submission layout, which holds a MetamapEditText, a progress bar, a
 * MetamapIconButton, several text views and an UnderlineTextView. inflate leads into bind, which
 * casts the root, resolves eight children by ID and throws on the first one missing. Only a
 * complete set of views reaches the private constructor. Callers then work through the public
 * final fields and getRoot.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapEditText;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;

public final class MetamapFragmentEmailSubmissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself, so this field and rootView refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout clEmailSubmissionParentLayout;

  @NonNull
  public final MetamapEditText etEmail;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Looked up by R.id.tvActionPrimary and typed as MetamapIconButton. A view of another class at
   * that ID makes bind fail with ClassCastException.
   */
  @NonNull
  public final MetamapIconButton tvActionPrimary;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLabelEmail;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnderlineTextView utvSkip;

  /**
   * Private, and bind is its only caller. bind passes the root twice, as rootView and as
   * clEmailSubmissionParentLayout.
   */
  private MetamapFragmentEmailSubmissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmailSubmissionParentLayout, @NonNull MetamapEditText etEmail,
      @NonNull ProgressBar pbProgress, @NonNull MetamapIconButton tvActionPrimary,
      @NonNull TextView tvError, @NonNull TextView tvLabelEmail, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.clEmailSubmissionParentLayout = clEmailSubmissionParentLayout;
    this.etEmail = etEmail;
    this.pbProgress = pbProgress;
    this.tvActionPrimary = tvActionPrimary;
    this.tvError = tvError;
    this.tvLabelEmail = tvLabelEmail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentEmailSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentEmailSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView does so afterwards when requested, which keeps the
    // inflater's return value as the layout root that bind expects. Passing true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.metamap_fragment_email_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentEmailSubmissionBinding bind(@NonNull View rootView) {
    int id;
    // id receives each ID just before its lookup, so a break leaves it set to the missing view for
    // the message after the block.
    missingId: {
      // The cast comes before any lookup and involves no ID. A root of another type stops bind
      // with ClassCastException before etEmail is searched for.
      ConstraintLayout clEmailSubmissionParentLayout = (ConstraintLayout) rootView;

      id = R.id.etEmail;
      MetamapEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvActionPrimary;
      MetamapIconButton tvActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPrimary == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLabelEmail;
      TextView tvLabelEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmail == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.utvSkip;
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      // Returning exits the labeled block, so the throw below runs only after a break.
      return new MetamapFragmentEmailSubmissionBinding((ConstraintLayout) rootView,
          clEmailSubmissionParentLayout, etEmail, pbProgress, tvActionPrimary, tvError, tvLabelEmail,
          tvSubTitle, tvTitle, utvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent view in lookup order. If tvError and utvSkip are both missing,
    // the message names tvError, because tvError is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

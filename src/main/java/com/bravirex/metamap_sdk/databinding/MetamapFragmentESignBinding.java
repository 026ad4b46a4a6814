/*
 * Binds the e-signature layout to one object with a public final field for each view. The layout
 * includes two icon buttons, a name field, two progress bars, a PinchRecyclerView and several text
 * views. inflate builds the view tree and delegates to bind. bind resolves seventeen children by
 * ID in a fixed order, uses the root itself as clESignParentLayout, and calls the private
 * constructor only when every lookup succeeds. The object only keeps these references; it runs no
 * logic of its own.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.pinch_recycler_view.PinchRecyclerView;

public final class MetamapFragmentESignBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the same ConstraintLayout as clESignParentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnNext;

  @NonNull
  public final MetamapIconButton btnSign;

  /**
   * Not a child view: bind fills it with the cast root view, so this field and rootView are one
   * object.
   */
  @NonNull
  public final ConstraintLayout clESignParentLayout;

  @NonNull
  public final ConstraintLayout clMoveToNextContainer;

  @NonNull
  public final ConstraintLayout clSignatureContainer;

  @NonNull
  public final CardView cvPdfContainer;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ProgressBar pbPdfLoading;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final PinchRecyclerView rvPdf;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvOpenPDF;

  @NonNull
  public final TextView tvSignHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * The argument order must match the new call at the end of bind.
   */
  private MetamapFragmentESignBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnNext, @NonNull MetamapIconButton btnSign,
      @NonNull ConstraintLayout clESignParentLayout,
      @NonNull ConstraintLayout clMoveToNextContainer,
      @NonNull ConstraintLayout clSignatureContainer, @NonNull CardView cvPdfContainer,
      @NonNull AppCompatEditText etName, @NonNull FrameLayout flContainer,
      @NonNull ProgressBar pbPdfLoading, @NonNull ProgressBar pbProgress,
      @NonNull PinchRecyclerView rvPdf, @NonNull TextView tvError, @NonNull TextView tvFooter,
      @NonNull TextView tvMessage, @NonNull TextView tvNameTitle, @NonNull TextView tvOpenPDF,
      @NonNull TextView tvSignHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSign = btnSign;
    this.clESignParentLayout = clESignParentLayout;
    this.clMoveToNextContainer = clMoveToNextContainer;
    this.clSignatureContainer = clSignatureContainer;
    this.cvPdfContainer = cvPdfContainer;
    this.etName = etName;
    this.flContainer = flContainer;
    this.pbPdfLoading = pbPdfLoading;
    this.pbProgress = pbProgress;
    this.rvPdf = rvPdf;
    this.tvError = tvError;
    this.tvFooter = tvFooter;
    this.tvMessage = tvMessage;
    this.tvNameTitle = tvNameTitle;
    this.tvOpenPDF = tvOpenPDF;
    this.tvSignHint = tvSignHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentESignBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that uses no parent and does no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentESignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout root. The view is
    // added to parent afterwards only when asked, and parent must then be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.metamap_fragment_e_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentESignBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all failures a single exit. Each failed lookup breaks out with id
    // set to its resource ID, and the code after the block builds the error from it. Success
    // returns from inside the block, so the throw is reached only after a break.
    missingId: {
      id = R.id.btnNext;
      MetamapIconButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSign;
      MetamapIconButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      // Between btnSign and clMoveToNextContainer the root is cast rather than searched for, and
      // it is not checked for null. A root of another type raises ClassCastException before any
      // later ID is tried.
      ConstraintLayout clESignParentLayout = (ConstraintLayout) rootView;

      id = R.id.clMoveToNextContainer;
      ConstraintLayout clMoveToNextContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMoveToNextContainer == null) {
        break missingId;
      }

      id = R.id.clSignatureContainer;
      ConstraintLayout clSignatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSignatureContainer == null) {
        break missingId;
      }

      id = R.id.cvPdfContainer;
      CardView cvPdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvPdfContainer == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.pbPdfLoading;
      ProgressBar pbPdfLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbPdfLoading == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rvPdf;
      // The view at this ID must be a PinchRecyclerView. findChildViewById's generic result is
      // checked against the variable's type on assignment, so a different view class fails here
      // with ClassCastException.
      PinchRecyclerView rvPdf = ViewBindings.findChildViewById(rootView, id);
      if (rvPdf == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenPDF;
      TextView tvOpenPDF = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPDF == null) {
        break missingId;
      }

      id = R.id.tvSignHint;
      TextView tvSignHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSignHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as rootView and once as clESignParentLayout, and both are
      // the same object.
      return new MetamapFragmentESignBinding((ConstraintLayout) rootView, btnNext, btnSign,
          clESignParentLayout, clMoveToNextContainer, clSignatureContainer, cvPdfContainer, etName,
          flContainer, pbPdfLoading, pbProgress, rvPdf, tvError, tvFooter, tvMessage, tvNameTitle,
          tvOpenPDF, tvSignHint, tvTitle);
    }
    // If every lookup succeeds except tvSignHint, id equals R.id.tvSignHint here and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

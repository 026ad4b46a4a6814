/*
 * Wraps the dialog_document_upload layout, whose root is a CardView, and exposes its seven
 * required child views as final fields. The inflate overloads inflate the layout and hand its root
 * to bind. bind looks up each child by id in a fixed order and builds the object only if all seven
 * are found. The first id that is missing is turned into its resource name and thrown as a
 * NullPointerException.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyAppTitleFontTextView;
import com.obvivio.ui.view.components.view.MyFontButton;
import com.obvivio.ui.view.components.view.MyFontEdittextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogDocumentUploadBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot; every public field is a view beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontButton btnDialogDocumentCancel;

  @NonNull
  public final MyFontButton btnDialogDocumentSubmit;

  @NonNull
  public final MyFontEdittextView etDocumentNumber;

  @NonNull
  public final MyFontEdittextView etExpireDate;

  @NonNull
  public final CircleImageView ivDocumentImage;

  @NonNull
  public final TextInputLayout tilDocumentNumber;

  @NonNull
  public final MyAppTitleFontTextView tvDocumentTitle;

  /**
   * Private, so every instance comes from bind, after all seven lookups have returned non-null.
   */
  private DialogDocumentUploadBinding(@NonNull CardView rootView,
      @NonNull MyFontButton btnDialogDocumentCancel,
      @NonNull MyFontButton btnDialogDocumentSubmit, @NonNull MyFontEdittextView etDocumentNumber,
      @NonNull MyFontEdittextView etExpireDate, @NonNull CircleImageView ivDocumentImage,
      @NonNull TextInputLayout tilDocumentNumber,
      @NonNull MyAppTitleFontTextView tvDocumentTitle) {
    this.rootView = rootView;
    this.btnDialogDocumentCancel = btnDialogDocumentCancel;
    this.btnDialogDocumentSubmit = btnDialogDocumentSubmit;
    this.etDocumentNumber = etDocumentNumber;
    this.etExpireDate = etExpireDate;
    this.ivDocumentImage = ivDocumentImage;
    this.tilDocumentNumber = tilDocumentNumber;
    this.tvDocumentTitle = tvDocumentTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DialogDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false so that bind receives the layout root and not the
    // parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_document_upload, parent, false);
    // attachToParent true with a null parent makes addView run on null and throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocumentUploadBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view it was
    // looking for.
    missingId: {
      id = R.id.btnDialogDocumentCancel;
      MyFontButton btnDialogDocumentCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDocumentCancel == null) {
        break missingId;
      }

      id = R.id.btnDialogDocumentSubmit;
      MyFontButton btnDialogDocumentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDocumentSubmit == null) {
        break missingId;
      }

      id = R.id.etDocumentNumber;
      MyFontEdittextView etDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentNumber == null) {
        break missingId;
      }

      id = R.id.etExpireDate;
      MyFontEdittextView etExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpireDate == null) {
        break missingId;
      }

      id = R.id.ivDocumentImage;
      CircleImageView ivDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentImage == null) {
        break missingId;
      }

      id = R.id.tilDocumentNumber;
      TextInputLayout tilDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilDocumentNumber == null) {
        break missingId;
      }

      id = R.id.tvDocumentTitle;
      MyAppTitleFontTextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      // The cast comes only after all seven lookups pass, so a root that is not a CardView throws
      // ClassCastException instead of the missing-view error.
      return new DialogDocumentUploadBinding((CardView) rootView, btnDialogDocumentCancel,
          btnDialogDocumentSubmit, etDocumentNumber, etExpireDate, ivDocumentImage,
          tilDocumentNumber, tvDocumentTitle);
    }
    // Example: with etExpireDate missing, the first three lookups succeed, the fourth breaks out,
    // and this name ends in id/etExpireDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

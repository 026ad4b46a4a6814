/*
 * Binds the card root of dialog_document_upload_driver to seven required children (two buttons,
 * two edit fields, a circular image, a TextInputLayout and a title) plus the root card itself.
 * inflate builds the tree and sends its root to bind. bind looks up each child in order and
 * constructs the binding only when all are present, so every final field is non-null afterwards.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obvivio.driver.R;
import com.obvivio.driver.components.MyAppTitleFontTextView;
import com.obvivio.driver.components.MyFontButton;
import com.obvivio.driver.components.MyFontEdittextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogDocumentUploadDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontButton btnDialogDocumentCancel;

  @NonNull
  public final MyFontButton btnDialogDocumentSubmit;

  /**
   * Holds the root card itself, the same object as rootView, because bind assigns it by casting
   * the root.
   */
  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final MyFontEdittextView etDocumentNumber;

  @NonNull
  public final MyFontEdittextView etExpireDate;

  @NonNull
  public final CircleImageView ivDocumentImage;

  /**
   * Looked up separately from etDocumentNumber. bind does not check that the edit field sits
   * inside this TextInputLayout.
   */
  @NonNull
  public final TextInputLayout tilDocumentNumber;

  @NonNull
  public final MyAppTitleFontTextView tvDocumentTitle;

  private DialogDocumentUploadDriverBinding(@NonNull CardView rootView,
      @NonNull MyFontButton btnDialogDocumentCancel,
      @NonNull MyFontButton btnDialogDocumentSubmit, @NonNull CardView cvProductFilter,
      @NonNull MyFontEdittextView etDocumentNumber, @NonNull MyFontEdittextView etExpireDate,
      @NonNull CircleImageView ivDocumentImage, @NonNull TextInputLayout tilDocumentNumber,
      @NonNull MyAppTitleFontTextView tvDocumentTitle) {
    this.rootView = rootView;
    this.btnDialogDocumentCancel = btnDialogDocumentCancel;
    this.btnDialogDocumentSubmit = btnDialogDocumentSubmit;
    this.cvProductFilter = cvProductFilter;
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

  @NonNull
  public static DialogDocumentUploadDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocumentUploadDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Attaching is done by hand afterwards and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_document_upload_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocumentUploadDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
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

      // No lookup and no id change: the root is this card, and id stays
      // R.id.btnDialogDocumentSubmit until etDocumentNumber is checked. A root of another type
      // throws ClassCastException here.
      CardView cvProductFilter = (CardView) rootView;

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
      // CircleImageView is a third-party view type, so the layout must declare that exact class
      // under this id; a plain ImageView there throws ClassCastException at this assignment.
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

      // Reached only after the seven child lookups succeeded, so the constructor never receives a
      // null view.
      return new DialogDocumentUploadDriverBinding((CardView) rootView, btnDialogDocumentCancel,
          btnDialogDocumentSubmit, cvProductFilter, etDocumentNumber, etExpireDate, ivDocumentImage,
          tilDocumentNumber, tvDocumentTitle);
    }
    // Example: if etExpireDate is absent, the two buttons and etDocumentNumber were found, id
    // holds R.id.etExpireDate, and that entry's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_bank_document_upload_driver layout, whose root is a CardView, to typed fields:
 * two MyFontButton fields, an ImageView and a MyAppTitleFontTextView. inflate turns the layout
 * into a view tree and passes it to bind. bind resolves four children by id and only then calls
 * the private constructor. The root is stored both as rootView, returned by getRoot, and as
 * cvProductFilter.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyAppTitleFontTextView;
import com.obvivio.driver.components.MyFontButton;

public final class DialogBankDocumentUploadDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontButton btnDialogDocumentCancel;

  @NonNull
  public final MyFontButton btnDialogDocumentSubmit;

  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final ImageView ivDocumentImage;

  @NonNull
  public final MyAppTitleFontTextView tvDocumentTitle;

  private DialogBankDocumentUploadDriverBinding(@NonNull CardView rootView,
      @NonNull MyFontButton btnDialogDocumentCancel, @NonNull MyFontButton btnDialogDocumentSubmit,
      @NonNull CardView cvProductFilter, @NonNull ImageView ivDocumentImage,
      @NonNull MyAppTitleFontTextView tvDocumentTitle) {
    this.rootView = rootView;
    this.btnDialogDocumentCancel = btnDialogDocumentCancel;
    this.btnDialogDocumentSubmit = btnDialogDocumentSubmit;
    this.cvProductFilter = cvProductFilter;
    this.ivDocumentImage = ivDocumentImage;
    this.tvDocumentTitle = tvDocumentTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankDocumentUploadDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankDocumentUploadDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout's root as the return value; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bank_document_upload_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankDocumentUploadDriverBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the exception can name it.
    int id;
    // Leaving this block without returning means a lookup returned null, and id then names that
    // lookup.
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

      // Taken from the root rather than looked up; a root that is not a CardView throws
      // ClassCastException here, not the missing-view exception.
      CardView cvProductFilter = (CardView) rootView;

      id = R.id.ivDocumentImage;
      ImageView ivDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentImage == null) {
        break missingId;
      }

      id = R.id.tvDocumentTitle;
      // Cast to MyAppTitleFontTextView, so a view with this id but another class fails with
      // ClassCastException instead of a null result.
      MyAppTitleFontTextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so the constructor always receives non-null
      // views.
      return new DialogBankDocumentUploadDriverBinding((CardView) rootView,
          btnDialogDocumentCancel, btnDialogDocumentSubmit, cvProductFilter, ivDocumentImage,
          tvDocumentTitle);
    }
    // For example, if ivDocumentImage is absent, id still holds R.id.ivDocumentImage, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

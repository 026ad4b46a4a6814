/*
 * Holds typed references to the views of the item_document_driver layout, so callers reach the
 * document image, title, expiry date, ID number and option texts without their own lookups. Either
 * inflate overload creates the layout and passes its root to bind. bind can also wrap a root
 * inflated elsewhere; it resolves each child by ID and builds a holder whose fields are fixed at
 * construction. The root LinearLayout also serves as llDocumentUpload.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDocumentDriverBinding implements ViewBinding {
  /**
   * Same instance as llDocumentUpload, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivDocumentImage;

  @NonNull
  public final LinearLayout llDocumentUpload;

  @NonNull
  public final MyFontTextView tvDocumentTittle;

  @NonNull
  public final MyFontTextView tvExpireDate;

  @NonNull
  public final MyFontTextView tvIdNumber;

  @NonNull
  public final MyFontTextView tvOption;

  private ItemDocumentDriverBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivDocumentImage, @NonNull LinearLayout llDocumentUpload,
      @NonNull MyFontTextView tvDocumentTittle, @NonNull MyFontTextView tvExpireDate,
      @NonNull MyFontTextView tvIdNumber, @NonNull MyFontTextView tvOption) {
    this.rootView = rootView;
    this.ivDocumentImage = ivDocumentImage;
    this.llDocumentUpload = llDocumentUpload;
    this.tvDocumentTittle = tvDocumentTittle;
    this.tvExpireDate = tvExpireDate;
    this.tvIdNumber = tvIdNumber;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params, and
    // attaching is done separately below. A null parent is therefore fine when attachToParent is
    // false, but attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_document_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below, with id
    // still holding the ID that failed. Lookups run in field order, so only the first missing view
    // is reported: if both tvExpireDate and tvOption are absent, the message names tvExpireDate.
    missingId: {
      id = R.id.ivDocumentImage;
      CircleImageView ivDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentImage == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is used. This cast throws
      // ClassCastException if the layout root is not a LinearLayout, and it does so before the
      // remaining IDs are checked.
      LinearLayout llDocumentUpload = (LinearLayout) rootView;

      id = R.id.tvDocumentTittle;
      MyFontTextView tvDocumentTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTittle == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      MyFontTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      MyFontTextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvOption;
      MyFontTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new ItemDocumentDriverBinding((LinearLayout) rootView, ivDocumentImage,
          llDocumentUpload, tvDocumentTittle, tvExpireDate, tvIdNumber, tvOption);
    }
    // Turns the numeric ID into its resource name, so the exception message names the view rather
    // than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

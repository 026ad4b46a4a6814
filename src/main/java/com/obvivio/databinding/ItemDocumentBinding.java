/*
 * Binds the item_document layout, a LinearLayout row with a circular image and four font text
 * views, to typed fields. Inflation passes the tree to bind, which looks up each child by ID in
 * field order and throws on the first missing one, naming it. The root is also exposed as
 * llDocumentUpload, so anything set on that field applies to the whole row.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDocumentBinding implements ViewBinding {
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

  private ItemDocumentBinding(@NonNull LinearLayout rootView,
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
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. The explicit addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivDocumentImage;
      // ivDocumentImage is a CircleImageView from the hdodenhof library. A view of another class
      // under this ID throws ClassCastException on assignment rather than the missing-view error.
      CircleImageView ivDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentImage == null) {
        break missingId;
      }

      // llDocumentUpload is the root, not a child, so it is never missing. The cast fails for any
      // root that is not a LinearLayout, before the remaining lookups run.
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

      return new ItemDocumentBinding((LinearLayout) rootView, ivDocumentImage, llDocumentUpload,
          tvDocumentTittle, tvExpireDate, tvIdNumber, tvOption);
    }
    // With tvExpireDate absent, for example, id still holds R.id.tvExpireDate, and getResourceName
    // turns it into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

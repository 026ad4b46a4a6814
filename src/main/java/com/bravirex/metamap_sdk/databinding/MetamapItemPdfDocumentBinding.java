/*
 * Wraps a layout made of a single ImageView, so the binding's one view field and its root are the
 * same object. inflate creates the view and bind casts it.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravirex.metamap_sdk.R;

public final class MetamapItemPdfDocumentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPdf;

  private MetamapItemPdfDocumentBinding(@NonNull ImageView rootView, @NonNull ImageView ivPdf) {
    this.rootView = rootView;
    this.ivPdf = ivPdf;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemPdfDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemPdfDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_item_pdf_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemPdfDocumentBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check. Without it, a null root would cast
    // without error and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only when the root is an ImageView; otherwise it throws
    // ClassCastException.
    ImageView ivPdf = (ImageView) rootView;

    return new MetamapItemPdfDocumentBinding((ImageView) rootView, ivPdf);
  }
}

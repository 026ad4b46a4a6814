/*
 * Binds the required-documents item layout to typed view fields. Both inflate overloads build the
 * layout and pass its root to bind. Bind looks up each child by id in a fixed order. It either
 * throws for the first child that is absent or builds a holder whose final fields all point into
 * that one view tree.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapItemRequiredDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRequiredDocParentLayout;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final TextView tvDocIndex;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvOrDoc;

  private MetamapItemRequiredDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRequiredDocParentLayout, @NonNull ImageView ivDocument,
      @NonNull TextView tvDocIndex, @NonNull TextView tvDocumentType, @NonNull TextView tvOrDoc) {
    this.rootView = rootView;
    this.clItemRequiredDocParentLayout = clItemRequiredDocParentLayout;
    this.ivDocument = ivDocument;
    this.tvDocIndex = tvDocIndex;
    this.tvDocumentType = tvDocumentType;
    this.tvOrDoc = tvOrDoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemRequiredDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemRequiredDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params. Attaching is left to
    // the flag below, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.metamap_item_required_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemRequiredDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id it was searching for, so the throw
    // names the first missing view. For example, if ivDocument is found but tvDocIndex is not, the
    // message ends with the resource name of tvDocIndex, and later views are not searched.
    missingId: {
      // The root is itself this layout, so it needs no lookup. The cast fails with
      // ClassCastException if bind gets a root of another type.
      ConstraintLayout clItemRequiredDocParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivDocument;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.tvDocIndex;
      TextView tvDocIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvDocIndex == null) {
        break missingId;
      }

      id = R.id.tvDocumentType;
      TextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.tvOrDoc;
      TextView tvOrDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrDoc == null) {
        break missingId;
      }

      return new MetamapItemRequiredDocumentsBinding((ConstraintLayout) rootView,
          clItemRequiredDocParentLayout, ivDocument, tvDocIndex, tvDocumentType, tvOrDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

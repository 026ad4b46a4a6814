/*
 * Exposes the two children of the activity_document layout, a submit button and a RecyclerView,
 * plus its LinearLayout root, as non-null fields. Either inflate path ends in bind. bind fails
 * fast with a NullPointerException naming the missing id rather than returning a binding with
 * gaps.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontButton;

public final class ActivityDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontButton btnSubmitDocument;

  @NonNull
  public final RecyclerView rcvDocuments;

  private ActivityDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontButton btnSubmitDocument, @NonNull RecyclerView rcvDocuments) {
    this.rootView = rootView;
    this.btnSubmitDocument = btnSubmitDocument;
    this.rcvDocuments = rcvDocuments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSubmitDocument;
      // findChildViewById searches beneath rootView; btnSubmitDocument is checked first, so it is
      // the one reported when both views are missing.
      MyFontButton btnSubmitDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDocument == null) {
        break missingId;
      }

      id = R.id.rcvDocuments;
      RecyclerView rcvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rcvDocuments == null) {
        break missingId;
      }

      return new ActivityDocumentBinding((LinearLayout) rootView, btnSubmitDocument, rcvDocuments);
    }
    // getResourceName turns the failing int id back into its package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

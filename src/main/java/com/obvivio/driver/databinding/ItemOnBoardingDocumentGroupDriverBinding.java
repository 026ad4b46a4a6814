/*
 * Binds the views of the item_on_boarding_document_group_driver layout into one object of typed
 * references: a category header with a collapse icon, a progress bar and a nested RecyclerView of
 * documents. inflate creates the layout detached, optionally adds it to the given parent, and
 * passes the root to bind. bind may also be called on an already inflated view. It checks five
 * children in a fixed order and either returns a binding whose fields are all non-null or throws,
 * naming the first missing ID.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ItemOnBoardingDocumentGroupDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat onBoardingContent;

  @NonNull
  public final TextView onBoardingDocumentCategory;

  /**
   * Nested list. This binding only exposes it; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView onBoardingDocuments;

  @NonNull
  public final AppCompatImageView onBoardingImgCollapse;

  @NonNull
  public final ProgressBar onBoardingProgress;

  private ItemOnBoardingDocumentGroupDriverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat onBoardingContent, @NonNull TextView onBoardingDocumentCategory,
      @NonNull RecyclerView onBoardingDocuments,
      @NonNull AppCompatImageView onBoardingImgCollapse, @NonNull ProgressBar onBoardingProgress) {
    this.rootView = rootView;
    this.onBoardingContent = onBoardingContent;
    this.onBoardingDocumentCategory = onBoardingDocumentCategory;
    this.onBoardingDocuments = onBoardingDocuments;
    this.onBoardingImgCollapse = onBoardingImgCollapse;
    this.onBoardingProgress = onBoardingProgress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnBoardingDocumentGroupDriverBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout_* attributes are dropped because there is no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnBoardingDocumentGroupDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards with addView so that the view handed to bind is this
    // layout's root. When the flag is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_on_boarding_document_group_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnBoardingDocumentGroupDriverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Unlike in ItemOnBoardingDocumentDriverBinding, the content container here is a child and
      // is looked up. The root is reached only through the cast in the return.
      id = R.id.onBoardingContent;
      LinearLayoutCompat onBoardingContent = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingContent == null) {
        break missingId;
      }

      id = R.id.onBoardingDocumentCategory;
      TextView onBoardingDocumentCategory = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDocumentCategory == null) {
        break missingId;
      }

      id = R.id.onBoardingDocuments;
      RecyclerView onBoardingDocuments = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDocuments == null) {
        break missingId;
      }

      id = R.id.onBoardingImgCollapse;
      AppCompatImageView onBoardingImgCollapse = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImgCollapse == null) {
        break missingId;
      }

      id = R.id.onBoardingProgress;
      ProgressBar onBoardingProgress = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingProgress == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat. Any other type throws
      // ClassCastException, and only after all lookups have succeeded.
      return new ItemOnBoardingDocumentGroupDriverBinding((LinearLayoutCompat) rootView,
          onBoardingContent, onBoardingDocumentCategory, onBoardingDocuments,
          onBoardingImgCollapse, onBoardingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the item_on_boarding_document_driver layout into one object of typed
 * references: a header icon, title, description, a time icon with its text, and a divider. inflate
 * builds the layout without attaching it, optionally adds it to the parent, then hands the root to
 * bind. bind can also be called directly on a view inflated elsewhere. bind fills each field in a
 * fixed order and returns only when all six child lookups succeed; otherwise it throws, naming the
 * first missing ID.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ItemOnBoardingDocumentDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind assigns it from the root cast rather than from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat contentOnBoardingDocument;

  @NonNull
  public final LinearLayoutCompat onBoardingDocumentContentDescription;

  @NonNull
  public final TextView onBoardingDocumentDescription;

  @NonNull
  public final View onBoardingDocumentDivider;

  @NonNull
  public final AppCompatImageView onBoardingDocumentIconHeader;

  @NonNull
  public final AppCompatImageView onBoardingDocumentIconTime;

  @NonNull
  public final TextView onBoardingDocumentTimeDescription;

  @NonNull
  public final TextView onBoardingDocumentTitle;

  /**
   * Only stores the references. bind is the only caller in this class, so all checks happen there.
   */
  private ItemOnBoardingDocumentDriverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentOnBoardingDocument,
      @NonNull LinearLayoutCompat onBoardingDocumentContentDescription,
      @NonNull TextView onBoardingDocumentDescription, @NonNull View onBoardingDocumentDivider,
      @NonNull AppCompatImageView onBoardingDocumentIconHeader,
      @NonNull AppCompatImageView onBoardingDocumentIconTime,
      @NonNull TextView onBoardingDocumentTimeDescription,
      @NonNull TextView onBoardingDocumentTitle) {
    this.rootView = rootView;
    this.contentOnBoardingDocument = contentOnBoardingDocument;
    this.onBoardingDocumentContentDescription = onBoardingDocumentContentDescription;
    this.onBoardingDocumentDescription = onBoardingDocumentDescription;
    this.onBoardingDocumentDivider = onBoardingDocumentDivider;
    this.onBoardingDocumentIconHeader = onBoardingDocumentIconHeader;
    this.onBoardingDocumentIconTime = onBoardingDocumentIconTime;
    this.onBoardingDocumentTimeDescription = onBoardingDocumentTimeDescription;
    this.onBoardingDocumentTitle = onBoardingDocumentTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnBoardingDocumentDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnBoardingDocumentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to build layout params. Passing false keeps the returned view the row
    // root, which bind needs, and addView attaches it afterwards. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_on_boarding_document_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnBoardingDocumentDriverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's children, so the view whose ID
      // sits on the root itself is taken by casting rootView. Because id is not set yet, a wrong
      // root type throws ClassCastException, not the missing-view error.
      LinearLayoutCompat contentOnBoardingDocument = (LinearLayoutCompat) rootView;

      // From here on, id is updated before each lookup so the break leaves it naming the view that
      // was not found. For example, it names onBoardingDocumentDivider when only that view is
      // absent.
      id = R.id.onBoardingDocumentContentDescription;
      LinearLayoutCompat onBoardingDocumentContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDocumentContentDescription == null) {
        break missingId;
      }

      id = R.id.onBoardingDocumentDescription;
      TextView onBoardingDocumentDescription = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDocumentDescription == null) {
        break missingId;
      }

      id = R.id.onBoardingDocumentDivider;
      View onBoardingDocumentDivider = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDocumentDivider == null) {
        break missingId;
      }

      id = R.id.onBoardingDocumentIconHeader;
      AppCompatImageView onBoardingDocumentIconHeader = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDocumentIconHeader == null) {
        break missingId;
      }

      id = R.id.onBoardingDocumentIconTime;
      AppCompatImageView onBoardingDocumentIconTime = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDocumentIconTime == null) {
        break missingId;
      }

      id = R.id.onBoardingDocumentTimeDescription;
      TextView onBoardingDocumentTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDocumentTimeDescription == null) {
        break missingId;
      }

      id = R.id.onBoardingDocumentTitle;
      TextView onBoardingDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDocumentTitle == null) {
        break missingId;
      }

      return new ItemOnBoardingDocumentDriverBinding((LinearLayoutCompat) rootView,
          contentOnBoardingDocument, onBoardingDocumentContentDescription,
          onBoardingDocumentDescription, onBoardingDocumentDivider, onBoardingDocumentIconHeader,
          onBoardingDocumentIconTime, onBoardingDocumentTimeDescription,
          onBoardingDocumentTitle);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_document_driver layout in typed fields: a submit button, a frame, a nested
 * LinearLayout and a RecyclerView under a LinearLayout root. Views come either from inflate, which
 * builds the tree and passes it on, or straight from bind with an existing view. bind resolves the
 * four children in field order and only constructs the binding when none is missing. Otherwise it
 * throws with the missing id's resource name.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontButton;

public final class ActivityDocumentDriverBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; bind guarantees by cast that it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontButton btnSubmitDocument;

  @NonNull
  public final FrameLayout flNoDocumentMsg;

  @NonNull
  public final LinearLayout llDocumentList;

  @NonNull
  public final RecyclerView rcvDocumentList;

  private ActivityDocumentDriverBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontButton btnSubmitDocument, @NonNull FrameLayout flNoDocumentMsg,
      @NonNull LinearLayout llDocumentList, @NonNull RecyclerView rcvDocumentList) {
    this.rootView = rootView;
    this.btnSubmitDocument = btnSubmitDocument;
    this.flNoDocumentMsg = flNoDocumentMsg;
    this.llDocumentList = llDocumentList;
    this.rcvDocumentList = rcvDocumentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout's root even when a parent
    // is supplied. The parent then only provides layout params.
    View root = inflater.inflate(R.layout.activity_document_driver, parent, false);
    if (attachToParent) {
      // Runs when attachToParent is true; a parent must be given in that case, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentDriverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // The id is recorded first so a break reports this exact view. For example, with
      // btnSubmitDocument found and flNoDocumentMsg missing, the exception names flNoDocumentMsg,
      // and llDocumentList and rcvDocumentList are never looked up.
      id = R.id.btnSubmitDocument;
      MyFontButton btnSubmitDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDocument == null) {
        break missingId;
      }

      id = R.id.flNoDocumentMsg;
      FrameLayout flNoDocumentMsg = ViewBindings.findChildViewById(rootView, id);
      if (flNoDocumentMsg == null) {
        break missingId;
      }

      id = R.id.llDocumentList;
      LinearLayout llDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (llDocumentList == null) {
        break missingId;
      }

      id = R.id.rcvDocumentList;
      RecyclerView rcvDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDocumentList == null) {
        break missingId;
      }

      // Reached only with all four children non-null; a root of another class fails the
      // LinearLayout cast.
      return new ActivityDocumentDriverBinding((LinearLayout) rootView, btnSubmitDocument,
          flNoDocumentMsg, llDocumentList, rcvDocumentList);
    }
    // Resource name of the first id that was not found, used in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

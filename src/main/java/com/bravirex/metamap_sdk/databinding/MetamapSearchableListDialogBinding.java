/*
 * Binds the searchable list dialog layout to typed fields for its search field, its list and its
 * LinearLayout root. The inflate overloads create the tree and pass the root to bind. Bind first
 * casts the root, then requires the list and the search view, and throws naming whichever it
 * cannot find first.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapSearchableListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchableListDialogParentLayout;

  @NonNull
  public final ListView lvListItems;

  @NonNull
  public final SearchView svSearch;

  private MetamapSearchableListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchableListDialogParentLayout, @NonNull ListView lvListItems,
      @NonNull SearchView svSearch) {
    this.rootView = rootView;
    this.llSearchableListDialogParentLayout = llSearchableListDialogParentLayout;
    this.lvListItems = lvListItems;
    this.svSearch = svSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapSearchableListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapSearchableListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params. Joining the parent happens below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.metamap_searchable_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapSearchableListDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. For example, it
    // holds R.id.svSearch when the list was found but the search view was not.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist. This field is the same object that
      // getRoot returns.
      LinearLayout llSearchableListDialogParentLayout = (LinearLayout) rootView;

      id = R.id.lvListItems;
      ListView lvListItems = ViewBindings.findChildViewById(rootView, id);
      if (lvListItems == null) {
        break missingId;
      }

      id = R.id.svSearch;
      SearchView svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      return new MetamapSearchableListDialogBinding((LinearLayout) rootView,
          llSearchableListDialogParentLayout, lvListItems, svSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

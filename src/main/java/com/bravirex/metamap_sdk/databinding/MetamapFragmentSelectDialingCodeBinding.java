/*
 * Binds the layout R.layout.metamap_fragment_select_dialing_code, whose root is a LinearLayout, to
 * typed fields for a recycler view, a search view and a text view. Both inflate overloads pass the
 * created root to bind. bind casts the root, looks up the three children by id and throws a
 * NullPointerException naming the first missing one. Only a complete set of views reaches the
 * private constructor.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentSelectDialingCodeBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the ConstraintLayout roots of sibling bindings; bind casts to it
   * before any lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final LinearLayout llSelectDialogCodeParentLayout;

  @NonNull
  public final RecyclerView rvPhoneCode;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentSelectDialingCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectDialogCodeParentLayout, @NonNull RecyclerView rvPhoneCode,
      @NonNull SearchView svSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llSelectDialogCodeParentLayout = llSelectDialogCodeParentLayout;
    this.rvPhoneCode = rvPhoneCode;
    this.svSearch = svSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelectDialingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelectDialingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always sees the layout root.
    View root = inflater.inflate(R.layout.metamap_fragment_select_dialing_code, parent, false);
    // attachToParent being true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelectDialingCodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The cast comes first, so a non-LinearLayout root fails with ClassCastException before any
      // child lookup runs.
      LinearLayout llSelectDialogCodeParentLayout = (LinearLayout) rootView;

      // Lookups run rvPhoneCode, svSearch, tvTitle; the first missing one is reported.
      id = R.id.rvPhoneCode;
      RecyclerView rvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneCode == null) {
        break missingId;
      }

      id = R.id.svSearch;
      SearchView svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentSelectDialingCodeBinding((LinearLayout) rootView,
          llSelectDialogCodeParentLayout, rvPhoneCode, svSearch, tvTitle);
    }
    // A missing svSearch leaves id as R.id.svSearch, so the message ends with a name of the form
    // package:id/svSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

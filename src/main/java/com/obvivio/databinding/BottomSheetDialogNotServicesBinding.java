/*
 * Binds the bottom_sheet_dialog_not_services layout, exposing its linear root and one custom-font
 * text view. The inflate overloads defer to bind, which needs only one id lookup and throws,
 * naming that id, when the lookup fails.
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

public final class BottomSheetDialogNotServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout llNoService;

  @NonNull
  public final MyFontTextView tvMessageNoService;

  private BottomSheetDialogNotServicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoService, @NonNull MyFontTextView tvMessageNoService) {
    this.rootView = rootView;
    this.llNoService = llNoService;
    this.tvMessageNoService = tvMessageNoService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogNotServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogNotServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_not_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogNotServicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // This is the root itself, cast without a lookup. The only break in this block follows the
      // assignment to id, so the code after the block always has an id to report.
      LinearLayout llNoService = (LinearLayout) rootView;

      id = R.id.tvMessageNoService;
      MyFontTextView tvMessageNoService = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNoService == null) {
        break missingId;
      }

      return new BottomSheetDialogNotServicesBinding((LinearLayout) rootView, llNoService,
          tvMessageNoService);
    }
    // Reachable only when tvMessageNoService is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_packages layout, a LinearLayout root holding one RadioButton and four text views
 * of two custom font classes. The inflate overloads produce the tree and call bind. bind requires
 * all five child ids to be present and otherwise throws, naming the first missing one.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyAppTitleFontTextView;
import com.obvivio.ui.view.components.view.MyFontTextView;

public final class ItemPackagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RadioButton keeps its own checked state; the binding only holds the reference and tracks
   * nothing about it.
   */
  @NonNull
  public final RadioButton cbSelectedPackages;

  @NonNull
  public final MyFontTextView tvPackageInfo;

  /**
   * MyAppTitleFontTextView and MyFontTextView are distinct types here, so moving a view between
   * them in the layout requires changing the field type to match.
   */
  @NonNull
  public final MyAppTitleFontTextView tvPackageName;

  @NonNull
  public final MyAppTitleFontTextView tvPackagePrice;

  @NonNull
  public final MyFontTextView tvPackageUnitPrice;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private ItemPackagesBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cbSelectedPackages, @NonNull MyFontTextView tvPackageInfo,
      @NonNull MyAppTitleFontTextView tvPackageName,
      @NonNull MyAppTitleFontTextView tvPackagePrice,
      @NonNull MyFontTextView tvPackageUnitPrice) {
    this.rootView = rootView;
    this.cbSelectedPackages = cbSelectedPackages;
    this.tvPackageInfo = tvPackageInfo;
    this.tvPackageName = tvPackageName;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackageUnitPrice = tvPackageUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_packages, parent, false);
    // Attaches only on request; true with a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cbSelectedPackages;
      RadioButton cbSelectedPackages = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedPackages == null) {
        break missingId;
      }

      id = R.id.tvPackageInfo;
      MyFontTextView tvPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageInfo == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      // The generic lookup takes its type from the assignment, so a view of another class at this
      // id fails with ClassCastException instead of reaching the null check.
      MyAppTitleFontTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice;
      MyAppTitleFontTextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvPackageUnitPrice;
      MyFontTextView tvPackageUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageUnitPrice == null) {
        break missingId;
      }

      // The root cast means item_packages must have a LinearLayout as its top-level element.
      return new ItemPackagesBinding((LinearLayout) rootView, cbSelectedPackages, tvPackageInfo,
          tvPackageName, tvPackagePrice, tvPackageUnitPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

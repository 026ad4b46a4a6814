/*
 * Binds the bottom_add_wallet_driver layout to typed final fields: a Button, an EditText, a plain
 * View, a LinearLayout and two TextViews under a ConstraintLayout root. The root is exposed twice,
 * as getRoot and as rlBottomPromoCode, because that field is filled by casting the root rather
 * than by a lookup. inflate hands the inflated root to bind, which finds the remaining six IDs in
 * order and throws naming the first one absent.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

/**
 * ======================================================================
 * Objects of this class are used to handle binding for the
 * bottom_add_wallet_driver layout file. A resource ID binding is generated for every ID within
 * this layout.
 *
 * This layout contains the following IDs:
 *   <ol>
 *     <li>R.id.btnAccept</li>
 *     <li>R.id.etAmount</li>
 *     <li>R.id.ivBar</li>
 *     <li>R.id.llAmount</li>
 *     <li>R.id.rlBottomPromoCode</li>
 *     <li>R.id.tvMaxLimitRecharge</li>
 *     <li>R.id.tvTitleBottom</li>
 *   </ol>
 * ======================================================================
 */
public final class BottomAddWalletDriverBinding implements ViewBinding {
  /**
   * Private; returned by getRoot and the same object as rlBottomPromoCode.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final EditText etAmount;

  /**
   * Declared as plain View, so any view class under this ID is accepted; calling widget-specific
   * methods would need a cast.
   */
  @NonNull
  public final View ivBar;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * Not a child lookup: bind assigns the root itself, so this and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlBottomPromoCode;

  @NonNull
  public final TextView tvMaxLimitRecharge;

  @NonNull
  public final TextView tvTitleBottom;

  /**
   * Only bind calls this; rootView and rlBottomPromoCode arrive as the same reference.
   */
  private BottomAddWalletDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccept, @NonNull EditText etAmount, @NonNull View ivBar,
      @NonNull LinearLayout llAmount, @NonNull ConstraintLayout rlBottomPromoCode,
      @NonNull TextView tvMaxLimitRecharge, @NonNull TextView tvTitleBottom) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.etAmount = etAmount;
    this.ivBar = ivBar;
    this.llAmount = llAmount;
    this.rlBottomPromoCode = rlBottomPromoCode;
    this.tvMaxLimitRecharge = tvMaxLimitRecharge;
    this.tvTitleBottom = tvTitleBottom;
  }

  /**
   * Returns the root object bind received, which is also what rlBottomPromoCode holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddWalletDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddWalletDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root itself comes back; a given parent only
    // affects the root's layout parameters, and attachment is done by the addView below.
    View root = inflater.inflate(R.layout.bottom_add_wallet_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddWalletDriverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Each failed lookup breaks out with id naming the ID just tried; falling out of the block
    // leads straight to the throw.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivBar;
      View ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      // id is not updated for this step, since nothing is looked up; a non-ConstraintLayout root
      // throws a ClassCastException here, before the last two lookups run.
      ConstraintLayout rlBottomPromoCode = (ConstraintLayout) rootView;

      // Worked case: if only tvMaxLimitRecharge were absent, the four earlier lookups succeed, the
      // root cast succeeds, and the error names tvMaxLimitRecharge.
      id = R.id.tvMaxLimitRecharge;
      TextView tvMaxLimitRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLimitRecharge == null) {
        break missingId;
      }

      id = R.id.tvTitleBottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      // The same root cast is applied again for the rootView argument.
      return new BottomAddWalletDriverBinding((ConstraintLayout) rootView, btnAccept, etAmount,
          ivBar, llAmount, rlBottomPromoCode, tvMaxLimitRecharge, tvTitleBottom);
    }
    // The resource name of the failing ID is used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout R.layout.metamap_fragment_por_hint to typed fields for two buttons, two images,
 * a linear layout and eight text views. Both inflate overloads create the tree and pass its root
 * to bind. bind resolves thirteen children by id in a fixed order, aborting at the first one that
 * is absent, and only then calls the private constructor. Every field is final and non-null, so
 * the binding is immutable once built and getRoot exposes the same root the fields live under.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentPorHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final MetamapIconButton btnActionSecondary;

  /**
   * Not looked up by id; it is the root itself, so changing it changes getRoot's view as well.
   */
  @NonNull
  public final ConstraintLayout clPORHintParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivValidityHintSymbol;

  @NonNull
  public final LinearLayout llValidityHint;

  @NonNull
  public final TextView tvFirstHint;

  @NonNull
  public final TextView tvFourthHint;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvSecondHint;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvThirdHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidityHint;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees every
   * argument is non-null.
   */
  private MetamapFragmentPorHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull MetamapIconButton btnActionSecondary,
      @NonNull ConstraintLayout clPORHintParentLayout, @NonNull ImageView ivMain,
      @NonNull ImageView ivValidityHintSymbol, @NonNull LinearLayout llValidityHint,
      @NonNull TextView tvFirstHint, @NonNull TextView tvFourthHint, @NonNull TextView tvHintTitle,
      @NonNull TextView tvSecondHint, @NonNull TextView tvSubtitle, @NonNull TextView tvThirdHint,
      @NonNull TextView tvTitle, @NonNull TextView tvValidityHint) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
    this.clPORHintParentLayout = clPORHintParentLayout;
    this.ivMain = ivMain;
    this.ivValidityHintSymbol = ivValidityHintSymbol;
    this.llValidityHint = llValidityHint;
    this.tvFirstHint = tvFirstHint;
    this.tvFourthHint = tvFourthHint;
    this.tvHintTitle = tvHintTitle;
    this.tvSecondHint = tvSecondHint;
    this.tvSubtitle = tvSubtitle;
    this.tvThirdHint = tvThirdHint;
    this.tvTitle = tvTitle;
    this.tvValidityHint = tvValidityHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentPorHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no
    // parent-derived layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentPorHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps inflate returning the layout root rather than the parent,
    // which is what bind must receive to find the children.
    View root = inflater.inflate(R.layout.metamap_fragment_por_hint, parent, false);
    // addView is called on parent without a check, so passing true with a null parent fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentPorHintBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookup order is btnActionPrimary, btnActionSecondary, ivMain, ivValidityHintSymbol,
    // llValidityHint, then the text views in alphabetical order; reordering these blocks changes
    // which id is reported when several are missing.
    missingId: {
      id = R.id.btnActionPrimary;
      // Each lookup searches the views below rootView by id and returns null when none matches,
      // which triggers the break.
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.btnActionSecondary;
      MetamapIconButton btnActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      // The cast runs after both button lookups, so a missing button is reported before a root of
      // the wrong type surfaces as ClassCastException.
      ConstraintLayout clPORHintParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivValidityHintSymbol;
      ImageView ivValidityHintSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivValidityHintSymbol == null) {
        break missingId;
      }

      id = R.id.llValidityHint;
      LinearLayout llValidityHint = ViewBindings.findChildViewById(rootView, id);
      if (llValidityHint == null) {
        break missingId;
      }

      // Text views are resolved alphabetically, not in hint order: tvFirstHint, tvFourthHint,
      // tvHintTitle, tvSecondHint, tvSubtitle, tvThirdHint, tvTitle, tvValidityHint.
      id = R.id.tvFirstHint;
      TextView tvFirstHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstHint == null) {
        break missingId;
      }

      id = R.id.tvFourthHint;
      TextView tvFourthHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthHint == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondHint;
      TextView tvSecondHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHint == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvThirdHint;
      TextView tvThirdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidityHint;
      TextView tvValidityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityHint == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast again here and also
      // passed as clPORHintParentLayout.
      return new MetamapFragmentPorHintBinding((ConstraintLayout) rootView, btnActionPrimary,
          btnActionSecondary, clPORHintParentLayout, ivMain, ivValidityHintSymbol, llValidityHint,
          tvFirstHint, tvFourthHint, tvHintTitle, tvSecondHint, tvSubtitle, tvThirdHint, tvTitle,
          tvValidityHint);
    }
    // Example: if both ivMain and tvTitle are absent, the break happens at ivMain, so id is
    // R.id.ivMain and its resource name, of the form package:id/ivMain, is what the exception
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_exchange_driver layout. It exposes two LinearLayoutCompat containers, two
 * EditText fields named for Bs and Dollar, and toolbar views under a LinearLayout root. inflate
 * creates the view tree and delegates to bind. bind finds the seven children one by one and
 * returns a binding only when every lookup succeeds. The first missing child stops the search and
 * raises an exception with that id's resource name, so each public field of a returned binding is
 * non-null.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ActivityExchangeDriverBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and returned by getRoot; bind casts the passed view to
   * LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentExchangeBs;

  @NonNull
  public final LinearLayoutCompat contentExchangeDollar;

  @NonNull
  public final EditText exchangeRateBs;

  @NonNull
  public final EditText exchangeRateDollar;

  @NonNull
  public final ImageView ivToolbarIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Called only from bind once all seven lookups are non-null, so it stores the references without
   * checks.
   */
  private ActivityExchangeDriverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat contentExchangeBs,
      @NonNull LinearLayoutCompat contentExchangeDollar, @NonNull EditText exchangeRateBs,
      @NonNull EditText exchangeRateDollar, @NonNull ImageView ivToolbarIcon,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.contentExchangeBs = contentExchangeBs;
    this.contentExchangeDollar = contentExchangeDollar;
    this.exchangeRateBs = exchangeRateBs;
    this.exchangeRateDollar = exchangeRateDollar;
    this.ivToolbarIcon = ivToolbarIcon;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: a null parent, and the new root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root itself. When a parent is
    // given it only decides layout params; attaching is handled below.
    View root = inflater.inflate(R.layout.activity_exchange_driver, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeDriverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is assigned before each search so a break carries the missing view's id. For example,
      // if contentExchangeBs, contentExchangeDollar and exchangeRateBs are found but
      // exchangeRateDollar is not, the block exits with id equal to R.id.exchangeRateDollar, and
      // the last three lookups are skipped.
      id = R.id.contentExchangeBs;
      LinearLayoutCompat contentExchangeBs = ViewBindings.findChildViewById(rootView, id);
      if (contentExchangeBs == null) {
        break missingId;
      }

      id = R.id.contentExchangeDollar;
      LinearLayoutCompat contentExchangeDollar = ViewBindings.findChildViewById(rootView, id);
      if (contentExchangeDollar == null) {
        break missingId;
      }

      id = R.id.exchangeRateBs;
      EditText exchangeRateBs = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateBs == null) {
        break missingId;
      }

      id = R.id.exchangeRateDollar;
      EditText exchangeRateDollar = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateDollar == null) {
        break missingId;
      }

      id = R.id.ivToolbarIcon;
      ImageView ivToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all seven children were found; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityExchangeDriverBinding((LinearLayout) rootView, contentExchangeBs,
          contentExchangeDollar, exchangeRateBs, exchangeRateDollar, ivToolbarIcon, toolbar,
          tvToolbarTitle);
    }
    // The failing id is mapped back to its resource name so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the activity_exchange layout to code through four non-null fields: two
 * LinearLayoutCompat containers and two EditText inputs, held under a LinearLayout root. inflate
 * creates the views and forwards the root to bind, which finds each child by id and builds the
 * binding only when all four are present. Otherwise it throws a NullPointerException that carries
 * the first missing id's resource name. A broken layout is therefore caught when the screen is
 * bound rather than on first field use.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ActivityExchangeBinding implements ViewBinding {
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

  private ActivityExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat contentExchangeBs,
      @NonNull LinearLayoutCompat contentExchangeDollar, @NonNull EditText exchangeRateBs,
      @NonNull EditText exchangeRateDollar) {
    this.rootView = rootView;
    this.contentExchangeBs = contentExchangeBs;
    this.contentExchangeDollar = contentExchangeDollar;
    this.exchangeRateBs = exchangeRateBs;
    this.exchangeRateDollar = exchangeRateDollar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root, letting bind work on it whether or
    // not a parent was passed.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers asking to attach must pass a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The containers are looked up before the EditTexts; with contentExchangeBs missing, the
      // later three are never searched.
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

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ActivityExchangeBinding((LinearLayout) rootView, contentExchangeBs,
          contentExchangeDollar, exchangeRateBs, exchangeRateDollar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

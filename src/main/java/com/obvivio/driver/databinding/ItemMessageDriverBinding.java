/*
 * Binds the views of the item_message_driver layout, a row with a received side and a sent side,
 * into one object of typed references. Callers either use inflate, which builds the layout and
 * then calls bind, or call bind on a view they already inflated. Both paths end in the private
 * constructor, which only stores the references. bind looks up seven children by ID in a fixed
 * order and either returns a complete binding or throws, so a caller never gets a binding with a
 * null field.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontTextView;

public final class ItemMessageDriverBinding implements ViewBinding {
  /**
   * Root of the inflated row. bind casts the passed view to LinearLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReceive;

  @NonNull
  public final LinearLayout llSent;

  @NonNull
  public final MyFontTextView tvRead;

  @NonNull
  public final MyFontTextView tvReceiveMessage;

  @NonNull
  public final MyFontTextView tvReceiveTime;

  @NonNull
  public final MyFontTextView tvSentMessage;

  @NonNull
  public final MyFontTextView tvSentTime;

  private ItemMessageDriverBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReceive,
      @NonNull LinearLayout llSent, @NonNull MyFontTextView tvRead,
      @NonNull MyFontTextView tvReceiveMessage, @NonNull MyFontTextView tvReceiveTime,
      @NonNull MyFontTextView tvSentMessage, @NonNull MyFontTextView tvSentTime) {
    this.rootView = rootView;
    this.llReceive = llReceive;
    this.llSent = llSent;
    this.tvRead = tvRead;
    this.tvReceiveMessage = tvReceiveMessage;
    this.tvReceiveTime = tvReceiveTime;
    this.tvSentMessage = tvSentMessage;
    this.tvSentTime = tvSentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_* attributes are dropped because
    // there is no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes become layout params. Attaching is
    // left to addView below so that bind always receives the row root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_message_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDriverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID of the view that
      // was not found.
      id = R.id.llReceive;
      LinearLayout llReceive = ViewBindings.findChildViewById(rootView, id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.llSent;
      LinearLayout llSent = ViewBindings.findChildViewById(rootView, id);
      if (llSent == null) {
        break missingId;
      }

      id = R.id.tvRead;
      MyFontTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvReceiveMessage;
      MyFontTextView tvReceiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMessage == null) {
        break missingId;
      }

      id = R.id.tvReceiveTime;
      MyFontTextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tvSentMessage;
      MyFontTextView tvSentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSentMessage == null) {
        break missingId;
      }

      id = R.id.tvSentTime;
      MyFontTextView tvSentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSentTime == null) {
        break missingId;
      }

      return new ItemMessageDriverBinding((LinearLayout) rootView, llReceive, llSent, tvRead,
          tvReceiveMessage, tvReceiveTime, tvSentMessage, tvSentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

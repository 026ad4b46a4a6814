/*
 * Wraps the item_message layout in a binding whose seven public fields point at two LinearLayout
 * children and five MyFontTextView children. The inflate overloads create the view tree and
 * delegate to bind. bind finds each child by id in field order, then either builds the binding or
 * throws for the first id that has no view.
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

public final class ItemMessageBinding implements ViewBinding {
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

  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReceive,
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
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so bind always receives the inflated
    // root itself rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.llReceive;
      // findChildViewById returns null instead of throwing when no view below the root carries the
      // id, which is what lets each step branch out of the labeled block.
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

      // Reached only when all seven lookups succeeded; the root must also be a LinearLayout for
      // the cast to pass.
      return new ItemMessageBinding((LinearLayout) rootView, llReceive, llSent, tvRead,
          tvReceiveMessage, tvReceiveTime, tvSentMessage, tvSentTime);
    }
    // id still holds the value set just before the failed lookup, so only the first missing view
    // is named even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_emergency_contact layout in an object with one typed field per child view, so
 * callers avoid repeated id lookups. inflate creates the view tree, optionally attaches it to a
 * parent, and passes the root to bind. bind resolves the five children in order and fails fast on
 * the first one that is absent. bind also accepts a tree inflated elsewhere, provided its root is
 * a LinearLayout.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEmergencyContactBinding implements ViewBinding {
  /**
   * The root view; bind casts the passed view to LinearLayout to fill this, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteContact;

  @NonNull
  public final CircleImageView ivDriverPhotoEmergency;

  @NonNull
  public final SwitchCompat switchShareDetails;

  @NonNull
  public final MyFontTextView tvContactName;

  @NonNull
  public final MyFontTextView tvContactNumber;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ItemEmergencyContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteContact, @NonNull CircleImageView ivDriverPhotoEmergency,
      @NonNull SwitchCompat switchShareDetails, @NonNull MyFontTextView tvContactName,
      @NonNull MyFontTextView tvContactNumber) {
    this.rootView = rootView;
    this.ivDeleteContact = ivDeleteContact;
    this.ivDriverPhotoEmergency = ivDriverPhotoEmergency;
    this.switchShareDetails = switchShareDetails;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false: the root is returned detached
    // and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is always deferred to
    // the check below.
    View root = inflater.inflate(R.layout.item_emergency_contact, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmergencyContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The five lookups run in field order, and any null result jumps past the return. For example,
    // a layout lacking switchShareDetails leaves id set to switchShareDetails and never looks up
    // the two text views.
    missingId: {
      id = R.id.ivDeleteContact;
      ImageView ivDeleteContact = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteContact == null) {
        break missingId;
      }

      id = R.id.ivDriverPhotoEmergency;
      CircleImageView ivDriverPhotoEmergency = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverPhotoEmergency == null) {
        break missingId;
      }

      id = R.id.switchShareDetails;
      SwitchCompat switchShareDetails = ViewBindings.findChildViewById(rootView, id);
      if (switchShareDetails == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      MyFontTextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      MyFontTextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      // Every child was found here; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new ItemEmergencyContactBinding((LinearLayout) rootView, ivDeleteContact,
          ivDriverPhotoEmergency, switchShareDetails, tvContactName, tvContactNumber);
    }
    // Only reached by a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the views of the activity_setting layout, including three
 * SwitchCompat toggles, a RecyclerView and text views of the app's MyFontTextView class. inflate
 * builds the layout and passes its root to bind. bind resolves each child by id in declaration
 * order and calls the private constructor only when none is missing; otherwise it throws naming
 * the first absent id.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontButton;
import com.obvivio.ui.view.components.view.MyFontTextView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts its argument to LinearLayout, and getRoot returns this instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontButton btnAddContact;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llNotification;

  /**
   * Only the view is bound here; no adapter or layout manager is set, so the caller has to supply
   * them before the list shows anything.
   */
  @NonNull
  public final RecyclerView rcvEmergencyContact;

  /**
   * The three switches are plain references; their checked state is whatever the layout declares
   * until a caller changes it.
   */
  @NonNull
  public final SwitchCompat switchDriverArrivedSound;

  @NonNull
  public final SwitchCompat switchPushNotificationSound;

  @NonNull
  public final SwitchCompat switchTripStatusSound;

  @NonNull
  public final MyFontTextView tvLanguage;

  @NonNull
  public final MyFontTextView tvMaxContacts;

  @NonNull
  public final MyFontTextView tvVersion;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontButton btnAddContact, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llNotification, @NonNull RecyclerView rcvEmergencyContact,
      @NonNull SwitchCompat switchDriverArrivedSound,
      @NonNull SwitchCompat switchPushNotificationSound,
      @NonNull SwitchCompat switchTripStatusSound, @NonNull MyFontTextView tvLanguage,
      @NonNull MyFontTextView tvMaxContacts, @NonNull MyFontTextView tvVersion) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.llLanguage = llLanguage;
    this.llNotification = llNotification;
    this.rcvEmergencyContact = rcvEmergencyContact;
    this.switchDriverArrivedSound = switchDriverArrivedSound;
    this.switchPushNotificationSound = switchPushNotificationSound;
    this.switchTripStatusSound = switchTripStatusSound;
    this.tvLanguage = tvLanguage;
    this.tvMaxContacts = tvMaxContacts;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the layout root itself while a non-null
    // parent still supplies its LayoutParams. attachToParent true needs that parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw below with id still set to that lookup, so the
    // first missing view in this order is the one reported.
    missingId: {
      id = R.id.btnAddContact;
      // The result is cast to MyFontButton on assignment; a view of another class with this id
      // raises ClassCastException.
      MyFontButton btnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llNotification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.rcvEmergencyContact;
      RecyclerView rcvEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (rcvEmergencyContact == null) {
        break missingId;
      }

      id = R.id.switchDriverArrivedSound;
      SwitchCompat switchDriverArrivedSound = ViewBindings.findChildViewById(rootView, id);
      if (switchDriverArrivedSound == null) {
        break missingId;
      }

      id = R.id.switchPushNotificationSound;
      SwitchCompat switchPushNotificationSound = ViewBindings.findChildViewById(rootView, id);
      if (switchPushNotificationSound == null) {
        break missingId;
      }

      id = R.id.switchTripStatusSound;
      SwitchCompat switchTripStatusSound = ViewBindings.findChildViewById(rootView, id);
      if (switchTripStatusSound == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      MyFontTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvMaxContacts;
      MyFontTextView tvMaxContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxContacts == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      MyFontTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout; any other class fails this cast.
      return new ActivitySettingBinding((LinearLayout) rootView, btnAddContact, llLanguage,
          llNotification, rcvEmergencyContact, switchDriverArrivedSound,
          switchPushNotificationSound, switchTripStatusSound, tvLanguage, tvMaxContacts, tvVersion);
    }
    // The id is turned into its resource name so the message identifies the view; getResourceName
    // itself throws if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

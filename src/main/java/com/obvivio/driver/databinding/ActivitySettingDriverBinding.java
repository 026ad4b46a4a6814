/*
 * Binds the settings screen's views under a LinearLayout root: two CheckBoxes, a notification
 * container, a RecyclerView, four SwitchCompat toggles and two MyFontTextView labels. inflate
 * reads R.layout.activity_setting_driver and hands the tree to bind. bind resolves ten ids in
 * order and either returns a fully populated instance or throws, naming the first id it could not
 * find. The binding only holds references; it sets no listener, state or adapter on any view.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontTextView;

public final class ActivitySettingDriverBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout must have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cbFemale and cbMale share the CheckBox type, as the four switches share SwitchCompat, so their
   * positions in the constructor and in the call from bind must line up.
   */
  @NonNull
  public final CheckBox cbFemale;

  @NonNull
  public final CheckBox cbMale;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final RecyclerView rcvSpeakingLanguage;

  @NonNull
  public final SwitchCompat switchHeatMap;

  @NonNull
  public final SwitchCompat switchPickUpSound;

  @NonNull
  public final SwitchCompat switchPushNotificationSound;

  @NonNull
  public final SwitchCompat switchRequestSound;

  @NonNull
  public final MyFontTextView tvLanguage;

  @NonNull
  public final MyFontTextView tvVersion;

  /**
   * Stores each argument unchanged; as a private constructor it is reached only from bind, after
   * every lookup has returned a view.
   */
  private ActivitySettingDriverBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFemale,
      @NonNull CheckBox cbMale, @NonNull LinearLayout llNotification,
      @NonNull RecyclerView rcvSpeakingLanguage, @NonNull SwitchCompat switchHeatMap,
      @NonNull SwitchCompat switchPickUpSound, @NonNull SwitchCompat switchPushNotificationSound,
      @NonNull SwitchCompat switchRequestSound, @NonNull MyFontTextView tvLanguage,
      @NonNull MyFontTextView tvVersion) {
    this.rootView = rootView;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.llNotification = llNotification;
    this.rcvSpeakingLanguage = rcvSpeakingLanguage;
    this.switchHeatMap = switchHeatMap;
    this.switchPickUpSound = switchPickUpSound;
    this.switchPushNotificationSound = switchPushNotificationSound;
    this.switchRequestSound = switchRequestSound;
    this.tvLanguage = tvLanguage;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the root itself; adding it to the parent
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With the ten lookups in this order, a layout lacking both switchHeatMap and tvVersion
    // reports only switchHeatMap, because the break happens at the fifth check and the later ones
    // never run.
    missingId: {
      id = R.id.cbFemale;
      CheckBox cbFemale = ViewBindings.findChildViewById(rootView, id);
      if (cbFemale == null) {
        break missingId;
      }

      id = R.id.cbMale;
      CheckBox cbMale = ViewBindings.findChildViewById(rootView, id);
      if (cbMale == null) {
        break missingId;
      }

      id = R.id.llNotification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.rcvSpeakingLanguage;
      RecyclerView rcvSpeakingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvSpeakingLanguage == null) {
        break missingId;
      }

      id = R.id.switchHeatMap;
      SwitchCompat switchHeatMap = ViewBindings.findChildViewById(rootView, id);
      if (switchHeatMap == null) {
        break missingId;
      }

      id = R.id.switchPickUpSound;
      SwitchCompat switchPickUpSound = ViewBindings.findChildViewById(rootView, id);
      if (switchPickUpSound == null) {
        break missingId;
      }

      id = R.id.switchPushNotificationSound;
      SwitchCompat switchPushNotificationSound = ViewBindings.findChildViewById(rootView, id);
      if (switchPushNotificationSound == null) {
        break missingId;
      }

      id = R.id.switchRequestSound;
      SwitchCompat switchRequestSound = ViewBindings.findChildViewById(rootView, id);
      if (switchRequestSound == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      MyFontTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      MyFontTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only if all ten views were found.
      return new ActivitySettingDriverBinding((LinearLayout) rootView, cbFemale, cbMale,
          llNotification, rcvSpeakingLanguage, switchHeatMap, switchPickUpSound,
          switchPushNotificationSound, switchRequestSound, tvLanguage, tvVersion);
    }
    // The id left set by the failed check is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

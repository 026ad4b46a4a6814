/*
 * Reacts on the UI thread to a change of an observed string preference. If the setting stored
 * under STRING_SETTING_KEY is empty, the owner's threshold is reset to 0. Otherwise the last known
 * location, when there is one, is posted again as a LocationEvent so that subscribers handle it
 * under the new setting.
 */
package com.google.android.libraries.navigation.internal.dot;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.location.LocationEvent;
import com.google.android.libraries.navigation.internal.xl.Observable;
import com.google.android.libraries.navigation.internal.xl.Observer2;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

final class PreferenceCallback implements Observer2<as<String>> {
   private final LocationManager owner;

   PreferenceCallback(LocationManager owner) {
      this.owner = owner;
   }

   @Override
   public final void onChanged(Observable<as<String>> observable) {
      ThreadType.UI_THREAD.assertOn(true);
      if (LocationManager.getPreferences(this.owner).getString(FeatureFlagKeys.STRING_SETTING_KEY, "").isEmpty()) {
         LocationManager.resetThreshold(this.owner, 0.0F);
      } else if (LocationManager.getLocation(this.owner) != null) {
         LocationManager.getEventBus(this.owner).post(new LocationEvent(LocationManager.getLocation(this.owner)));
      }

   }
}

/*
 * On a change of the observed preference, and only while the owner reports not ready, sets the
 * accuracy level to -1 in three places: the dot manager, updateLevel and applyLevel. The check
 * must run on the UI thread.
 */
package com.google.android.libraries.navigation.internal.dot;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.xl.Observable;
import com.google.android.libraries.navigation.internal.xl.Observer2;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

final class ResetCallback implements Observer2<as<String>> {
   private final LocationManager owner;

   ResetCallback(LocationManager owner) {
      this.owner = owner;
   }

   @Override
   public final void onChanged(Observable<as<String>> observable) {
      ThreadType.UI_THREAD.assertOn(true);
      if (!this.owner.isReady()) {
         LocationManager.getDotManager(this.owner).setAccuracyLevel(-1);
         LocationManager.updateLevel(this.owner, -1);
         LocationManager.applyLevel(this.owner, -1);
      }

   }
}

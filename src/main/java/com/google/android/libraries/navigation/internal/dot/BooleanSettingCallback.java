/*
 * Observer that forwards a Boolean setting to the owning LocationManager's dot manager: each
 * change reads the observable's current value and passes it to setTiltEnabled.
 */
package com.google.android.libraries.navigation.internal.dot;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.xl.Observable;
import com.google.android.libraries.navigation.internal.xl.Observer2;

final class BooleanSettingCallback implements Observer2<Boolean> {
   private final LocationManager owner;

   BooleanSettingCallback(LocationManager owner) {
      this.owner = owner;
   }

   @Override
   public final void onChanged(Observable<Boolean> observable) {
      LocationManager.getDotManager(this.owner).setTiltEnabled(av.a(observable.getValue()).booleanValue());
   }
}

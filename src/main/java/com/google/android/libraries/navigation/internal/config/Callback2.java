/*
 * Single-method listener that receives each UpdateEvent passed to onUpdate.
 */
package com.google.android.libraries.navigation.internal.config;

import com.google.android.libraries.navigation.internal.update.UpdateEvent;

public interface Callback2 {
   void onUpdate(UpdateEvent event);
}

/*
 * Declares getNumber, with EventParams adding Serializable and no other members.
 */
package com.google.android.libraries.navigation.internal.abs;

import java.io.Serializable;

public interface IconSpec {
   int getNumber();

   public interface EventParams extends IconSpec, Serializable {
   }
}

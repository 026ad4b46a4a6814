/*
 * Empty serializable type with no fields or methods of its own.
 */
package com.google.android.libraries.navigation.internal.placemark2;

import java.io.Serializable;

public class PlacemarkBase implements Serializable {


}

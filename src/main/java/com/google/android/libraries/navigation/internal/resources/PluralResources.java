/*
 * Names R.plurals ids for bikesharing counts and transit alert and information titles; each id is
 * passed with a count to Resources.getQuantityString, which picks the grammatical form the locale
 * needs for that count.
 */
package com.google.android.libraries.navigation.internal.resources;

import com.google.android.libraries.navigation.R;

/** IDs to R.plurals resources. */
public final class PluralResources {

  // Bikesharing
  public static final int bikesAvailable = R.plurals.BIKESHARING_BIKES_AVAILABLE;
  public static final int docksAvailable = R.plurals.BIKESHARING_DOCKS_AVAILABLE;

  // Transit plus plural resources.
  public static final int transitPlusAlertsTitle = R.plurals.TRANSIT_PLUS_NUMBER_OF_ALERTS_TITLE;
  /**
   * Each transit title id has a content-description twin, so the shown text and the spoken text
   * can differ for the same count.
   */
  public static final int transitPlusAlertsTitleContentDescription = 
      R.plurals.TRANSIT_PLUS_NUMBER_OF_ALERTS_TITLE_CONTENT_DESCRIPTION;
  public static final int transitPlusInformationItemsTitle = 
      R.plurals.TRANSIT_PLUS_NUMBER_OF_INFORMATION_ITEMS_TITLE;
  public static final int transitPlusInformationItemsTitleContentDescription = 
      R.plurals.TRANSIT_PLUS_NUMBER_OF_INFORMATION_ITEMS_TITLE_CONTENT_DESCRIPTION;
}

/*
 * Produces the text lines for a route callout anchored at a location, either the segment endpoint
 * or a given marker point. getTexts picks the line source from the format ordinal. Ordinal 0
 * builds title or distance lines here, and ordinal 1 asks the duration formatter for time lines. A
 * single resulting line gains a license-plate line. A static helper picks items cyclically from a
 * string array resource.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.abb.Preconditions;
import com.google.android.libraries.navigation.internal.abb.Strings;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.abd.Lists;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.guidance2.StationMatchResult;
import com.google.android.libraries.navigation.internal.labels.LabelFormatter;
import com.google.android.libraries.navigation.internal.res.ArrayIds;
import com.google.android.libraries.navigation.internal.timeformat.TimeStringIds;
import com.google.android.libraries.navigation.internal.maptypes.DurationFormatter;
import com.google.android.libraries.navigation.internal.units.UnitFormatter;

import java.util.ArrayList;
import java.util.List;

public final class CalloutText extends LicensePlateLabel {
   /**
    * Anchors the callout at the segment's endpoint location.
    */
   public static CalloutText create( RouteSegment2 call) {
      GeoPoint location = call.endpoint().location();
      return new CalloutText(call, location);
   }

   public static CalloutText createWithLocation( RouteSegment2 call,  GeoPoint markerLocation) {
      return new CalloutText(call, markerLocation);
   }

   /**
    * Any ordinal other than 0 or 1 leaves texts null, which checkNotNull rejects with an
    * exception. Example: one distance line plus a plate reading gives two lines, the second being
    * the formatted reading followed by its label.
    */
   public final ImmutableList<String> getTexts( CalloutInfoFormat calloutInfoFormat,  int stepDistanceMeters,  int timeRemainingSecs,  boolean useMetric,  boolean closure,  boolean isCar,  Context context,  StationMatchResult.TemperatureReading licensePlateStyle,  final DurationFormatter timeToEta) {
      List<String> texts;
      switch (calloutInfoFormat.ordinal()) {
         case 0:
            texts = this.buildTexts(stepDistanceMeters, useMetric, closure, isCar, context);
            break;
         case 1:
            texts = timeToEta.format(timeRemainingSecs, useMetric, false, this.routeInfo.durationFormat, isCar);
            break;
         default:
            texts = null;
      }

      Preconditions.checkNotNull(texts);
      // A single line gets the license plate text as a second line.
      if (licensePlateStyle != null && texts.size() == 1) {
         texts.add(String.format("%s %s", LabelFormatter.format(licensePlateStyle), licensePlateStyle.label));
      }

      return ImmutableList.copyOf(texts);
   }

   /**
    * The index wraps modulo the array length: with three items, index 7 picks item 1. A negative
    * index gives a negative remainder and an out-of-bounds access, and an empty array makes the
    * modulo divide by zero.
    */
   public static String getStringArrayItem( Resources resources, int index) {
      String[] stringSequence = resources.getStringArray(ArrayIds.calloutLabels);
      return stringSequence[index % stringSequence.length];
   }

   /**
    * A title that is non-empty, shown and not on a closure gives one formatted title line.
    * Otherwise the distance parts are used, with parts[0] required and parts[1] optional. Example:
    * parts "2 km" and "ahead" give "2 km ahead" in the car and two lines elsewhere.
    */
   private final List<String> buildTexts( int stepDistanceMeters,  boolean useMetric,  boolean closure,  boolean isCar,  Context context) {
      List<String> texts = new ArrayList<String>();
      String title = this.routeInfo.title;
      if (this.routeInfo.showsTitle() && !closure && !Strings.isNullOrEmpty(title)) {
         texts = Lists.newArrayList(new String[]{context.getString(TimeStringIds.titleFormat, title)});
      } else {
         String[] parts = UnitFormatter.formatDistance(context, stepDistanceMeters, useMetric, !closure, this.routeInfo.showsTitle(), UnitFormatter.Style.STANDARD);
         // In the car both parts share one line.
         if (isCar) {
            String secondPart = parts[1];
            if (secondPart != null) {
               return Lists.newArrayList(new String[]{String.format("%s %s", parts[0], secondPart)});
            }
         }

         texts.add(Preconditions.checkNotNull(parts[0]));
         String secondPart = parts[1];
         if (secondPart != null) {
            texts.add(secondPart);
         }
      }

      return texts;
   }

   private CalloutText( RouteSegment2 call,  GeoPoint markerLocation) {
      super(call, markerLocation);
   }
}

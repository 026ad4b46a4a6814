/*
 * Converts a JSON array of map style rules into a compact string. Each rule becomes pipe-joined
 * segments: an s.t: feature code, an s.e: element code, then one p.key:value segment per styler;
 * rules are joined with commas. Unknown names or empty values throw StyleParseException, and
 * malformed JSON becomes IllegalArgumentException. Array entries that are not objects, and rules
 * whose stylers produce nothing, are dropped.
 */
package com.google.android.libraries.navigation.internal.camera;

import com.google.android.libraries.navigation.internal.air.BugFixesModule;
import com.google.android.libraries.navigation.internal.util.Strings;

import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StyleJsonParser {

    /**
     * Names are matched after lower-casing with the default locale. Unknown names give null, which
     * parseStyleRule turns into a StyleParseException.
     */
    private static Integer lookupFeatureType(String featureType) {
        switch (featureType) {
            case "all":
                return 0;
            case "administrative":
                return 1;
            case "poi":
                return 2;
            case "road":
                return 3;
            case "transit":
                return 4;
            case "landscape":
                return 5;
            case "water":
                return 6;
            case "poi.business":
                return 33;
            case "poi.government":
                return 34;
            case "poi.school":
                return 35;
            case "poi.medical":
                return 36;
            case "poi.attraction":
                return 37;
            case "poi.place_of_worship":
                return 38;
            case "poi.sports_complex":
                return 39;
            case "poi.park":
                return 40;
            case "road.highway":
                return 49;
            case "road.arterial":
                return 50;
            case "road.local":
                return 51;
            case "transit.line":
                return 65;
            case "transit.station":
                return 66;
            case "administrative.country":
                return 17;
            case "administrative.province":
                return 18;
            case "administrative.locality":
                return 19;
            case "administrative.neighborhood":
                return 20;
            case "administrative.land_parcel":
                return 21;
            case "landscape.man_made":
                return 81;
            case "landscape.natural":
                return 82;
            case "road.highway.controlled_access":
                return 785;

            case "transit.station.airport":
                return 1059;
            case "transit.station.ferry":
                return 1060;
            case "landscape.natural.landcover":
                return 1313;
            case "landscape.natural.terrain":
                return 1314;
            case "landscape.man_made.building":
                return 1297;
            case "landscape.man_made.business_corridor":
                return 1299;
            case "transit.station.bus":
                return 1058;
            case "transit.station.rail":
                return 1057;
            default:
                return null;
        }
    }
    public static String parseStyles(String jsonString) throws StyleParseException {
        StringBuffer stringBuffer = new StringBuffer();
        // Null or empty input is rejected before any parsing.
        if(Strings.isNullOrEmpty(jsonString)) throw new IllegalArgumentException( "JSON parsing error");
        try {
            JSONArray styleJsonArray = new JSONArray(jsonString);
            // Example:
            // [{"featureType":"road","elementType":"geometry","stylers":[{"color":"#112233"}]}]
            // gives s.t:3|s.e:g|p.c:#ff112233 when the alphaless flag is off. A second rule would
            // follow after a comma.
            for (int i = 0; i < styleJsonArray.length(); ++i) {
                JSONObject jsonObject = styleJsonArray.optJSONObject(i);
                String styleRule = parseStyleRule(jsonObject);
                if (!Strings.isNullOrEmpty(styleRule)) {
                    appendSegment(stringBuffer, styleRule, ",");
                }
            }
        }catch (JSONException jsonParsingError) {
            // A JSONException, including one for a missing stylers key, surfaces here as
            // IllegalArgumentException. StyleParseException is not a JSONException, so it passes
            // through unchanged.
            throw new IllegalArgumentException("JSON parsing error", jsonParsingError);
        }
        return stringBuffer.toString();
    }


    private static String elementTypeCode(String elementType) {
        // all maps to an empty code, which adds no element segment; unknown names give null.
        switch (elementType) {
            case "all":
                return "";
            case "geometry":
                return "g";
            case "geometry.fill":
                return "g.f";
            case "geometry.stroke":
                return "g.s";
            case "labels":
                return "l";
            case "labels.icon":
                return "l.i";
            case "labels.text":
                return "l.t";
            case "labels.text.fill":
                return "l.t.f";
            case "labels.text.stroke":
                return "l.t.s";
            default:
                return null;
        }
    }

    private static String stylerKeyCode(String stylerKey) {
        // Unknown keys give null, which parseStylers rejects.
        switch (stylerKey) {
            case "color":
                return "c";
            case "weight":
                return "w";
            case "visibility":
                return "v";
            case "hue":
                return "h";
            case "gamma":
                return "g";
            case "invert_lightness":
                return "il";
            case "lightness":
                return "l";
            case "saturation":
                return "s";
            default:
                return null;
        }
    }

    private static String parseStylers(JSONArray jsonArray) throws StyleParseException
    {
         // A null array gives null. An array with no usable objects gives an empty string, and
         // either result makes the rule be dropped.
         if (jsonArray == null) {
            return null;
          }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < jsonArray.length(); ++i) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject == null) {
                continue;
            }
            Iterator keys = jsonObject.keys();
            if (keys == null) {
                continue;
            }
            while (keys.hasNext())
            {
                String key = (String)keys.next();
                // optString turns non-string values into text, so a numeric weight of 2 becomes
                // "2".
                String value = jsonObject.optString(key);
                // Only the key is lower-cased; the value is kept as written.
                String keyCode = stylerKeyCode(key.toLowerCase(Locale.getDefault()));
                if (Strings.isNullOrEmpty(keyCode)) {
                    throw new StyleParseException("Unknown styler key: " + key);
                }
                if(isEmptyStyleValue(value)) {
                    throw new StyleParseException("Empty or null style value for " + key + ": " + value);
                }
                // Six-digit colors get an opaque alpha channel prepended.
                if (!BugFixesModule.isAlphalessCustomColorsEnabled() && keyCode.equals(stylerKeyCode("color")) && value.matches("#[a-fA-F0-9][a-fA-F0-9][a-fA-F0-9][a-fA-F0-9][a-fA-F0-9][a-fA-F0-9]")) {
                    // Example: #112233 becomes #ff112233. Eight-digit, three-digit and other
                    // values pass unchanged.
                    value = "#ff" + value.substring(1);
                }
                // Example: a visibility styler with value off gives p.v:off.
                String segment = "p." + keyCode + ":" + value;
                appendSegment(stringBuffer, segment, "|");
            }
        }
        return stringBuffer.toString();
    }



    private static String parseStyleRule(JSONObject styleJsonObject) throws JSONException, StyleParseException {
        if (styleJsonObject == null) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        // optString returns an empty string for a missing key, so both featureType and elementType
        // are optional.
        String featureTypeString = styleJsonObject.optString("featureType");
        String elementTypeString;
        if (!Strings.isNullOrEmpty(featureTypeString)) {
            Integer featureTypeCode = lookupFeatureType(featureTypeString.toLowerCase(Locale.getDefault()));
            if (featureTypeCode != null) {
                elementTypeString = "s.t:" + featureTypeCode;
                appendSegment(stringBuffer, elementTypeString, "|");
            } else {
                throw new StyleParseException("Unknown feature type: " + featureTypeString);
            }
        }
        elementTypeString = styleJsonObject.optString("elementType");
        if (!Strings.isNullOrEmpty(elementTypeString)) {

            String elementTypeCode = elementTypeCode(elementTypeString.toLowerCase(Locale.getDefault()));
            if (elementTypeCode == null) {
                throw new StyleParseException("Unknown element type: " + elementTypeString);
            }
            String elementTypeSegment;
            // The empty code for all adds no segment, so a rule can carry stylers only.
            if (!elementTypeCode.isEmpty()) {
                elementTypeSegment = "s.e:" + elementTypeCode;
                appendSegment(stringBuffer, elementTypeSegment, "|");
            }
        }

        // getJSONArray throws JSONException when stylers is missing or is not an array.
        JSONArray stylersJsonArray = styleJsonObject.getJSONArray("stylers");
        String styles = parseStylers(stylersJsonArray);
        // A rule whose stylers produce nothing is dropped, even if it named a feature or element
        // type.
        if (Strings.isNullOrEmpty(styles)) {
            return null;
        }

        appendSegment(stringBuffer, styles, "|");
        return stringBuffer.toString();

    }


    /**
     * Puts the delimiter only between segments, never before the first one.
     */
    private static void appendSegment(StringBuffer current, String segment, String delimiter) {
        if (current.length() > 0) {
            current.append(delimiter);
        }
        current.append(segment);
    }

    /**
     * Null, blank, {}, "null" and "false" count as empty, ignoring case and surrounding spaces.
     */
    private static boolean isEmptyStyleValue(String value) {
        if (Strings.isNullOrEmpty(value)) {
            return true;
        }
        String normalized = value.trim().toLowerCase(Locale.getDefault());
        return normalized.isEmpty() || normalized.equals("{}") || normalized.equals("null") || normalized.equals("false");
    }

}

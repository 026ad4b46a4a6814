/*
 * Collects every property of a LabelFeature through chained setters and turns them into a
 * LabelFeatureValue in build(). Reference properties are checked for null as they are set. The
 * required primitive properties have no null to test, so each of their setters records one bit in
 * setBits. build() constructs only when all those bits are set and five required references are
 * present. Optional properties start as the shared Absent instance and may be left alone. The copy
 * constructor pre-fills everything from an existing feature and marks all bits, so a caller can
 * change a few properties and build again.
 */
package com.google.android.libraries.navigation.internal.labels;

import java.util.List;

final class LabelFeatureBuilder extends LabelFeature.Builder {
   /**
    * This is a required reference: build() fails while it is null. Only setRenderOp, which rejects
    * null, or the copy constructor fills it.
    */
   private com.google.android.libraries.navigation.internal.linestyle.Overlay renderOp;
   /**
    * Optional fields start as the shared Absent instance, cast through the raw Optional2 type.
    * Leaving one unset therefore yields an absent value, never null, and build() never rejects it.
    */
   private com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.linestyle.Overlay> originalRenderOp = (com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.linestyle.Overlay>) (com.google.android.libraries.navigation.internal.base.Optional2) com.google.android.libraries.navigation.internal.base.Absent.INSTANCE;
   private int styleNamespaceIndex;
   private long fprint;
   /**
    * This is a required reference, and build() lists it as missing while it is null.
    */
   private com.google.android.libraries.geo.mapcore.api.model.FeatureId featureId;
   private com.google.android.libraries.navigation.internal.base.Optional2<String> mid = (com.google.android.libraries.navigation.internal.base.Optional2<String>) (com.google.android.libraries.navigation.internal.base.Optional2) com.google.android.libraries.navigation.internal.base.Absent.INSTANCE;
   private com.google.android.libraries.navigation.internal.base.Optional2<IntPair> representationInfo = (com.google.android.libraries.navigation.internal.base.Optional2<IntPair>) (com.google.android.libraries.navigation.internal.base.Optional2) com.google.android.libraries.navigation.internal.base.Absent.INSTANCE;
   private boolean isSelectableRepresentation;
   private com.google.android.libraries.navigation.internal.base.Optional2<List<LabelStyle>> multiRepresentationInstances = (com.google.android.libraries.navigation.internal.base.Optional2<List<LabelStyle>>) (com.google.android.libraries.navigation.internal.base.Optional2) com.google.android.libraries.navigation.internal.base.Absent.INSTANCE;
   private com.google.android.libraries.navigation.internal.base.Optional2<String> placeResolverKey = (com.google.android.libraries.navigation.internal.base.Optional2<String>) (com.google.android.libraries.navigation.internal.base.Optional2) com.google.android.libraries.navigation.internal.base.Absent.INSTANCE;
   /**
    * This is a required reference, and build() lists it as missing while it is null.
    */
   private LabelSource position;
   private float minZoomLevel;
   private float maxZoomLevel;
   /**
    * This is a required reference, and build() lists it as missing while it is null.
    */
   private com.google.android.libraries.navigation.internal.placemark.Feature.FeatureCase featureCase;
   private boolean isPrimaryInvisibleHackForBeck;
   private boolean isSelectedPlacemark;
   private boolean isSplatted;
   private boolean isSdkInfoWindow;
   private boolean isInjectedHotel;
   private boolean isSearchNearbyPoi;
   private boolean renderWhileOffscreen;
   private boolean isNavigationPoi;
   private boolean useGoogleMapPickHandler;
   private boolean isSuitableForTransitDepartureBoard;
   private boolean isSearchResult;
   private boolean isAd;
   private boolean isCounterfactual;
   private boolean isMajorEvent;
   private com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.ads.PinKind> loggedFeature = (com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.ads.PinKind>) (com.google.android.libraries.navigation.internal.base.Optional2) com.google.android.libraries.navigation.internal.base.Absent.INSTANCE;
   /**
    * build() does not check this field and its setter accepts null, so it can reach the built
    * value as null.
    */
   private com.google.android.libraries.navigation.internal.style.CalloutService.CalloutRequest loggingMetadataSource;
   private int zoomForDedupe;
   /**
    * This is the fifth required reference, checked for null by build() like renderOp, featureId,
    * position and featureCase.
    */
   private com.google.android.libraries.navigation.internal.linestyle.SizeRange topLevelNamedStyle;
   private boolean hasInteractivityMetadata;
   private boolean hasAdMetadata;
   private boolean hasPromotedPlacesLoggingMetadata;
   private com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.afy.Endpoint2> loggingMetadata = (com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.afy.Endpoint2>) (com.google.android.libraries.navigation.internal.base.Optional2) com.google.android.libraries.navigation.internal.base.Absent.INSTANCE;
   private boolean hasIncidentMetadata;
   private boolean hasStreetViewMetadata;
   private boolean isMyMapsLabel;
   private boolean isTrafficIncident;
   private com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.placemark.TrafficRequest> tertiaryLabel = (com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.placemark.TrafficRequest>) (com.google.android.libraries.navigation.internal.base.Optional2) com.google.android.libraries.navigation.internal.base.Absent.INSTANCE;
   private boolean isSdkInjected;
   /**
    * No setter here writes this field. It stays Absent unless the copy constructor takes it from
    * an existing feature.
    */
   private com.google.android.libraries.navigation.internal.base.Optional2<Object> extraData = com.google.android.libraries.navigation.internal.base.Absent.INSTANCE;
   /**
    * Like loggingMetadataSource, this field may be null and is passed through unchecked.
    */
   private com.google.android.libraries.navigation.internal.style.LabelStyleExtensions.LabelStyle labelStyle;
   /** One bit per primitive property; all 28 bits set means every primitive property was given. */
   private int setBits;

   /**
    * Rejects null with a NullPointerException that names the property. No bit is needed, because
    * build() tests this field itself for null.
    */
   @Override
   final LabelFeature.Builder setFeatureCase(com.google.android.libraries.navigation.internal.placemark.Feature.FeatureCase value) {
      if (value == null) {
         throw new NullPointerException("Null featureCase");
      } else {
         this.featureCase = value;
         return this;
      }
   }

   /**
    * The same null rule applies; a second call replaces the earlier id.
    */
   @Override
   final LabelFeature.Builder setFeatureId(com.google.android.libraries.geo.mapcore.api.model.FeatureId value) {
      if (value == null) {
         throw new NullPointerException("Null featureId");
      } else {
         this.featureId = value;
         return this;
      }
   }

   /**
    * Sets bit 1 (value 2). A fingerprint of 0 still counts as given, because build() tests the
    * bit, not the value.
    */
   @Override
   final LabelFeature.Builder setFprint(long value) {
      this.fprint = value;
      this.setBits |= 2;
      return this;
   }

   /**
    * Sets bit 21 (2097152). OR is idempotent, so repeated calls keep the bit and only the last
    * value survives.
    */
   @Override
   final LabelFeature.Builder setHasAdMetadata(boolean value) {
      this.hasAdMetadata = value;
      this.setBits |= 2097152;
      return this;
   }

   /**
    * Sets bit 23 (8388608). Passing false is a real answer: it sets the bit just as true does.
    */
   @Override
   final LabelFeature.Builder setHasIncidentMetadata(boolean value) {
      this.hasIncidentMetadata = value;
      this.setBits |= 8388608;
      return this;
   }

   /**
    * Sets bit 20 (1048576).
    */
   @Override
   final LabelFeature.Builder setHasInteractivityMetadata(boolean value) {
      this.hasInteractivityMetadata = value;
      this.setBits |= 1048576;
      return this;
   }

   /**
    * Sets bit 22 (4194304).
    */
   @Override
   final LabelFeature.Builder setHasPromotedPlacesLoggingMetadata(boolean value) {
      this.hasPromotedPlacesLoggingMetadata = value;
      this.setBits |= 4194304;
      return this;
   }

   /**
    * Sets bit 24 (16777216).
    */
   @Override
   final LabelFeature.Builder setHasStreetViewMetadata(boolean value) {
      this.hasStreetViewMetadata = value;
      this.setBits |= 16777216;
      return this;
   }

   /**
    * Sets bit 16 (65536). If only setFprint and setIsAd were called, setBits is 2 | 65536 = 65538,
    * far from the full mask, so build() throws.
    */
   @Override
   final LabelFeature.Builder setIsAd(boolean value) {
      this.isAd = value;
      this.setBits |= 65536;
      return this;
   }

   /**
    * Sets bit 17 (131072).
    */
   @Override
   final LabelFeature.Builder setIsCounterfactual(boolean value) {
      this.isCounterfactual = value;
      this.setBits |= 131072;
      return this;
   }

   /**
    * Sets bit 9 (512).
    */
   @Override
   final LabelFeature.Builder setIsInjectedHotel(boolean value) {
      this.isInjectedHotel = value;
      this.setBits |= 512;
      return this;
   }

   /**
    * Sets bit 18 (262144).
    */
   @Override
   final LabelFeature.Builder setIsMajorEvent(boolean value) {
      this.isMajorEvent = value;
      this.setBits |= 262144;
      return this;
   }

   /**
    * Sets bit 25 (33554432).
    */
   @Override
   final LabelFeature.Builder setIsMyMapsLabel(boolean value) {
      this.isMyMapsLabel = value;
      this.setBits |= 33554432;
      return this;
   }

   /**
    * Sets bit 12 (4096).
    */
   @Override
   final LabelFeature.Builder setIsNavigationPoi(boolean value) {
      this.isNavigationPoi = value;
      this.setBits |= 4096;
      return this;
   }

   /**
    * Sets bit 5 (32).
    */
   @Override
   final LabelFeature.Builder setIsPrimaryInvisibleHackForBeck(boolean value) {
      this.isPrimaryInvisibleHackForBeck = value;
      this.setBits |= 32;
      return this;
   }

   /**
    * Sets bit 8 (256).
    */
   @Override
   final LabelFeature.Builder setIsSdkInfoWindow(boolean value) {
      this.isSdkInfoWindow = value;
      this.setBits |= 256;
      return this;
   }

   /**
    * Sets bit 27 (134217728), the highest bit. Together with bits 0 to 26 it brings setBits to
    * 268435455.
    */
   @Override
   final LabelFeature.Builder setIsSdkInjected(boolean value) {
      this.isSdkInjected = value;
      this.setBits |= 134217728;
      return this;
   }

   /**
    * Sets bit 10 (1024).
    */
   @Override
   final LabelFeature.Builder setIsSearchNearbyPoi(boolean value) {
      this.isSearchNearbyPoi = value;
      this.setBits |= 1024;
      return this;
   }

   /**
    * Sets bit 15 (32768).
    */
   @Override
   final LabelFeature.Builder setIsSearchResult(boolean value) {
      this.isSearchResult = value;
      this.setBits |= 32768;
      return this;
   }

   /**
    * Sets bit 2 (4).
    */
   @Override
   final LabelFeature.Builder setIsSelectableRepresentation(boolean value) {
      this.isSelectableRepresentation = value;
      this.setBits |= 4;
      return this;
   }

   /**
    * Sets bit 6 (64).
    */
   @Override
   final LabelFeature.Builder setIsSelectedPlacemark(boolean value) {
      this.isSelectedPlacemark = value;
      this.setBits |= 64;
      return this;
   }

   /**
    * Sets bit 7 (128).
    */
   @Override
   final LabelFeature.Builder setIsSplatted(boolean value) {
      this.isSplatted = value;
      this.setBits |= 128;
      return this;
   }

   /**
    * Sets bit 14 (16384).
    */
   @Override
   final LabelFeature.Builder setIsSuitableForTransitDepartureBoard(boolean value) {
      this.isSuitableForTransitDepartureBoard = value;
      this.setBits |= 16384;
      return this;
   }

   /**
    * Sets bit 26 (67108864).
    */
   @Override
   final LabelFeature.Builder setIsTrafficIncident(boolean value) {
      this.isTrafficIncident = value;
      this.setBits |= 67108864;
      return this;
   }

   /**
    * Rejects a null Optional2 but accepts an absent one. Passing Absent is how to clear a value
    * carried over by the copy constructor.
    */
   @Override
   final LabelFeature.Builder setLoggedFeature(com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.ads.PinKind> value) {
      if (value == null) {
         throw new NullPointerException("Null loggedFeature");
      } else {
         this.loggedFeature = value;
         return this;
      }
   }

   /**
    * Same rule as the other Optional2 setters: null throws, absent is accepted.
    */
   @Override
   final LabelFeature.Builder setLoggingMetadata(com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.afy.Endpoint2> value) {
      if (value == null) {
         throw new NullPointerException("Null loggingMetadata");
      } else {
         this.loggingMetadata = value;
         return this;
      }
   }

   /**
    * Sets bit 4 (16). Nothing here compares it with minZoomLevel; the two are stored
    * independently.
    */
   @Override
   final LabelFeature.Builder setMaxZoomLevel(float value) {
      this.maxZoomLevel = value;
      this.setBits |= 16;
      return this;
   }

   /**
    * Null throws; an absent Optional2 leaves the mid empty in the built value.
    */
   @Override
   final LabelFeature.Builder setMid(com.google.android.libraries.navigation.internal.base.Optional2<String> value) {
      if (value == null) {
         throw new NullPointerException("Null mid");
      } else {
         this.mid = value;
         return this;
      }
   }

   /**
    * Sets bit 3 (8).
    */
   @Override
   final LabelFeature.Builder setMinZoomLevel(float value) {
      this.minZoomLevel = value;
      this.setBits |= 8;
      return this;
   }

   /**
    * Stores the Optional2 reference it receives; nothing in this builder copies the list inside
    * it.
    */
   @Override
   final LabelFeature.Builder setMultiRepresentationInstances(com.google.android.libraries.navigation.internal.base.Optional2<List<LabelStyle>> value) {
      if (value == null) {
         throw new NullPointerException("Null multiRepresentationInstances");
      } else {
         this.multiRepresentationInstances = value;
         return this;
      }
   }

   /**
    * Null throws; the field otherwise keeps its Absent default.
    */
   @Override
   final LabelFeature.Builder setOriginalRenderOp(com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.linestyle.Overlay> value) {
      if (value == null) {
         throw new NullPointerException("Null originalRenderOp");
      } else {
         this.originalRenderOp = value;
         return this;
      }
   }

   /**
    * Null throws; an absent value is accepted.
    */
   @Override
   final LabelFeature.Builder setPlaceResolverKey(com.google.android.libraries.navigation.internal.base.Optional2<String> value) {
      if (value == null) {
         throw new NullPointerException("Null placeResolverKey");
      } else {
         this.placeResolverKey = value;
         return this;
      }
   }

   /**
    * This property is required, so skipping this call makes build() report "position".
    */
   @Override
   final LabelFeature.Builder setPosition(LabelSource value) {
      if (value == null) {
         throw new NullPointerException("Null position");
      } else {
         this.position = value;
         return this;
      }
   }

   /**
    * This property is required, so skipping this call makes build() report "renderOp".
    */
   @Override
   final LabelFeature.Builder setRenderOp(com.google.android.libraries.navigation.internal.linestyle.Overlay value) {
      if (value == null) {
         throw new NullPointerException("Null renderOp");
      } else {
         this.renderOp = value;
         return this;
      }
   }

   /**
    * Sets bit 11 (2048).
    */
   @Override
   final LabelFeature.Builder setRenderWhileOffscreen(boolean value) {
      this.renderWhileOffscreen = value;
      this.setBits |= 2048;
      return this;
   }

   /**
    * Null throws; an absent IntPair is accepted.
    */
   @Override
   final LabelFeature.Builder setRepresentationInfo(com.google.android.libraries.navigation.internal.base.Optional2<IntPair> value) {
      if (value == null) {
         throw new NullPointerException("Null representationInfo");
      } else {
         this.representationInfo = value;
         return this;
      }
   }

   /**
    * Sets bit 0 (value 1). An index of 0 counts as given once this has been called.
    */
   @Override
   final LabelFeature.Builder setStyleNamespaceIndex(int value) {
      this.styleNamespaceIndex = value;
      this.setBits |= 1;
      return this;
   }

   /**
    * There is no null check and no bit, so this call is optional and null is allowed.
    */
   @Override
   final LabelFeature.Builder setLoggingMetadataSource(com.google.android.libraries.navigation.internal.style.CalloutService.CalloutRequest value) {
      this.loggingMetadataSource = value;
      return this;
   }

   /**
    * Null throws; an absent value is accepted.
    */
   @Override
   final LabelFeature.Builder setTertiaryLabel(com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.placemark.TrafficRequest> value) {
      if (value == null) {
         throw new NullPointerException("Null tertiaryLabel");
      } else {
         this.tertiaryLabel = value;
         return this;
      }
   }

   /**
    * There is no null check and no bit; build() passes whatever is stored, including null.
    */
   @Override
   final LabelFeature.Builder setLabelStyle(com.google.android.libraries.navigation.internal.style.LabelStyleExtensions.LabelStyle value) {
      this.labelStyle = value;
      return this;
   }

   /**
    * This property is required; skipping this call makes build() report "topLevelNamedStyle".
    */
   @Override
   final LabelFeature.Builder setTopLevelNamedStyle(com.google.android.libraries.navigation.internal.linestyle.SizeRange value) {
      if (value == null) {
         throw new NullPointerException("Null topLevelNamedStyle");
      } else {
         this.topLevelNamedStyle = value;
         return this;
      }
   }

   /**
    * Sets bit 13 (8192).
    */
   @Override
   final LabelFeature.Builder setUseGoogleMapPickHandler(boolean value) {
      this.useGoogleMapPickHandler = value;
      this.setBits |= 8192;
      return this;
   }

   /**
    * Sets bit 19 (524288).
    */
   @Override
   final LabelFeature.Builder setZoomForDedupe(int value) {
      this.zoomForDedupe = value;
      this.setBits |= 524288;
      return this;
   }

   /**
    * Constructs only when setBits holds all 28 primitive bits and the five required references are
    * non-null. Optional and nullable properties pass through as they are.
    */
   @Override
   final LabelFeature build() {
      if (this.setBits == 268435455 && this.renderOp != null && this.featureId != null && this.position != null && this.featureCase != null && this.topLevelNamedStyle != null) {
         // Arguments are positional. A new property needs a field, a setter, a slot here and a
         // line in the copy constructor. If it is primitive, it also needs its own bit and a wider
         // full mask.
         return new LabelFeatureValue(
            this.renderOp,
            this.originalRenderOp,
            this.styleNamespaceIndex,
            this.fprint,
            this.featureId,
            this.mid,
            this.representationInfo,
            this.isSelectableRepresentation,
            this.multiRepresentationInstances,
            this.placeResolverKey,
            this.position,
            this.minZoomLevel,
            this.maxZoomLevel,
            this.featureCase,
            this.isPrimaryInvisibleHackForBeck,
            this.isSelectedPlacemark,
            this.isSplatted,
            this.isSdkInfoWindow,
            this.isInjectedHotel,
            this.isSearchNearbyPoi,
            this.renderWhileOffscreen,
            this.isNavigationPoi,
            this.useGoogleMapPickHandler,
            this.isSuitableForTransitDepartureBoard,
            this.isSearchResult,
            this.isAd,
            this.isCounterfactual,
            this.isMajorEvent,
            this.loggedFeature,
            this.loggingMetadataSource,
            this.zoomForDedupe,
            this.topLevelNamedStyle,
            this.hasInteractivityMetadata,
            this.hasAdMetadata,
            this.hasPromotedPlacesLoggingMetadata,
            this.loggingMetadata,
            this.hasIncidentMetadata,
            this.hasStreetViewMetadata,
            this.isMyMapsLabel,
            this.isTrafficIncident,
            this.tertiaryLabel,
            this.isSdkInjected,
            this.extraData,
            this.labelStyle
         );
      } else {
         // Reports every missing property, not just the first, each with a leading space. With
         // only renderOp and fprint absent, the message is "Missing required properties: renderOp
         // fprint".
         StringBuilder missing = new StringBuilder();
         if (this.renderOp == null) {
            missing.append(" renderOp");
         }

         // Names appear in field declaration order, mixing null checks and bit tests, so the
         // message lists properties in that order.
         if ((this.setBits & 1) == 0) {

            missing.append(" styleNamespaceIndex");
         }

         if ((this.setBits & 2) == 0) {

            missing.append(" fprint");
         }

         if (this.featureId == null) {
            missing.append(" featureId");
         }

         if ((this.setBits & 4) == 0) {

            missing.append(" isSelectableRepresentation");
         }

         if (this.position == null) {
            missing.append(" position");
         }

         if ((this.setBits & 8) == 0) {

            missing.append(" minZoomLevel");
         }

         if ((this.setBits & 16) == 0) {

            missing.append(" maxZoomLevel");
         }

         if (this.featureCase == null) {
            missing.append(" featureCase");
         }

         if ((this.setBits & 32) == 0) {

            missing.append(" isPrimaryInvisibleHackForBeck");
         }

         if ((this.setBits & 64) == 0) {

            missing.append(" isSelectedPlacemark");
         }

         if ((this.setBits & 128) == 0) {

            missing.append(" isSplatted");
         }

         if ((this.setBits & 256) == 0) {

            missing.append(" isSdkInfoWindow");
         }

         if ((this.setBits & 512) == 0) {

            missing.append(" isInjectedHotel");
         }

         if ((this.setBits & 1024) == 0) {

            missing.append(" isSearchNearbyPoi");
         }

         if ((this.setBits & 2048) == 0) {

            missing.append(" renderWhileOffscreen");
         }

         if ((this.setBits & 4096) == 0) {

            missing.append(" isNavigationPoi");
         }

         if ((this.setBits & 8192) == 0) {

            missing.append(" useGoogleMapPickHandler");
         }

         if ((this.setBits & 16384) == 0) {

            missing.append(" isSuitableForTransitDepartureBoard");
         }

         if ((this.setBits & 32768) == 0) {

            missing.append(" isSearchResult");
         }

         if ((this.setBits & 65536) == 0) {

            missing.append(" isAd");
         }

         if ((this.setBits & 131072) == 0) {

            missing.append(" isCounterfactual");
         }

         if ((this.setBits & 262144) == 0) {

            missing.append(" isMajorEvent");
         }

         if ((this.setBits & 524288) == 0) {

            missing.append(" zoomForDedupe");
         }

         // This check sits between bits 19 and 20 because its field is declared between
         // zoomForDedupe and hasInteractivityMetadata.
         if (this.topLevelNamedStyle == null) {
            missing.append(" topLevelNamedStyle");
         }

         if ((this.setBits & 1048576) == 0) {

            missing.append(" hasInteractivityMetadata");
         }

         if ((this.setBits & 2097152) == 0) {

            missing.append(" hasAdMetadata");
         }

         if ((this.setBits & 4194304) == 0) {

            missing.append(" hasPromotedPlacesLoggingMetadata");
         }

         if ((this.setBits & 8388608) == 0) {

            missing.append(" hasIncidentMetadata");
         }

         if ((this.setBits & 16777216) == 0) {

            missing.append(" hasStreetViewMetadata");
         }

         if ((this.setBits & 33554432) == 0) {

            missing.append(" isMyMapsLabel");
         }

         if ((this.setBits & 67108864) == 0) {

            missing.append(" isTrafficIncident");
         }

         if ((this.setBits & 134217728) == 0) {

            missing.append(" isSdkInjected");
         }

         throw new IllegalStateException("Missing required properties:" + missing);
      }
   }

   /**
    * Starts with all bits clear and the required references null, so every required property must
    * be set before build().
    */
   LabelFeatureBuilder() {
   }

   /**
    * Takes each accessor's result as is, so the builder starts from the existing feature's values,
    * extraData included.
    */
   LabelFeatureBuilder(LabelFeature feature) {
      this.renderOp = feature.renderOp();
      this.originalRenderOp = feature.originalRenderOp();
      this.styleNamespaceIndex = feature.styleNamespaceIndex();
      this.fprint = feature.fprint();
      this.featureId = feature.featureId();
      this.mid = feature.mid();
      this.representationInfo = feature.representationInfo();
      this.isSelectableRepresentation = feature.isSelectableRepresentation();
      this.multiRepresentationInstances = feature.multiRepresentationInstances();
      this.placeResolverKey = feature.placeResolverKey();
      this.position = feature.position();
      this.minZoomLevel = feature.minZoomLevel();
      this.maxZoomLevel = feature.maxZoomLevel();
      this.featureCase = feature.featureCase();
      this.isPrimaryInvisibleHackForBeck = feature.isPrimaryInvisibleHackForBeck();
      this.isSelectedPlacemark = feature.isSelectedPlacemark();
      this.isSplatted = feature.isSplatted();
      this.isSdkInfoWindow = feature.isSdkInfoWindow();
      this.isInjectedHotel = feature.isInjectedHotel();
      this.isSearchNearbyPoi = feature.isSearchNearbyPoi();
      this.renderWhileOffscreen = feature.renderWhileOffscreen();
      this.isNavigationPoi = feature.isNavigationPoi();
      this.useGoogleMapPickHandler = feature.useGoogleMapPickHandler();
      this.isSuitableForTransitDepartureBoard = feature.isSuitableForTransitDepartureBoard();
      this.isSearchResult = feature.isSearchResult();
      this.isAd = feature.isAd();
      this.isCounterfactual = feature.isCounterfactual();
      this.isMajorEvent = feature.isMajorEvent();
      this.loggedFeature = feature.loggedFeature();
      this.loggingMetadataSource = feature.loggingMetadataSource();
      this.zoomForDedupe = feature.zoomForDedupe();
      this.topLevelNamedStyle = feature.topLevelNamedStyle();
      this.hasInteractivityMetadata = feature.hasInteractivityMetadata();
      this.hasAdMetadata = feature.hasAdMetadata();
      this.hasPromotedPlacesLoggingMetadata = feature.hasPromotedPlacesLoggingMetadata();
      this.loggingMetadata = feature.loggingMetadata();
      this.hasIncidentMetadata = feature.hasIncidentMetadata();
      this.hasStreetViewMetadata = feature.hasStreetViewMetadata();
      this.isMyMapsLabel = feature.isMyMapsLabel();
      this.isTrafficIncident = feature.isTrafficIncident();
      this.tertiaryLabel = feature.tertiaryLabel();
      this.isSdkInjected = feature.isSdkInjected();
      this.extraData = feature.extraData();
      this.labelStyle = feature.labelStyle();
      // Marks all 28 primitive bits as given, since their values came from the feature; the
      // reference fields still face build()'s null checks.
      this.setBits = 268435455;
   }
}

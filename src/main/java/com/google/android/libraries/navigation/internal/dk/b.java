package com.google.android.libraries.navigation.internal.dk;

/** Configurations for routes. */
public enum b {
  /**
   * The toll pass values such as this one are accepted in the options map but currently change
   * nothing in the request.
   */
  GOOD_TO_GO,
  /** Japanese ETC toll restriction. */
  JP_ELECTRONIC_TOLL_COLLECTION_CARD,
  /** Japanese ETC2 toll restriction. */
  JP_ELECTRONIC_TOLL_COLLECTION_CARD_V2,
  /** Avoid highways router option. */
  AVOID_HIGHWAYS,
  /** Avoid tolls router option. */
  AVOID_TOLLS,
  /** Prefer fuel efficient routing router option. */
  PREFER_FUEL_EFFICIENT_ROUTING,
  /** Avoid ferries router option. */
  AVOID_FERRIES,
  /** Avoid odd/even restricted roads router option. */
  AVOID_ODD_EVEN_ROADS,
  /** Avoid rodizio restricted roads router option. */
  AVOID_RODIZIO_AREAS,
  /** Avoid Manila number coding restricted roads router option. */
  AVOID_MANILA_NUMBER_CODING_ROADS,
  /** Avoid Santiago Sello Verde restricted roads router option. */
  AVOID_SANTIAGO_SELLO_VERDE_ROADS,
  /** Sequence order preference. */
  TRIP_ORDER,
  /** Target distance of the route. */
  TARGET_DISTANCE,
  /** Avoid routes that are not wheelchair accessible. */
  AVOID_WHEELCHAIR_INACCESSIBLE_ROUTES,
  /** Show toll pass prices. */
  SEE_TOLL_PASS_PRICES,
  /** Energy consumption engine type. */
  ENERGY_CONSUMPTION_ENGINE_TYPE;
}

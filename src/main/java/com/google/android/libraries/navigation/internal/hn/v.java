/*
 * Maps each notification type id to the category whose channels that type is posted on, then turns
 * one type's category into a settings object. The static table is built once when the class loads,
 * is never changed afterwards, and is shared by every instance. Each instance keeps only the type
 * id it reads from its config when constructed. a() looks that id up in the table, takes the
 * category's channel list if there is one, and feeds it into a fresh k builder. b() exposes the
 * table's keys so callers can enumerate the type ids that have a category.
 */
package com.google.android.libraries.navigation.internal.hn;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.abd.ef;
import com.google.android.libraries.navigation.internal.abd.ev;

/**
 * An instance is tied to one notification type for its whole life, because b is final and set only
 * in the constructor, so a() returns settings for that same type on every call.
 */
public class v {
    /**
     * Notification type id taken from config.a(); it is the lookup key into the static table, so
     * it is compared with the .bL values used as keys there.
     */
    private final int b;

    // Notification type id to the category whose channels it is posted on.
    private static final ed<Integer, l> a = new ef<>()
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.ANNOUNCEMENTS.bL), l.NEW_ON_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.ADD_YOUR_PICKUP_ORDER.bL), l.ORDER_PICKUP)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.LAST_CHANCE_FOR_PICKUP.bL), l.ORDER_PICKUP)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.PICKUP_ORDER_ADDED.bL), l.ORDER_PICKUP)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.PICKUP_ORDER_CANCELED.bL), l.ORDER_PICKUP)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.PICKUP_ORDER_CHECK_IN.bL), l.ORDER_PICKUP)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.PICKUP_ORDER_REMINDER.bL), l.ORDER_PICKUP)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.PICKUP_ORDER_WAITING_TO_BE_ADDED.bL), l.ORDER_PICKUP)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.READY_FOR_PICKUP.bL), l.ORDER_PICKUP)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.AT_A_PLACE_SAMPLE.bL), l.SUGGESTION_WRITE_REVIEW)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.BUSINESS_LISTINGS.bL), l.YOUR_BUSINESS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.INSIGHTS_BUSINESS_NOTIFICATION.bL), l.YOUR_BUSINESS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.BUSINESS_OWNER_HOURS.bL), l.MESSAGES_FROM_MERCHANT)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.CAR_ROADBLOCK_FIRST_RUN.bL), l.NAVIGATION_URGENT)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.CONTRIBUTION_IMPACT_MILESTONE.bL), l.LIKES_MILESTONES_BADGES)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.DESKTOP_CALL.bL), l.MAPS_FEATURES_URGENT)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.EDIT_PUBLISHED.bL), l.LIKES_MILESTONES_BADGES)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.EMPLOYEE_HOURS.bL), l.PLACES_YOU_VISITED)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.FOOD_REMINDER.bL), l.NEARBY_PLACES_EVENTS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.IN_APP_SHARE.bL), l.MESSAGES_FROM_MERCHANT)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.JOURNEY_SHARING_ARRIVAL_NOTIFICATION_RECEIVED.bL), l.GOOGLE_LOCATION_SHARING_FRIENDS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.LIVE_TRIPS_STATUS.bL), l.NAVIGATION_PRIORITY_BASED)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.LIVE_TRIPS_END_TRIP.bL), l.NAVIGATION_PRIORITY_BASED)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.LOCAL_DISCOVERY_AT_A_PLACE.bL), l.NEARBY_PLACES_EVENTS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.LOCAL_DISCOVERY_NEW_POST.bL), l.NEW_TRENDING_PLACES)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.LOCAL_DISCOVERY_WELCOME_TO_DESTINATION.bL), l.NEARBY_PLACES_EVENTS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.LOCAL_EVENT.bL), l.TRAFFIC_FROM_NEARBY_EVENTS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.LOCAL_GUIDES_PERKS.bL), l.LIKES_MILESTONES_BADGES)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.SHARED_LOCATION_RECEIVED.bL), l.GOOGLE_LOCATION_SHARING_FRIENDS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.LOCATION_SHARING_ONGOING_BURSTING.bL), l.GOOGLE_LOCATION_SHARING_UPDATES)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.SHARED_LOCATION_REQUEST.bL), l.GOOGLE_LOCATION_SHARING_YOU)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.LOCATION_SHARING_DEBUG.bL), l.MAPS_FEATURES_DEBUG)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.LOCATION_SHARING_USER_SALVAGE_AND_RESCUE.bL), l.GOOGLE_LOCATION_SHARING_YOU)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.MAPS_BADGES.bL), l.LIKES_MILESTONES_BADGES)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.BUSINESS_MESSAGE_FROM_MERCHANT.bL), l.MESSAGES_FROM_MERCHANT)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.BUSINESS_MESSAGE_FROM_CUSTOMER.bL), l.MESSAGES_FROM_CUSTOMER)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.MERCHANT_MISSED_CALLS.bL), l.YOUR_BUSINESS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.BUSINESS_MESSAGING_MERCHANT_UNRESPONSIVE_SUMMARY.bL), l.YOUR_BUSINESS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.NAVIGATION_PROMPTS.bL), l.NAVIGATION_PRIORITY_BASED)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.NAVIGATION_STATUS.bL), l.NAVIGATION_PRIORITY_BASED)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.NAVIGATION_DONATE_SESSION.bL), l.MAPS_FEATURES_DEBUG)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.NEW_BUSINESS_REVIEW.bL), l.YOUR_BUSINESS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_APP_UPGRADE.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_BACKEND_CLEARED_ERROR.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_COVERAGE_LOST.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_DOWNLOAD.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_DOWNLOAD_FAILED.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_DOWNLOAD_SUCCESS.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_DYNAMIC_PADDING.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_MAP_EXPIRED.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_REGION_EXPIRING_SOON.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_TRIP_REGION_EXPIRED.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_TRIP_REGION_EXPIRING_SOON.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_UNUSED_REGION_EXPIRED.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_UNUSED_REGION_EXPIRING_SOON.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_ONBOARDING_PROMPT.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_RECOMMENDATION_FROM_GEOMETRY_CHANGE.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_RECOMMENDED_REGIONS_CHANGED.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_REGION_PARTLY_REPLACED_FROM_GEOMETRY_CHANGE.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_REGION_REPLACED_FROM_GEOMETRY_CHANGE.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_REGION_SOURCES_GONE.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_TRIPS.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_UPCOMING_TRIP.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_CURRENT_TRIP.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.OFFLINE_MUTLI_UPCOMING_TRIPS.bL), l.OFFLINE_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.SAVED_PARKING_LOCATION.bL), l.PARKING_LOCATION)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.SAVED_PARKING_LOCATION_EXPIRE_TIME.bL), l.PARKING_LOCATION)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.PARKING_PAYMENT_SESSION_EXPIRATION.bL), l.PARKING_LOCATION)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.PEOPLE_FOLLOW_NEW_FOLLOWER.bL), l.YOUR_PROFILE_AND_FOLLOWING)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.PEOPLE_FOLLOW_NEW_REQUEST.bL), l.YOUR_PROFILE_AND_FOLLOWING)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.PHOTO_TAKEN.bL), l.SHARE_TAG_PHOTOS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.GEO_PHOTO_UPLOADS.bL), l.SHARE_TAG_PHOTOS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.PLACE_LIST_JOINED.bL), l.GROUP_PLANNING)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.PLACE_QA.bL), l.PLACES_YOU_VISITED)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.PLACE_QA_MERCHANT.bL), l.MESSAGES_FROM_MERCHANT)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.REVIEW_AT_A_PLACE_PLACE_REMOVED_FROM_TIMELINE.bL), l.SUGGESTION_WRITE_REVIEW)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.POST_CONTRIBUTION_IMPACT.bL), l.LIKES_MILESTONES_BADGES)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.POST_INLINE_REVIEW_THANKS.bL), l.SUGGESTION_WRITE_REVIEW)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.POST_PHOTO_VIEWS.bL), l.LIKES_MILESTONES_BADGES)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.POST_PLACE_QA_BEST_ANSWER.bL), l.LIKES_MILESTONES_BADGES)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.POST_PLACE_QA_LIKE.bL), l.LIKES_MILESTONES_BADGES)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.REENGAGEMENT_CATEGORICAL_SEARCH_REOPENED_BUSINESS.bL), l.NEARBY_PLACES_EVENTS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.REENGAGEMENT_PLACESHEET_REOPENED_BUSINESS.bL), l.NEARBY_PLACES_EVENTS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.REENGAGEMENT_CATEGORICAL_SEARCH_TAKEOUT.bL), l.NEARBY_PLACES_EVENTS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.REENGAGEMENT_PLACESHEET_TAKEOUT.bL), l.NEARBY_PLACES_EVENTS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.REVIEW_AT_A_PLACE.bL), l.SUGGESTION_WRITE_REVIEW)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.REVIEW_AT_A_PLACE_SUBMISSION_FAILURE.bL), l.SUGGESTION_WRITE_REVIEW)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.REVIEW_REPLY.bL), l.MESSAGES_FROM_MERCHANT)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.RIDDLER.bL), l.PLACES_YOU_VISITED)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.SEND_TO_PHONE.bL), l.MAPS_FEATURES_URGENT)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.SERVICE_RECOMMENDATION.bL), l.SUGGESTION_WRITE_REVIEW)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.SERVICE_RECOMMENDATION_POST_INTERACTION.bL), l.SUGGESTION_WRITE_REVIEW)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.SET_ALIAS.bL), l.COMMUTE_PROFILE)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.SOCIAL_PLANNING_PLACE_ADDED.bL), l.GROUP_PLANNING)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.SOCIAL_PLANNING_PLACE_REACTION.bL), l.GROUP_PLANNING)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.SOCIAL_PLANNING_GROUP_SUMMARY.bL), l.GROUP_PLANNING)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.TIMELINE_RECEIPTS_PARSED.bL), l.GOOGLE_MAPS_TIMELINE)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.TIMELINE_VISIT_CONFIRMATION.bL), l.GOOGLE_MAPS_TIMELINE)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.TIMELINE_WARM_WELCOME.bL), l.GOOGLE_MAPS_TIMELINE)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.TODO_LIST.bL), l.SUGGESTION_WRITE_REVIEW)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.TODO_PHOTO.bL), l.SHARE_TAG_PHOTOS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.TODO_REVIEW.bL), l.SUGGESTION_WRITE_REVIEW)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.TRANSIT_GUIDANCE.bL), l.MAPS_FEATURES_URGENT)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.TRANSIT_GUIDANCE_QUESTIONS.bL), l.YOUR_AREA_ROADS_TRIPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.TRANSIT_REROUTING.bL), l.MAPS_FEATURES_URGENT)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.TRANSIT_SEND_TRACK.bL), l.MAPS_FEATURES_DEBUG)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.TRANSIT_STATION.bL), l.TRANSIT_INFO_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.TRANSIT_STATION_FEEDBACK.bL), l.TRANSIT_INFO_MAPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.UGC_AT_A_PLACE_POI_WIZARD_NOTIFICATION.bL), l.PLACES_YOU_VISITED)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.UGC_FACTUAL_IMPACT_ADD_A_PLACE.bL), l.LIKES_MILESTONES_BADGES)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.UGC_FACTUAL_IMPACT_LOCATION_EDIT.bL), l.LIKES_MILESTONES_BADGES)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.UGC_HOME_STREET.bL), l.YOUR_AREA_ROADS_TRIPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.UGC_PHOTO_BECAME_PLACE_HERO_IMAGE.bL), l.YOUR_AREA_ROADS_TRIPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.UGC_POST_TRIP_QUESTIONS.bL), l.YOUR_AREA_ROADS_TRIPS)
            .a(Integer.valueOf(com.google.android.libraries.navigation.internal.agf.l.UPDATE_COMMUTE_TRAVEL_MODE.bL), l.COMMUTE_PROFILE)
            .c();

    /**
     * Takes a primitive int, which is autoboxed to Integer for the map lookup, so the key has to
     * equal a .bL value stored above. When the id is not a key, the result is null rather than a
     * default category, and callers must handle that; a() does so.
     */
    private static l a(int notificationType) {
        return a.get(notificationType);
    }

    // Builds the settings from the channels of this type's category, if it has one.
    public final k a() {
        // Looks up the type stored at construction. For example, if b equals OFFLINE_DOWNLOAD.bL,
        // this yields OFFLINE_MAPS. For a type id that appears nowhere in the table, it yields
        // null.
        l category = a(this.b);
        // Each category carries its channel descriptions in its C field. The null check on
        // category is what keeps an unmapped type from failing here, and infos stays null in that
        // case.
        dz<m> infos = category == null ? null : category.C;
        // A new builder is made on every call, so repeated calls do not share or accumulate state
        // between them.
        n builder = k.b();
        // Without this guard, a null list would be passed to the builder for every unmapped type.
        // Skipping it leaves the builder in its freshly created state.
        if (infos != null) {
            // Hands the whole channel list of the category to the builder. In the OFFLINE_DOWNLOAD
            // example, the list is OFFLINE_MAPS.C.
            builder.a(infos);
        }
        // Builds the result on both paths. A mapped type yields settings filled from its
        // category's channels, and an unmapped one yields whatever k.b()'s builder produces with
        // nothing added.
        return builder.b();
    }

    /**
     * Returns exactly the type ids registered in the static table. A caller can test membership
     * here first to know whether a() will find a category for a given id.
     */
    public static ev<Integer> b() {
        // The key set is cast to the raw ev type without a type check in this code, so it relies
        // on the table's key set being an ev. Its contents are the boxed .bL ids added above.
        return (ev) a.keySet();
    }

    /**
     * Only the type id from config is kept. Construction performs no validation, so an id with no
     * entry in the table is accepted here and only shows up later as empty settings from a().
     */
    public v(u config) {
        // Reading the id once means later changes to the config object do not affect this
        // instance.
        this.b = config.a();
        config.b();
        config.c();
    }
}

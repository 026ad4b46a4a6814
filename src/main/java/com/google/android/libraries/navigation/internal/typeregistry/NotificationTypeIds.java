/*
 * Pairs notification type ids with NotificationKind values. The static block copies the typeId of
 * same-named MetricDefinitions constants into private int fields once, when the class is first
 * initialized, so the ids follow MetricDefinitions instead of being written here. The constructor
 * passes each field, with its kind, to putEntry, which boxes the id, wraps the kind in a new
 * ChannelTypeEntry and adds the pair to an ef builder. NotificationTypeIdsFactory calls the
 * package-private constructor once per a() call, and each call starts its own builder.
 */
package com.google.android.libraries.navigation.internal.typeregistry;

import com.google.android.libraries.navigation.internal.abd.ef;
import com.google.android.libraries.navigation.internal.kinds.NotificationKind;
import com.google.android.libraries.navigation.internal.notification.MetricDefinitions;

public final class NotificationTypeIds {
    /**
     * Each of the 52 fields is assigned exactly once in the static block. Their values come from
     * MetricDefinitions at run time, so they are not compile-time constants, and a changed typeId
     * there takes effect here without editing this class.
     */
    private static final int ANNOUNCEMENTS;
    private static final int AREA_TRAFFIC;
    private static final int TODO_LIST;
    private static final int TODO_PHOTO_GENERIC;
    private static final int TODO_REVIEW;
    private static final int TRAFFIC_TO_PLACE;
    private static final int TIME_TO_LEAVE;
    private static final int BUSINESS_OWNER_HOURS;
    private static final int EMPLOYEE_HOURS;
    private static final int FOOD_REMINDER;
    private static final int BUSINESS_LISTINGS;
    private static final int REENGAGEMENT_CATEGORICAL_SEARCH_REOPENED_BUSINESS;
    private static final int REENGAGEMENT_CATEGORICAL_SEARCH_TAKEOUT;
    private static final int REENGAGEMENT_PLACESHEET_REOPENED_BUSINESS;
    private static final int REENGAGEMENT_PLACESHEET_TAKEOUT;
    private static final int SERVICE_RECOMMENDATION;
    private static final int SERVICE_RECOMMENDATION_POST_INTERACTION;
    private static final int REVIEW_AT_A_PLACE;
    private static final int PHOTO_TAKEN;
    private static final int PLACE_LIST_JOINED;
    private static final int SOCIAL_PLANNING_PLACE_ADDED;
    private static final int SOCIAL_PLANNING_PLACE_REACTION;
    private static final int SET_ALIAS;
    private static final int TIMELINE_RECEIPTS_PARSED;
    private static final int TIMELINE_WARM_WELCOME;
    private static final int PLACE_QA;
    private static final int PLACE_QA_MERCHANT;
    private static final int MAPS_BADGES;
    private static final int UGC_HOME_STREET;
    private static final int UGC_POST_TRIP_QUESTIONS;
    private static final int POST_CONTRIBUTION_IMPACT;
    private static final int POST_PHOTO_VIEWS;
    private static final int POST_PLACE_QA_BEST_ANSWER;
    private static final int POST_PLACE_QA_LIKE;
    private static final int UGC_PHOTO_BECAME_PLACE_HERO_IMAGE;
    private static final int CONTRIBUTION_IMPACT_MILESTONE;
    private static final int UGC_FACTUAL_IMPACT_ADD_A_PLACE;
    private static final int UGC_FACTUAL_IMPACT_LOCATION_EDIT;
    private static final int LOCAL_DISCOVERY_AT_A_PLACE;
    private static final int LOCAL_DISCOVERY_NEW_POST;
    private static final int LOCAL_DISCOVERY_WELCOME_TO_DESTINATION;
    private static final int LOCAL_GUIDES_PERKS;
    private static final int RIDDLER;
    private static final int IN_APP_SHARE;
    private static final int REVIEW_REPLY;
    private static final int NEW_BUSINESS_REVIEW;
    private static final int BUSINESS_INSIGHTS;
    private static final int BUSINESS_MERCHANT_MISSED_CALLS;
    private static final int BUSINESS_MESSAGING_MERCHANT_UNRESPONSIVE_SUMMARY;
    private static final int DESKTOP_CALL;
    private static final int PEOPLE_FOLLOW_NEW_FOLLOWER;
    private static final int PEOPLE_FOLLOW_NEW_REQUEST;

    static {
        Integer.valueOf(MetricDefinitions.GENERIC_NOTIFICATION.typeId);
        // Each assignment copies the typeId of the MetricDefinitions constant with the same name,
        // e.g. ANNOUNCEMENTS gets MetricDefinitions.ANNOUNCEMENTS.typeId. The first such read
        // initializes MetricDefinitions if that has not happened yet, so a failure there makes
        // this class fail to initialize as well.
        ANNOUNCEMENTS = MetricDefinitions.ANNOUNCEMENTS.typeId;
        AREA_TRAFFIC = MetricDefinitions.AREA_TRAFFIC.typeId;
        TODO_LIST = MetricDefinitions.TODO_LIST.typeId;
        TODO_PHOTO_GENERIC = MetricDefinitions.TODO_PHOTO_GENERIC.typeId;
        TODO_REVIEW = MetricDefinitions.TODO_REVIEW.typeId;
        TRAFFIC_TO_PLACE = MetricDefinitions.TRAFFIC_TO_PLACE.typeId;
        TIME_TO_LEAVE = MetricDefinitions.TIME_TO_LEAVE.typeId;
        BUSINESS_OWNER_HOURS = MetricDefinitions.BUSINESS_OWNER_HOURS.typeId;
        EMPLOYEE_HOURS = MetricDefinitions.EMPLOYEE_HOURS.typeId;
        FOOD_REMINDER = MetricDefinitions.FOOD_REMINDER.typeId;
        BUSINESS_LISTINGS = MetricDefinitions.BUSINESS_LISTINGS.typeId;
        REENGAGEMENT_CATEGORICAL_SEARCH_REOPENED_BUSINESS = MetricDefinitions.REENGAGEMENT_CATEGORICAL_SEARCH_REOPENED_BUSINESS.typeId;
        REENGAGEMENT_CATEGORICAL_SEARCH_TAKEOUT = MetricDefinitions.REENGAGEMENT_CATEGORICAL_SEARCH_TAKEOUT.typeId;
        REENGAGEMENT_PLACESHEET_REOPENED_BUSINESS = MetricDefinitions.REENGAGEMENT_PLACESHEET_REOPENED_BUSINESS.typeId;
        REENGAGEMENT_PLACESHEET_TAKEOUT = MetricDefinitions.REENGAGEMENT_PLACESHEET_TAKEOUT.typeId;
        SERVICE_RECOMMENDATION = MetricDefinitions.SERVICE_RECOMMENDATION.typeId;
        SERVICE_RECOMMENDATION_POST_INTERACTION = MetricDefinitions.SERVICE_RECOMMENDATION_POST_INTERACTION.typeId;
        REVIEW_AT_A_PLACE = MetricDefinitions.REVIEW_AT_A_PLACE.typeId;
        PHOTO_TAKEN = MetricDefinitions.PHOTO_TAKEN.typeId;
        PLACE_LIST_JOINED = MetricDefinitions.PLACE_LIST_JOINED.typeId;
        SOCIAL_PLANNING_PLACE_ADDED = MetricDefinitions.SOCIAL_PLANNING_PLACE_ADDED.typeId;
        SOCIAL_PLANNING_PLACE_REACTION = MetricDefinitions.SOCIAL_PLANNING_PLACE_REACTION.typeId;
        SET_ALIAS = MetricDefinitions.SET_ALIAS.typeId;
        TIMELINE_RECEIPTS_PARSED = MetricDefinitions.TIMELINE_RECEIPTS_PARSED.typeId;
        TIMELINE_WARM_WELCOME = MetricDefinitions.TIMELINE_WARM_WELCOME.typeId;
        PLACE_QA = MetricDefinitions.PLACE_QA.typeId;
        PLACE_QA_MERCHANT = MetricDefinitions.PLACE_QA_MERCHANT.typeId;
        MAPS_BADGES = MetricDefinitions.MAPS_BADGES.typeId;
        UGC_HOME_STREET = MetricDefinitions.UGC_HOME_STREET.typeId;
        UGC_POST_TRIP_QUESTIONS = MetricDefinitions.UGC_POST_TRIP_QUESTIONS.typeId;
        POST_CONTRIBUTION_IMPACT = MetricDefinitions.POST_CONTRIBUTION_IMPACT.typeId;
        POST_PHOTO_VIEWS = MetricDefinitions.POST_PHOTO_VIEWS.typeId;
        POST_PLACE_QA_BEST_ANSWER = MetricDefinitions.POST_PLACE_QA_BEST_ANSWER.typeId;
        POST_PLACE_QA_LIKE = MetricDefinitions.POST_PLACE_QA_LIKE.typeId;
        UGC_PHOTO_BECAME_PLACE_HERO_IMAGE = MetricDefinitions.UGC_PHOTO_BECAME_PLACE_HERO_IMAGE.typeId;
        CONTRIBUTION_IMPACT_MILESTONE = MetricDefinitions.CONTRIBUTION_IMPACT_MILESTONE.typeId;
        UGC_FACTUAL_IMPACT_ADD_A_PLACE = MetricDefinitions.UGC_FACTUAL_IMPACT_ADD_A_PLACE.typeId;
        UGC_FACTUAL_IMPACT_LOCATION_EDIT = MetricDefinitions.UGC_FACTUAL_IMPACT_LOCATION_EDIT.typeId;
        LOCAL_DISCOVERY_AT_A_PLACE = MetricDefinitions.LOCAL_DISCOVERY_AT_A_PLACE.typeId;
        LOCAL_DISCOVERY_NEW_POST = MetricDefinitions.LOCAL_DISCOVERY_NEW_POST.typeId;
        LOCAL_DISCOVERY_WELCOME_TO_DESTINATION = MetricDefinitions.LOCAL_DISCOVERY_WELCOME_TO_DESTINATION.typeId;
        LOCAL_GUIDES_PERKS = MetricDefinitions.LOCAL_GUIDES_PERKS.typeId;
        RIDDLER = MetricDefinitions.RIDDLER.typeId;
        IN_APP_SHARE = MetricDefinitions.IN_APP_SHARE.typeId;
        REVIEW_REPLY = MetricDefinitions.REVIEW_REPLY.typeId;
        NEW_BUSINESS_REVIEW = MetricDefinitions.NEW_BUSINESS_REVIEW.typeId;
        BUSINESS_INSIGHTS = MetricDefinitions.BUSINESS_INSIGHTS.typeId;
        BUSINESS_MERCHANT_MISSED_CALLS = MetricDefinitions.BUSINESS_MERCHANT_MISSED_CALLS.typeId;
        BUSINESS_MESSAGING_MERCHANT_UNRESPONSIVE_SUMMARY = MetricDefinitions.BUSINESS_MESSAGING_MERCHANT_UNRESPONSIVE_SUMMARY.typeId;
        DESKTOP_CALL = MetricDefinitions.DESKTOP_CALL.typeId;
        PEOPLE_FOLLOW_NEW_FOLLOWER = MetricDefinitions.PEOPLE_FOLLOW_NEW_FOLLOWER.typeId;
        PEOPLE_FOLLOW_NEW_REQUEST = MetricDefinitions.PEOPLE_FOLLOW_NEW_REQUEST.typeId;
    }

    /**
     * Package-private, so code outside the package gets instances only through
     * NotificationTypeIdsFactory. Entries are rebuilt on every construction from the static
     * fields, so they use the ids read at class initialization. The putEntry calls do not follow
     * the field order. A new type needs both a field assigned in the static block and a putEntry
     * call here.
     */
    NotificationTypeIds() {
        // Each construction starts a fresh builder, so no entries are shared between instances.
        ef<Integer, ChannelTypeEntry> immutableMapBuilder = new ef<>();
        putEntry(immutableMapBuilder, ANNOUNCEMENTS, NotificationKind.ANNOUNCEMENTS);
        putEntry(immutableMapBuilder, AREA_TRAFFIC, NotificationKind.AREA_TRAFFIC);
        putEntry(immutableMapBuilder, TODO_LIST, NotificationKind.TODO_LIST);
        putEntry(immutableMapBuilder, BUSINESS_OWNER_HOURS, NotificationKind.BUSINESS_OWNER_HOURS);
        putEntry(immutableMapBuilder, EMPLOYEE_HOURS, NotificationKind.EMPLOYEE_HOURS);
        putEntry(immutableMapBuilder, TODO_PHOTO_GENERIC, NotificationKind.TODO_PHOTO);
        putEntry(immutableMapBuilder, FOOD_REMINDER, NotificationKind.FOOD_REMINDER);
        putEntry(immutableMapBuilder, TODO_REVIEW, NotificationKind.TODO_REVIEW);
        putEntry(immutableMapBuilder, TRAFFIC_TO_PLACE, NotificationKind.TRAFFIC_TO_PLACE);
        putEntry(immutableMapBuilder, TIME_TO_LEAVE, NotificationKind.TIME_TO_LEAVE);
        putEntry(immutableMapBuilder, BUSINESS_LISTINGS, NotificationKind.BUSINESS_LISTINGS);
        putEntry(immutableMapBuilder, REVIEW_AT_A_PLACE, NotificationKind.REVIEW_AT_A_PLACE);
        putEntry(immutableMapBuilder, PHOTO_TAKEN, NotificationKind.PHOTO_TAKEN);
        putEntry(immutableMapBuilder, TIMELINE_RECEIPTS_PARSED, NotificationKind.TIMELINE_RECEIPTS_PARSED);
        putEntry(immutableMapBuilder, TIMELINE_WARM_WELCOME, NotificationKind.TIMELINE_WARM_WELCOME);
        putEntry(immutableMapBuilder, SET_ALIAS, NotificationKind.SET_ALIAS);
        putEntry(immutableMapBuilder, PLACE_QA, NotificationKind.PLACE_QA);
        putEntry(immutableMapBuilder, PLACE_QA_MERCHANT, NotificationKind.PLACE_QA_MERCHANT);
        putEntry(immutableMapBuilder, MAPS_BADGES, NotificationKind.MAPS_BADGES);
        putEntry(immutableMapBuilder, UGC_HOME_STREET, NotificationKind.UGC_HOME_STREET);
        putEntry(immutableMapBuilder, UGC_POST_TRIP_QUESTIONS, NotificationKind.UGC_POST_TRIP_QUESTIONS);
        putEntry(immutableMapBuilder, POST_CONTRIBUTION_IMPACT, NotificationKind.POST_CONTRIBUTION_IMPACT);
        putEntry(immutableMapBuilder, POST_PLACE_QA_BEST_ANSWER, NotificationKind.POST_PLACE_QA_BEST_ANSWER);
        putEntry(immutableMapBuilder, POST_PLACE_QA_LIKE, NotificationKind.POST_PLACE_QA_LIKE);
        putEntry(immutableMapBuilder, UGC_PHOTO_BECAME_PLACE_HERO_IMAGE, NotificationKind.UGC_PHOTO_BECAME_PLACE_HERO_IMAGE);
        putEntry(immutableMapBuilder, POST_PHOTO_VIEWS, NotificationKind.POST_PHOTO_VIEWS);
        putEntry(immutableMapBuilder, CONTRIBUTION_IMPACT_MILESTONE, NotificationKind.CONTRIBUTION_IMPACT_MILESTONE);
        putEntry(immutableMapBuilder, UGC_FACTUAL_IMPACT_ADD_A_PLACE, NotificationKind.UGC_FACTUAL_IMPACT_ADD_A_PLACE);
        putEntry(immutableMapBuilder, UGC_FACTUAL_IMPACT_LOCATION_EDIT, NotificationKind.UGC_FACTUAL_IMPACT_LOCATION_EDIT);
        putEntry(immutableMapBuilder, LOCAL_DISCOVERY_AT_A_PLACE, NotificationKind.LOCAL_DISCOVERY_AT_A_PLACE);
        putEntry(immutableMapBuilder, LOCAL_DISCOVERY_WELCOME_TO_DESTINATION, NotificationKind.LOCAL_DISCOVERY_WELCOME_TO_DESTINATION);
        putEntry(immutableMapBuilder, DESKTOP_CALL, NotificationKind.DESKTOP_CALL);
        putEntry(immutableMapBuilder, LOCAL_DISCOVERY_NEW_POST, NotificationKind.LOCAL_DISCOVERY_NEW_POST);
        putEntry(immutableMapBuilder, LOCAL_GUIDES_PERKS, NotificationKind.LOCAL_GUIDES_PERKS);
        putEntry(immutableMapBuilder, SERVICE_RECOMMENDATION, NotificationKind.SERVICE_RECOMMENDATION);
        putEntry(immutableMapBuilder, SERVICE_RECOMMENDATION_POST_INTERACTION, NotificationKind.SERVICE_RECOMMENDATION_POST_INTERACTION);
        putEntry(immutableMapBuilder, PLACE_LIST_JOINED, NotificationKind.PLACE_LIST_JOINED);
        putEntry(immutableMapBuilder, SOCIAL_PLANNING_PLACE_ADDED, NotificationKind.SOCIAL_PLANNING_PLACE_ADDED);
        putEntry(immutableMapBuilder, SOCIAL_PLANNING_PLACE_REACTION, NotificationKind.SOCIAL_PLANNING_PLACE_REACTION);
        putEntry(immutableMapBuilder, RIDDLER, NotificationKind.RIDDLER);
        putEntry(immutableMapBuilder, REVIEW_REPLY, NotificationKind.REVIEW_REPLY);
        putEntry(immutableMapBuilder, NEW_BUSINESS_REVIEW, NotificationKind.NEW_BUSINESS_REVIEW);
        // BUSINESS_INSIGHTS pairs with INSIGHTS_BUSINESS_NOTIFICATION, and on the next line
        // BUSINESS_MERCHANT_MISSED_CALLS pairs with MERCHANT_MISSED_CALLS; both are further cases
        // where the id name and the kind name differ.
        putEntry(immutableMapBuilder, BUSINESS_INSIGHTS, NotificationKind.INSIGHTS_BUSINESS_NOTIFICATION);
        putEntry(immutableMapBuilder, BUSINESS_MERCHANT_MISSED_CALLS, NotificationKind.MERCHANT_MISSED_CALLS);
        putEntry(immutableMapBuilder, BUSINESS_MESSAGING_MERCHANT_UNRESPONSIVE_SUMMARY, NotificationKind.BUSINESS_MESSAGING_MERCHANT_UNRESPONSIVE_SUMMARY);
        putEntry(immutableMapBuilder, PEOPLE_FOLLOW_NEW_FOLLOWER, NotificationKind.PEOPLE_FOLLOW_NEW_FOLLOWER);
        putEntry(immutableMapBuilder, PEOPLE_FOLLOW_NEW_REQUEST, NotificationKind.PEOPLE_FOLLOW_NEW_REQUEST);
        // The four reengagement ids are registered last, though their fields are declared near the
        // top.
        putEntry(immutableMapBuilder, REENGAGEMENT_CATEGORICAL_SEARCH_REOPENED_BUSINESS, NotificationKind.REENGAGEMENT_CATEGORICAL_SEARCH_REOPENED_BUSINESS);
        putEntry(immutableMapBuilder, REENGAGEMENT_CATEGORICAL_SEARCH_TAKEOUT, NotificationKind.REENGAGEMENT_CATEGORICAL_SEARCH_TAKEOUT);
        putEntry(immutableMapBuilder, REENGAGEMENT_PLACESHEET_REOPENED_BUSINESS, NotificationKind.REENGAGEMENT_PLACESHEET_REOPENED_BUSINESS);
        putEntry(immutableMapBuilder, REENGAGEMENT_PLACESHEET_TAKEOUT, NotificationKind.REENGAGEMENT_PLACESHEET_TAKEOUT);
        // Any new putEntry call belongs above this line; the builder is not used after it.
        immutableMapBuilder.c();
    }

    /**
     * Boxes the id with Integer.valueOf and creates a new ChannelTypeEntry on every call, even
     * when two calls pass the same kind. The key is the MetricDefinitions type id read in the
     * static block, e.g. putEntry(b, ANNOUNCEMENTS, NotificationKind.ANNOUNCEMENTS) keys the entry
     * by MetricDefinitions.ANNOUNCEMENTS.typeId.
     */
    private static void putEntry(ef<Integer, ChannelTypeEntry> immutableMapBuilder, int i, NotificationKind notificationKind) {
        immutableMapBuilder.a(Integer.valueOf(i), new ChannelTypeEntry(notificationKind));
    }
}

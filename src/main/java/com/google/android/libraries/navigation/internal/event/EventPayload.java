package com.google.android.libraries.navigation.internal.event;

/**
 * A marker interface for the event payload.
 */
public interface EventPayload {}

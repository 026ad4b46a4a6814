/*
 * Schedules badges carried by route overlays and posts them to the event bus once their time
 * arrives. rebuildQueue turns the overlays into TimedEvents in a priority queue ordered by time.
 * Each pollDue call posts at most one due event and discards stale ones first. Before posting a
 * badge whose flag bit 8 is set, the scheduler checks a persisted map from icon URL to
 * last-handled time, and posts nothing if the icon was handled within its window. After each
 * processed event the time is written back.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.dl.MapProto;
import com.google.android.libraries.navigation.internal.guidance2.GuidanceUpdate;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;
import com.google.android.libraries.navigation.internal.clock.Authenticator;
import com.google.android.libraries.navigation.internal.vv.RouteDetails;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.TimeUnit;

/** Queue of pending prompt events, dispatches when their time arrives. */
public final class PromptEventScheduler {
	private Enablement store;
	private EventBus dispatcher;
	private Authenticator clock;
	public PriorityQueue<TimedEvent> pending;

	/**
	 * Reads the persisted icon-URL-to-millis map, passing the message's parser and its default
	 * instance to the store.
	 */
	private final MapProto.StringLongMessage defaultState() {
		return store.getProto(FeatureFlagKeys.PROMPT_TIMESTAMPS,
				(Parser<MapProto.StringLongMessage>) MapProto.StringLongMessage.DEFAULT_INSTANCE.dynamicMethod(ProtoMessage.MethodKind.GET_PARSER, null),
				MapProto.StringLongMessage.DEFAULT_INSTANCE);
	}

	final void rebuildQueue(RouteOverlay[] overlays, int threshold) {
		pending.clear();
		// Offsets accumulate, and each overlay's duration is added before its own badges. With
		// durations 100 and 200 and priority 50 in each, the times are 150 and 350.
		int offset = 0;
		for (RouteOverlay overlay : overlays) {
			offset += overlay.duration;
			for (GuidanceUpdate.Badge badge : overlay.badges) {
				int time = badge.priority + offset;
				// Badges earlier than the threshold never enter the queue. With threshold 200, the
				// 150 badge above is skipped.
				if (time < threshold) {
					continue;
				}
				pending.offer(new TimedEvent(badge, time));
			}
		}
	}

	private final void processEvent(GuidanceUpdate.Badge badge) {
		MapProto.StringLongMessage state = defaultState();
		// The timestamp is recorded even when posting is suppressed, so repeated badges keep
		// pushing their window forward.
		if (!isRecentlyHandled(badge, state)) {
			dispatcher.post(new RouteDetails(badge));
		}
		recordTimestamp(badge, state);
	}

	public final void pollDue(RouteOverlay[] overlays, int now) {
		TimedEvent next = pending.peek();
		if (next == null) {
			return;
		}
		// If the head of the queue is not yet due, the queue stays untouched.
		if (next.timeMs <= now) {
			// Events overdue by more than 500 are dropped without being processed.
			if (now - next.timeMs > 500) {
				pending.poll();
				// Stale heads are dropped recursively until a usable or future event is reached.
				// With now 1000 and events at 300 and 900, the 300 event is discarded (700 late)
				// and the 900 event is processed (100 late).
				pollDue(overlays, now);
				return;
			}
			processEvent(next.event);
			// Removed only after processing, so an exception in processEvent leaves the event
			// queued.
			pending.poll();
		}
	}

	private final void recordTimestamp(GuidanceUpdate.Badge badge, MapProto.StringLongMessage state) {
		if ((badge.bitField0 & 8) == 0) {
			return;
		}
		GuidanceUpdate.Badge.Icon icon = badge.icon == null ? GuidanceUpdate.Badge.Icon.DEFAULT_INSTANCE : badge.icon;
		// The proto's map view is copied into a mutable map and written back whole. Entries are
		// never removed, so the map grows with each distinct URL.
		Map<String, Long> map = new HashMap<>(Collections.unmodifiableMap(state.entries));
		map.put(icon.url, clock.currentTimeMillis());
		store.putProto(FeatureFlagKeys.PROMPT_TIMESTAMPS,
				(ProtoMessage) ((MapProto.StringLongMessage.Builder) MapProto.StringLongMessage.DEFAULT_INSTANCE.createBuilder())
						.putAllEntries(map).build());
	}

	private final boolean isRecentlyHandled(GuidanceUpdate.Badge badge, MapProto.StringLongMessage state) {
		if ((badge.bitField0 & 8) == 0) {
			return false;
		}
		Map<String, Long> map = Collections.unmodifiableMap(state.entries);
		String url = (badge.icon == null ? GuidanceUpdate.Badge.Icon.DEFAULT_INSTANCE : badge.icon).url;
		// The icon's height is read as seconds. Height 30 gives a 30000 ms window.
		long toMillis = TimeUnit.SECONDS.toMillis((badge.icon == null ? GuidanceUpdate.Badge.Icon.DEFAULT_INSTANCE : badge.icon).height);
		Long l = map.get(url);
		// Suppresses when last time + window is still later than now. A badge last handled at
		// 10000 with a 30000 ms window stays suppressed until time 40000.
		return l != null && l + toMillis > clock.currentTimeMillis();
	}
}

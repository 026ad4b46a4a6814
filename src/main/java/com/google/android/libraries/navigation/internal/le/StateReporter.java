/*
 * Passes each account-info update to a Listener, then adds records gathered from registered
 * KeyMapSources. register stores a source under a string key in a fresh KeyMapHolder. onUpdate
 * reads every holder's key map, turns each value into id records with toRecords and attaches them
 * to field f of the builder. The listener runs first, so the records are added onto whatever f it
 * left.
 */
package com.google.android.libraries.navigation.internal.le;

import com.google.android.libraries.navigation.internal.abb.bk;
import com.google.android.libraries.navigation.internal.abb.j;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.mapview.dv;
import com.google.android.libraries.navigation.internal.clientmetrics.i;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StateReporter {

	private final Listener listener;
	private final Map<String, KeyMapHolder> entries = new dv<String, KeyMapHolder>();

	/**
	 * Only LAST_VE_INTERACTION_KEY and LAST_VE_PAGE_KEY, ordinals 1 and 2, produce records; any
	 * other key returns an empty list without reading data.
	 */
	private static List<com.google.android.libraries.navigation.internal.ajo.a_2.a_3.a_4> toRecords(StateKey keyName, String data) {
		List<com.google.android.libraries.navigation.internal.ajo.a_2.a_3.a_4> records = new ArrayList<>();
		com.google.android.libraries.navigation.internal.ajo.a_2.a_3.a_4.a_5 type = null;
		switch (keyName.ordinal()) {
		case 1:
			type = com.google.android.libraries.navigation.internal.ajo.a_2.a_3.a_4.a_5.INTERACTION;
			break;
		case 2:
			type = com.google.android.libraries.navigation.internal.ajo.a_2.a_3.a_4.a_5.PAGE_ACTIVATION;
			break;
		default:
			return records;
		}

		// Strip brackets and whitespace, then split the comma-separated ids
		Iterable<String> veIds = bk.a(j.a(',')).c(data.replaceAll("\\[|\\]|\\s", ""));
		// Example: "[12, 34, x]" becomes "12,34,x", so 12 and 34 yield records and x is skipped.
		Iterator<String> parts = veIds.iterator();

		while (parts.hasNext()) {
			String element = parts.next();

			int actionId;
			try {
				// Any part that is not an int, such as an empty one or a number out of int range,
				// is skipped rather than failing the update.
				actionId = Integer.parseInt(element);
			} catch (NumberFormatException e) {
				continue;
			}

			// A fresh builder per id gives a record holding the id in c, with bit 1 of b_5, and
			// the type's c value in d, with bit 2.
			com.google.android.libraries.navigation.internal.ajo.a_2.a_3.a_4.b entryBuilder = (com.google.android.libraries.navigation.internal.ajo.a_2.a_3.a_4.b) com.google.android.libraries.navigation.internal.ajo.a_2.a_3.a_4.a
					.q();
			if (!entryBuilder.b_4.B()) {
				entryBuilder.r();
			}
			com.google.android.libraries.navigation.internal.ajo.a_2.a_3.a_4 idEntry = (com.google.android.libraries.navigation.internal.ajo.a_2.a_3.a_4) entryBuilder.b_4;
			idEntry.b_5 |= 1;
			idEntry.c = actionId;
			if (!entryBuilder.b_4.B()) {
				entryBuilder.r();
			}
			com.google.android.libraries.navigation.internal.ajo.a_2.a_3.a_4 typedEntry = (com.google.android.libraries.navigation.internal.ajo.a_2.a_3.a_4) entryBuilder.b_4;
			typedEntry.d = type.c;
			typedEntry.b_5 |= 2;
			records.add((com.google.android.libraries.navigation.internal.ajo.a_2.a_3.a_4) entryBuilder.p());
		}

		return records;
	}

	public StateReporter(Listener listener) {
		this.listener = listener;
	}

	/**
	 * Records from every holder are pooled; a null accountInfo collects and writes nothing, and f
	 * is rewritten only when at least one record exists, so an update without usable ids leaves f
	 * as the listener left it.
	 */
	private final void fillRecords(com.google.android.libraries.navigation.internal.ph.a_2 viewSink, final i.a_2.b accountInfo) {
		List records = new ArrayList();
		Iterator<KeyMapHolder> holders = this.entries.values().iterator();

		while (holders.hasNext()) {
			KeyMapHolder entry = holders.next();
			EnumMap<StateKey, String> keyMap = entry.getKeyMap();
			if (keyMap != null && !keyMap.isEmpty()) {
				Iterator<Map.Entry<StateKey, String>> mapEntries = keyMap.entrySet().iterator();

				while (mapEntries.hasNext()) {
					Map.Entry<StateKey, String> mapEntry = mapEntries.next();
					if (accountInfo != null) {
						records.addAll(toRecords(mapEntry.getKey(),
								mapEntry.getValue()));
					}
				}
			}
		}

		if (accountInfo != null && !records.isEmpty()) {
			i.a_2 info = (i.a_2) accountInfo.b_4;
			ar subAccount = info.f == null
					? com.google.android.libraries.navigation.internal.ajo.a_2.a_3.a
					: info.f;
			// The records are handed to a builder derived from the current f or its default
			// instance, and the built result replaces f with bit 4 of c set.
			com.google.android.libraries.navigation.internal.ajo.a_2.a_3 actionLog = (com.google.android.libraries.navigation.internal.ajo.a_2.a_3) ((com.google.android.libraries.navigation.internal.ajo.a_2.a_3.b) ((ar.b) subAccount
					.a(ar.g.e, null)).a(subAccount))
					.a(records).p();
			if (!accountInfo.b_4.B()) {
				accountInfo.r();
			}
			i.a_2 updatedInfo = (i.a_2) accountInfo.b_4;
			updatedInfo.f = actionLog;
			updatedInfo.c |= 4;
		}

	}

	public final void onUpdate(i.a_2.b accountInfo, boolean accountIsActive) {
		this.listener.onUpdate(accountInfo, accountIsActive);
		this.fillRecords(null, accountInfo);
	}

	/**
	 * Under the Map contract, registering the same key again replaces the earlier holder.
	 */
	public final void register(String key, KeyMapSource source) {
		KeyMapHolder holder = new KeyMapHolder();
		holder.source = source;
		this.entries.put(key, holder);
	}
}

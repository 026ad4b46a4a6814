/*
 * Defines a message with no fields on the ar base class that remembers an initialization state
 * byte. The static block builds and registers DEFAULT_INSTANCE, and Builders start from it. a(int,
 * Object) answers the runtime's numbered requests, including a parser that is made lazily and
 * shared by all threads.
 */
package com.google.android.libraries.navigation.internal.empty;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class MemoizedEmptyMessage extends ar<MemoizedEmptyMessage, MemoizedEmptyMessage.EmptyMessageBuilder> implements ci {
	public static final MemoizedEmptyMessage DEFAULT_INSTANCE;
    private static volatile cq<MemoizedEmptyMessage> parser;
	/**
	 * Starts at 2 in the constructor; case 1 sets it to 1 for a non-null arg and 0 for null, and
	 * case 0 reports the current value.
	 */
	private byte memoizedIsInitialized;

	private MemoizedEmptyMessage() {
		this.memoizedIsInitialized = 2;
	}

	// Runtime hook: the case number selects what the message runtime asks for.
	@Override
	protected final Object a(int method, Object arg) {
		// Cases count from method - 1, so method runs from 1 to 7; any other value throws
		// UnsupportedOperationException.
		switch (method - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 1:
				this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
				return null;
			case 2:
				Object[] objects = new Object[0];
				return a(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new MemoizedEmptyMessage();
			case 4:
				return new EmptyMessageBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				cq localParser = parser;
				// Checks the volatile field without a lock first and again under the class lock,
				// so the parser is built once even when threads race.
				if (localParser == null) {
					synchronized (MemoizedEmptyMessage.class) {
						localParser = parser;
						if (localParser == null) {
							localParser = new a_2<MemoizedEmptyMessage>(DEFAULT_INSTANCE);
							parser = localParser;
						}
					}
				}

				return localParser;
			default:
				throw new UnsupportedOperationException();
		}
	}

	static {
		MemoizedEmptyMessage instance = new MemoizedEmptyMessage();
		// DEFAULT_INSTANCE is assigned before registration, so the instance handed to a() is the
		// same one that case 5 later returns.
		DEFAULT_INSTANCE = instance;
		a(MemoizedEmptyMessage.class, instance);
	}

	public static final class EmptyMessageBuilder extends b<MemoizedEmptyMessage, MemoizedEmptyMessage.EmptyMessageBuilder> implements ci {
		EmptyMessageBuilder() {
			super(DEFAULT_INSTANCE);
		}
	}
}

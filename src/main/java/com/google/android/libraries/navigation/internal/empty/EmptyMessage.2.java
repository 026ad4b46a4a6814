package com.google.android.libraries.navigation.internal.empty;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyMessage extends ar<EmptyMessage, EmptyMessage.EmptyMessageBuilder> implements ci {
	public static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile cq<EmptyMessage> parser;
	private byte memoizedIsInitialized;

	private EmptyMessage() {
		this.memoizedIsInitialized = 2;
	}

	// Runtime hook: the case number selects what the message runtime asks for.
	@Override
	protected final Object a(int method, Object arg) {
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
				return new EmptyMessage();
			case 4:
				return new EmptyMessageBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				cq localParser = parser;
				if (localParser == null) {
					synchronized (EmptyMessage.class) {
						localParser = parser;
						if (localParser == null) {
							localParser = new a_2<EmptyMessage>(DEFAULT_INSTANCE);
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
		EmptyMessage instance = new EmptyMessage();
		DEFAULT_INSTANCE = instance;
		a(EmptyMessage.class, instance);
	}

	public static final class EmptyMessageBuilder extends b<EmptyMessage, EmptyMessage.EmptyMessageBuilder> implements ci {
		EmptyMessageBuilder() {
			super(DEFAULT_INSTANCE);
		}
	}
}

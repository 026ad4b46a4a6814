/*
 * Declares a collection of rm.l lines: a lookup by segment key and priority, a no-argument a(),
 * and a replacement with a new list.
 */
package com.google.android.libraries.navigation.internal.dy;

import java.util.List;

/**
 * Represents a collection of lines.
 * */
public interface bi extends aj<com.google.android.libraries.navigation.internal.rm.l> {
	public com.google.android.libraries.navigation.internal.rm.l a(ak segmentKey, int priority);
	public void a();
	public void a(List<com.google.android.libraries.navigation.internal.rm.l> replacementLines);	
}

/*
 * Builds a BaseRequest from a StatsMode, passing the mode's value, the number 1489056936 and
 * IconIds.iconResId.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.requests.BaseRequest;

public final class StatsRequest extends BaseRequest
{
	public static StatsRequest create(StatsMode level)
	{
	  return new StatsRequest(level);
	}

	private StatsRequest(StatsMode mode) {
	  super(mode.value, 1489056936, IconIds.iconResId);
	}

}

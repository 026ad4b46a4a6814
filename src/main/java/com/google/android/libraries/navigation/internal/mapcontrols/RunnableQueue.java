package com.google.android.libraries.navigation.internal.mapcontrols;

/**
 * A queue that can run runnables in some way.
 */
interface RunnableQueue
{
	/**
	 * Reports whether the queue currently has no work pending.
	 */
	boolean isIdle();

	/**
	 * Hands the runnable to the queue, which decides when and where it runs.
	 */
	void execute( Runnable runnable );
}

/*
 * Per-frame step: update fills a frame context, and isPending says whether another run is wanted.
 */
package com.google.android.libraries.navigation.internal.dot;

import com.google.android.libraries.navigation.internal.frame.FrameContext;

public interface FrameTask {
   void update(FrameContext context);

   boolean isPending();
}

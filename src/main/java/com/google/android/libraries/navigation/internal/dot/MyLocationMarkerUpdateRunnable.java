/*
 * Runs one frame of a FrameTask and hands the result to a BlueDotLayer. run updates the task with
 * a shared FrameContext and marks the context visible. It calls the layer only when the context is
 * ready and accepts the current viewport bounds. It then posts itself again while the task reports
 * pending work. The viewport that run reads is the one last given to setMapState.
 */
package com.google.android.libraries.navigation.internal.dot;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.frame.FrameContext;
import com.google.android.libraries.navigation.internal.locationrender.BlueDotLayer;
import com.google.android.libraries.navigation.internal.mappin.PinTaskQueue;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

public final class MyLocationMarkerUpdateRunnable implements Runnable {
   private BlueDotLayer callback;
   private final FrameTask task;
   private final PinTaskQueue scheduler;
   /**
    * One context serves every run, and run overwrites its visible flag each time.
    */
   private final FrameContext frameContext;
   private Viewport mapState;

   public MyLocationMarkerUpdateRunnable(BlueDotLayer callback, FrameTask task, PinTaskQueue scheduler) {
      this(callback, task, scheduler, new FrameContext());
   }

   private MyLocationMarkerUpdateRunnable(BlueDotLayer callback, FrameTask task, PinTaskQueue scheduler, FrameContext frameContext) {
      this.callback = callback;
      this.task = av.a(task);
      this.scheduler = av.a(scheduler);
      this.frameContext = av.a(frameContext);
   }

   @Override
   public final synchronized void run() {
      Viewport mapState = av.a(this.mapState);
      TraceSection trace = Tracing.beginSection("MyLocationMarkerUpdateRunnable.run");

      try {
         this.task.update(this.frameContext);
         if (this.frameContext.isReady() && this.frameContext.accepts(mapState.getBounds())) {
            this.frameContext.visible = true;
            BlueDotLayer callback = this.callback;
            if (callback != null) {
               callback.update(this.frameContext, mapState);
            }
         } else {
            this.frameContext.visible = false;
         }

         // Posting itself at the front and flushing repeats run for as long as isPending stays
         // true.
         if (this.task.isPending()) {
            this.scheduler.postAtFront(this);
            this.scheduler.flush();
         }
      } catch (Throwable e) {
         if (trace != null) {
            try {
               trace.close();
            } catch (Throwable suppressed) {
               Suppressions.addSuppressed(e, suppressed);
            }
         }

         throw e;
      }

      if (trace != null) {
         trace.close();
      }

   }

   public final void setMapState(Viewport mapState) {
      this.mapState = av.a(mapState);
   }

   /**
    * Posts a run after swapping the layer, so the new layer receives a frame.
    */
   public final synchronized void setCallback(BlueDotLayer callback) {
      this.callback = callback;
      this.scheduler.postAtFront(this);
      this.scheduler.flush();
   }

   public final void requestUpdate() {
      this.scheduler.postAtFront(this);
      this.scheduler.flush();
   }
}

/*
 * Camera controller that keeps the map camera on the user's location, taking location, heading and
 * tracking mode from a MyLocationHost. start snapshots the viewport into the target and current
 * camera states and picks a mode. STILL is chosen when the heading is locked; otherwise FOLLOW
 * runs position and bearing animators toward the target. On each update FOLLOW steps the animators
 * until both finish, STILL copies the target once, and both then switch to IDLE, which eases the
 * camera toward the target every frame with an exponential decay.
 */
package com.google.android.libraries.navigation.internal.dot;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.animation.Interpolators;
import com.google.android.libraries.navigation.internal.camera.CameraAspect;
import com.google.android.libraries.navigation.internal.camera.CameraProvider;
import com.google.android.libraries.navigation.internal.camera.CameraState;
import com.google.android.libraries.navigation.internal.camera.CameraStates;
import com.google.android.libraries.navigation.internal.camera7.BearingAnimator;
import com.google.android.libraries.navigation.internal.camera7.CameraAnimation;
import com.google.android.libraries.navigation.internal.camera7.CameraAnimator;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.cameracontrol.CameraController;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.fj.ExitChoice;
import com.google.android.libraries.navigation.internal.locationlayer.TravelModes;
import com.google.android.libraries.navigation.internal.lo.Clock2;
import com.google.android.libraries.navigation.internal.system.ErrorReporter;
import com.google.android.libraries.navigation.internal.ti.TrackingMode;

public class MyLocationController2 implements CameraController {
   private final Clock2 clock;
   private final Viewport mapState;
   private final EventBus eventBus;
   private final MyLocationController2.MyLocationHost host;
   /**
    * Where the camera should end up; updateTargetCamera rebuilds it from the location and either
    * the provider or the heading.
    */
   private final CameraState targetCamera = CameraStates.create();
   private final CameraState currentCamera = CameraStates.create();
   /**
    * Guards animationMode, the animators, location, locationValid, headingLocked and target;
    * updateTargetCamera reads them and is called only while this lock is held.
    */
   private final Object lock = new Object();
   /**
    * Holds an AnimationMode value of 1, 2 or 3; update reports any other value through
    * ErrorReporter.
    */
   private int animationMode;
   /**
    * Decay time constant in milliseconds, about 499.87 by default.
    */
   private double timeConstant;
   private long lastTime;
   /**
    * Bit set indexed by CameraAspect.bit: start sets it, handoff clears single aspects, and
    * getValue and setTarget test it.
    */
   private int activeFlags;
   private CameraAnimator positionAnimation;
   private BearingAnimator bearingAnimation;
   private LatLng2 location;
   private boolean locationValid;
   private boolean headingLocked;
   /**
    * Optional provider that, when set, decides the whole target camera and replaces the required
    * flags with PROVIDER_FLAGS.
    */
   private CameraProvider target;
   private MyLocationController2.HeadingSmoother headingSmoother;
   /**
    * 2302 ms: -ln(0.01) is about 4.605; times 500 that gives 2302.6, which is truncated to a long.
    */
   private static final long DEFAULT_TIME_CONSTANT = decayMillis((double)500.0F);
   private static final com.google.android.libraries.navigation.internal.abf.c LOGGER = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/fg/l");

   /**
    * TRACKING needs the tracking flags, COMPASS adds the compass flags, and any other mode needs
    * none; a provider target replaces all of these with PROVIDER_FLAGS.
    */
   @Override
   public final int getRequiredFlags() {
      TrackingMode mode = this.host.getCameraMode();
      int flags;
      if (mode == TrackingMode.TRACKING) {
         flags = CameraStates.TRACKING_FLAGS;
      } else if (mode == TrackingMode.COMPASS) {
         flags = CameraStates.TRACKING_FLAGS | CameraStates.COMPASS_FLAGS;
      } else {
         flags = 0;
      }

      synchronized(this.lock) {
         if (this.target != null) {
            flags = CameraStates.PROVIDER_FLAGS;
         }

         return flags;
      }
   }

   /**
    * Copies the live viewport into both camera states first, so any animation starts from where
    * the map currently is.
    */
   @Override
   public final void start(int flags) {
      this.activeFlags = flags;
      this.lastTime = this.clock.currentTimeMillis();
      this.targetCamera.setFrom(this.mapState.getStates());
      this.currentCamera.setFrom(this.mapState.getStates());
      this.refreshLocation();
      boolean compass = this.host.getCameraMode() == TrackingMode.COMPASS;
      float heading = this.host.getHeading();
      synchronized(this.lock) {
         if (this.headingLocked) {
            this.animationMode = MyLocationController2.AnimationMode.STILL;
            this.positionAnimation = null;
            this.bearingAnimation = null;
         } else {
            this.animationMode = MyLocationController2.AnimationMode.FOLLOW;
            this.updateTargetCamera(compass, heading);
            CameraStates targetStates = this.targetCamera.snapshot();
            // Both animators run from the current viewport to the same target snapshot, and the
            // bearing animator follows the position animator's endpoint.
            this.positionAnimation = new CameraAnimator(this.clock, this.mapState);
            this.positionAnimation.animateBetween(this.mapState.getStates(), targetStates);
            this.positionAnimation.setInterpolator(Interpolators.DEFAULT);
            CameraAnimation position = this.positionAnimation;
            position.setInterpolator(position.getInterpolator());
            this.bearingAnimation = new BearingAnimator(this.clock);
            this.bearingAnimation.animateBetween(this.mapState.getStates(), targetStates);
            this.bearingAnimation.setInterpolator(Interpolators.DEFAULT);
            this.bearingAnimation.follow(this.positionAnimation.getEndpoint());
            CameraAnimation bearing = this.bearingAnimation;
            bearing.setInterpolator(bearing.getInterpolator());
         }

      }
   }

   @Override
   public final void stop() {
   }

   @Override
   public final boolean isBusy() {
      return false;
   }

   @Override
   public final boolean isIdle() {
      return false;
   }

   @Override
   public final long getPeriod() {
      return -1L;
   }

   /**
    * Returns 0 when tracking is off, when the location is invalid or when the mode is unknown;
    * otherwise it returns the mode handler's result, 2 or 6.
    */
   @Override
   public int update(long time) {
      TrackingMode mode = this.host.getCameraMode();
      if (mode == TrackingMode.OFF) {
         return 0;
      } else {
         this.refreshLocation();
         boolean valid;
         // Only the validity flag is copied under the lock, so the host calls below run without
         // holding it.
         synchronized(this.lock) {
            valid = this.locationValid;
         }

         if (!valid) {
            this.host.reset();
            return 0;
         }

         boolean isNavigating = this.host.getSourceType() == TravelModes.DRIVE;
         boolean compass = this.host.getCameraMode() == TrackingMode.COMPASS;
         float heading = this.host.getHeading();
         int result = 0;
         synchronized(this.lock) {
            switch (this.animationMode) {
               case 1:
                  result = this.stepAnimations(time);
                  break;
               case 2:
                  result = this.settleCamera(compass, heading);
                  break;
               case 3:
                  result = this.animateCamera(compass, heading, isNavigating, time);
                  break;
               default:
                  ErrorReporter.report("unhandled animation mode");
            }
         }

         this.lastTime = time;
         return result;
      }
   }

   @Override
   public final Object getDefaultValue(CameraAspect aspect) {
      return null;
   }

   /**
    * Returns null for any aspect whose bit handoff has cleared or start never set; for example,
    * bit 2 is tested with mask 4.
    */
   @Override
   public final Object getValue(CameraAspect aspect) {
      return this.isLayerEnabled(aspect) ? this.currentCamera.valueFor(aspect) : null;
   }

   @Override
   public final void handoff(CameraController previous, CameraAspect aspect) {
      // Clearing the aspect's bit first makes getValue return null for that aspect from now on.
      this.disableLayer(aspect);
      TrackingMode mode = this.host.getCameraMode();
      if (previous != null && previous != this && mode != TrackingMode.OFF) {
         if (aspect == CameraAspect.TARGET_POINT) {
            synchronized(this.lock) {
               // Losing the target point during the FOLLOW animation posts ExitChoice.CANCEL; the
               // compass is then marked active only if the other controller is idle.
               if (this.animationMode == MyLocationController2.AnimationMode.FOLLOW) {
                  this.eventBus.post(ExitChoice.CANCEL);
               }
            }

            this.host.setCompassActive(previous.isIdle());
         } else if (aspect == CameraAspect.BEARING) {
            // Losing the bearing outside TRACKING to an idle controller makes the host recenter.
            if (mode != TrackingMode.TRACKING && previous.isIdle()) {
               this.host.recenter();
            }
         }
      }

   }

   @Override
   public final boolean canHandoff(CameraController other, CameraAspect layer) {
      return true;
   }

   /**
    * Enabling creates a new smoother that starts at heading 0, jumps for gaps over 20 and
    * otherwise steps by 0.25.
    */
   public final void setHeadingSmoothing(boolean enabled) {
      this.headingSmoother = enabled ? new MyLocationController2.HeadingSmoother(20.0F, 0.25F) : null;
   }

   public MyLocationController2(Clock2 clock, Viewport mapState, EventBus eventBus, MyLocationController2.MyLocationHost host) {
      this.timeConstant = computeTimeConstant(DEFAULT_TIME_CONSTANT);
      this.clock = av.a(clock);
      this.mapState = av.a(mapState);
      this.eventBus = av.a(eventBus);
      this.host = av.a(host);
   }

   /**
    * Returns true when the heading lock or the provider changed, or when activeFlags lacks a flag
    * that the new state requires.
    */
   public final boolean setTarget(CameraProvider newTarget, boolean headingLocked) {
      synchronized(this.lock) {
         // Providers count as the same only when both are non-null and share the same non-null key
         // object; the keys are compared by reference.
         boolean findNewTarget = this.target == null || newTarget == null || this.target.key == null || this.target.key != newTarget.key;
         this.target = newTarget;
         boolean lockChanged = this.headingLocked != headingLocked;
         this.headingLocked = headingLocked;
         int n = this.getRequiredFlags();
         boolean changed;
         // For example, required 0b110 with active 0b010 gives 0b010, which is not 0b110, so the
         // result is true.
         if (!lockChanged && !findNewTarget && (this.activeFlags & n) == n) {
            changed = false;
         } else {
            changed = true;
         }

         return changed;
      }
   }

   /**
    * Steps both animators to the given time and writes their values into currentCamera; once both
    * steps return 0, the mode becomes IDLE, the animators are dropped and ExitChoice.FINISH is
    * posted.
    */
   private final int stepAnimations(long time) {
      av.a(this.positionAnimation);
      av.a(this.bearingAnimation);
      int positionUpdate = this.positionAnimation.step(time);
      int bearingUpdate = this.bearingAnimation.step(time);
      int result = positionUpdate | bearingUpdate;
      this.positionAnimation.apply(this.currentCamera);
      this.bearingAnimation.apply(this.currentCamera);
      if (result == 0) {
         this.animationMode = MyLocationController2.AnimationMode.IDLE;
         this.positionAnimation = null;
         this.bearingAnimation = null;
         this.eventBus.post(ExitChoice.FINISH);
      }

      return 6;
   }

   private final int settleCamera(boolean compass, float heading) {
      this.updateTargetCamera(compass, heading);
      this.currentCamera.copyFrom(this.targetCamera);
      this.animationMode = MyLocationController2.AnimationMode.IDLE;
      return 6;
   }

   /**
    * Moves each camera value a fraction ratio of the way from the live viewport toward the target;
    * the center is set straight to the location.
    */
   private final int animateCamera(boolean compass, float heading, boolean navigating, long time) {
      this.updateTargetCamera(compass, heading);
      // ratio = 1 - exp(-elapsed / timeConstant); with the default constant, a 16 ms frame gives
      // about 0.032 and a 500 ms gap gives about 0.63.
      float ratio = (float)((double)1.0F - Math.exp((double)(time - this.lastTime) / -this.timeConstant));
      CameraStates oldState = this.mapState.getStates();
      this.currentCamera.setCenter(this.location);
      // Heading eases the shorter way round: current 350 and target 10 unwrap to 370, so ratio
      // 0.032 gives about 350.6. Compass mode outside driving snaps the heading to the target
      // instead.
      if (!compass || navigating) {
         float delta = unwrapAngle(oldState.heading, this.targetCamera.heading);
         this.currentCamera.heading = oldState.heading + (delta - oldState.heading) * ratio;
      } else {
         this.currentCamera.heading = this.targetCamera.heading;
      }

      float newTilt = this.targetCamera.tilt;
      // Tilt snaps once it is within 0.05 of the target, since the exponential ease alone never
      // quite reaches it.
      if ((double)Math.abs(newTilt - oldState.tilt) < 0.05) {
         this.currentCamera.tilt = newTilt;
      } else {
         this.currentCamera.tilt = oldState.tilt + (newTilt - oldState.tilt) * ratio;
      }

      this.currentCamera.zoom = oldState.zoom + (this.targetCamera.zoom - oldState.zoom) * ratio;
      this.currentCamera.position = oldState.positionInterpolator.interpolate(this.targetCamera.position, ratio);
      // Returns 2 when applying the new values changed the viewport under the active flags,
      // otherwise 6.
      boolean changed = oldState.apply(this.currentCamera, this.activeFlags);
      return changed ? 2 : 6;
   }

   /**
    * Fetches into a fresh LatLng2 outside the lock, then stores a copy together with the host's
    * validity result under it.
    */
   private final void refreshLocation() {
      LatLng2 fetched = new LatLng2();
      boolean valid = this.host.fetchLocation(fetched);
      synchronized(this.lock) {
         this.locationValid = valid;
         this.location = new LatLng2(fetched);
      }
   }

   /**
    * Does nothing while the location is invalid. With a provider, the target comes from the
    * provider given the location and the heading, smoothed when a smoother is set; without one,
    * only the center is updated, plus the heading in compass mode.
    */
   private final void updateTargetCamera(boolean compass, float heading) {
      if (this.locationValid) {
         CameraProvider target = this.target;
         if (target != null) {
            GeoPoint point = this.location.toGeoPoint();
            MyLocationController2.HeadingSmoother smoother = this.headingSmoother;
            this.targetCamera.setFrom(target.resolve(point, smoother != null ? smoother.smooth(heading) : heading));
         } else {
            this.targetCamera.setCenter(this.location);
            if (compass) {
               this.targetCamera.heading = heading;
            }
         }

      }
   }

   private final void disableLayer(CameraAspect aspect) {
      this.activeFlags &= ~(1 << aspect.bit);
   }

   private final boolean isLayerEnabled(CameraAspect aspect) {
      return (this.activeFlags & 1 << aspect.bit) != 0;
   }

   private static long decayMillis(double decayMillis) {
      return (long)(-Math.log(0.01) * decayMillis);
   }

   // Time constant of an exponential decay that falls to 1% after the given duration.
   private static double computeTimeConstant(long decayMillis) {
      return (double)(-decayMillis) / Math.log(0.01);
   }

   // Shifts the target angle by a full turn when that brings it closer to the current angle.
   private static float unwrapAngle(float current, float target) {
      float delta = Math.abs(target - current);
      // For example, current 10 and target 350 give a gap of 340, which is not below 20; the
      // target is larger, so 350 - 360 = -10 is returned.
      if (delta < 360.0F - delta) {
         return target;
      } else {
         return target < current ? target + 360.0F : target - 360.0F;
      }
   }

   public interface MyLocationHost {
      TrackingMode getCameraMode();

      int getSourceType();

      float getHeading();

      boolean fetchLocation(LatLng2 location);

      void recenter();

      void reset();

      void setCompassActive(boolean active);
   }

   static final class AnimationMode {
      public static final int FOLLOW = 1;
      public static final int STILL = 2;
      public static final int IDLE = 3;
      private static final int[] VALUES = new int[]{1, 2, 3};
   }

   /**
    * Rate-limits a heading: gaps up to maxStep are ignored, gaps above maxDelta are taken at once,
    * and anything in between moves current by maxStep toward the target.
    */
   public static final class HeadingSmoother {
      private final float maxDelta;
      private final float maxStep;
      private float current;

      public final float smooth(float target) {
         // For example, with 20 and 0.25 and current 0: target 0.2 keeps 0, target 10 gives 0.25,
         // and target 30 gives 30.
         if (!(Math.abs(this.current - target) > this.maxDelta) && !(Math.abs(this.current - target) > this.maxStep)) {
            return this.current;
         } else {
            if (!(Math.abs(this.current - target) > this.maxDelta)) {
               if (this.current > target) {
                  target = this.current - this.maxStep;
               } else {
                  target = this.current + this.maxStep;
               }
            }

            this.current = target;
            return this.current;
         }
      }

      private HeadingSmoother(float maxDelta, float maxStep) {
         this.current = 0.0F;
         this.maxDelta = maxDelta;
         this.maxStep = maxStep;
      }
   }
}

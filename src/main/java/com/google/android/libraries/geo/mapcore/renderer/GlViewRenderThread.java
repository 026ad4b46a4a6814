package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.EGL14;
import android.os.Process;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.log.LogUtil;
import com.google.android.libraries.navigation.internal.logger.Logger2;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;

/**
 * Implementation of a GlViewThreadApi.
 *
 * <p>Runs a render loop that owns an EGL context and a window surface, and draws frames by
 * calling back into a {@link GlHost}.
 */
public class GlViewRenderThread implements GlViewThreadApi {
  private static final Logger2 LOG = Logger2.create("com/google/android/libraries/geo/mapcore/renderer/bv");

  // The host that supplies EGL and receives the GL callbacks.
  private final GlHost glHost;
  // The name of this thread, for debugging.
  private final String threadName;

  // The thread running the renderer.
  private Thread thread;
  // Whether the thread has been started. Set in the synchronized block. May only read or
  // write this field from the sync block.
  private boolean started;
  // Whether |thread| has exited. May only read this field from the sync block.
  public boolean exited;
  // Whether the render thread has taken over the pause request in |renderRequested|; no frames
  // are rendered while this is true.
  private boolean rendering;
  // Set in the synchonized block by the external thread, to signal the rendering thread that it
  // should shut down. May only read this field from the sync block.
  private boolean finishRequested;
  // Whether a window to render on has been supplied. Set/reset in the synchronized block by
  // methods that run on an external thread. May only read or write this field from the sync block.
  private boolean hasWindow;
  // Set by the render thread once it has released the surface after the window went away, and
  // cleared once a window is available again. May only read or write this field from the sync
  // block.
  private boolean surfaceCreated;
  // Set by the render thread once it has tried to attach the pending window. May only read this
  // field from the sync block.
  private boolean surfaceAttached;
  // The following variables manage the state of EGL and the window surface.
  private EglApi egl;
  private EglDisplay display;
  private EglConfig config;
  private EglContext eglContext;
  private EglSurface eglSurface;
  private boolean eglReady;
  private boolean surfaceBound;
  // True when reinitialization is requested via requestReinitialization().
  private boolean reinitRequested;

  // Drawing thread priority.
  private int priority;
  public int appliedPriority;

  // Whether a pause is requested. Set by onPause() and cleared by onResume(). May only read or
  // write this field from the sync block.
  private boolean renderRequested;
  // Whether a new frame has been requested. May only read or write this field from the sync
  // block.
  private boolean frameDone;
  // Set once a frame has been drawn after a size change. May only read or write this field from
  // the sync block.
  private boolean needsRender;
  // Limits the frame rate, if set.
  private FrameRateLimiter frameLimiter;
  // The width of the area to render. May only read or write this field from the sync block.
  private int width;
  // The height of the area to render. May only read or write this field from the sync block.
  private int height;

  // Whether the size changed since it was last passed to the host.
  private boolean needsViewport = true;

  // Set while a frame is being drawn.
  private final AtomicBoolean drawing = new AtomicBoolean(false);
  private final ArrayList<Runnable> pendingTasks = new ArrayList<>();

  /** Swaps the buffers of the current surface and returns the resulting EGL status code. */
  private final int swap2() {
    // The swap itself uses the field, so a concurrent reset of egl between the check and the call
    // is not guarded by this local copy.
    EglApi egl2 = egl;
    if (egl2 != null && display != null && eglSurface != null) {
      // 12288 is returned on success so callers can compare against EGL10.EGL_SUCCESS; on failure
      // the pending EGL error code is returned instead.
      return egl.eglSwapBuffers(display, eglSurface) ? 12288 : egl.eglGetError();
    } else {
      LogUtil.logFormatted(
          "swap() called without a valid egl / display / surface - %s %s %s",
          egl != null ? egl : "<null>",
          display != null ? display : "<null>",
          eglSurface != null ? eglSurface : "<null>");
      // Returned when there is nothing to swap; any value other than success or context loss marks
      // the surface as lost in the render loop.
      return EGL10.EGL_BAD_SURFACE;
    }
  }

  /**
   * Asks EGL for exactly one config with the given color sizes, no alpha, a 16-bit depth and 8-bit
   * stencil buffer; returns null when none matches.
   */
  private final EglConfig chooseConfig(int redSize, int greenSize, int blueSize) {
    EglApi egl = ArrayUtils.checkNotNull(this.egl);

    int[] configSpec =
        new int[] {
          EGL14.EGL_RED_SIZE, redSize,
          EGL14.EGL_GREEN_SIZE, greenSize,
          EGL14.EGL_BLUE_SIZE, blueSize,
          EGL14.EGL_ALPHA_SIZE, 0,
          EGL14.EGL_DEPTH_SIZE, 16,
          EGL14.EGL_STENCIL_SIZE, 8,
          EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
          EGL14.EGL_NONE
        };
    final EglConfig[] eglConfigs = new EglConfig[1];
    final int[] num_config = new int[1];
    egl.eglChooseConfig(
        ArrayUtils.checkNotNull(display),
        configSpec,
        eglConfigs,
        eglConfigs.length,
        num_config);
    // Only the first slot is read; num_config is not checked, so a null here is what signals that
    // no config matched.
    return eglConfigs[0];
  }

  /**
   * Creates a context of the given client version and also stores it in the eglContext field as a
   * side effect.
   */
  private final EglContext createContext(EglApi egl, EglConfig config, int version) {
    int[] contextAttrs = new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, version, EGL14.EGL_NONE};
    return eglContext =
        egl.eglCreateContext(
            ArrayUtils.checkNotNull(display),
            config,
            egl.noContext(),
            contextAttrs);
  }

  /** Constructs an object that renders for {@code glApp} in a thread with the given {@code name}. */
  GlViewRenderThread(GlHost glApp, String name) {
    this.threadName = name;
    width = 0;
    height = 0;
    needsRender = true;
    this.glHost = glApp;
    appliedPriority = Process.THREAD_PRIORITY_DEFAULT;
    priority = Process.THREAD_PRIORITY_DEFAULT;
  }

  /**
   * Creates the display, config and context in that order; each later step depends on the earlier
   * ones, and any failure throws instead of leaving partial state usable.
   */
  private final void initEgl() {
    egl = (EglApi) glHost.getEglSupplier().get();
    if (egl == null) {
      throw new RuntimeException("EGLContext.getEGL failed");
    }
    // Choose a display
    display = egl.eglGetDisplay(null);
    if (display == egl.noDisplay()) {
      throw new RuntimeException("eglGetDisplay failed");
    }

    // Initialize the display.
    int[] version = new int[2];
    if (!egl.eglInitialize(ArrayUtils.checkNotNull(display), version)) {
      throw new RuntimeException("eglInitialize failed");
    }

    // First try to get a 24 bit color buffer, if that fails
    // fall back to a 16 bit one.
    config = chooseConfig(8, 8, 8); // 24 bit
    // Falls back to a 16-bit color buffer (5/6/5) when no 24-bit config exists.
    if (config == null) {
      config = chooseConfig(5, 6, 5); // 16 bit
    }
    if (config == null) {
      throw new IllegalArgumentException("eglChooseConfig failed");
    }

    // Create a context with the desired version.
    int contextVersion = glHost.getEglContextVersion();
    EglContext eglContext = createContext(egl, config, contextVersion);

    // If the desired version fails, fall back to a 2.0 context.
    if (eglContext == null || eglContext == egl.noContext()) {
      // A context of the requested version may be unsupported; version 2 matches the OpenGL ES 2
      // renderable type requested in the config.
      eglContext = createContext(egl, ArrayUtils.checkNotNull(config), 2);
    }

    // The field is cleared so destroyContext does not try to release a context that was never
    // created.
    if (eglContext == null || eglContext == egl.noContext()) {
      this.eglContext = null;
      throw new AssertionError("eglCreateContext failed, error " + egl.eglGetError());
    }
    eglSurface = null;
  }

  private final void destroyContext() {
    if (egl != null && display != null && eglContext != null) {
      // The context is destroyed before the display is terminated; terminating first would leave
      // the context handle invalid.
      if (!egl.eglDestroyContext(display, eglContext)) {
        throw new RuntimeException("eglDestroyContext failed: " + egl.eglGetError());
      }

      eglContext = null;
      egl.eglTerminate(display);
      display = null;
    }
  }

  private final void destroySurface() {
    if (egl != null
        && display != null
        && eglSurface != null
        && eglSurface != egl.noSurface()) {
      // The surface is unbound from the current context first so it is not destroyed while still
      // current.
      egl.eglMakeCurrent(
          ArrayUtils.checkNotNull(display),
          egl.noSurface(),
          egl.noSurface(),
          egl.noContext());
      egl.eglDestroySurface(ArrayUtils.checkNotNull(display), ArrayUtils.checkNotNull(eglSurface));
      eglSurface = null;
    }
  }

  /**
   * Requests a reinitialization of the EGL context and its surface on the next pass of the render
   * loop.
   */
  @Override
  public final synchronized void requestReinitialization() {
    reinitRequested = true;
    requestRender();
  }

  /**
   * Runs the loop of the render thread. Upon finishing the loop, cleans up the thread resources.
   */
  final void runRenderLoop() throws InterruptedException {
    boolean tearDownEglContext = false;
    boolean tearDownSurfaceAttachment = false;
    boolean updateGlSurfaceAttachment = false;
    boolean updateGlEglContext = false;
    boolean updateGlViewport = false;
    boolean sizeChanged = false;
    boolean setFirstFrame = true;
    long lastFrameTimeMs = 0;
    int lastWidth = 0;
    int lastHeight = 0;
    eglReady = false;
    surfaceBound = false;
    Runnable work = null;
    try {
      while (true) {
        synchronized (this) {
          while (true) {
            if (finishRequested) {
              return;
            }
            // Queued tasks take priority over drawing and run one per pass, outside the lock.
            if (!pendingTasks.isEmpty()) {
              work = pendingTasks.remove(0);
              break;
            }
            // True only when |rendering| was switched on in this pass.
            boolean renderingStarted = renderRequested;
            // Each change of the pause request is handed over once and waiting callers are woken;
            // renderingStarted stays true only for the pass where the paused state begins.
            if (rendering != renderRequested) {
              rendering = renderRequested;
              notifyAll();
            } else {
              renderingStarted = false;
            }
            // Set the thread priority here so that the thread gets its priority changed before
            // performing GL work.
            if (priority != appliedPriority) {
              appliedPriority = priority;
              Process.setThreadPriority(priority);
            }
            // Surface goes before the context it was created with, both on context loss after a
            // swap and on an explicit reinit request.
            if (tearDownEglContext || reinitRequested) {
              releaseSurface();
              releaseEglContext();
              tearDownEglContext = false;
              reinitRequested = false;
            }
            // On entering the paused state the surface is dropped while the context is kept.
            if (renderingStarted && surfaceBound) {
              releaseSurface();
            }
            // surfaceCreated doubles as the acknowledgement clearSurface waits for, and clearing
            // surfaceLost lets a new window be tried.
            if (!hasWindow && !surfaceCreated) {
              // The window is gone: release the surface and report it.
              if (surfaceBound) {
                releaseSurface();
              }
              surfaceCreated = true;
              surfaceLost = false;
              notifyAll();
            }
            if (hasWindow && surfaceCreated) {
              surfaceCreated = false;
              notifyAll();
            }
            // Set after a frame drawn following a size change; marks the frame as done so setSize
            // can return.
            if (tearDownSurfaceAttachment) {
              frameDone = true;
              notifyAll();
              tearDownSurfaceAttachment = false;
              sizeChanged = false;
            }
            if (shouldRender()) {
              if (setFirstFrame) {
                setFirstFrame = false;
              }
              if (!eglReady) {
                try (TraceSection t = Tracing.beginSection("GLViewThreadImpl.getEglContext")) {
                  initEgl();
                  eglReady = true;
                  // Notify any other thread waiting on EGL to continue.
                  notifyAll();
                }
                updateGlEglContext = true;
              }
              if (eglReady && !surfaceBound) {
                surfaceBound = true;
                updateGlSurfaceAttachment = true;
                updateGlViewport = true;
              }
              if (surfaceBound) {
                // Copies the size under the lock so the host is told a consistent width and
                // height.
                if (needsViewport) {
                  lastWidth = width;
                  lastHeight = height;
                  needsViewport = false;
                  updateGlSurfaceAttachment = true;
                  updateGlViewport = true;
                  sizeChanged = true;
                }
                // Always notify here. This allows any waiting external threads to
                // wake up and proceed.
                notifyAll();
                // With a limiter, the loop waits out the limiter's delay; wait releases the lock
                // so requests can arrive meanwhile.
                if (frameLimiter != null) {
                  while (true) {
                    FrameRateLimiter limiter = frameLimiter;
                    long sleep;
                    if (limiter != null) {
                      sleep =
                          limiter.getWaitTimeMs(
                              System.currentTimeMillis(), lastFrameTimeMs, needsRender);
                    } else {
                      sleep = 0L;
                    }
                    if (sleep <= 0L) {
                      this.needsRender = false;
                      lastFrameTimeMs = System.currentTimeMillis();
                      break;
                    }
                    try (TraceSection t = Tracing.beginSection("waitTimeRemaining")) {
                      wait(sleep);
                    }
                  }
                  break;
                }
                // Start rendering frame.
                this.needsRender = false;
                break;
              }
            }
            try (TraceSection t = Tracing.beginSection("waitForFrame")) {
              wait();
            }
          }
        }
        // A queued task consumes the whole pass; no frame is drawn for it.
        if (work != null) {
          work.run();
          work = null;
          continue;
        }
        if (updateGlSurfaceAttachment) {
          Object window = pendingWindow;
          if (window != null) {
            // Attach to the pending window surface.
            if (createWindowSurface(window)) {
              synchronized (this) {
                surfaceAttached = true;
                notifyAll();
                updateGlSurfaceAttachment = false;
              }
            } else {
              synchronized (this) {
                surfaceAttached = true;
                surfaceLost = true;
                notifyAll();
              }
              continue;
            }
          }
        }
        // The host is told about a new context only after the window surface was made current with
        // it.
        if (updateGlEglContext) {
          glHost.onEglContextCreated();
          updateGlEglContext = false;
        }
        if (updateGlViewport) {
          glHost.onSurfaceChanged(lastWidth, lastHeight);
          updateGlViewport = false;
        }

        drawing.set(true);
        if (glHost.onDrawFrame()) {
          glHost.beforeSwapBuffers();
          int status = swap2();
          switch (status) {
            case EGL10.EGL_SUCCESS:
              break;
            // A lost context is rebuilt at the start of the next pass rather than here, since
            // teardown runs under the lock.
            case EGL11.EGL_CONTEXT_LOST:
              tearDownEglContext = true;
              break;
            default:
              synchronized (this) {
                surfaceLost = true;
                notifyAll();
              }
              break;
          }
          glHost.afterSwapBuffers();
          if (sizeChanged) {
            tearDownSurfaceAttachment = true;
          }
        }
        drawing.set(false);
      }
    } finally {
      // Cleanup the GL and EGL resources, then we're ready to shut down.
      synchronized (this) {
        releaseSurface();
        releaseEglContext();
      }
    }
  }

  @Override
  public final synchronized void stopThread() {
    if (!isExited()) {
      if (!started) {
        return;
      }
      finishRequested = true;
      notifyAll();
      // Waits for the render thread to mark itself exited; an interrupt is re-asserted and waiting
      // continues.
      while (started && !exited) {
        try {
          wait();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
      glHost.onThreadStopped();
      thread = null;
    }
  }

  @Override
  public final synchronized void onResume() {
    // The thread is created lazily on the first resume, and is created only once.
    if (!started) {
      // Start the render thread.
      thread = new RenderThread(this, threadName);
      glHost.setRenderThread((RenderThread) thread);
      started = true;
      thread.start();
    }
    renderRequested = false;
    // Request a frame to break the frame limiter.
    needsRender = true;
    frameDone = false;
    notifyAll();
    // Blocks until the render thread has left the paused state and drawn a frame, or the thread
    // exits.
    while (started && !exited && rendering && !frameDone) {
      try {
        wait();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public final synchronized void onPause() {
    renderRequested = true;
    notifyAll();
    // Blocks until the render thread acknowledges the pause, so no frame is drawn after this
    // returns.
    while (started && !exited && !rendering) {
      try {
        wait();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public final synchronized void setPriority(int priority) {
    this.priority = priority;
  }

  @Override
  public final synchronized void requestRender() {
    needsRender = true;
    notifyAll();
  }

  private final void releaseEglContext() {
    if (eglReady) {
      destroyContext();
      eglReady = false;
    }
  }

  /** Releases the current surface. Only called on the render thread. */
  private final void releaseSurface() {
    if (surfaceBound) {
      surfaceBound = false;
      destroySurface();
    }
  }

  // The window to render on; null when there is none. May only read from the sync block.
  private Object pendingWindow;

  // Set when creating or swapping the window surface fails; blocks rendering until the window is
  // released. May only read this field from the sync block.
  private boolean surfaceLost;

  @Override
  public final synchronized void setSurface(Object surface) {
    pendingWindow = surface;
    hasWindow = true;
    surfaceAttached = false;
    notifyAll();
    // Waits only when a released window was reported, until the render thread has tried to attach
    // the new one.
    while (started && surfaceCreated && !surfaceAttached && !exited) {
      try {
        wait();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public final synchronized void clearSurface() {
    pendingWindow = null;
    hasWindow = false;
    notifyAll();
    // Blocks until the render thread reports the surface released, so the caller may destroy the
    // window afterwards.
    while (started && !surfaceCreated && !exited) {
      try {
        wait();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public final synchronized void setSize(int w, int h) {
    width = w;
    height = h;
    needsViewport = true;
    // Request a frame to break the frame limiter.
    needsRender = true;
    // Reset here so that the loop below waits for a frame drawn with the new size.
    frameDone = false;
    notifyAll();
    // Reads render-thread state under the lock; the wait ends once a frame with the new size is
    // done or rendering is no longer possible.
    while (started
        && !exited
        && !rendering
        && !frameDone
        && isReadyToRender()) {
      try {
        wait();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  private final boolean isReadyToRender() {
    return eglReady && surfaceBound && shouldRender();
  }

  private boolean createWindowSurface(Object surface) {
    EglApi egl = ArrayUtils.checkNotNull(this.egl);
    EglDisplay display = ArrayUtils.checkNotNull(this.display);
    EglConfig config = ArrayUtils.checkNotNull(this.config);
    EglContext context = ArrayUtils.checkNotNull(eglContext);
    destroySurface();

    try {
      // An empty attribute list; the window object is passed through to EGL as given.
      eglSurface = egl.eglCreateWindowSurface(display, config, surface, new int[] {EGL14.EGL_NONE});
    } catch (IllegalArgumentException e) {
      LogUtil.logException("Could not create window surface.", e);
      return false;
    }

    if (eglSurface == null || eglSurface == egl.noSurface()) {
      eglSurface = null;
      // Clears the pending EGL error.
      egl.eglGetError();
      return false;
    }

    if (!egl.eglMakeCurrent(
        display, ArrayUtils.checkNotNull(eglSurface), ArrayUtils.checkNotNull(eglSurface), context)) {
      // Reads and thereby clears the pending EGL error so a later eglGetError does not report this
      // failure.
      egl.eglGetError();
      return false;
    }
    return true;
  }

  /** Returns whether the GL thread has exited. */
  @Override
  public final synchronized boolean isExited() {
    return exited;
  }

  @Override
  public final boolean isIdle() {
    // The lock adds nothing to the atomic read but orders it with the other synchronized state
    // changes.
    synchronized (this) {
      return !drawing.get();
    }
  }

  /**
   * A size of zero in either dimension never renders, so setSize(0, 0) effectively idles the loop.
   */
  private final synchronized boolean shouldRender() {
    if (frameLimiter != null) {
      // Don't honor |needsRender| if using frame limiter.
      return !rendering && hasWindow && !surfaceLost && width > 0 && height > 0;
    } else {
      return !rendering && hasWindow && !surfaceLost && width > 0 && height > 0 && needsRender;
    }
  }
}

package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.navigation.internal.b.AttachableView;
import com.google.android.libraries.navigation.internal.components.Components;
import com.google.android.libraries.navigation.internal.components.ContextComponents;
import com.google.android.libraries.navigation.internal.executors.ExecutorProvider;
import com.google.android.libraries.navigation.internal.featureflags.FeatureGate;
import com.google.android.libraries.navigation.internal.featureflags.FeatureGateHolder;
import com.google.android.libraries.navigation.internal.featureflags.FlagValue;
import com.google.android.libraries.navigation.internal.featureflags.FlagValueOwner;
import com.google.android.libraries.navigation.internal.featureflags.FlagsOwner;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.xl.Observer2;
import com.google.android.libraries.navigation.internal.runnables.RunnableWrappers;
import com.google.android.libraries.navigation.internal.strings.StringUtil;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

import java.util.concurrent.Executor;

/**
 * Controller for an {@link AttachableView}, which owns the resource source attached to the view.
 */
public class ViewAttachController implements View.OnAttachStateChangeListener {

  private static final Logger2 logger = Logger2.forClassPath("com/google/android/libraries/navigation/internal/ac/a");
  private Observer2<Boolean> visibilityListener;
  private final AttachableView view;
  private ResourceSource source;

  public boolean visible;

  private String lastContent;
  private final FlagValue eventSource;
  private final Executor executor;

  /**
   * Registers the controller as the view's attach listener, so the controller lives as long as the
   * view keeps that listener.
   */
  public static ViewAttachController attach(AttachableView view) {
    ViewAttachController controller = new ViewAttachController(view);
    view.addOnAttachStateChangeListener(controller);
    return controller;
  }

  /**
   * Returns null when no gate holder exists or the primary gate is off; the controller then never
   * observes the flag.
   */
  private static FlagValue resolveEventSource(Context context) {
    FeatureGateHolder holder = Components.get(FeatureGateHolder.class);
    if (holder == null) {
      return null;
    }
    FeatureGate featureGate = holder.getGate();
    if (!featureGate.isPrimaryEnabled()) {
      return null;
    }
    // Until the gate is ready, the shared flag holder is used instead of the one scoped to the
    // context.
    if (!featureGate.isReady()) {
      return Components.get(FlagValueOwner.class).getFlagHolder();
    }

    // Falls back to the shared value when the context cannot provide one.
    try {
      return ContextComponents.get(FlagsOwner.class, context).getFlags();
    } catch (RuntimeException e) {
      return Components.get(FlagValueOwner.class).getFlagHolder();
    }
  }

  /**
   * Starts with no source, visible set to true, and an empty last content, so the first non-empty
   * content is never treated as unchanged.
   */
  private ViewAttachController(AttachableView view) {
    this.view = view;
    this.source = null;
    this.visible = true;
    this.lastContent = "";
    Context context = view.getContext();
    this.eventSource = resolveEventSource(context);
    this.executor =
        Components.get(ExecutorProvider.class).getBackgroundExecutor();
  }

  /**
   * Attach the given {@code source} to the controlled {@link #view}. This updates the view to
   * reflect the given {@code source}, which may already be loaded or require loading.
   */
  public final void applySource(ResourceSource source) {
    String newContent = source.getContentFor(view.getContext());
    if (StringUtil.isNullOrEmpty(newContent)) {
      newContent = "";
    } else {
      // Skips only when the view is animating and the content key is unchanged; empty content
      // always reloads.
      if (AttachableView.isAnimating() && lastContent.equals(newContent)) {
        // This is an effective no-op: no need to set source and update the view state.
        return;
      }
    }
    this.lastContent = newContent;

    this.source = source;
    // The callback captures this source so that a later replacement can be told apart in
    // onStateChanged.
    source.load(() -> onStateChanged(source), view.getContext());
  }

  /**
   * Detach the current source from the controlled {@link #view} and update the view state.
   */
  public final void clearSource() {
    this.source = null;
    syncState();
  }

  /**
   * Re-applies the current source. This method is a no-op if no source is set.
   */
  final void refreshSource() {
    reapplySource();
  }

  /**
   * Callback for when the loading state of the source changes.
   *
   * @param source the source that was previously {@link ResourceSource#load(Runnable, Context)
   *     loaded}
   */
  final void onStateChanged(ResourceSource source) {
    // State changes may arrive off the UI thread; they are reposted to the view and handled again
    // on the UI thread.
    if (!ThreadType.isCurrent(ThreadType.UI_THREAD)) {
      view.post(
          RunnableWrappers.wrap(
              () -> {
                onStateChanged(source);
              }));
      return;
    }

    // The source must be the same as the one that triggered the state change.
    if (this.source != source) {
      return;
    }
    // Ignore state changes while the source is not loaded.
    if (!source.isLoaded()) {
      return;
    }
    switch (source.getState()) {
      case ResourceSource.ResourceState.LOADING:
        return;
      case ResourceSource.ResourceState.READY:
        // A ready source with no content leaves the view state as it is.
        if (StringUtil.isNullOrEmpty(source.getContent())) {
          return;
        }
        AttachableView.refreshContent();
        break;
      case ResourceSource.ResourceState.FAILED:
        source.getLayer();
        return;
      default:
        break;
    }
    // We have some data to apply.
    syncState();
  }

  /** Plays or pauses the {@link #view} depending on the current state. */
  private void syncState() {
    // Nothing to play or pause without a source; clearSource therefore leaves the current playback
    // untouched.
    if (source == null) {
      return;
    }
    // While animating, playback is paused only when the view is detached or the source is not
    // loaded; otherwise play starts only if visible.
    if (AttachableView.isAnimating()) {
      if (!isReady()) {
        AttachableView.pauseAnimation();
      }
    } else {
      if (this.visible) {
        tryStart();
      }
    }
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    // Attaching can make the view ready, so play state is synced before observing the flag.
    syncState();
    if (eventSource != null) {
      // One listener is reused across attach cycles, so the same instance can later be removed.
      if (visibilityListener == null) {
        visibilityListener = new AttachListener(this);
      }
      eventSource.getFlag().addObserver(visibilityListener, executor);
    }
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    // Detaching makes isReady false, so a running animation is paused here.
    syncState();
    FlagValue eventSource = this.eventSource;
    if (eventSource != null && visibilityListener != null) {
      eventSource.getFlag().removeObserver(visibilityListener);
    }
  }

  private void reapplySource() {
    ResourceSource source = this.source;
    if (source != null) {
      applySource(source);
    }
  }

  private final boolean isReady() {
    ResourceSource source = this.source;
    if (source == null) {
      return false;
    }
    // Ready means both attached to a window and loaded.
    return view.isAttachedToWindow() && source.isLoaded();
  }

  private final boolean tryStart() {
    if (!isReady()) {
      return false;
    }
    AttachableView.playAnimation();
    return true;
  }
}

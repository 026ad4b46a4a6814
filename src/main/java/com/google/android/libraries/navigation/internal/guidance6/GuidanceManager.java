package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.abd.bc;
import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.abd.fm;
import com.google.android.libraries.navigation.internal.abd.kc;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.alerts.Alert;
import com.google.android.libraries.navigation.internal.event.WaypointEvent;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.guidancestatus.GuidanceStatus;
import com.google.android.libraries.navigation.internal.lifecycle.NavigationSession;
import com.google.android.libraries.navigation.internal.lifecycle.RouteSessionListener;
import com.google.android.libraries.navigation.internal.presenter.AlertPresenter;
import com.google.android.libraries.navigation.internal.prompts.PromptListener;
import com.google.android.libraries.navigation.internal.prompts.PromptManager;
import com.google.android.libraries.navigation.internal.speechevents.Token;
import com.google.android.libraries.navigation.internal.timing.Authenticator;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Tracks pending guidance tasks and decides which one is handed to the {@link AlertPresenter}.
 *
 * <ul>
 *   <li>Queued tasks are kept per class; a newer task of the same class replaces the older one.
 *   <li>When the current task stops, {@link #onTaskStopped} clears it.
 * </ul>
 */
public class GuidanceManager implements RouteSessionListener {
  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a(
          "com/google/android/libraries/navigation/internal/vu/aa");

  /**
   * Keyed by alert class, so each class holds at most one queued task and a newer task replaces
   * the older one. The LinkedHashMap keeps insertion order for values().
   */
  private final bc<Alert> tasks = kc.a(new LinkedHashMap());
  private final PromptListener listener = new ManagerPromptListener(this);

  private final EventBus eventBus;
  private final AlertPresenter display;
  private final bf scheduler;
  private final Authenticator clock;
  private final PromptManager selector;

  /**
   * Null when nothing is shown; activateNext only selects a task while this is null.
   */
  private Alert currentTask;
  private long startTimeMillis;
  private long endTimeMillis;

  /**
   * Constructs a {@link GuidanceManager} instance.
   *
   * @param eventBus {@link EventBus} used to post and receive events.
   * @param display {@link AlertPresenter} that shows the current task.
   * @param scheduler executor used to schedule delayed activation.
   * @param clock {@link Authenticator} used to provide the current times.
   * @param selector {@link PromptManager} used to pick the next queued task.
   */
  GuidanceManager(
      EventBus eventBus,
      AlertPresenter display,
      bf scheduler,
      Authenticator clock,
      PromptManager selector) {
    this.eventBus = eventBus;
    this.display = display;
    this.scheduler = scheduler;
    this.clock = clock;

    this.selector = selector;
  }

  /**
   * Enqueues a new incoming {@link Alert}.
   *
   * <p>A task equal to the current task or one that has expired is discarded.
   *
   * <p>A dismissible task replaces the current task right away.
   *
   * <p>Any other task replaces a queued task of the same class, and the next task is activated if
   * possible.
   *
   * @param task A valid {@link Alert}
   * @param <T> A valid {@link Alert} type
   */
  public synchronized <T extends Alert> void submitTask(T task) {
    // Exclude duplicate task additions.
    if (task.equals(currentTask)) {
      return;
    }

    // Exclude tasks that have expired.
    if (task.getExpiryMillis() < clock.getCurrentTimeMillis()) {
      return;
    }

    // Dismissible tasks replace the current task right away.
    if (task.isDismissible()) {
      setCurrentTask(task);
      return;
    }

    // Otherwise, enqueue the task.
    tasks.a(task.getClass(), task);
    // Activates at once if nothing is shown and the window is open; otherwise the task waits for a
    // later tick or status change.
    activateNext();
  }

  /** Removes all queued tasks that are interactive. */
  public synchronized void pruneTasks() {
    if (!tasks.isEmpty()) {
      // Defer the removal of interactive objects into a separate list to prevent mutation.
      Collection<Alert> interactiveToRemove =
          ev.a(fm.b(tasks.values(), Alert::isInteractive));
      if (!interactiveToRemove.isEmpty()) {
        interactiveToRemove.size();
        tasks.values().removeAll(interactiveToRemove);
      }
    }

    // If the current task is interactive, post an event for it.
    if (currentTask != null && currentTask.isInteractive()) {
      // The current task is not removed here. Only an event is posted for it.
      eventBus.post(new WaypointEvent(currentTask, true));
    }
  }

  /**
   * Sends the next queued task to the {@link AlertPresenter}.
   *
   * <p>Nothing happens while a task is shown or while the current time is outside the guidance
   * window.
   */
  final synchronized void activateNext() {
    // If a task is already shown, do nothing.
    if (currentTask != null) {
      return;
    }

    // Do not announce incidents outside of the guidable window.
    if (!isWithinWindow()) {
      return;
    }

    // If there is no current task, select the winning guidance.
    Alert winner = selector.nextPrompt(tasks.values());
    // A null winner leaves the queue unchanged. Otherwise the winner leaves the queue before it is
    // shown, so it cannot be chosen again.
    if (winner != null) {
      tasks.remove(winner.getClass());
      setCurrentTask(winner);
    }
  }

  public final synchronized void onStatusChanged(Token token) {
    if (token.status == GuidanceStatus.ACTIVE) {
      // Opens the window 3000 ms from now and schedules activateNext for that moment. Any task
      // queued earlier then waits at most about 3 s.
      startTimeMillis = clock.getElapsedTimeMillis() + 3000L;
      this.scheduler.a(this::activateNext, 3000L, TimeUnit.MILLISECONDS).isDone();
    } else {
      // Long.MAX_VALUE keeps isWithinWindow false until the next ACTIVE status.
      startTimeMillis = Long.MAX_VALUE;
    }
  }

  final synchronized void onTick(long now) {
    // Prune any stale alerts.
    removeExpired();

    // Set the end of the guidance window.
    endTimeMillis = now + 20000L;

    // Enqueue the next task.
    activateNext();
  }

  /**
   * Notifies the manager that a task has stopped.
   *
   * <p>If the stopped task is the current task, the current task is cleared.
   *
   * @param event Waypoint event containing the task that stopped.
   */
  public synchronized void onTaskStopped(WaypointEvent event) {
    // Compared by reference. A stop event for an equal but different instance does not clear the
    // current task.
    if (currentTask == event.waypoint) {
      setCurrentTask(null);
    }
  }

  @Override
  public void onSessionStarted(NavigationSession session) {
    // Registers for WaypointEvent and Token before reset, so status events reach this manager from
    // here on.
    GuidanceSubscriber.register(eventBus, this);
    synchronized (this) {
      selector.addListener(listener);
    }
    // reset sets the end of the window to Long.MAX_VALUE and the start to 0, so the window stays
    // open until the first tick or status change.
    reset();
  }

  @Override
  public void onSessionEnded(boolean isSwitchingSession) {
    synchronized (this) {
      selector.removeListener(listener);
    }
    eventBus.unregister(this);
    reset();
  }

  /** Clears pending and active tasks from the inbox. */
  public synchronized void clear() {
    if (!tasks.isEmpty()) {
      tasks.clear();
    }
    if (currentTask != null) {
      setCurrentTask(null);
    }
  }

  /** Removes queued tasks that have expired. */
  private final void removeExpired() {
    // Removes matching values in place; expiry is checked against getCurrentTimeMillis, the same
    // clock submitTask uses.
    fm.e(
        tasks.values(),
        (alert) -> alert.getExpiryMillis() < clock.getCurrentTimeMillis());
  }

  public final synchronized void removeTask(Class<? extends Alert> klass) {
    tasks.remove(klass);
  }

  /**
   * Also hides the presenter through setCurrentTask(null).
   */
  private final synchronized void reset() {
    tasks.clear();
    startTimeMillis = 0L;
    endTimeMillis = Long.MAX_VALUE;
    setCurrentTask(null);
  }

  private void setCurrentTask(Alert alert) {
    // The presenter is updated before the field, so show or hide runs before currentTask changes.
    if (alert != null) {
      display.show(alert);
    } else {
      display.hide();
    }
    this.currentTask = alert;
  }

  /**
   * Both ends are inclusive. When startTimeMillis is greater than endTimeMillis, this always
   * returns false.
   */
  private final boolean isWithinWindow() {
    long now = clock.getElapsedTimeMillis();
    // Uses elapsed time, not the current time used for expiry.
    return now >= startTimeMillis && now <= endTimeMillis;
  }
}

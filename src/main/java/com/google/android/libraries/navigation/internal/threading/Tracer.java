package com.google.android.libraries.navigation.internal.threading;

import android.os.Debug;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.clock.Authenticator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Traces nested execution spans and accumulates per-key summaries of the closed spans. */
public final class Tracer {

  public final Tracer parent;

  /**
   * Sixteen spaces.
   */
  private static final char[] INDENT =
      new char[] {' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' '};

  /**
   * Stack frames from these classes are skipped when locating the caller.
   */
  private static final String[] INTERNAL_CLASSES =
      new String[] {
        Tracer.class.getName(),
        AbstractTaskExecutor.DelayedRunnable.class.getName(),
        AbstractTaskExecutor.class.getName(),
        HandlerExecutor.class.getName(),
        SerialExecutor2.class.getName(),
        DelayedTaskExecutor.class.getName(),
        ExecutorManager.class.getName()
      };

  /** A helper class for accumulating span summaries per unique key. */
  static final class SpanSummary {
    public final String name;
    // count: number of closed spans with this key.
    public final int count;
    // wallTotal: total wall time of those spans.
    public final long wallTotal;
    // cpuTotal: total cpu time of those spans.
    public final long cpuTotal;
    private final long waitTotal;

    /**
     * A null summary starts a new one from the span; the span must have a key then.
     */
    static SpanSummary merge(SpanSummary summary, TraceSpan span) {
      return summary != null
          ? new SpanSummary(
              summary.name,
              summary.count + 1,
              summary.wallTotal + span.wallNanos,
              summary.cpuTotal + span.cpuNanos,
              summary.waitTotal + span.waitNanos)
          : new SpanSummary(
              ArrayUtils.checkNotNull(span.key), 1, span.wallNanos, span.cpuNanos, span.waitNanos);
    }

    private SpanSummary(String name, int count, long wallTotal, long cpuTotal, long waitTotal) {
      this.name = name;
      this.count = count;
      this.wallTotal = wallTotal;
      this.cpuTotal = cpuTotal;
      this.waitTotal = waitTotal;
    }
  }

  /** Call-tree span node; only the durations of an opened span are set later, when it is closed. */
  static final class TraceSpan {

    private final int depth;
    // count: number of closed spans.
    public final int callCount;

    // Time accumulated per depth.
    public final long[] counts;

    // CPU time of this span. Set when the span is closed.
    public long cpuNanos;
    // Thread CPU time when this span was opened.
    private final long cpuStart;

    // totalWall: sum of the wall times of the closed spans.
    public final long totalWall;
    // totalCpu: sum of the cpu times of the closed spans.
    public final long totalCpu;
    // maxWall: longest wall time of a closed span.
    public final long maxWall;

    // caller: span opened in the parent tracer.
    public final TraceSpan caller; // null unless this is a child span.

    // Accumulated time between scheduling and opening of the spans.
    public final long waitNanos;

    // key: key of the opened span; null for nodes produced by close().
    public final String key;

    // label: key of the longest closed span.
    public final String label;

    // Wall time of this span. Set when the span is closed.
    public long wallNanos;

    // Timestamp at which this node was created.
    private final long startNanos;

    final TraceSpan open(
        long waitNanos,
        String key,
        Authenticator clock,
        TraceSpan caller) {
      long time = clock.nanoTime();
      // Copied so the node still held by currentNode is never modified; nodes are replaced, not
      // mutated.
      long[] counts = this.counts.clone();
      int depth = this.depth;
      // Time since the last change is charged to the depth active until now.
      counts[depth] += time - startNanos;
      // A waitNanos of 0 means no scheduling time; otherwise it is the scheduling timestamp, e.g.
      // scheduled at 100 and opened at 150 adds 50.
      long totalWait = this.waitNanos + (waitNanos != 0 ? time - waitNanos : 0);
      return new TraceSpan(
          time,
          ++depth,
          counts,
          this.callCount,
          this.totalWall,
          this.totalCpu,
          this.maxWall,
          this.label,
          totalWait,
          key,
          android.os.Debug.threadCpuTimeNanos(),
          caller);
    }

    /**
     * node is the span returned by open; only its durations are written here.
     */
    final TraceSpan close(TraceSpan node, Authenticator authenticator) {
      long closeNanos = authenticator.nanoTime();
      long[] counts = this.counts.clone();
      // Like open, the elapsed time goes to the current depth before the depth drops by one.
      counts[depth] += closeNanos - startNanos;

      node.wallNanos = closeNanos - node.startNanos;
      node.cpuNanos = android.os.Debug.threadCpuTimeNanos() - node.cpuStart;

      long totalWall = this.totalWall + node.wallNanos;
      long totalCpu = this.totalCpu + node.cpuNanos;

      String leaf;
      long maxWall = this.maxWall;
      // The label follows the longest closed span; ties keep the earlier label.
      if (node.wallNanos > maxWall) {
        maxWall = node.wallNanos;
        leaf = node.key;
      } else {
        leaf = this.label;
      }

      node =
          new TraceSpan(
              closeNanos,
              this.depth - 1,
              counts,
              callCount + 1,
              totalWall,
              totalCpu,
              maxWall,
              leaf,
              this.waitNanos,
              null,
              0,
              null);
      return node;
    }

    /**
     * counts has room for maxDepth + 1 levels plus 4 spare slots; opening deeper overflows the
     * array.
     */
    TraceSpan(Authenticator clock, int maxDepth) {
      this(
          clock.nanoTime(),
          0,
          new long[maxDepth + 1 + 4],
          0,
          0,
          0,
          0,
          null,
          0,
          null,
          0,
          null);
    }

    private TraceSpan(
        long start,
        int depth,
        long[] counts,
        int callCount,
        long totalWall,
        long totalCpu,
        long maxWall,
        String label,
        long waitNanos,
        String key,
        long cpuStart,
        TraceSpan caller) {
      this.startNanos = start;
      this.depth = depth;
      this.counts = counts;
      this.callCount = callCount;
      this.totalWall = totalWall;
      this.totalCpu = totalCpu;
      this.maxWall = maxWall;
      this.label = label;

      this.waitNanos = waitNanos;

      this.key = key;
      this.cpuStart = cpuStart;
      this.caller = caller;
    }
  }

  /**
   * Returns null when tracing is disabled; endSpan accepts that null.
   */
  final TraceSpan startSpan(long waitNanos, String key) {
    if (ENABLED.get() == false) {
      return null;
    }

    TraceSpan caller = null;
    if (parent != null) {
      // A child tracer opens the same span in its parent so both trees record it.
      caller = parent.startSpan(waitNanos, key);
    } else if (onClose != null) {
      onClose.run();
    }

    TraceSpan node;
    TraceSpan start;
    do {
      start = currentNode.get();
      node = start.open(waitNanos, key, clock, caller);
    } while (!AtomicUtil.compareAndSetLoop(currentNode, start, node));
    return node;
  }

  final Tracer fork(String name, int maxDepth) {
    // A forked tracer shares the clock and sampling flag and reports each span to this tracer.
    return new Tracer(name, -1, maxDepth, clock, null, this, sampled);
  }

  /**
   * Returns null when unsampled or disabled, "<unknown_source>" when every frame is a tracing
   * class.
   */
  final String callerLocation() {
    if (!this.sampled || ENABLED.get() != true) {
      return null;
    }
    StackTraceElement[] elements = new Throwable().getStackTrace();
    if (elements != null) {
      // Skip the frames of the tracing classes.
      for (int i = 0; i < elements.length; ++i) {
        if (!isInternalClass(elements[i].getClassName())) {
          // Strip common package prefixes.
          return (elements[i].getClassName() + "#" + elements[i].getLineNumber())
              .replace("com.google.android.", "")
              .replace("apps.", "") ;
        }
      }
    }
    return "<unknown_source>";
  }

  public static final AtomicBoolean ENABLED = new AtomicBoolean(true);

  /**
   * Must be given the span returned by startSpan on this tracer.
   */
  final void endSpan(TraceSpan span) {
    if (span == null) {
      return;
    }
    TraceSpan traceSpan;
    TraceSpan node;
    do {
      traceSpan = currentNode.get();
      node = traceSpan.close(span, clock);
    } while (!AtomicUtil.compareAndSetLoop(currentNode, traceSpan, node));

    if (parent != null) {
      // Child spans always carry the parent's span in caller, which the parent closes too.
      parent.endSpan(ArrayUtils.checkNotNull(span.caller));
    }
    if (span.key != null) {
      // Lock-free merge: a concurrent update makes putIfAbsent return the winner or replace fail,
      // and the loop retries.
      SpanSummary summary = summaries.get(span.key);
      // Retry until the merged summary is stored.
      do {
        SpanSummary merged = SpanSummary.merge(summary, span);
        if (summary == null) {
          summary = summaries.putIfAbsent(span.key, merged);
          if (summary == null) {
            break;
          }
        } else if (summaries.replace(span.key, summary, merged)) {
          break;
        } else {
          summary = summaries.get(span.key);
        }
      } while (true);
    }

  }

  private final AtomicReference<TraceSpan> currentNode;
  private final Authenticator clock;
  private TraceSpan currentSpan;
  // Immutable after construction:
  private final String name;

  private final Runnable onClose;

  // Per-key summaries of the closed spans.
  private final ConcurrentHashMap<String, SpanSummary> summaries = new ConcurrentHashMap<>();

  final void onMessage(String message) {
    boolean enter = message.startsWith(">");
    boolean isNotDelayed =
        !message.contains(AbstractTaskExecutor.DelayedRunnable.class.getName());
    // A new ">" message while a span is open means the previous one never finished.
    if (currentSpan != null) {
      ArrayUtils.checkState(
          !enter,
          "Processing of a message was started but not finished!");
      endSpan(currentSpan);
      currentSpan = null;
    }

    // Track as spans only non-delayed tasks.
    if (isNotDelayed) {
      if (enter) {
        // The key starts after the fixed 30-character prefix of the message.
        currentSpan =
            startSpan(
                0,
                message.substring(30, message.indexOf('}'))
                    .replace(") {", "@"));
      }
    }
  }

  /**
   * Creates a new tracer entry point.
   */
  Tracer(
      String name,
      int markerIndex,
      int maxDepth,
      Authenticator clock,
      Runnable onClose,
      Tracer parent,
      boolean sampled) {
    this.name = name;
    this.markerIndex = markerIndex;
    this.clock = clock;
    this.onClose = onClose;
    this.parent = parent;
    this.sampled = sampled;

    this.currentNode = new AtomicReference<>(new TraceSpan(clock, maxDepth));

    // A child must use its parent's clock so the time values of both trees are comparable.
    ArrayUtils.checkState(
        parent == null || clock == parent.clock);
  }

  private static boolean isInternalClass(String className) {
    for (int i = 0; i < INTERNAL_CLASSES.length; ++i) {
      if (className.equals(INTERNAL_CLASSES[i])) {
        return true;
      }
    }
    return false;
  }

  private final int markerIndex;
  // Whether callerLocation() resolves a source location.
  private final boolean sampled;
}

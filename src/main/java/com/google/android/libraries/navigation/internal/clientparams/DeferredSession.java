package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.common.Optional2;
import com.google.android.libraries.navigation.internal.common.ParameterKey;
import com.google.android.libraries.navigation.internal.concurrent.LatchUtil;
import com.google.android.libraries.navigation.internal.camera3.SharingRecord;
import com.google.android.libraries.navigation.internal.camera3.SharingRecord.Key;
import com.google.android.libraries.navigation.internal.protobuf.ByteString;
import com.google.android.libraries.navigation.internal.protobuf.ProtoType;
import com.google.android.libraries.navigation.internal.lazy.Provider2;
import com.google.android.libraries.navigation.internal.config.AbstractNavigator;
import com.google.android.libraries.navigation.internal.config.Callback2;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.config.ConfigSource.AccountParameter;
import com.google.android.libraries.navigation.internal.config.Domain;
import com.google.android.libraries.navigation.internal.config.Resolver;
import com.google.android.libraries.navigation.internal.listeners.Listener;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import com.google.android.libraries.navigation.internal.threading.LatchFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * A session whose contents become available once a session has been set. Readers block until
 * then.
 */
public final class DeferredSession extends AbstractNavigator {

  /** Null until a session has been set. */
  private volatile ConfigSource session;

  /** Counts down once a session has been set. */
  private final CountDownLatch initLatch;

  private final Provider2<Callback2> listener;
  private final Provider2<Optional2<Listener>> stateSupplier;

  /**
   * Waits for the session and returns it as a SessionImpl, replacing it with a copy if it is of
   * another kind.
   */
  private SessionImpl initSession() {
    // Only waits while unset; once set the latch has been counted down and the read is not
    // repeated.
    if (session == null) {
      LatchUtil.await(initLatch);
    }

    // A second volatile read: the session may have been set by another thread during the wait.
    if (session instanceof SessionImpl) {
      return (SessionImpl) session;
    }

    // Replacement happens under the object lock, and setSession is itself synchronized on the same
    // object.
    synchronized (this) {
      if (session instanceof SessionImpl) {
        return (SessionImpl) session;
      }
      DeferredSession oldSession = this;

      // The copy is built from this object's own getters, which read the current session, so the
      // config map values become the new record list.
      SessionImpl newSession =
          new SessionImpl(
              oldSession.getAccountId(),
              oldSession.getPrefetchState(),
              oldSession.getTimestamp(),
              new ArrayList<>(oldSession.getConfigMap().values()),
              listener,
              stateSupplier);
      setSession(newSession);
      return newSession;
    }
  }

  DeferredSession(
      LatchFactory latchFactory,
      Provider2<Callback2> listener,
      Provider2<Optional2<Listener>> stateSupplier) {
    // A count of 1: one setSession call releases every waiter, and later calls leave it at zero.
    initLatch = latchFactory.newLatch(1);
    this.listener = listener;
    this.stateSupplier = stateSupplier;
  }

  /**
   * Initializes the state of this object from a known source.
   */
  private synchronized void setSession(ConfigSource configsession) {
    session = configsession;
    initLatch.countDown();
  }

  /**
   * Updates the session with the given values. Returns true if this call set the first session.
   */
  public synchronized boolean updateSession(String accountId,
                                            ByteString prefetchState,
                                            long timestampMillis,
                                            List<SharingRecord> records) {

    // Only the first update creates the session and reports true; later updates go through the
    // SessionImpl held after initSession.
    if (session == null) {
      // No session has been initialized. Use update to populate the sesson object.
      setSession(new SessionImpl(accountId, prefetchState, timestampMillis, records, listener, stateSupplier));
      return true;
    } else {
      // A session has been initialized already. Update it.
      return getOrInitSession().updateSession(accountId, prefetchState, timestampMillis, records);
    }
  }

  /**
   * Returns the session as a SessionImpl, waiting until a session has been set.
   */
  public SessionImpl getOrInitSession() {
    return initSession();
  }

  @Override
  public long getTimestamp() {
    return ensureSession(null).getTimestamp();
  }

  @Override
  public <T extends ProtoType> AccountParameter<T> getParameter(ParameterKey<ConfigSource, T> parameterKey) {
    return ensureSession(null).getParameter(parameterKey);
  }

  @Override
  public Domain getDomain() {
    return ensureSession(null).getDomain();
  }

  @Override
  public Resolver getSettings() {
    return ensureSession(null).getSettings();
  }

  @Override
  public SharingRecord getConfig(Key key) {
    return ensureSession(key).getConfig(key);
  }

  @Override
  public String getAccountId() {
    return ensureSession(null).getAccountId();
  }

  @Override
  public ByteString getPrefetchState() {
    return ensureSession(null).getPrefetchState();
  }

  @Override
  public List<SharingRecord> getRawConfigs() {
    return ensureSession(null).getRawConfigs();
  }

  @Override
  public Map<Key, SharingRecord> getConfigMap() {
    return ensureSession(null).getConfigMap();
  }

  /**
   * Returns the session, waiting inside a trace section for it to be set if needed. The key,
   * which may be null, is handed to the trace section.
   */
  private ConfigSource ensureSession(Key maybeKey) {
    // Fast path with no tracing when the session is already set.
    if (session != null) {
      return session;
    }

    // The trace section covers only the wait; the key may be null for calls not tied to a key.
    try (TraceSection ignored = Tracing.beginSection(new ProtoHolder(maybeKey))) {
      LatchUtil.await(initLatch);
    }
    return session;
  }
}

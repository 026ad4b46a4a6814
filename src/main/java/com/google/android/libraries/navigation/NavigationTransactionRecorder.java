/*
 * Records pickup and dropoff transactions. pickup and dropoff each pass an event and the caller's
 * strings to layoutInfo through recordEvent, then pass the strings to a wg call along with
 * authenticator.c(). Only when configSource.G().c is true do they also build a transaction record
 * with createRecord and hand it to send. createRecord fills in the type, the session info, the
 * strings, a fixed version string and, through attachLocation, a value derived from lastLocation.
 * lastLocation is written only by setLastLocation and stays null until that method receives a
 * non-null location.
 */
package com.google.android.libraries.navigation;

import com.google.android.libraries.navigation.internal.abu.routing.au;
import com.google.android.libraries.navigation.internal.ahb.ae;
import com.google.android.libraries.navigation.internal.ahb.dr;
import com.google.android.libraries.navigation.internal.threading.bh;
import com.google.android.libraries.navigation.internal.power.m;
import com.google.android.libraries.navigation.internal.follow.af;

import java.util.List;
import java.util.UUID;

/**
 * Records pickup and dropoff transactions and sends them as transaction RPCs.
 */
public class NavigationTransactionRecorder {
  /**
   * Checked exception whose message always starts with a fixed prefix; for example, new
   * TransactionException("x") reports "ERROR: Unable to record transaction. x".
   */
  public static class TransactionException extends Exception {
    public TransactionException(String message) {
      super("ERROR: Unable to record transaction. " + message);
    }
  }

  private static final com.google.android.libraries.navigation.internal.abf.c LOGGER =
      com.google.android.libraries.navigation.internal.abf.c.a(
          "com/google/android/libraries/navigation/NavigationTransactionRecorder");
  private final com.google.android.libraries.navigation.internal.na.l layoutInfo;
  /**
   * Read on every pickup and dropoff; its G().c flag decides whether a transaction record is built
   * and sent at all.
   */
  private final com.google.android.libraries.navigation.internal.ka.h configSource;

  private final com.google.android.libraries.navigation.internal.afp.b client;
  private final com.google.android.libraries.navigation.internal.jm.e eventBus;

  /**
   * Not set by the constructor, so it is null until setLastLocation stores a location;
   * attachLocation reads it once per record.
   */
  private com.google.android.libraries.navigation.internal.es.g lastLocation;

  private final com.google.android.libraries.navigation.internal.qh.a_2 authenticator;

  /**
   * Writes each field straight into the builder's b_4 object, with the same B()/r() check before
   * every write; attachLocation adds its field to the same builder before p() produces the result,
   * so any new field must also be set before that call.
   */
  private com.google.android.libraries.navigation.internal.afp.a_2 createRecord(
      com.google.android.libraries.navigation.internal.afp.a_2.c type, Iterable<String> strings) {
    com.google.android.libraries.navigation.internal.afp.a_2.b transactionBuilder =
        (com.google.android.libraries.navigation.internal.afp.a_2.b)
            com.google.android.libraries.navigation.internal.afp.a_2.a.q();
    if (!transactionBuilder.b_4.B()) {
      transactionBuilder.r();
    }
    ((com.google.android.libraries.navigation.internal.afp.a_2) transactionBuilder.b_4).c =
        type.a();
    // Session info comes from authenticator.b(); the getClass() call below throws
    // NullPointerException when it is null, before the field is written.
    dr sessionInfo =
        com.google.android.libraries.navigation.internal.ahd.a_2.a(authenticator.b());
    if (!transactionBuilder.b_4.B()) {
      transactionBuilder.r();
    }
    sessionInfo.getClass();
    ((com.google.android.libraries.navigation.internal.afp.a_2) transactionBuilder.b_4).j =
        sessionInfo;
    // a(strings) returns a builder, and it is reassigned here so that the later writes go to the
    // returned one.
    transactionBuilder = transactionBuilder.a(strings);
    if (!transactionBuilder.b_4.B()) {
      transactionBuilder.r();
    }
    ((com.google.android.libraries.navigation.internal.afp.a_2) transactionBuilder.b_4).e =
        "4.5.0";
    attachLocation(transactionBuilder);
    return (com.google.android.libraries.navigation.internal.afp.a_2) transactionBuilder.p();
  }

  /**
   * Returns a new random UUID string in the standard 36-character hyphenated form on every call.
   */
  public static String generateTransactionId() {
    return UUID.randomUUID().toString();
  }

  /**
   * Package-private, so instances are created only from within this package; the collaborators are
   * stored as given.
   */
  NavigationTransactionRecorder(
      com.google.android.libraries.navigation.internal.na.l layoutInfo,
      com.google.android.libraries.navigation.internal.ka.h configSource,
      com.google.android.libraries.navigation.internal.afp.b client,
      com.google.android.libraries.navigation.internal.jm.e eventBus,
      com.google.android.libraries.navigation.internal.qh.a_2 authenticator) {
    this.layoutInfo = layoutInfo;
    this.configSource = configSource;
    this.client = client;
    this.eventBus = eventBus;
    this.authenticator = authenticator;
  }

  /**
   * @param builder a transaction record builder to which to add the cell of the last reported
   *     location.
   */
  private void attachLocation(com.google.android.libraries.navigation.internal.afp.a_2.b builder) {
    // Registers this recorder with the event bus for the duration of this call.
    j.a(eventBus, this);
    // Reads the field once into a local, so the null check and both coordinate reads use the same
    // location object.
    com.google.android.libraries.navigation.internal.es.g location = lastLocation;
    if (location != null) {
      // Converts latitude and longitude with abn.j.a and abn.f.a, calls b(12) and takes its field
      // a; when no location has been stored, field h is left unset.
      long cellId =
          com.google.android.libraries.navigation.internal.abn.f.a(
                  com.google.android.libraries.navigation.internal.abn.j.a(
                      location.getLatitude(), location.getLongitude()))
              .b(12)
              .a;
      if (!builder.b_4.B()) {
        builder.r();
      }
      ((com.google.android.libraries.navigation.internal.afp.a_2) builder.b_4).h = cellId;
    }

    eventBus.a(this);
  }

  /**
   * Records a dropoff for this session.
   * @param destination the destination to dropoff
   * @throws TransactionException
   */
  public void dropoff(Waypoint destination, List<String> strings) throws TransactionException {
    // Any Error or RuntimeException is passed to environment a_2.b and then rethrown unchanged;
    // TransactionException skips that step.
    try {
      af.a(strings, false);
      recordEvent(com.google.android.libraries.navigation.internal.abs.j.bb, strings);
      com.google.android.libraries.navigation.internal.wg.a_2.a.a(authenticator.c(), strings);

      // When the flag is false, the event has still been recorded and passed to the wg call; only
      // building and sending the record are skipped.
      if (configSource.G().c) {
        com.google.android.libraries.navigation.internal.afp.a_2 transactionRecord =
            createRecord(
                com.google.android.libraries.navigation.internal.afp.a_2.c.DROP_OFF, strings);
        send(transactionRecord);
      }
    } catch (Error | RuntimeException e) {
      com.google.android.libraries.navigation.environment.a_2.b(e);
      throw e;
    }
  }

  /**
   * @param event event for which to record a transaction
   * @throws TransactionException
   */
  private void recordEvent(
      com.google.android.libraries.navigation.internal.abs.j event, List<String> strings)
      throws TransactionException {
    // Wraps the strings in an au message and passes it, with the event, to layoutInfo through an m
    // builder.
    af.a(strings, false);
    au clientInfo =
        (au)
            ((au.a_2) au.a.q())
                .a(strings)
                .p();
    layoutInfo.a(new m().a(event).a(clientInfo).a());
  }

  /**
   * A null location from holder.b() is ignored, so the previous value stays: storing A and then
   * receiving null leaves A for the next record.
   */
  void setLastLocation(com.google.android.libraries.navigation.internal.es.j holder) {
    com.google.android.libraries.navigation.internal.es.g location = holder.b();
    if (location != null) {
      lastLocation = location;
    }
  }

  /**
   * Records a pickup for this session.
   *
   * @param destination the destination to pick up.
   * @throws TransactionException if something fails with the event request.
   */
  public void pickup(Waypoint destination, List<String> strings) throws TransactionException {
    // Same steps and error handling as dropoff, but with event bc, wg method b and record type
    // PICK_UP instead of bb, a and DROP_OFF.
    try {
      af.a(strings, false);
      recordEvent(com.google.android.libraries.navigation.internal.abs.j.bc, strings);
      com.google.android.libraries.navigation.internal.wg.a_2.a.b(authenticator.c(), strings);

      if (configSource.G().c) {
        com.google.android.libraries.navigation.internal.afp.a_2 transactionRecord =
            createRecord(
                com.google.android.libraries.navigation.internal.afp.a_2.c.PICK_UP, strings);
        send(transactionRecord);
      }
    } catch (Error | RuntimeException e) {
      com.google.android.libraries.navigation.environment.a_2.b(e);
      throw e;
    }
  }

  /**
   * The record goes to client.a with a callback and bh.BACKGROUND_THREADPOOL; nothing is reported
   * back to pickup or dropoff, so a failed send never reaches their callers.
   */
  private void send(final com.google.android.libraries.navigation.internal.afp.a_2 record) {
    client.a(
        record,
        new com.google.android.libraries.navigation.internal.km.h<
            com.google.android.libraries.navigation.internal.afp.a_2, ae>() {
          // The success response is not read.
          @Override
          public void a(
              com.google.android.libraries.navigation.internal.km.i<
                      com.google.android.libraries.navigation.internal.afp.a_2>
                  request,
              ae response) {}

          @Override
          public void a(
              com.google.android.libraries.navigation.internal.km.i<
                      com.google.android.libraries.navigation.internal.afp.a_2>
                  request,
              com.google.android.libraries.navigation.internal.km.r e) {
            // Failed transactions get no further handling.
            for (String key : record.d) {}
          }
        },
        bh.BACKGROUND_THREADPOOL);
  }
}

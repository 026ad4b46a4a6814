/*
 * VehicleMessage pairs an int kind_ with a Landmark detail_. Like the route types, it answers
 * creation, default lookup, parser access and its initialization flag through the numbered method
 * a. Its default instance is registered with ar when the class loads, and each VehicleBuilder
 * starts from that default. Unlike Landmark, it caches its initialization result in
 * memoizedInitialized.
 */
package com.google.android.libraries.navigation.internal.routes;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Vehicle {

  public static final class VehicleMessage extends ar.c<VehicleMessage, VehicleMessage.VehicleBuilder> implements ar.f<VehicleMessage, VehicleMessage.VehicleBuilder> {
    private static volatile cq<VehicleMessage> PARSER;

    public int kind_;

    public com.google.android.libraries.navigation.internal.routes.Landmarks.Landmark detail_;

    // Cached initialization state: 2 until set.
    private byte memoizedInitialized = 2;
    private VehicleMessage() {
    }
    public static final class VehicleBuilder extends ar.d<
        VehicleMessage, VehicleBuilder> implements ar.f<VehicleMessage, VehicleBuilder> {
      VehicleBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    // The runtime selects the requested operation by number, counted from 1.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object a(
        int method,
        Object arg0) {
      switch (method - 1) {
        case 0: {
          return memoizedInitialized;
        }
        case 1: {
          // Stores 0 for a null argument and 1 otherwise, replacing the starting 2 that case 0
          // reports until this runs.
          memoizedInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
        case 2: {
          Object[] objects = new Object[] {
              "",
              "",
          };
          String info =
              "";
          return a(
              DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new VehicleMessage();
        }
        case 4: {
          return new VehicleBuilder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          // PARSER is read once outside the lock and again inside it, so at most one parser is
          // ever created and every caller gets the same one.
          cq<VehicleMessage> parser = PARSER;
          if (parser == null) {
            synchronized (VehicleMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new a_2<
                        VehicleMessage>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static final VehicleMessage DEFAULT_INSTANCE;
    static {
      VehicleMessage defaultInstance = new VehicleMessage();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(VehicleMessage.class, defaultInstance);
    }

  }
}

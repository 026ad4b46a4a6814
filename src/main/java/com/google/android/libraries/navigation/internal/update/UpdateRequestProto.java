/*
 * Defines an update request message holding a route group from the routes package and an int
 * count, plus an initialization flag kept by its dispatch method. The dispatch method also creates
 * instances, builders and the shared parser, and one default instance backs the builder.
 */
package com.google.android.libraries.navigation.internal.update;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.routes.Routes;

public final class UpdateRequestProto {

  public static final class UpdateRequest extends ar.c<UpdateRequest, UpdateRequest.UpdateRequestBuilder> implements ar.f<UpdateRequest, UpdateRequest.UpdateRequestBuilder> {
    /**
     * The constructor sets neither field, so origin is null and count is 0 on a fresh request.
     */
    public Routes.RouteGroup origin;
    public int count;

    private byte memoizedIsInitialized = 2;

    // Generated-message operations, selected by op.
    @Override
    protected final Object a(int op, Object arg) {
      switch (op - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          // Any non-null argument stores 1 and null stores 0; until this runs, op 1 returns the
          // starting value 2.
          memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
          return null;
        case 2:
          Object[] objects = {"", ""};
          return a(DEFAULT_INSTANCE, "", objects);
        case 3:
          return new UpdateRequest();
        case 4:
          return new UpdateRequestBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          cq parser = PARSER;
          if (parser == null) {
            // Locking on the class means racing first callers end up storing a single parser.
            synchronized (UpdateRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }
    private UpdateRequest() {
    }

    public static final class UpdateRequestBuilder extends ar.d<UpdateRequest, UpdateRequestBuilder> implements ar.f<UpdateRequest, UpdateRequestBuilder> {
      UpdateRequestBuilder() {
        super(UpdateRequest.DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<UpdateRequest> PARSER;
    public static final UpdateRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UpdateRequest();
      ar.a(UpdateRequest.class, DEFAULT_INSTANCE);
    }

  }
}

/*
 * Declares an empty response message shaped like the other empty messages here: no fields, a
 * private constructor, a static default instance, and a(int, Object) mapping operation numbers to
 * new objects, that default instance or a parser created once. Its builder starts from
 * DEFAULT_INSTANCE.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyResponse extends ar<EmptyResponse, EmptyResponse.EmptyResponseBuilder>
  implements ci {

  public static final EmptyResponse DEFAULT_INSTANCE;
  private static volatile cq<EmptyResponse> PARSER;
  private EmptyResponse() {
  }
  @Override
  protected final Object a(int method, Object arg0) {
    // 0, 1: memoized initialization; 2: message info; 3: new instance; 4: new builder; 5: default instance; 6: parser
    switch (method - 1) {
      case 0:
        // Returns the byte 1 whatever arg0 holds; no case in this method reads the argument.
        return (byte)1;
      case 1:
        return null;
      case 2: {
        final Object[] objects = new Object[0];
        final String info =
            ""
            ;
        return a(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new EmptyResponse();
      case 4:
        return new EmptyResponseBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq<EmptyResponse> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyResponse.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new ar.a_2<EmptyResponse>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  static {
    // Runs once at class initialization, so code in other classes reaches case 5 and the builder
    // constructor only after DEFAULT_INSTANCE is assigned.
    final EmptyResponse defaultInstance = new EmptyResponse();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(EmptyResponse.class, defaultInstance);
  }
  public static final class EmptyResponseBuilder
  extends ar.b<EmptyResponse, EmptyResponseBuilder>
  implements ci {
    EmptyResponseBuilder() {
      super(EmptyResponse.DEFAULT_INSTANCE);
    }
  }
}

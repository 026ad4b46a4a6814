/*
 * Declares an empty request message with no fields, a private constructor and one dispatch method,
 * a(int, Object). That method returns a new instance, a new builder, the default instance or a
 * lazily made parser, depending on the number it receives. DEFAULT_INSTANCE is set once in the
 * static block, and the builder starts from it, so it has to exist before any builder is made.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyRequest extends ar<EmptyRequest, EmptyRequest.EmptyRequestBuilder> implements ci {
  public static final EmptyRequest DEFAULT_INSTANCE;
  private static volatile cq<EmptyRequest> PARSER;
  private EmptyRequest() {
  }
  @Override
  protected final Object a(int method, Object arg0) {
    // 0, 1: memoized initialization; 2: message info; 3: new instance; 4: new builder; 5: default instance; 6: parser
    switch (method - 1) {
      case 0:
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
        return new EmptyRequest();
      case 4:
        return new EmptyRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // The first unlocked read serves every call once the parser exists; only a null result
        // takes the lock, where the second read stops two racing first callers from each creating
        // a parser.
        cq<EmptyRequest> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new ar.a_2<EmptyRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  static {
    final EmptyRequest defaultInstance = new EmptyRequest();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(EmptyRequest.class, defaultInstance);
  }
  public static final class EmptyRequestBuilder
  extends ar.b<EmptyRequest, EmptyRequestBuilder>
  implements ci {
    EmptyRequestBuilder() {
      super(EmptyRequest.DEFAULT_INSTANCE);
    }
  }
}

package com.google.android.libraries.navigation.internal.protos2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class RouteProtos {
  public static final class JourneySegmentList2 extends ar<JourneySegmentList2, JourneySegmentList2.JourneySegmentList2Builder> implements ci {
    private static volatile cq<JourneySegmentList2> PARSER;
    public static final JourneySegmentList2 DEFAULT_INSTANCE;
    public static final class JourneySegmentList2Builder extends ar.b<JourneySegmentList2, JourneySegmentList2Builder> implements ci {
      JourneySegmentList2Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
      switch (methodToInvoke - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          memoizedIsInitialized = (byte) (((arg1) == null) ? 0 : 1);
          return null;
        case 2: {
          Object[] objects = new Object[0];
          return ar.a(DEFAULT_INSTANCE, "\u0001\0", objects);
        }
        case 3: {
          return new JourneySegmentList2();
        }
        case 4: {
          return new JourneySegmentList2Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          cq<JourneySegmentList2> parser = PARSER;
          if (parser == null) {
            synchronized (JourneySegmentList2.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    private JourneySegmentList2() {
    }

    static {
      JourneySegmentList2 protoDefaultInstance = new JourneySegmentList2();
      DEFAULT_INSTANCE = protoDefaultInstance;
      ar.a(JourneySegmentList2.class, protoDefaultInstance);
    }
  }
}

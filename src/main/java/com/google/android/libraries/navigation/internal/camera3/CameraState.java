/*
 * Pairs a CameraMode with a ScreenOffset in one message built on ar. The a method dispatches on a
 * one-based index to return one of these: a fixed initialization byte, the message info for three
 * entries, a new instance or builder, the default instance, or a parser made once and reused. Both
 * message fields start null, in DEFAULT_INSTANCE as well.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * A proto message combining a {@link CameraMode} and a {@link ScreenOffset}.
 */
public final class CameraState extends ar<CameraState,
    CameraState.CameraStateBuilder> implements ci {
  private static volatile cq<CameraState> PARSER;
  public static final CameraState DEFAULT_INSTANCE = new CameraState();
  public int bitField0;
  public CameraMode cameraMode;
  public ScreenOffset screenOffset;

  static {
    // Static code runs in text order, so this block runs after DEFAULT_INSTANCE is assigned and
    // ar.a receives a non-null instance.
    ar.a(CameraState.class, DEFAULT_INSTANCE);
  }

  // Generated message operations, selected by a one-based method index.
  @Override
  protected final Object a(int method, Object arg) {
    // Index 1 lands in case 0 and index 7 in case 6. Any index outside 1 to 7 throws
    // UnsupportedOperationException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = {"", "", ""};
        return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new CameraState();
      case 4:
        return new CameraStateBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq<CameraState> parser = PARSER;
        if (parser == null) {
          synchronized (CameraState.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ar.a_2<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private CameraState() {
  }

  /**
   * A builder for {@link CameraState}.
   */
  public static final class CameraStateBuilder extends
      ar.b<CameraState, CameraStateBuilder>
      implements ci {
    CameraStateBuilder() {
      super(CameraState.DEFAULT_INSTANCE);
    }
  }
}

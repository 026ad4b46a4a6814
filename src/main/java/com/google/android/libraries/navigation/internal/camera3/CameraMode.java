package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * A proto message holding the camera type, the view mode and two flags.
 */
public final class CameraMode extends ar<CameraMode,
    CameraMode.CameraModeBuilder> implements ci {
  private static volatile cq<CameraMode> PARSER;
  public static final CameraMode DEFAULT_INSTANCE = new CameraMode();
  public int bitField0;
  public int cameraType;
  public boolean primaryFlag;
  public boolean secondaryFlag;
  public int viewMode;

  static {
    ar.a(CameraMode.class, DEFAULT_INSTANCE);
  }

  // Generated message operations, selected by a one-based method index.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = {"", "", CameraType.internalGetVerifier(), "", "", "",
            ViewMode.internalGetVerifier()};
        return a(DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3:
        return new CameraMode();
      case 4:
        return new CameraModeBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq<CameraMode> parser = PARSER;
        if (parser == null) {
          synchronized (CameraMode.class) {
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

  private CameraMode() {
  }

  /**
   * The view mode of the map.
   */
  public enum ViewMode implements az {
    UNKNOWN_VIEW_MODE(0),
    FAR_VIEW_MODE(1),
    NORMAL(2),
    APPROACH(3),
    INSPECT_STEP(4),
    INSPECT_ROUTE(5),
    MANEUVER(6),
    SIMPLE_APPROACH(7),
    COMPLEX_APPROACH(8),
    INTERSECTION(9);

    @Override
    public final int a() {
      return this.value;
    }

    /**
     * @return the verifier that accepts the numbers of this enum.
     */
    public static bb internalGetVerifier() {
      return ViewModeVerifier.INSTANCE;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number, or null if there is none.
     */
    public static ViewMode forNumber(int value) {
      switch (value) {
        case 0:
          return UNKNOWN_VIEW_MODE;
        case 1:
          return FAR_VIEW_MODE;
        case 2:
          return NORMAL;
        case 3:
          return APPROACH;
        case 4:
          return INSPECT_STEP;
        case 5:
          return INSPECT_ROUTE;
        case 6:
          return MANEUVER;
        case 7:
          return SIMPLE_APPROACH;
        case 8:
          return COMPLEX_APPROACH;
        case 9:
          return INTERSECTION;
        default:
            return null;
      }
    }

    @Override
    public final String toString() {
      StringBuilder sb = new StringBuilder("<");
      sb.append(getClass().getName());
      sb.append('@');
      sb.append(Integer.toHexString(System.identityHashCode(this)));
      sb.append(" number=");
      sb.append(value);
      sb.append(" name=");
      sb.append(name());
      sb.append('>');
      return sb.toString();
    }

    private ViewMode(int value) {
      this.value = value;
    }

    public final int value;
  }

  /**
   * The map camera type.
   */
  public enum CameraType implements az {
    UNKNOWN_CAMERA_TYPE(0),
    CAMERA_3D(1),
    CAMERA_2D_NORTH_UP(2),
    CAMERA_2D_HEADING_UP(3);

    @Override
    public final int a() {
      return this.value;
    }

    /**
     * @return the verifier that accepts the numbers of this enum.
     */
    public static bb internalGetVerifier() {
      return CameraTypeVerifier.INSTANCE;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number, or null if there is none.
     */
    public static CameraType forNumber(int value) {
      switch (value) {
        case 0:
          return UNKNOWN_CAMERA_TYPE;
        case 1:
          return CAMERA_3D;
        case 2:
          return CAMERA_2D_NORTH_UP;
        case 3:
          return CAMERA_2D_HEADING_UP;
        default:
            return null;
      }
    }

    @Override
    public final String toString() {
      StringBuilder sb = new StringBuilder("<");
      sb.append(getClass().getName());
      sb.append('@');
      sb.append(Integer.toHexString(System.identityHashCode(this)));
      sb.append(" number=");
      sb.append(value);
      sb.append(" name=");
      sb.append(name());
      sb.append('>');
      return sb.toString();
    }

    private CameraType(int value) {
      this.value = value;
    }

    public final int value;
  }

  /**
   * A builder for {@link CameraMode}.
   */
  public static final class CameraModeBuilder extends
      ar.b<CameraMode, CameraModeBuilder>
      implements ci {
    CameraModeBuilder() {
      super(CameraMode.DEFAULT_INSTANCE);
    }
  }
}

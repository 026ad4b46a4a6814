/*
 * Builds VmsObject messages through the runtime's builders: a static default vehicle object with
 * empty data, a RoadSignPosition wrapping it, and, on request, an object from caller data and
 * type. Each write goes to the builder's instance, and copyOnWrite runs first whenever that
 * instance reports it is not mutable.
 */
package com.google.android.libraries.navigation.internal.vmsutil;

import com.google.android.libraries.navigation.internal.protoruntime.ByteString;
import com.google.android.libraries.navigation.internal.roadrules.ObjectType;
import com.google.android.libraries.navigation.internal.roadrules.RoadSignPosition;
import com.google.android.libraries.navigation.internal.roadrules.VmsObject;

import java.util.logging.Logger;

/**
 * Builds VMS objects and a default road sign position around a vehicle object.
 */
public final class VmsModuleUtil {

  /** Object of the vehicle object type with empty data. */
  private static final VmsObject DEFAULT_VEHICLE_OBJECT;

  // Default road sign position holding DEFAULT_VEHICLE_OBJECT.
  @SuppressWarnings("unused")
  private static final RoadSignPosition DEFAULT_ROAD_SIGN_POSITION_VEHICLE;

  static {
    Logger.getLogger("VmsSimpleModuleUtil");
    VmsObject.Builder vehicleBuilder = (VmsObject.Builder) VmsObject.DEFAULT_INSTANCE.createBuilder();
    ObjectType vehicleType = ObjectType.VEHICLE_OBJECT_TYPE;
    // The mutability check is repeated before every write, so each field assignment lands on a
    // mutable instance.
    if (!vehicleBuilder.instance.isMutable()) {
      vehicleBuilder.copyOnWrite();
    }
    vehicleBuilder.instance.type = vehicleType.getNumber();
    ByteString emptyData = ByteString.copyFromUtf8("");
    if (!vehicleBuilder.instance.isMutable()) {
      vehicleBuilder.copyOnWrite();
    }
    VmsObject vehicleObject = vehicleBuilder.instance;
    // null check
    emptyData.getClass();
    vehicleObject.data = emptyData;
    // The default vehicle object must be built here, before the position builder below stores it.
    DEFAULT_VEHICLE_OBJECT = (VmsObject) vehicleBuilder.build();
    RoadSignPosition.Builder positionBuilder =
        (RoadSignPosition.Builder) RoadSignPosition.DEFAULT_INSTANCE.createBuilder();
    if (!positionBuilder.instance.isMutable()) {
      positionBuilder.copyOnWrite();
    }
    RoadSignPosition position = positionBuilder.instance;
    // null check
    DEFAULT_VEHICLE_OBJECT.getClass();
    position.position = DEFAULT_VEHICLE_OBJECT;
    DEFAULT_ROAD_SIGN_POSITION_VEHICLE = (RoadSignPosition) positionBuilder.build();
  }

  /** Returns an object built from the given data and type. */
  public static VmsObject createVehicleObject(ByteString data, ObjectType type) {
    // A null data fails at the getClass call with NullPointerException before any field is set,
    // and a null type fails at getNumber.
    VmsObject.Builder builder = (VmsObject.Builder) VmsObject.DEFAULT_INSTANCE.createBuilder();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    VmsObject vehicleObject = builder.instance;
    // null check
    data.getClass();
    vehicleObject.data = data;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    builder.instance.type = type.getNumber();
    // The result carries whatever type number the caller passed; it is not forced to the vehicle
    // type.
    return (VmsObject) builder.build();
  }
}

/*
 * Turns the safety-camera records of one map tile into monitored-zone restrictions tied to a road
 * segment, and appends them to lists the caller supplies. For each record, buildMonitoredZone
 * checks the mode, sorts the camera or zone into sensor and zone type numbers, and stamps a zone
 * ID encoded from the tile coordinates and a running counter. For fixed cameras, addZones also
 * finds or creates a monitoring sensor keyed by the camera's coordinates, links it to the newest
 * zone, and lists it as that zone's segment. The counters and the sensor map live on the instance,
 * and the public entry points synchronize on it, so each successful build takes the next counter
 * value. Success and failure events all go to the listener given to the constructor.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.abb.Absent;
import com.google.android.libraries.navigation.internal.abb.Optional2;
import com.google.android.libraries.navigation.internal.abf.Logger2;
import com.google.android.libraries.navigation.internal.vmsutil.VmsModuleUtil;
import com.google.android.libraries.navigation.internal.vms.VmsBuildStatus;
import com.google.android.libraries.navigation.internal.encoding.EncodingException;
import com.google.android.libraries.navigation.internal.encoding.ObjectRecordFactory;
import com.google.android.libraries.navigation.internal.act.EventListener;
import com.google.android.libraries.navigation.internal.roadrules.GeoPoint;
import com.google.android.libraries.navigation.internal.roadrules.Location;
import com.google.android.libraries.navigation.internal.roadrules.LocationKey;
import com.google.android.libraries.navigation.internal.roadrules.MonitoredZone;
import com.google.android.libraries.navigation.internal.roadrules.MonitoredZoneDetails;
import com.google.android.libraries.navigation.internal.roadrules.MonitoredZoneType;
import com.google.android.libraries.navigation.internal.roadrules.MonitoringSensor;
import com.google.android.libraries.navigation.internal.roadrules.MonitoringSensorType;
import com.google.android.libraries.navigation.internal.roadrules.ObjectType;
import com.google.android.libraries.navigation.internal.roadrules.Restriction;
import com.google.android.libraries.navigation.internal.roadrules.RestrictionRule;
import com.google.android.libraries.navigation.internal.roadrules.SegmentHolder;
import com.google.android.libraries.navigation.internal.roadrules.SegmentList;
import com.google.android.libraries.navigation.internal.roadrules.SegmentedObject;
import com.google.android.libraries.navigation.internal.roadrules.SensorInfo;
import com.google.android.libraries.navigation.internal.roadrules.TrafficSign;
import com.google.android.libraries.navigation.internal.roadrules.VmsObject;
import com.google.android.libraries.navigation.internal.proto2.SafetyCameras.SafetyCamera;
import com.google.android.libraries.navigation.internal.proto2.SafetyCameras.SafetyCameraList;
import com.google.android.libraries.navigation.internal.proto2.SafetyCameras.SafetyCameraZone;
import com.google.android.libraries.navigation.internal.ahb.ByteString;
import com.google.android.libraries.navigation.internal.ahb.ProtoMessage;
import com.google.android.libraries.navigation.internal.mapview.HashMapImpl;

import java.util.List;
import java.util.Map;

/**
 * Both counters start at zero in the constructor and only ever increase, so reusing one instance
 * continues the numbering rather than restarting it.
 */
public class MonitoredZoneBuilder {
    /**
     * Used only by encodeSensorId, with the tile coordinates and the sensor counter as input.
     */
    private final ObjectRecordFactory sensorIdEncoder;
    /**
     * Used only by encodeZoneId, with the tile coordinates and the zone counter as input.
     */
    private final ObjectRecordFactory zoneIdEncoder;
    /**
     * These four tile values are passed unchanged into every ID encoding, alongside a counter
     * value.
     */
    private final int zoomLevel;
    private final int tileX;
    private final int tileY;
    private final int tileSize;
    /**
     * Index for the next zone ID; it advances only after encoding succeeds, so a failed encode
     * leaves the same index for the next record.
     */
    private int zoneIdCounter;
    /**
     * Index for the next sensor ID; it advances only when a new sensor is created, never on a
     * cache hit in getOrCreateSensor.
     */
    private int sensorIdCounter;
    /**
     * Receives every build status event, including the success events, not only failures.
     */
    private final EventListener failureReporter;
    /**
     * Sensors keyed by the LocationKey built from camera coordinates; addZones overwrites each
     * entry with the copy linked to the latest zone, so a camera seen again reuses its sensor and
     * ID.
     */
    private final Map<LocationKey, MonitoringSensor> monitoringSensors;
    private static final Logger2 logger = Logger2.getLogger("com/google/android/libraries/navigation/internal/ack/u");

    /**
     * Encodes the given index with this builder's tile values; an EncodingException turns into an
     * empty result, and the caller reports the failure event.
     */
    private Optional2<ByteString> encodeSensorId(int i) {
        try {
            return Optional2.of(this.sensorIdEncoder.encode(this.zoomLevel, this.tileX, this.tileY, this.tileSize, i));
        } catch (EncodingException e) {
            e.getMessage();
            return (Optional2<ByteString>) (Optional2) Absent.INSTANCE;
        }
    }

    /**
     * Same as encodeSensorId but with the zone encoder; failures again come back empty and are
     * reported by buildMonitoredZone.
     */
    private Optional2<ByteString> encodeZoneId(int i) {
        try {
            return Optional2.of(this.zoneIdEncoder.encode(this.zoomLevel, this.tileX, this.tileY, this.tileSize, i));
        } catch (EncodingException e) {
            e.getMessage();
            return (Optional2<ByteString>) (Optional2) Absent.INSTANCE;
        }
    }

    /**
     * Returns one zone for a record, or empty after reporting why. The checks run in a fixed
     * order: mode, coordinates for fixed cameras, type classification, then ID encoding. Because
     * encoding comes last, the zone counter advances only when a zone is actually returned.
     */
    public synchronized Optional2<MonitoredZone> buildMonitoredZone(SafetyCameraList safetyCameraList) {
        // Mode 1 holds a fixed camera, mode 2 a camera zone.
        boolean z = true;
        // z ends true for mode 1 or 2 and false for anything else; for example, mode 3 gives z =
        // (3 == 2) = false and is rejected as unknown data.
        if (safetyCameraList.mode != 1) {
            z = safetyCameraList.mode == 2;
        }
        if (!z) {
            this.failureReporter.onEvent(VmsBuildStatus.VMS_MONITORED_ZONE_FROM_SNAPTILE_SAFETY_CAMERA_UNKNOWN_DATA_FAILURE);
            return (Optional2<MonitoredZone>) (Optional2) Absent.INSTANCE;
        }
        // A fixed camera needs both coordinate bits set.
        if (safetyCameraList.mode == 1 && (((safetyCameraList.mode == 1 ? (SafetyCamera) safetyCameraList.cameras : SafetyCamera.DEFAULT_INSTANCE).bitField0 & 2) == 0 || ((safetyCameraList.mode == 1 ? (SafetyCamera) safetyCameraList.cameras : SafetyCamera.DEFAULT_INSTANCE).bitField0 & 4) == 0)) {
            // Mode 2 records skip this coordinate check entirely.
            this.failureReporter.onEvent(VmsBuildStatus.VMS_MONITORED_ZONE_FROM_SNAPTILE_FIXED_SAFETY_CAMERA_MISSING_LAT_LNG_FAILURE);
            return (Optional2<MonitoredZone>) (Optional2) Absent.INSTANCE;
        }
        // buildSensor has already reported its own failure event, so an empty result is passed on
        // here without a second report.
        Optional2<MonitoredZoneDetails> buildSensor = buildSensor(safetyCameraList);
        if (!buildSensor.isPresent()) {
            return (Optional2<MonitoredZone>) (Optional2) Absent.INSTANCE;
        }
        // The ID uses the counter value before the increment; for example, the first zone of a
        // builder encodes index 0 and the second encodes index 1.
        Optional2<ByteString> encodeZoneId = encodeZoneId(this.zoneIdCounter);
        if (!encodeZoneId.isPresent()) {
            this.failureReporter.onEvent(VmsBuildStatus.VMS_ERROR_ENCODING_MONITORED_ZONE_OBJECT_ID_FAILURE);
            return (Optional2<MonitoredZone>) (Optional2) Absent.INSTANCE;
        }
        // The increment happens only after encoding succeeded; an earlier return leaves the
        // counter where it was.
        this.zoneIdCounter++;
        // Success is reported before the message is assembled; the assembly steps below report
        // nothing further.
        this.failureReporter.onEvent(VmsBuildStatus.VMS_MONITORED_ZONE_FROM_SNAPTILE_SAFETY_CAMERA_BUILD_SUCCESS);
        MonitoredZone.Builder newBuilder = (MonitoredZone.Builder) MonitoredZone.DEFAULT_INSTANCE.newBuilder();
        VmsObject createVehicleObject = VmsModuleUtil.createVehicleObject(encodeZoneId.get(), ObjectType.MONITORED_ZONE_OBJECT_TYPE);
        // Each direct field write is preceded by makeMutable when needed, so the write lands on an
        // instance the builder can change.
        if (!newBuilder.instance.isMutable()) {
            newBuilder.makeMutable();
        }
        MonitoredZone monitoredZone = (MonitoredZone) newBuilder.instance;
        // getClass() serves as a null check: a null object throws NullPointerException here
        // instead of being stored.
        createVehicleObject.getClass();
        monitoredZone.object = createVehicleObject;
        MonitoredZoneDetails monitoredZoneDetails = buildSensor.get();
        if (!newBuilder.instance.isMutable()) {
            newBuilder.makeMutable();
        }
        MonitoredZone monitoredZone2 = (MonitoredZone) newBuilder.instance;
        monitoredZoneDetails.getClass();
        monitoredZone2.details = monitoredZoneDetails;
        // The zone carries its encoded object ID and the details from buildSensor, and addZones
        // reads both back.
        return Optional2.of((MonitoredZone) ((ProtoMessage) newBuilder.build()));
    }

    /**
     * Returns MonitoredZoneDetails, not a MonitoringSensor, holding a sensor type number and a
     * zone type number. Three cases are tried in order: fixed speed camera, zone speed camera,
     * speed-controlled zone. Every case that matches uses the speed-camera sensor type, and only
     * the zone type differs between them.
     */
    private Optional2<MonitoredZoneDetails> buildSensor(SafetyCameraList safetyCameraList) {
        MonitoredZoneDetails.Builder newBuilder = (MonitoredZoneDetails.Builder) MonitoredZoneDetails.DEFAULT_INSTANCE.newBuilder();
        // The camera type is read from cameras only in mode 1; otherwise it comes from
        // SafetyCamera.DEFAULT_INSTANCE. An unrecognised number makes forNumber return null, which
        // is mapped to UNKNOWN_FIXED_SAFETY_CAMERA_TYPE and matches no case.
        SafetyCamera.CameraType forNumber = SafetyCamera.CameraType.forNumber((safetyCameraList.mode == 1 ? (SafetyCamera) safetyCameraList.cameras : SafetyCamera.DEFAULT_INSTANCE).type);
        if (forNumber == null) {
            forNumber = SafetyCamera.CameraType.UNKNOWN_FIXED_SAFETY_CAMERA_TYPE;
        }
        if (forNumber.equals(SafetyCamera.CameraType.FIXED_SPEED_CAMERA_TYPE)) {
            MonitoringSensorType monitoringSensorType = MonitoringSensorType.MONITORING_SENSOR_TYPE_SPEED_CAMERA;
            if (!newBuilder.instance.isMutable()) {
                newBuilder.makeMutable();
            }
            ((MonitoredZoneDetails) newBuilder.instance).sensor = monitoringSensorType.getNumber();
            MonitoredZoneType monitoredZoneType = MonitoredZoneType.MONITORED_ZONE_TYPE_SPEED_CAMERA;
            if (!newBuilder.instance.isMutable()) {
                newBuilder.makeMutable();
            }
            ((MonitoredZoneDetails) newBuilder.instance).zone = monitoredZoneType.getNumber();
            return Optional2.of((MonitoredZoneDetails) ((ProtoMessage) newBuilder.build()));
        }
        // The zone type is read from the speedLimit field of a mode 2 record; in mode 1 it comes
        // from SafetyCameraZone.DEFAULT_INSTANCE. A fixed camera of any type other than fixed
        // speed still passes through these zone checks.
        SafetyCameraZone.ZoneType forNumber2 = SafetyCameraZone.ZoneType.forNumber((safetyCameraList.mode == 2 ? (SafetyCameraZone) safetyCameraList.cameras : SafetyCameraZone.DEFAULT_INSTANCE).speedLimit);
        if (forNumber2 == null) {
            forNumber2 = SafetyCameraZone.ZoneType.UNKNOWN_SAFETY_CAMERA_ZONE_TYPE;
        }
        if (forNumber2.equals(SafetyCameraZone.ZoneType.ZONE_SPEED_CAMERA_TYPE)) {
            MonitoringSensorType monitoringSensorType2 = MonitoringSensorType.MONITORING_SENSOR_TYPE_SPEED_CAMERA;
            if (!newBuilder.instance.isMutable()) {
                newBuilder.makeMutable();
            }
            ((MonitoredZoneDetails) newBuilder.instance).sensor = monitoringSensorType2.getNumber();
            MonitoredZoneType monitoredZoneType2 = MonitoredZoneType.MONITORED_ZONE_TYPE_SPEED_CAMERA;
            if (!newBuilder.instance.isMutable()) {
                newBuilder.makeMutable();
            }
            ((MonitoredZoneDetails) newBuilder.instance).zone = monitoredZoneType2.getNumber();
            return Optional2.of((MonitoredZoneDetails) ((ProtoMessage) newBuilder.build()));
        }
        // Repeats the lookup above for the speed-controlled case, with the same null mapping to
        // the unknown zone type.
        SafetyCameraZone.ZoneType forNumber3 = SafetyCameraZone.ZoneType.forNumber((safetyCameraList.mode == 2 ? (SafetyCameraZone) safetyCameraList.cameras : SafetyCameraZone.DEFAULT_INSTANCE).speedLimit);
        if (forNumber3 == null) {
            forNumber3 = SafetyCameraZone.ZoneType.UNKNOWN_SAFETY_CAMERA_ZONE_TYPE;
        }
        // A speed-controlled zone still gets the speed-camera sensor type; only its zone type
        // becomes SPEED_CONTROLLED.
        if (forNumber3.equals(SafetyCameraZone.ZoneType.ZONE_SPEED_CONTROLLED_TYPE)) {
            MonitoringSensorType monitoringSensorType3 = MonitoringSensorType.MONITORING_SENSOR_TYPE_SPEED_CAMERA;
            if (!newBuilder.instance.isMutable()) {
                newBuilder.makeMutable();
            }
            ((MonitoredZoneDetails) newBuilder.instance).sensor = monitoringSensorType3.getNumber();
            MonitoredZoneType monitoredZoneType3 = MonitoredZoneType.MONITORED_ZONE_TYPE_SPEED_CONTROLLED;
            if (!newBuilder.instance.isMutable()) {
                newBuilder.makeMutable();
            }
            ((MonitoredZoneDetails) newBuilder.instance).zone = monitoredZoneType3.getNumber();
            return Optional2.of((MonitoredZoneDetails) ((ProtoMessage) newBuilder.build()));
        }
        // No case matched, and the failure event is chosen by mode. Mode 1 reports an unknown
        // fixed-camera type. Anything else can only be mode 2 here, because buildMonitoredZone
        // rejects other modes before calling this method.
        if (safetyCameraList.mode == 1) {
            EventListener eventListener = this.failureReporter;
            SafetyCamera.CameraType forNumber4 = SafetyCamera.CameraType.forNumber((safetyCameraList.mode == 1 ? (SafetyCamera) safetyCameraList.cameras : SafetyCamera.DEFAULT_INSTANCE).type);
            int i = (forNumber4 == null ? SafetyCamera.CameraType.UNKNOWN_FIXED_SAFETY_CAMERA_TYPE : forNumber4).number;
            eventListener.onEvent(VmsBuildStatus.VMS_MONITORED_ZONE_FROM_SNAPTILE_FIXED_SAFETY_CAMERA_UNKNOWN_TYPE_FAILURE);
        } else {
            EventListener eventListener2 = this.failureReporter;
            SafetyCameraZone.ZoneType forNumber5 = SafetyCameraZone.ZoneType.forNumber((safetyCameraList.mode == 2 ? (SafetyCameraZone) safetyCameraList.cameras : SafetyCameraZone.DEFAULT_INSTANCE).speedLimit);
            int i2 = (forNumber5 == null ? SafetyCameraZone.ZoneType.UNKNOWN_SAFETY_CAMERA_ZONE_TYPE : forNumber5).number;
            eventListener2.onEvent(VmsBuildStatus.VMS_MONITORED_ZONE_FROM_SNAPTILE_ZONE_SAFETY_CAMERA_UNKNOWN_TYPE_FAILURE);
        }
        // The caller returns this empty result without reporting again.
        return (Optional2<MonitoredZoneDetails>) (Optional2) Absent.INSTANCE;
    }

    /**
     * Returns the sensor already registered at this camera's coordinates, or creates one with the
     * next sensor ID, linked to the given segment. A cache hit returns the stored sensor as it is,
     * with no event and no change to the counter. A new sensor is not stored here; addZones puts
     * it into monitoringSensors after relinking it.
     */
    private final synchronized Optional2<MonitoringSensor> getOrCreateSensor(SafetyCamera safetyCamera, VmsObject vmsObject) {
        MonitoringSensorType monitoringSensorType = MonitoringSensorType.MONITORING_SENSOR_TYPE_SPEED_CAMERA;
        // The map key comes from the raw camera coordinates, so two cameras at identical
        // coordinates share one sensor whenever their built keys compare equal.
        LocationKey latLng = toLatLng(safetyCamera.latitude, safetyCamera.longitude);
        if (this.monitoringSensors.containsKey(latLng)) {
            return Optional2.of(this.monitoringSensors.get(latLng));
        }
        // For example, after two new sensors the third encodes index 2; cache hits use up no
        // index.
        Optional2<ByteString> encodeSensorId = encodeSensorId(this.sensorIdCounter);
        if (!encodeSensorId.isPresent()) {
            this.failureReporter.onEvent(VmsBuildStatus.VMS_ERROR_ENCODING_MONITORING_SENSOR_OBJECT_ID_FAILURE);
            return (Optional2<MonitoringSensor>) (Optional2) Absent.INSTANCE;
        }
        this.sensorIdCounter++;
        // Reported only for newly created sensors, not for cache hits.
        this.failureReporter.onEvent(VmsBuildStatus.VMS_MONITORING_SENSOR_FROM_SNAPTILE_SAFETY_CAMERA_BUILD_SUCCESS);
        MonitoringSensor.Builder newBuilder = (MonitoringSensor.Builder) MonitoringSensor.DEFAULT_INSTANCE.newBuilder();
        // The encoded ID becomes the sensor's object, and addZones later adds it as the zone's
        // segment.
        VmsObject createVehicleObject = VmsModuleUtil.createVehicleObject(encodeSensorId.get(), ObjectType.MONITORING_SENSOR_OBJECT_TYPE);
        if (!newBuilder.instance.isMutable()) {
            newBuilder.makeMutable();
        }
        MonitoringSensor monitoringSensor = (MonitoringSensor) newBuilder.instance;
        createVehicleObject.getClass();
        monitoringSensor.object = createVehicleObject;
        if (!newBuilder.instance.isMutable()) {
            newBuilder.makeMutable();
        }
        ((MonitoringSensor) newBuilder.instance).type = monitoringSensorType.getNumber();
        // SensorInfo holds the coordinate key, which addZones reads back as the map key, plus a
        // segment holder pointing at vmsObject that addZones replaces with the zone's object.
        SensorInfo.Builder newBuilder2 = (SensorInfo.Builder) SensorInfo.DEFAULT_INSTANCE.newBuilder();
        if (!newBuilder2.instance.isMutable()) {
            newBuilder2.makeMutable();
        }
        SensorInfo sensorInfo = (SensorInfo) newBuilder2.instance;
        latLng.getClass();
        sensorInfo.key = latLng;
        SegmentHolder.Builder newBuilder3 = (SegmentHolder.Builder) SegmentHolder.DEFAULT_INSTANCE.newBuilder();
        if (!newBuilder3.instance.isMutable()) {
            newBuilder3.makeMutable();
        }
        SegmentHolder segmentHolder = (SegmentHolder) newBuilder3.instance;
        vmsObject.getClass();
        segmentHolder.segment = vmsObject;
        ProtoMessage.Builder segmentHolder2 = newBuilder2.setSegmentHolder(newBuilder3);
        if (!newBuilder.instance.isMutable()) {
            newBuilder.makeMutable();
        }
        SensorInfo sensorInfo2 = (SensorInfo) ((ProtoMessage) segmentHolder2.build());
        sensorInfo2.getClass();
        ((MonitoringSensor) newBuilder.instance).info = sensorInfo2;
        // Returns the sensor carrying its object ID, the speed-camera type and the info built
        // above.
        return Optional2.of((MonitoringSensor) ((ProtoMessage) newBuilder.build()));
    }

    // Coordinates arrive in units of 1e-7 degrees.
    private static LocationKey toLatLng(int i, int i2) {
        LocationKey.Builder newBuilder = (LocationKey.Builder) LocationKey.DEFAULT_INSTANCE.newBuilder();
        Location.Builder newBuilder2 = (Location.Builder) Location.DEFAULT_INSTANCE.newBuilder();
        GeoPoint.GeoPointBuilder newBuilder3 = (GeoPoint.GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.newBuilder();
        // i is divided by a double, so there is no integer truncation; for example, 473000000
        // gives 47.3 and -1220000000 gives -122.0.
        double d3 = i / 1.0E7d;
        if (!newBuilder3.instance.isMutable()) {
            newBuilder3.makeMutable();
        }
        ((GeoPoint) newBuilder3.instance).latitude = d3;
        double d5 = i2 / 1.0E7d;
        if (!newBuilder3.instance.isMutable()) {
            newBuilder3.makeMutable();
        }
        ((GeoPoint) newBuilder3.instance).longitude = d5;
        if (!newBuilder2.instance.isMutable()) {
            newBuilder2.makeMutable();
        }
        Location location = (Location) newBuilder2.instance;
        GeoPoint geoPoint = (GeoPoint) ((ProtoMessage) newBuilder3.build());
        geoPoint.getClass();
        location.point = geoPoint;
        // kind is written together with point, so every Location built here carries kind 4.
        location.kind = 4;
        if (!newBuilder.instance.isMutable()) {
            newBuilder.makeMutable();
        }
        LocationKey locationKey = (LocationKey) newBuilder.instance;
        Location location2 = (Location) ((ProtoMessage) newBuilder2.build());
        location2.getClass();
        locationKey.location = location2;
        // The same coordinates always produce keys built the same way, which the lookup in
        // getOrCreateSensor depends on.
        return (LocationKey) ((ProtoMessage) newBuilder.build());
    }

    /**
     * The arguments are zoom, tile x, tile y and tile size, in that order, and they are fed to
     * every ID encoding. The sensor map starts empty.
     */
    public MonitoredZoneBuilder(int i, int i2, int i3, int i4, EventListener eventListener) {
        this.zoneIdEncoder = ObjectRecordFactory.forMonitoredZone();
        this.sensorIdEncoder = ObjectRecordFactory.forMonitoringSensor();
        this.zoomLevel = i;
        this.tileX = i2;
        this.tileY = i3;
        this.tileSize = i4;
        this.failureReporter = eventListener;
        this.monitoringSensors = new HashMapImpl<>();
        this.zoneIdCounter = 0;
        this.sensorIdCounter = 0;
    }

    /**
     * Runs the two record sets one after the other against the same segment. Restrictions from the
     * first set go to list and those from the second go to list2. Both runs share the counters and
     * the sensor map, so a camera found in both sets keeps one sensor, and the IDs keep counting
     * across the two sets.
     */
    public final synchronized void processZones(Iterable<SafetyCameraList> iterable, Iterable<SafetyCameraList> iterable2, VmsObject vmsObject, List<Restriction> list, List<Restriction> list2) {
        addZones(iterable, vmsObject, list);
        addZones(iterable2, vmsObject, list2);
    }

    /**
     * Each record that yields a zone adds exactly one Restriction to list, and rejected records
     * add nothing. A fixed camera whose sensor cannot be created still gets a restriction, but
     * with an empty segment list.
     */
    private final synchronized void addZones(Iterable<SafetyCameraList> iterable, VmsObject vmsObject, List<Restriction> list) {
        VmsObject vmsObject2;
        for (SafetyCameraList safetyCameraList : iterable) {
            Optional2<MonitoredZone> buildMonitoredZone = buildMonitoredZone(safetyCameraList);
            if (buildMonitoredZone.isPresent()) {
                MonitoredZone monitoredZone = buildMonitoredZone.get();
                // A missing object falls back to the default VmsObject, so the later getClass()
                // null checks never throw on it.
                if (monitoredZone.object == null) {
                    vmsObject2 = VmsObject.DEFAULT_INSTANCE;
                } else {
                    vmsObject2 = monitoredZone.object;
                }
                SegmentList.Builder newBuilder = (SegmentList.Builder) SegmentList.defaultInstance.newBuilder();
                // Only fixed cameras get a sensor; zone records produce restrictions whose segment
                // list stays empty.
                if (safetyCameraList.mode == 1) {
                    // vmsObject here is the caller's road segment, not the zone. It stays only on
                    // a newly created sensor, and only until the relink below.
                    Optional2<MonitoringSensor> orCreateSensor = getOrCreateSensor(safetyCameraList.mode == 1 ? (SafetyCamera) safetyCameraList.cameras : SafetyCamera.DEFAULT_INSTANCE, vmsObject);
                    if (orCreateSensor.isPresent()) {
                        MonitoringSensor monitoringSensor = orCreateSensor.get();
                        // The sensor and its SensorInfo are each copied into builders, so only the
                        // segment holder changes; the sensor keeps its ID, type and coordinate
                        // key.
                        ProtoMessage.Builder mergeFrom = ((ProtoMessage.Builder) monitoringSensor.dynamicMethod(ProtoMessage.MethodToInvoke.NEW_BUILDER, (Object) null)).mergeFrom(monitoringSensor);
                        MonitoringSensor.Builder builder = (MonitoringSensor.Builder) mergeFrom;
                        SensorInfo sensorInfo = monitoringSensor.info == null ? SensorInfo.DEFAULT_INSTANCE : monitoringSensor.info;
                        ProtoMessage.Builder mergeFrom2 = ((ProtoMessage.Builder) sensorInfo.dynamicMethod(ProtoMessage.MethodToInvoke.NEW_BUILDER, (Object) null)).mergeFrom(sensorInfo);
                        SensorInfo.Builder builder2 = (SensorInfo.Builder) mergeFrom2;
                        SegmentHolder.Builder newBuilder2 = (SegmentHolder.Builder) SegmentHolder.DEFAULT_INSTANCE.newBuilder();
                        if (!newBuilder2.instance.isMutable()) {
                            newBuilder2.makeMutable();
                        }
                        SegmentHolder segmentHolder = (SegmentHolder) newBuilder2.instance;
                        vmsObject2.getClass();
                        segmentHolder.segment = vmsObject2;
                        // The holder now points at this zone's object, replacing either the
                        // caller's segment or the object of the previous zone at the same
                        // location.
                        ProtoMessage.Builder segmentHolder2 = builder2.setSegmentHolder(newBuilder2);
                        if (!builder.instance.isMutable()) {
                            builder.makeMutable();
                        }
                        SensorInfo sensorInfo2 = (SensorInfo) ((ProtoMessage) segmentHolder2.build());
                        sensorInfo2.getClass();
                        ((MonitoringSensor) builder.instance).info = sensorInfo2;
                        MonitoringSensor monitoringSensor2 = (MonitoringSensor) ((ProtoMessage) builder.build());
                        SensorInfo sensorInfo3 = monitoringSensor2.info == null ? SensorInfo.DEFAULT_INSTANCE : monitoringSensor2.info;
                        // put overwrites any earlier entry under the same key, so the map holds
                        // the copy linked to the most recent zone.
                        this.monitoringSensors.put(sensorInfo3.key == null ? LocationKey.DEFAULT_INSTANCE : sensorInfo3.key, monitoringSensor2);
                        // The sensor's object ID becomes this zone's only segment.
                        newBuilder.addSegment(monitoringSensor2.object == null ? VmsObject.DEFAULT_INSTANCE : monitoringSensor2.object);
                    }
                }
                // The restriction wraps a rule built from a traffic sign whose priority field is
                // set to the MONITORED_ZONE sign type number and whose value is the zone's
                // details.
                Restriction.Builder newBuilder3 = (Restriction.Builder) Restriction.DEFAULT_INSTANCE.newBuilder();
                RestrictionRule.Builder newBuilder4 = (RestrictionRule.Builder) RestrictionRule.DEFAULT_INSTANCE.newBuilder();
                TrafficSign.TrafficSignBuilder newBuilder5 = (TrafficSign.TrafficSignBuilder) TrafficSign.DEFAULT_INSTANCE.newBuilder();
                TrafficSign.SignType signType = TrafficSign.SignType.MONITORED_ZONE;
                if (!newBuilder5.instance.isMutable()) {
                    newBuilder5.makeMutable();
                }
                ((TrafficSign) newBuilder5.instance).priority = signType.getNumber();
                MonitoredZoneDetails monitoredZoneDetails = monitoredZone.details == null ? MonitoredZoneDetails.DEFAULT_INSTANCE : monitoredZone.details;
                if (!newBuilder5.instance.isMutable()) {
                    newBuilder5.makeMutable();
                }
                TrafficSign trafficSign = (TrafficSign) newBuilder5.instance;
                monitoredZoneDetails.getClass();
                trafficSign.value = monitoredZoneDetails;
                // kind 3 is written together with value here, just as kind 4 is written on the
                // rule below together with segmentedObject.
                trafficSign.kind = 3;
                if (!newBuilder4.instance.isMutable()) {
                    newBuilder4.makeMutable();
                }
                RestrictionRule restrictionRule = (RestrictionRule) newBuilder4.instance;
                TrafficSign trafficSign2 = (TrafficSign) ((ProtoMessage) newBuilder5.build());
                trafficSign2.getClass();
                restrictionRule.trafficSign = trafficSign2;
                // The segmented object ties the zone's ID to the segment list built above, which
                // is empty unless a sensor was added.
                SegmentedObject.Builder newBuilder6 = (SegmentedObject.Builder) SegmentedObject.DEFAULT_INSTANCE.newBuilder();
                if (!newBuilder6.instance.isMutable()) {
                    newBuilder6.makeMutable();
                }
                SegmentedObject segmentedObject = (SegmentedObject) newBuilder6.instance;
                vmsObject2.getClass();
                segmentedObject.object = vmsObject2;
                if (!newBuilder6.instance.isMutable()) {
                    newBuilder6.makeMutable();
                }
                SegmentedObject segmentedObject2 = (SegmentedObject) newBuilder6.instance;
                SegmentList segmentList = (SegmentList) ((ProtoMessage) newBuilder.build());
                segmentList.getClass();
                segmentedObject2.segments = segmentList;
                if (!newBuilder4.instance.isMutable()) {
                    newBuilder4.makeMutable();
                }
                RestrictionRule restrictionRule2 = (RestrictionRule) newBuilder4.instance;
                SegmentedObject segmentedObject3 = (SegmentedObject) ((ProtoMessage) newBuilder6.build());
                segmentedObject3.getClass();
                restrictionRule2.segmentedObject = segmentedObject3;
                restrictionRule2.kind = 4;
                // setRule attaches the rule, and restrictions are appended in the order the
                // records are iterated.
                list.add((Restriction) ((ProtoMessage) newBuilder3.setRule(newBuilder4).build()));
            }
        }
    }
}

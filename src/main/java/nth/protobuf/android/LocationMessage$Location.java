/*
 * A protobuf-lite message for one location reading, held in twelve wrapper fields of string,
 * boolean, 64-bit integer, double and float types, numbered 1 to 12. Callers fill an instance
 * through static setters that take the target object first. LocationTaskOuterClass$LocationTask
 * holds two values of this type. The static block registers one default instance that newBuilder
 * and p build from. p dispatches through WireTypeMap.ordinalMap to create instances or builders,
 * describe the fields, return the default, or return the shared parser.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.i0_2;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

import checks.LocationBuilder;
import app.checks.WireTypeMap;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$DoubleValue;
import nth.protobuf.common.Types$FloatValue;
import nth.protobuf.common.Types$Int64Value;
import nth.protobuf.common.Types$StringValue;

public final class LocationMessage$Location extends GeneratedMessageLite {
    /**
     * The numbers run 1 to 12 with no gaps, but the constants are declared alphabetically, so
     * PROVIDER_FIELD_NUMBER 1 appears eighth.
     */
    public static final int ALTITUDE_FIELD_NUMBER = 6;
    public static final int BEARING_ACCURACY_FIELD_NUMBER = 11;
    public static final int BEARING_FIELD_NUMBER = 7;
    public static final int HORIZONTAL_ACCURACY_FIELD_NUMBER = 9;
    public static final int LATITUDE_FIELD_NUMBER = 4;
    public static final int LONGITUDE_FIELD_NUMBER = 5;
    public static final int MOCK_PROVIDER_FIELD_NUMBER = 2;
    public static final int PROVIDER_FIELD_NUMBER = 1;
    public static final int SPEED_ACCURACY_FIELD_NUMBER = 12;
    public static final int SPEED_FIELD_NUMBER = 8;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    public static final int VERTICAL_ACCURACY_FIELD_NUMBER = 10;
    private static final LocationMessage$Location DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Every field is a wrapper reference, so it can be null, which a primitive double or float
     * could not be; all twelve are null on a new instance.
     */
    private Types$DoubleValue altitude_;
    private Types$FloatValue bearingAccuracy_;
    private Types$FloatValue bearing_;
    private Types$FloatValue horizontalAccuracy_;
    private Types$DoubleValue latitude_;
    private Types$DoubleValue longitude_;
    private Types$BoolValue mockProvider_;
    private Types$StringValue provider_;
    private Types$FloatValue speedAccuracy_;
    private Types$FloatValue speed_;
    /**
     * The timestamp alone uses a 64-bit integer wrapper; the other numeric fields are double or
     * float wrappers.
     */
    private Types$Int64Value timestamp_;
    private Types$FloatValue verticalAccuracy_;

    static {
        LocationMessage$Location instance = new LocationMessage$Location();
        // DEFAULT_INSTANCE is set before registration, and nothing reassigns it later.
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LocationMessage$Location.class, instance);
    }

    /**
     * Each setter stores the given reference unchanged, with no range or null check, so a latitude
     * of 200.0 or a null provider is kept exactly as passed.
     */
    public static void setAltitude(LocationMessage$Location location, Types$DoubleValue altitude) {
        location.altitude_ = altitude;
    }

    public static void setBearing(LocationMessage$Location location, Types$FloatValue bearing) {
        location.bearing_ = bearing;
    }

    public static void setBearingAccuracy(LocationMessage$Location location, Types$FloatValue bearingAccuracy) {
        location.bearingAccuracy_ = bearingAccuracy;
    }

    public static void setHorizontalAccuracy(LocationMessage$Location location, Types$FloatValue horizontalAccuracy) {
        location.horizontalAccuracy_ = horizontalAccuracy;
    }

    public static void setLatitude(LocationMessage$Location location, Types$DoubleValue latitude) {
        location.latitude_ = latitude;
    }

    public static void setLongitude(LocationMessage$Location location, Types$DoubleValue longitude) {
        location.longitude_ = longitude;
    }

    /**
     * Takes a Types$BoolValue, so passing null leaves the mock flag unset rather than false.
     */
    public static void setMockProvider(LocationMessage$Location location, Types$BoolValue mockProvider) {
        location.mockProvider_ = mockProvider;
    }

    public static void setProvider(LocationMessage$Location location, Types$StringValue provider) {
        location.provider_ = provider;
    }

    public static void setSpeed(LocationMessage$Location location, Types$FloatValue speed) {
        location.speed_ = speed;
    }

    public static void setSpeedAccuracy(LocationMessage$Location location, Types$FloatValue speedAccuracy) {
        location.speedAccuracy_ = speedAccuracy;
    }

    /**
     * A null location argument throws NullPointerException here, as in every setter.
     */
    public static void setTimestamp(LocationMessage$Location location, Types$Int64Value timestamp) {
        location.timestamp_ = timestamp;
    }

    public static void setVerticalAccuracy(LocationMessage$Location location, Types$FloatValue verticalAccuracy) {
        location.verticalAccuracy_ = verticalAccuracy;
    }

    public static LocationBuilder newBuilder() {
        // Throws ClassCastException if o() does not return a LocationBuilder.
        return (LocationBuilder) DEFAULT_INSTANCE.o();
    }

    // Lite runtime hook: the ordinal selects the operation through the ordinal map.
    @Override
    public final Object p(int i, GeneratedMessageLite message) {
        // For 0, throw null raises NullPointerException before the map lookup, whose index is then
        // i - 1.
        if (i == 0) {
            throw null;
        }
        // An i larger than the map's length throws ArrayIndexOutOfBoundsException rather than
        // reaching the default case.
        switch (WireTypeMap.ordinalMap[i - 1]) {
            case 1:
                return new LocationMessage$Location();
            case 2:
                return new LocationBuilder(DEFAULT_INSTANCE);
            case 3:
                // The names follow field numbers, not declaration order: "horizontalAccuracy_" is
                // at index 8 for HORIZONTAL_ACCURACY_FIELD_NUMBER 9, and "speedAccuracy_" is last
                // for 12.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"provider_", "mockProvider_", "timestamp_", "latitude_", "longitude_", "altitude_", "bearing_", "speed_", "horizontalAccuracy_", "verticalAccuracy_", "bearingAccuracy_", "speedAccuracy_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                // Lazy creation: the first call stores one i0_2 under the class lock, and later
                // calls return it without locking.
                if (parser == null) {
                    synchronized (LocationMessage$Location.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new i0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Always byte 1, whatever the fields hold.
                return (byte) 1;
            case 7:
                return null;
            default:
                // Reached for any map value other than 1 to 7.
                throw new UnsupportedOperationException();
        }
    }
}

/*
 * A protobuf-lite message with twelve fields: boolean, 32-bit integer, string and string-list
 * wrappers, plus two nested LocationMessage$Location values as fields 11 and 12. Static setters,
 * each given the target instance, assign the fields directly. newBuilder returns a
 * LocationTaskBuilder obtained from the registered default instance. The static block creates and
 * registers that default instance. p dispatches through SizeKindMap.ordinalMap to produce new
 * instances, builders, field descriptions, the default, or one lazily created parser shared by all
 * threads.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.i0_2;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

import checks.LocationTaskBuilder;
import app.checks.SizeKindMap;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$ListStringValue;
import nth.protobuf.common.Types$StringValue;

public final class LocationTaskOuterClass$LocationTask extends GeneratedMessageLite {
    /**
     * The numbers 1 to 12 have no gaps, but the constants are declared alphabetically, so
     * GNSS_ANTENNA_FIELD_NUMBER 1 comes fifth.
     */
    public static final int COARSE_LOCATION_PERMISSION_FIELD_NUMBER = 7;
    public static final int DISABLED_LOCATION_PROVIDERS_FIELD_NUMBER = 6;
    public static final int ENABLED_LOCATION_PROVIDERS_FIELD_NUMBER = 5;
    public static final int FINE_LOCATION_PERMISSION_FIELD_NUMBER = 8;
    public static final int GNSS_ANTENNA_FIELD_NUMBER = 1;
    public static final int GNSS_HARDWARE_MODEL_NAME_FIELD_NUMBER = 2;
    public static final int GNSS_YEAR_OF_HARDWARE_FIELD_NUMBER = 3;
    public static final int GPS_CACHED_LOCATION_FIELD_NUMBER = 11;
    public static final int GPS_PROVIDER_ENABLED_FIELD_NUMBER = 9;
    public static final int LOCATION_ENABLED_FIELD_NUMBER = 4;
    public static final int NETWORK_CACHED_LOCATION_FIELD_NUMBER = 12;
    public static final int NETWORK_PROVIDER_ENABLED_FIELD_NUMBER = 10;
    private static final LocationTaskOuterClass$LocationTask DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Types$BoolValue coarseLocationPermission_;
    /**
     * Each provider list is one Types$ListStringValue reference, so its setter replaces the whole
     * list rather than adding to it.
     */
    private Types$ListStringValue disabledLocationProviders_;
    private Types$ListStringValue enabledLocationProviders_;
    private Types$BoolValue fineLocationPermission_;
    private Types$BoolValue gnssAntenna_;
    private Types$StringValue gnssHardwareModelName_;
    /**
     * An Int32Value, unlike timestamp in LocationMessage$Location, which is an Int64Value.
     */
    private Types$Int32Value gnssYearOfHardware_;
    /**
     * The two cached-location fields hold whole nested messages, not their individual values; both
     * are null on a new instance.
     */
    private LocationMessage$Location gpsCachedLocation_;
    private Types$BoolValue gpsProviderEnabled_;
    private Types$BoolValue locationEnabled_;
    private LocationMessage$Location networkCachedLocation_;
    private Types$BoolValue networkProviderEnabled_;

    static {
        LocationTaskOuterClass$LocationTask instance = new LocationTaskOuterClass$LocationTask();
        // DEFAULT_INSTANCE is assigned before registerDefaultInstance receives it, keyed by this
        // class.
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LocationTaskOuterClass$LocationTask.class, instance);
    }

    /**
     * Like every setter here, this overwrites the field with the given reference and has no null
     * check, so null clears the field and a null task throws NullPointerException.
     */
    public static void setCoarseLocationPermission(LocationTaskOuterClass$LocationTask task, Types$BoolValue coarseLocationPermission) {
        task.coarseLocationPermission_ = coarseLocationPermission;
    }

    /**
     * Replacing the list drops whatever list was stored before; the enabled and disabled lists are
     * set independently and are not checked against each other.
     */
    public static void setDisabledLocationProviders(LocationTaskOuterClass$LocationTask task, Types$ListStringValue disabledLocationProviders) {
        task.disabledLocationProviders_ = disabledLocationProviders;
    }

    public static void setEnabledLocationProviders(LocationTaskOuterClass$LocationTask task, Types$ListStringValue enabledLocationProviders) {
        task.enabledLocationProviders_ = enabledLocationProviders;
    }

    public static void setFineLocationPermission(LocationTaskOuterClass$LocationTask task, Types$BoolValue fineLocationPermission) {
        task.fineLocationPermission_ = fineLocationPermission;
    }

    public static void setGnssAntenna(LocationTaskOuterClass$LocationTask task, Types$BoolValue gnssAntenna) {
        task.gnssAntenna_ = gnssAntenna;
    }

    public static void setGnssHardwareModelName(LocationTaskOuterClass$LocationTask task, Types$StringValue gnssHardwareModelName) {
        task.gnssHardwareModelName_ = gnssHardwareModelName;
    }

    public static void setGnssYearOfHardware(LocationTaskOuterClass$LocationTask task, Types$Int32Value gnssYearOfHardware) {
        task.gnssYearOfHardware_ = gnssYearOfHardware;
    }

    /**
     * The reference is stored as given, so passing one Location object to both this and
     * setNetworkCachedLocation makes fields 11 and 12 point to the same object.
     */
    public static void setGpsCachedLocation(LocationTaskOuterClass$LocationTask task, LocationMessage$Location gpsCachedLocation) {
        task.gpsCachedLocation_ = gpsCachedLocation;
    }

    public static void setGpsProviderEnabled(LocationTaskOuterClass$LocationTask task, Types$BoolValue gpsProviderEnabled) {
        task.gpsProviderEnabled_ = gpsProviderEnabled;
    }

    public static void setLocationEnabled(LocationTaskOuterClass$LocationTask task, Types$BoolValue locationEnabled) {
        task.locationEnabled_ = locationEnabled;
    }

    /**
     * Accepts any LocationMessage$Location, including its DEFAULT_INSTANCE, which has all twelve
     * fields null.
     */
    public static void setNetworkCachedLocation(LocationTaskOuterClass$LocationTask task, LocationMessage$Location networkCachedLocation) {
        task.networkCachedLocation_ = networkCachedLocation;
    }

    public static void setNetworkProviderEnabled(LocationTaskOuterClass$LocationTask task, Types$BoolValue networkProviderEnabled) {
        task.networkProviderEnabled_ = networkProviderEnabled;
    }

    public static LocationTaskBuilder newBuilder() {
        // Throws ClassCastException if o() returns anything other than a LocationTaskBuilder.
        return (LocationTaskBuilder) DEFAULT_INSTANCE.o();
    }

    // Lite runtime hook: the ordinal selects the operation through the ordinal map.
    @Override
    public final Object p(int i, GeneratedMessageLite message) {
        // throw null raises NullPointerException for 0; for other values the map index is i - 1.
        if (i == 0) {
            throw null;
        }
        // An i whose i - 1 lies past the map's end throws ArrayIndexOutOfBoundsException instead
        // of reaching the default case.
        switch (SizeKindMap.ordinalMap[i - 1]) {
            case 1:
                return new LocationTaskOuterClass$LocationTask();
            case 2:
                // Like newBuilder's result, this builder is tied to DEFAULT_INSTANCE.
                return new LocationTaskBuilder(DEFAULT_INSTANCE);
            case 3:
                // The strings follow field-number order: "gpsCachedLocation_" is at index 10 for
                // GPS_CACHED_LOCATION_FIELD_NUMBER 11, and "networkCachedLocation_" is at index 11
                // for 12.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"gnssAntenna_", "gnssHardwareModelName_", "gnssYearOfHardware_", "locationEnabled_", "enabledLocationProviders_", "disabledLocationProviders_", "coarseLocationPermission_", "fineLocationPermission_", "gpsProviderEnabled_", "networkProviderEnabled_", "gpsCachedLocation_", "networkCachedLocation_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                // If PARSER is null, the class lock is taken and PARSER is re-read, so two threads
                // racing here still create and store just one i0_2.
                if (parser == null) {
                    synchronized (LocationTaskOuterClass$LocationTask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new i0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Returns byte 1 regardless of field contents.
                return (byte) 1;
            case 7:
                return null;
            default:
                // Any map value outside 1 to 7 ends here.
                throw new UnsupportedOperationException();
        }
    }
}

/*
 * Holds one snapshot of Android device properties as a lite protobuf message: twenty-one
 * wrapper-typed fields, each with a public field-number constant and a static setter that writes
 * that field on a given instance. New instances come from newBuilder, which asks the shared
 * DEFAULT_INSTANCE for a DeviceTaskBuilder. The runtime reaches everything else through p, which
 * translates an operation number via DeviceTaskMethodMap.ordinalMap into a new instance, a
 * builder, the field schema, the default instance or the parser. The static block must have run
 * before any of these, because newBuilder and several p cases read DEFAULT_INSTANCE.
 */
package nth.protobuf.android;

import checks.DeviceTaskBuilder;
import checks.DeviceTaskMethodMap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$Int64Value;
import nth.protobuf.common.Types$StringValue;

public final class DeviceTaskOuterClass$DeviceTask extends GeneratedMessageLite {
    /**
     * Field numbers run from 1 to 21 with no gaps or repeats. The constants here are sorted by
     * name, not by number; the name array in p is the one kept in field-number order.
     */
    public static final int ANDROID_ID_FIELD_NUMBER = 1;
    /**
     * None of the wrapper fields has an initializer, so each one stays null on an instance until
     * its setter is called on it.
     */
    private Types$StringValue androidId_;
    public static final int BOARD_FIELD_NUMBER = 12;
    private Types$StringValue board_;
    public static final int BOOTLOADER_FIELD_NUMBER = 15;
    private Types$StringValue bootloader_;
    public static final int BRAND_FIELD_NUMBER = 4;
    private Types$StringValue brand_;
    public static final int BT_ON_FIELD_NUMBER = 9;
    private Types$BoolValue btOn_;
    public static final int BUILD_FINGERPRINT_FIELD_NUMBER = 5;
    private Types$StringValue buildFingerprint_;
    public static final int BUILD_TIME_MS_FIELD_NUMBER = 19;
    private Types$Int64Value buildTimeMs_;
    /**
     * Shared instance built once in the static block and handed out by newBuilder and by p cases 2
     * and 4. Passing it to a setter would change what every later caller of those paths receives.
     */
    private static final DeviceTaskOuterClass$DeviceTask DEFAULT_INSTANCE;
    public static final int DEVICE_FIELD_NUMBER = 11;
    private Types$StringValue device_;
    public static final int HARDWARE_FIELD_NUMBER = 13;
    private Types$StringValue hardware_;
    public static final int HOST_FIELD_NUMBER = 14;
    private Types$StringValue host_;
    public static final int HTTP_PROXY_FIELD_NUMBER = 7;
    private Types$StringValue httpProxy_;
    public static final int ID_FIELD_NUMBER = 20;
    private Types$StringValue id_;
    public static final int MANUFACTURER_FIELD_NUMBER = 3;
    private Types$StringValue manufacturer_;
    public static final int MODEL_FIELD_NUMBER = 2;
    private Types$StringValue model_;
    /**
     * Created lazily in p case 5. It is volatile so that a thread reading it outside the lock sees
     * a fully built parser.
     */
    private static volatile Parser PARSER;
    public static final int PRODUCT_FIELD_NUMBER = 6;
    private Types$StringValue product_;
    public static final int RADIO_VERSION_FIELD_NUMBER = 21;
    private Types$StringValue radioVersion_;
    public static final int TAGS_FIELD_NUMBER = 16;
    private Types$StringValue tags_;
    public static final int TYPE_FIELD_NUMBER = 17;
    private Types$StringValue type_;
    public static final int UPTIME_MS_FIELD_NUMBER = 10;
    private Types$Int64Value uptimeMs_;
    public static final int USER_FIELD_NUMBER = 18;
    private Types$StringValue user_;
    public static final int WIFI_ON_FIELD_NUMBER = 8;
    private Types$BoolValue wifiOn_;

    public static DeviceTaskBuilder newBuilder() {
        // Casts whatever DEFAULT_INSTANCE.o() returns, so a result of any other type fails right
        // here with a ClassCastException.
        return (DeviceTaskBuilder) DEFAULT_INSTANCE.o();
    }

    /**
     * Each static setter stores the given reference straight into one field of obj, with no null
     * check and no copy. A null obj throws NullPointerException, while a null value puts the field
     * back to its unset starting state.
     */
    public static void setAndroidId(DeviceTaskOuterClass$DeviceTask obj, Types$StringValue value) {
        obj.androidId_ = value;
    }

    public static void setModel(DeviceTaskOuterClass$DeviceTask obj, Types$StringValue value) {
        obj.model_ = value;
    }

    public static void setManufacturer(DeviceTaskOuterClass$DeviceTask obj, Types$StringValue value) {
        obj.manufacturer_ = value;
    }

    public static void setBrand(DeviceTaskOuterClass$DeviceTask obj, Types$StringValue value) {
        obj.brand_ = value;
    }

    public static void setBuildFingerprint(DeviceTaskOuterClass$DeviceTask obj, Types$StringValue value) {
        obj.buildFingerprint_ = value;
    }

    public static void setProduct(DeviceTaskOuterClass$DeviceTask obj, Types$StringValue value) {
        obj.product_ = value;
    }

    public static void setHttpProxy(DeviceTaskOuterClass$DeviceTask obj, Types$StringValue value) {
        obj.httpProxy_ = value;
    }

    public static void setWifiOn(DeviceTaskOuterClass$DeviceTask obj, Types$BoolValue value) {
        obj.wifiOn_ = value;
    }

    public static void setBtOn(DeviceTaskOuterClass$DeviceTask obj, Types$BoolValue value) {
        obj.btOn_ = value;
    }

    public static void setUptimeMs(DeviceTaskOuterClass$DeviceTask obj, Types$Int64Value value) {
        obj.uptimeMs_ = value;
    }

    public static void setDevice(DeviceTaskOuterClass$DeviceTask obj, Types$StringValue value) {
        obj.device_ = value;
    }

    public static void setBoard(DeviceTaskOuterClass$DeviceTask obj, Types$StringValue value) {
        obj.board_ = value;
    }

    public static void setHardware(DeviceTaskOuterClass$DeviceTask obj, Types$StringValue value) {
        obj.hardware_ = value;
    }

    public static void setHost(DeviceTaskOuterClass$DeviceTask obj, Types$StringValue value) {
        obj.host_ = value;
    }

    public static void setBootloader(DeviceTaskOuterClass$DeviceTask obj, Types$StringValue value) {
        obj.bootloader_ = value;
    }

    public static void setTags(DeviceTaskOuterClass$DeviceTask obj, Types$StringValue value) {
        obj.tags_ = value;
    }

    public static void setType(DeviceTaskOuterClass$DeviceTask obj, Types$StringValue value) {
        obj.type_ = value;
    }

    public static void setUser(DeviceTaskOuterClass$DeviceTask obj, Types$StringValue value) {
        obj.user_ = value;
    }

    public static void setBuildTimeMs(DeviceTaskOuterClass$DeviceTask obj, Types$Int64Value value) {
        obj.buildTimeMs_ = value;
    }

    public static void setId(DeviceTaskOuterClass$DeviceTask obj, Types$StringValue value) {
        obj.id_ = value;
    }

    public static void setRadioVersion(DeviceTaskOuterClass$DeviceTask obj, Types$StringValue value) {
        obj.radioVersion_ = value;
    }

    // Generated message operations, selected by ordinal.
    @Override
    public final Object p(int method, GeneratedMessageLite obj) {
        // Operation 0 is rejected before the table lookup. `throw null` raises a
        // NullPointerException, which also keeps ordinalMap[-1] from ever being read.
        if (method == 0) {
            throw null;
        }
        // The operation number is shifted down by one to index the table; for example, method 3
        // reads ordinalMap[2]. A method past the table length throws
        // ArrayIndexOutOfBoundsException, and a mapped value outside 1 to 7 ends in
        // UnsupportedOperationException.
        switch (DeviceTaskMethodMap.ordinalMap[method - 1]) {
            case 1:
                // Returns a fresh instance whose fields are all null, separate from
                // DEFAULT_INSTANCE.
                return new DeviceTaskOuterClass$DeviceTask();
            case 2:
                return new DeviceTaskBuilder(DEFAULT_INSTANCE);
            case 3:
                // Each name must match a private field exactly. They are listed in field-number
                // order, from androidId_ (1) to radioVersion_ (21), so renaming a field or
                // reordering this array breaks the mapping.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"androidId_", "model_", "manufacturer_", "brand_", "buildFingerprint_", "product_", "httpProxy_", "wifiOn_", "btOn_", "uptimeMs_", "device_", "board_", "hardware_", "host_", "bootloader_", "tags_", "type_", "user_", "buildTimeMs_", "id_", "radioVersion_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking. The unlocked read is the fast path, and the second read
                // inside the lock stops two threads that both saw null from each storing an i0_2,
                // so PARSER is assigned at most once.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceTaskOuterClass$DeviceTask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new i0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Cases 6 and 7 ignore obj and return fixed values: byte 1 and null, respectively.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DeviceTaskOuterClass$DeviceTask obj = new DeviceTaskOuterClass$DeviceTask();
        // DEFAULT_INSTANCE is assigned before w is called, so the object handed to w is the same
        // one that case 4 and newBuilder later use.
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.w(DeviceTaskOuterClass$DeviceTask.class, obj);
    }
}

/*
 * Holds battery readings as a lite protobuf message whose thirteen fields each wrap a float,
 * int32, bool or string value in a Types$ wrapper message. The static block creates and registers
 * the shared DEFAULT_INSTANCE, and newBuilder derives builders from it. The static setters assign
 * straight into whichever instance they receive. The protobuf runtime reaches everything else
 * through p, which hands out new instances, builders, field metadata, the default instance and a
 * parser created once.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import checks.BatteryTaskBuilder;
import checks.BatteryTaskSwitchMap;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$FloatValue;
import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$StringValue;

public final class BatteryTaskOuterClass$BatteryTask extends GeneratedMessageLite {
    /**
     * Field numbers run from 1 to 13 with no gaps, and the constants are declared in alphabetical
     * order. The name array built in p follows numeric order, from level_ (1) to extraPlugged_
     * (13).
     */
    public static final int BATTERY_HEALTH_FIELD_NUMBER = 8;
    public static final int CHARGING_STATE_FIELD_NUMBER = 9;
    private static final BatteryTaskOuterClass$BatteryTask DEFAULT_INSTANCE;
    public static final int EXTRA_HEALTH_FIELD_NUMBER = 4;
    public static final int EXTRA_LEVEL_FIELD_NUMBER = 3;
    public static final int EXTRA_PLUGGED_FIELD_NUMBER = 13;
    public static final int EXTRA_PRESENT_FIELD_NUMBER = 6;
    public static final int EXTRA_SCALE_LEVEL_FIELD_NUMBER = 11;
    public static final int EXTRA_STATUS_FIELD_NUMBER = 5;
    public static final int EXTRA_TECHNOLOGY_FIELD_NUMBER = 10;
    public static final int EXTRA_TEMPERATURE_FIELD_NUMBER = 12;
    public static final int EXTRA_VOLTAGE_FIELD_NUMBER = 7;
    public static final int LEVEL_FIELD_NUMBER = 1;
    /**
     * p fills this at most once, under the class lock; volatile ensures a thread that reads a
     * non-null value also sees a fully constructed parser.
     */
    private static volatile Parser PARSER = null;
    public static final int PLUGGED_FIELD_NUMBER = 2;
    private Types$StringValue batteryHealth_;
    private Types$StringValue chargingState_;
    private Types$Int32Value extraHealth_;
    private Types$Int32Value extraLevel_;
    private Types$Int32Value extraPlugged_;
    private Types$BoolValue extraPresent_;
    private Types$Int32Value extraScaleLevel_;
    private Types$Int32Value extraStatus_;
    private Types$StringValue extraTechnology_;
    private Types$Int32Value extraTemperature_;
    private Types$Int32Value extraVoltage_;
    private Types$FloatValue level_;
    private Types$StringValue plugged_;

    static {
        BatteryTaskOuterClass$BatteryTask instance = new BatteryTaskOuterClass$BatteryTask();
        DEFAULT_INSTANCE = instance;
        // Registering by class lets the protobuf runtime find DEFAULT_INSTANCE from the class
        // alone.
        GeneratedMessageLite.registerDefaultInstance(BatteryTaskOuterClass$BatteryTask.class, instance);
    }

    /**
     * Stores the reference as given, with no null check, and every setter below works the same
     * way. Passing DEFAULT_INSTANCE would change the object that case 4 of p returns and that
     * newBuilder starts from.
     */
    public static void setExtraHealth(BatteryTaskOuterClass$BatteryTask task, Types$Int32Value value) {
        task.extraHealth_ = value;
    }

    public static void setExtraLevel(BatteryTaskOuterClass$BatteryTask task, Types$Int32Value value) {
        task.extraLevel_ = value;
    }

    public static void setExtraPlugged(BatteryTaskOuterClass$BatteryTask task, Types$Int32Value value) {
        task.extraPlugged_ = value;
    }

    public static void setExtraPresent(BatteryTaskOuterClass$BatteryTask task, Types$BoolValue value) {
        task.extraPresent_ = value;
    }

    public static void setExtraScaleLevel(BatteryTaskOuterClass$BatteryTask task, Types$Int32Value value) {
        task.extraScaleLevel_ = value;
    }

    public static void setExtraStatus(BatteryTaskOuterClass$BatteryTask task, Types$Int32Value value) {
        task.extraStatus_ = value;
    }

    public static void setExtraTechnology(BatteryTaskOuterClass$BatteryTask task, Types$StringValue value) {
        task.extraTechnology_ = value;
    }

    public static void setExtraTemperature(BatteryTaskOuterClass$BatteryTask task, Types$Int32Value value) {
        task.extraTemperature_ = value;
    }

    public static void setExtraVoltage(BatteryTaskOuterClass$BatteryTask task, Types$Int32Value value) {
        task.extraVoltage_ = value;
    }

    public static void setLevel(BatteryTaskOuterClass$BatteryTask task, Types$FloatValue value) {
        task.level_ = value;
    }

    public static void setPlugged(BatteryTaskOuterClass$BatteryTask task, Types$StringValue value) {
        task.plugged_ = value;
    }

    public static void setBatteryHealth(BatteryTaskOuterClass$BatteryTask task, Types$StringValue value) {
        task.batteryHealth_ = value;
    }

    public static void setChargingState(BatteryTaskOuterClass$BatteryTask task, Types$StringValue value) {
        task.chargingState_ = value;
    }

    /**
     * The cast holds only if createBuilder returns a BatteryTaskBuilder, the type that case 2 of p
     * constructs around DEFAULT_INSTANCE.
     */
    public static BatteryTaskBuilder newBuilder() {
        return (BatteryTaskBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object p(int i, GeneratedMessageLite arg) {
        // i is one-based and is shifted down by one to index ordinalMap, so an i of 1 reads
        // element 0. The element found, not i itself, picks the case.
        int[] ordinalMap = BatteryTaskSwitchMap.ordinalMap;
        if (i == 0) {
            // throw null raises NullPointerException, so an i of 0 never reaches ordinalMap[-1].
            throw null;
        }
        switch (ordinalMap[i - 1]) {
            case 1:
                return new BatteryTaskOuterClass$BatteryTask();
            case 2:
                return new BatteryTaskBuilder(DEFAULT_INSTANCE);
            case 3:
                // The runtime matches these strings to field names, so renaming a field needs the
                // same change here.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"level_", "plugged_", "extraLevel_", "extraHealth_", "extraStatus_", "extraPresent_", "extraVoltage_", "batteryHealth_", "chargingState_", "extraTechnology_", "extraScaleLevel_", "extraTemperature_", "extraPlugged_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The unsynchronized read serves every call after the first. The second read
                // inside the lock stops two racing threads from each installing their own parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BatteryTaskOuterClass$BatteryTask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new i0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Returns the constant byte 1 whatever fields are set. No case reads arg.
                return (byte) 1;
            case 7:
                return null;
            default:
                // Reached for any ordinalMap value outside 1 to 7.
                throw new UnsupportedOperationException();
        }
    }
}

/*
 * A protobuf-lite message with four Types$BoolValue fields, numbered 1 to 4, which stay null until
 * a static setter is called on the target instance. When the class loads, it builds and registers
 * one shared default instance. newBuilder and three branches of p are served from that default
 * instance. The runtime reaches everything else through p, which maps its integer argument to one
 * of seven actions, one of which creates a single parser shared by all callers.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.i0_2;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

import checks.KeyguardTaskBuilder;
import app.checks.ValueTypeMap;

import nth.protobuf.common.Types$BoolValue;

public final class KeyguardTaskOuterClass$KeyguardTask extends GeneratedMessageLite {
    public static final int DEVICE_LOCKED_FIELD_NUMBER = 1;
    public static final int DEVICE_SECURE_FIELD_NUMBER = 2;
    public static final int KEYGUARD_LOCKED_FIELD_NUMBER = 3;
    public static final int KEYGUARD_SECURE_FIELD_NUMBER = 4;
    /**
     * Set once in the static block and never reassigned; it is the template passed to newBuilder
     * and to cases 2 to 4 of p.
     */
    private static final KeyguardTaskOuterClass$KeyguardTask DEFAULT_INSTANCE;
    /**
     * Null until case 5 of p first runs; volatile, so a thread that reads it as non-null also sees
     * the finished object.
     */
    private static volatile Parser PARSER;
    /**
     * A fresh instance, including DEFAULT_INSTANCE and the one from case 1 of p, has all four of
     * these fields null.
     */
    private Types$BoolValue deviceLocked_;
    private Types$BoolValue deviceSecure_;
    private Types$BoolValue keyguardLocked_;
    private Types$BoolValue keyguardSecure_;

    static {
        KeyguardTaskOuterClass$KeyguardTask instance = new KeyguardTaskOuterClass$KeyguardTask();
        DEFAULT_INSTANCE = instance;
        // DEFAULT_INSTANCE is assigned before the instance is handed to registerDefaultInstance,
        // keyed by this class.
        GeneratedMessageLite.registerDefaultInstance(KeyguardTaskOuterClass$KeyguardTask.class, instance);
    }

    /**
     * Each setter writes the reference straight into the given task with no null check, so passing
     * null clears the field and a null task throws NullPointerException.
     */
    public static void setDeviceLocked(KeyguardTaskOuterClass$KeyguardTask task, Types$BoolValue deviceLocked) {
        task.deviceLocked_ = deviceLocked;
    }

    public static void setDeviceSecure(KeyguardTaskOuterClass$KeyguardTask task, Types$BoolValue deviceSecure) {
        task.deviceSecure_ = deviceSecure;
    }

    public static void setKeyguardLocked(KeyguardTaskOuterClass$KeyguardTask task, Types$BoolValue keyguardLocked) {
        task.keyguardLocked_ = keyguardLocked;
    }

    public static void setKeyguardSecure(KeyguardTaskOuterClass$KeyguardTask task, Types$BoolValue keyguardSecure) {
        task.keyguardSecure_ = keyguardSecure;
    }

    public static KeyguardTaskBuilder newBuilder() {
        // Throws ClassCastException if o() returns anything other than a KeyguardTaskBuilder.
        return (KeyguardTaskBuilder) DEFAULT_INSTANCE.o();
    }

    // Lite runtime hook: the ordinal selects the operation through the ordinal map.
    @Override
    public final Object p(int i, GeneratedMessageLite message) {
        // throw null raises NullPointerException for 0; for any other i, ordinalMap is read at i -
        // 1, so 0 or an index past its end throws ArrayIndexOutOfBoundsException.
        if (i == 0) {
            throw null;
        }
        switch (ValueTypeMap.ordinalMap[i - 1]) {
            case 1:
                return new KeyguardTaskOuterClass$KeyguardTask();
            case 2:
                return new KeyguardTaskBuilder(DEFAULT_INSTANCE);
            case 3:
                // The strings name the private fields in field-number order, so "keyguardLocked_"
                // sits at index 2 for KEYGUARD_LOCKED_FIELD_NUMBER 3; reordering them breaks that
                // match.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"deviceLocked_", "deviceSecure_", "keyguardLocked_", "keyguardSecure_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                // The unlocked read skips the lock once a parser exists, and the re-read under the
                // class lock makes two racing threads store only one i0_2.
                if (parser == null) {
                    synchronized (KeyguardTaskOuterClass$KeyguardTask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new i0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Returns byte 1 whatever the fields hold.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

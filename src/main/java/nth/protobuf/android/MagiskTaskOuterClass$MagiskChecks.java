/*
 * Holds one Magisk check result as four optional wrapper values, numbered 1 to 4: three
 * Types$BoolValue flags and a Types$Int32Value tracer pid. The fields are filled either through
 * newBuilder or through the static setters, which write straight into a given instance. The
 * protobuf runtime reaches the type through p, which maps its method code through
 * ScanKindMap.ordinalMap to create instances and builders, describe the fields, and return the
 * shared default instance or a lazily created parser.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import app.checks.MagiskChecksBuilder;
import app.checks.ScanKindMap;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$Int32Value;

public final class MagiskTaskOuterClass$MagiskChecks extends GeneratedMessageLite {
    public static final int MAGISK_COMMAND_FOUND_FIELD_NUMBER = 1;
    public static final int MAGISK_COMMAND_FOUND_USING_WHICH_FIELD_NUMBER = 2;
    public static final int MAGISK_IN_MOUNTS_FOUND_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    public static final int TRACER_PID_FIELD_NUMBER = 4;
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * below registers it. It is also what dispatch case 4 returns and what case 2 seeds the
     * builder with.
     */
    private static final MagiskTaskOuterClass$MagiskChecks DEFAULT_INSTANCE = new MagiskTaskOuterClass$MagiskChecks();
    private Types$BoolValue magiskCommandFoundUsingWhich_;
    private Types$BoolValue magiskCommandFound_;
    private Types$BoolValue magiskInMountsFound_;
    private Types$Int32Value tracerPid_;

    static {
        GeneratedMessageLite.registerDefaultInstance(MagiskTaskOuterClass$MagiskChecks.class, DEFAULT_INSTANCE);
    }

    /**
     * Stores the reference exactly as given, with no null check and no copy, so passing null
     * clears the field and later changes to the passed object show through this message.
     */
    public static void setMagiskInMountsFound(MagiskTaskOuterClass$MagiskChecks checks, Types$BoolValue magiskInMountsFound) {
        checks.magiskInMountsFound_ = magiskInMountsFound;
    }

    public static void setTracerPid(MagiskTaskOuterClass$MagiskChecks checks, Types$Int32Value tracerPid) {
        checks.tracerPid_ = tracerPid;
    }

    public static MagiskChecksBuilder newBuilder() {
        return (MagiskChecksBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setMagiskCommandFoundUsingWhich(MagiskTaskOuterClass$MagiskChecks checks, Types$BoolValue magiskCommandFoundUsingWhich) {
        checks.magiskCommandFoundUsingWhich_ = magiskCommandFoundUsingWhich;
    }

    public static void setMagiskCommandFound(MagiskTaskOuterClass$MagiskChecks checks, Types$BoolValue magiskCommandFound) {
        checks.magiskCommandFound_ = magiskCommandFound;
    }

    // Generated-message dispatch: new instance, builder, message info, default instance, parser, initialization state.
    @Override
    public final Object p(int method, GeneratedMessageLite argument) {
        // The switch keys on ordinalMap[method - 1], not on method itself, so method must lie
        // between 1 and the table length or the lookup throws ArrayIndexOutOfBoundsException.
        // Method 0 is turned away first, because throw null raises a NullPointerException.
        int[] ordinalMap = ScanKindMap.ordinalMap;
        if (method == 0) {
            throw null;
        }
        switch (ordinalMap[method - 1]) {
            case 1:
                return new MagiskTaskOuterClass$MagiskChecks();
            case 2:
                return new MagiskChecksBuilder(DEFAULT_INSTANCE);
            case 3:
                // The names appear in field-number order, 1 through 4, and must stay in step with
                // the FIELD_NUMBER constants if a field is added.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"magiskCommandFound_", "magiskCommandFoundUsingWhich_", "magiskInMountsFound_", "tracerPid_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MagiskTaskOuterClass$MagiskChecks.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new i0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

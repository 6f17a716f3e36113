/*
 * Pairs two MagiskChecks results in one message, nativeChecks_ as field 1 and javaChecks_ as field
 * 2. Each slot is filled through newBuilder or through a static setter that writes the instance
 * directly. The runtime uses p, keyed by ScanKindMap.ordinalMap, to create instances, describe the
 * field layout, and return the default instance and parser.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import checks.MagiskChecksSetBuilder;
import app.checks.ScanKindMap;

public final class MagiskTaskOuterClass$MagiskChecksSet extends GeneratedMessageLite {
    public static final int JAVA_CHECKS_FIELD_NUMBER = 2;
    public static final int NATIVE_CHECKS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    /**
     * Created before the static block runs, so the registration below always receives a non-null
     * instance.
     */
    private static final MagiskTaskOuterClass$MagiskChecksSet DEFAULT_INSTANCE = new MagiskTaskOuterClass$MagiskChecksSet();
    private MagiskTaskOuterClass$MagiskChecks javaChecks_;
    private MagiskTaskOuterClass$MagiskChecks nativeChecks_;

    static {
        GeneratedMessageLite.registerDefaultInstance(MagiskTaskOuterClass$MagiskChecksSet.class, DEFAULT_INSTANCE);
    }

    public static MagiskChecksSetBuilder newBuilder() {
        return (MagiskChecksSetBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Assigns without a null check or copy, so the set and the caller share the same MagiskChecks
     * object.
     */
    public static void setJavaChecks(MagiskTaskOuterClass$MagiskChecksSet set, MagiskTaskOuterClass$MagiskChecks javaChecks) {
        set.javaChecks_ = javaChecks;
    }

    public static void setNativeChecks(MagiskTaskOuterClass$MagiskChecksSet set, MagiskTaskOuterClass$MagiskChecks nativeChecks) {
        set.nativeChecks_ = nativeChecks;
    }

    // Generated-message dispatch: new instance, builder, message info, default instance, parser, initialization state.
    @Override
    public final Object p(int method, GeneratedMessageLite argument) {
        int[] ordinalMap = ScanKindMap.ordinalMap;
        if (method == 0) {
            throw null;
        }
        switch (ordinalMap[method - 1]) {
            case 1:
                return new MagiskTaskOuterClass$MagiskChecksSet();
            case 2:
                return new MagiskChecksSetBuilder(DEFAULT_INSTANCE);
            case 3:
                // Native comes first and Java second, which matches field numbers 1 and 2 rather
                // than the order in which the fields are declared above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"nativeChecks_", "javaChecks_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile read skips the lock once a parser exists. The second read under the
                // class lock stops two racing threads from each publishing a parser: if both see
                // null, the first stores one and the second rereads it and returns that same
                // parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MagiskTaskOuterClass$MagiskChecksSet.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new i0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Returns 1 whatever the fields hold, because no field is examined here.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

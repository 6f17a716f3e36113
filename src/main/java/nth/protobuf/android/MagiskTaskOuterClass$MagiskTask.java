/*
 * Top of the Magisk result tree: two MagiskChecksSet slots, sameProcess_ as field 1 and
 * isolatedProcess_ as field 2, and each set in turn holds native and Java MagiskChecks. The slots
 * are filled through newBuilder or through the static setters. Like the two message types above, p
 * looks up ScanKindMap.ordinalMap, so all three share one method-code table.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import checks.MagiskTaskBuilder;
import app.checks.ScanKindMap;

public final class MagiskTaskOuterClass$MagiskTask extends GeneratedMessageLite {
    public static final int ISOLATED_PROCESS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int SAME_PROCESS_FIELD_NUMBER = 1;
    private static final MagiskTaskOuterClass$MagiskTask DEFAULT_INSTANCE = new MagiskTaskOuterClass$MagiskTask();
    private MagiskTaskOuterClass$MagiskChecksSet isolatedProcess_;
    private MagiskTaskOuterClass$MagiskChecksSet sameProcess_;

    static {
        GeneratedMessageLite.registerDefaultInstance(MagiskTaskOuterClass$MagiskTask.class, DEFAULT_INSTANCE);
    }

    /**
     * The cast holds because dispatch case 2 builds a MagiskTaskBuilder around DEFAULT_INSTANCE.
     */
    public static MagiskTaskBuilder newBuilder() {
        return (MagiskTaskBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Stores the reference unchecked, so null is accepted and simply leaves the slot empty.
     */
    public static void setIsolatedProcess(MagiskTaskOuterClass$MagiskTask task, MagiskTaskOuterClass$MagiskChecksSet isolatedProcess) {
        task.isolatedProcess_ = isolatedProcess;
    }

    public static void setSameProcess(MagiskTaskOuterClass$MagiskTask task, MagiskTaskOuterClass$MagiskChecksSet sameProcess) {
        task.sameProcess_ = sameProcess;
    }

    // Generated-message dispatch: new instance, builder, message info, default instance, parser, initialization state.
    @Override
    public final Object p(int method, GeneratedMessageLite argument) {
        int[] ordinalMap = ScanKindMap.ordinalMap;
        if (method == 0) {
            // Method 0 never reaches the table; throw null raises a NullPointerException.
            throw null;
        }
        switch (ordinalMap[method - 1]) {
            case 1:
                return new MagiskTaskOuterClass$MagiskTask();
            case 2:
                return new MagiskTaskBuilder(DEFAULT_INSTANCE);
            case 3:
                // Same-process comes first and isolated second, matching field numbers 1 and 2;
                // any new field must be appended in number order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"sameProcess_", "isolatedProcess_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MagiskTaskOuterClass$MagiskTask.class) {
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

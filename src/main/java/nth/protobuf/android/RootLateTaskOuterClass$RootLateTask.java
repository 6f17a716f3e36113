/*
 * Holds a single later root-check result, the which-su path found from Java, as a
 * Types$StringValue in field 1. Unlike the other single-field task messages here, it has a typed
 * builder from newBuilder and a static setter. Its dispatch reads
 * RootLateTaskSwitchMap.ordinalMap.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import checks.RootLateTaskBuilder;
import checks.RootLateTaskSwitchMap;

import nth.protobuf.common.Types$StringValue;

public final class RootLateTaskOuterClass$RootLateTask extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    public static final int WHICH_SU_JAVA_PATH_FIELD_NUMBER = 1;
    private static final RootLateTaskOuterClass$RootLateTask DEFAULT_INSTANCE = new RootLateTaskOuterClass$RootLateTask();
    private Types$StringValue whichSuJavaPath_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RootLateTaskOuterClass$RootLateTask.class, DEFAULT_INSTANCE);
    }

    /**
     * Assigns directly with no null check, so null empties the field.
     */
    public static void setWhichSuJavaPath(RootLateTaskOuterClass$RootLateTask task, Types$StringValue whichSuJavaPath) {
        task.whichSuJavaPath_ = whichSuJavaPath;
    }

    /**
     * The cast holds because dispatch case 2 constructs a RootLateTaskBuilder around
     * DEFAULT_INSTANCE.
     */
    public static RootLateTaskBuilder newBuilder() {
        return (RootLateTaskBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Generated-message dispatch: new instance, builder, message info, default instance, parser, initialization state.
    @Override
    public final Object p(int method, GeneratedMessageLite argument) {
        // Valid method values run from 1 to the table length, since the index is method - 1.
        int[] ordinalMap = RootLateTaskSwitchMap.ordinalMap;
        if (method == 0) {
            throw null;
        }
        switch (ordinalMap[method - 1]) {
            case 1:
                return new RootLateTaskOuterClass$RootLateTask();
            case 2:
                // Seeded with the default instance, unlike the IndexedBuilder used by the
                // packages, processes, properties and early-root messages.
                return new RootLateTaskBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"whichSuJavaPath_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile read avoids the lock once a parser exists, and the reread under the
                // lock keeps one parser per class.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RootLateTaskOuterClass$RootLateTask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new i0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Returned without looking at whichSuJavaPath_.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

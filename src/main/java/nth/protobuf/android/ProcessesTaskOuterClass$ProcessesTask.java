/*
 * Wraps a single Types$ListStringValue of processes as field 1, reachable here only through
 * getDefaultInstance. Creation, the builder, the field layout and the parser all go through p,
 * which switches on ProcessesTaskSwitchMap.ordinalMap.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import checks.ProcessesTaskSwitchMap;

import nth.protobuf.common.Types$ListStringValue;

public final class ProcessesTaskOuterClass$ProcessesTask extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    public static final int PROCESSES_FIELD_NUMBER = 1;
    private static final ProcessesTaskOuterClass$ProcessesTask DEFAULT_INSTANCE = new ProcessesTaskOuterClass$ProcessesTask();
    private Types$ListStringValue processes_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProcessesTaskOuterClass$ProcessesTask.class, DEFAULT_INSTANCE);
    }

    /**
     * Hands back the one shared instance from the static block on every call.
     */
    public static ProcessesTaskOuterClass$ProcessesTask getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Generated-message dispatch: new instance, builder, message info, default instance, parser, initialization state.
    @Override
    public final Object p(int method, GeneratedMessageLite argument) {
        // Method values outside 1 to the table length fail: 0 with NullPointerException, and any
        // other out-of-range value with ArrayIndexOutOfBoundsException.
        int[] ordinalMap = ProcessesTaskSwitchMap.ordinalMap;
        if (method == 0) {
            throw null;
        }
        switch (ordinalMap[method - 1]) {
            case 1:
                return new ProcessesTaskOuterClass$ProcessesTask();
            case 2:
                // Builder is an IndexedBuilder given 26, one more than the packages message's 25,
                // and is not passed DEFAULT_INSTANCE.
                return new builders.IndexedBuilder(26);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"processes_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked under the class lock, so at most one parser is ever stored in the
                // volatile field.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProcessesTaskOuterClass$ProcessesTask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new i0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Constant regardless of whether processes_ is set.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

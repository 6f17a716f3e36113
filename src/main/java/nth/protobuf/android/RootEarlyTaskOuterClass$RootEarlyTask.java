/*
 * Holds early root-check results: a native which-su path string as field 1, and three booleans
 * named for access, stat and lstat of an su file as fields 2 to 4. Only getDefaultInstance is
 * exposed here. The other operations pass through p, which switches on
 * RootEarlyTaskSwitchMap.ordinalMap and builds an IndexedBuilder given 28.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import checks.RootEarlyTaskSwitchMap;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$StringValue;

public final class RootEarlyTaskOuterClass$RootEarlyTask extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    public static final int SU_FILE_ACCESS_FIELD_NUMBER = 2;
    public static final int SU_FILE_LSTAT_FIELD_NUMBER = 4;
    public static final int SU_FILE_STAT_FIELD_NUMBER = 3;
    public static final int WHICH_SU_NATIVE_PATH_FIELD_NUMBER = 1;
    private static final RootEarlyTaskOuterClass$RootEarlyTask DEFAULT_INSTANCE = new RootEarlyTaskOuterClass$RootEarlyTask();
    private Types$BoolValue suFileAccess_;
    private Types$BoolValue suFileLstat_;
    private Types$BoolValue suFileStat_;
    private Types$StringValue whichSuNativePath_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RootEarlyTaskOuterClass$RootEarlyTask.class, DEFAULT_INSTANCE);
    }

    /**
     * Returns the registered singleton, also reachable through dispatch case 4.
     */
    public static RootEarlyTaskOuterClass$RootEarlyTask getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Generated-message dispatch: new instance, builder, message info, default instance, parser, initialization state.
    @Override
    public final Object p(int method, GeneratedMessageLite argument) {
        // The case number comes from this table at index method - 1, so method 0 is turned away
        // before the lookup.
        int[] ordinalMap = RootEarlyTaskSwitchMap.ordinalMap;
        if (method == 0) {
            throw null;
        }
        switch (ordinalMap[method - 1]) {
            case 1:
                return new RootEarlyTaskOuterClass$RootEarlyTask();
            case 2:
                return new builders.IndexedBuilder(28);
            case 3:
                // Order is path, access, stat, lstat, matching field numbers 1 to 4, not the
                // alphabetical order of the declarations above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"whichSuNativePath_", "suFileAccess_", "suFileStat_", "suFileLstat_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                if (parser == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each storing a different parser.
                    synchronized (RootEarlyTaskOuterClass$RootEarlyTask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new i0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Fixed at 1, since none of the four fields is checked.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

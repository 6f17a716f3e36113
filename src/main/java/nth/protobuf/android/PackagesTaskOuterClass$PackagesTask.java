/*
 * Wraps a single Types$ListStringValue of packages as field 1. Here the type offers only
 * getDefaultInstance, with no setters. Instances and builders come from p, which switches on
 * PackagesTaskSwitchMap.ordinalMap.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import checks.PackagesTaskSwitchMap;

import nth.protobuf.common.Types$ListStringValue;

public final class PackagesTaskOuterClass$PackagesTask extends GeneratedMessageLite {
    public static final int PACKAGES_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final PackagesTaskOuterClass$PackagesTask DEFAULT_INSTANCE = new PackagesTaskOuterClass$PackagesTask();
    private Types$ListStringValue packages_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PackagesTaskOuterClass$PackagesTask.class, DEFAULT_INSTANCE);
    }

    /**
     * Returns the same registered object on every call, which is also what dispatch case 4 hands
     * out.
     */
    public static PackagesTaskOuterClass$PackagesTask getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Generated-message dispatch: new instance, builder, message info, default instance, parser, initialization state.
    @Override
    public final Object p(int method, GeneratedMessageLite argument) {
        // The case chosen depends on this table's entry at method - 1, not on method directly.
        int[] ordinalMap = PackagesTaskSwitchMap.ordinalMap;
        if (method == 0) {
            throw null;
        }
        switch (ordinalMap[method - 1]) {
            case 1:
                return new PackagesTaskOuterClass$PackagesTask();
            case 2:
                // Unlike the Magisk messages, the builder is not seeded with DEFAULT_INSTANCE. It
                // is an IndexedBuilder given 25, while the processes, properties and early-root
                // messages pass 26, 27 and 28.
                return new builders.IndexedBuilder(25);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"packages_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PackagesTaskOuterClass$PackagesTask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new i0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Always 1, since the packages field is not examined.
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

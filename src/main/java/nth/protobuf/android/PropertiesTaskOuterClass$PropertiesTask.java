/*
 * Wraps a single Types$ListStringValue of properties as field 1, with only getDefaultInstance
 * exposed and no setters. The protobuf runtime drives everything else through p, which switches on
 * PropertiesTaskSwitchMap.ordinalMap.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import checks.PropertiesTaskSwitchMap;

import nth.protobuf.common.Types$ListStringValue;

public final class PropertiesTaskOuterClass$PropertiesTask extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    public static final int PROPERTIES_FIELD_NUMBER = 1;
    private static final PropertiesTaskOuterClass$PropertiesTask DEFAULT_INSTANCE = new PropertiesTaskOuterClass$PropertiesTask();
    private Types$ListStringValue properties_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PropertiesTaskOuterClass$PropertiesTask.class, DEFAULT_INSTANCE);
    }

    /**
     * Same instance on every call, the one registered at class load.
     */
    public static PropertiesTaskOuterClass$PropertiesTask getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Generated-message dispatch: new instance, builder, message info, default instance, parser, initialization state.
    @Override
    public final Object p(int method, GeneratedMessageLite argument) {
        // The lookup is indexed by method - 1, so method values start at 1.
        int[] ordinalMap = PropertiesTaskSwitchMap.ordinalMap;
        if (method == 0) {
            throw null;
        }
        switch (ordinalMap[method - 1]) {
            case 1:
                return new PropertiesTaskOuterClass$PropertiesTask();
            case 2:
                // IndexedBuilder given 27; this value differs from every other task message in
                // this package.
                return new builders.IndexedBuilder(27);
            case 3:
                // The single name lines up with PROPERTIES_FIELD_NUMBER 1.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"properties_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // If two threads race here, the reread under the lock makes the slower one reuse
                // the faster one's parser instead of creating its own.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PropertiesTaskOuterClass$PropertiesTask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new i0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Returned whatever properties_ holds.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

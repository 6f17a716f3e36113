/*
 * A protobuf-lite message that groups nine sub-message fields, each of a different task type,
 * numbered 1 to 9. It has no setters, only getDefaultInstance, so instances come from the
 * registered default or from p. A default instance is created and registered when the class loads.
 * p uses UsageTypeMap.ordinalMap to pick whether to create an instance or builder, describe the
 * fields, return the default, or return one lazily built parser.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.i0_2;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

import app.checks.UsageTypeMap;

public final class LateOuterClass$Late extends GeneratedMessageLite {
    /**
     * The constants are declared alphabetically, not by number; p lists names by number, so
     * BATTERY_TASK_FIELD_NUMBER 4 pairs with "batteryTask_" at index 3.
     */
    public static final int BATTERY_TASK_FIELD_NUMBER = 4;
    public static final int FEATURES_TASK_FIELD_NUMBER = 2;
    public static final int INSTALL_SOURCES_TASK_FIELD_NUMBER = 7;
    public static final int MAGISK_TASK_FIELD_NUMBER = 9;
    public static final int PACKAGES_TASK_FIELD_NUMBER = 1;
    public static final int PROCESSES_TASK_FIELD_NUMBER = 5;
    public static final int PROPERTIES_TASK_FIELD_NUMBER = 3;
    public static final int ROOT_LATE_TASK_FIELD_NUMBER = 6;
    public static final int WEBVIEW_TASK_FIELD_NUMBER = 8;
    private static final LateOuterClass$Late DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * All nine fields are null on a new instance, DEFAULT_INSTANCE included.
     */
    private BatteryTaskOuterClass$BatteryTask batteryTask_;
    private FeaturesTaskOuterClass$FeaturesTask featuresTask_;
    private InstallSourcesTaskOuterClass$InstallSourcesTask installSourcesTask_;
    private MagiskTaskOuterClass$MagiskTask magiskTask_;
    private PackagesTaskOuterClass$PackagesTask packagesTask_;
    private ProcessesTaskOuterClass$ProcessesTask processesTask_;
    private PropertiesTaskOuterClass$PropertiesTask propertiesTask_;
    private RootLateTaskOuterClass$RootLateTask rootLateTask_;
    private WebviewTaskOuterClass$WebviewTask webviewTask_;

    static {
        LateOuterClass$Late instance = new LateOuterClass$Late();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LateOuterClass$Late.class, instance);
    }

    public static LateOuterClass$Late getDefaultInstance() {
        // Every call returns the same object, the one registered in the static block.
        return DEFAULT_INSTANCE;
    }

    // Lite runtime hook: the ordinal selects the operation through the ordinal map.
    @Override
    public final Object p(int i, GeneratedMessageLite message) {
        if (i == 0) {
            throw null;
        }
        // Zero has already thrown NullPointerException, so ordinal is a 0-based index: i of 1
        // reads ordinalMap[0], and an index past the map's end throws
        // ArrayIndexOutOfBoundsException.
        int ordinal = i - 1;
        switch (UsageTypeMap.ordinalMap[ordinal]) {
            case 1:
                return new LateOuterClass$Late();
            case 2:
                // Unlike KeyguardTask and LocationTask, whose builders take DEFAULT_INSTANCE, this
                // builder is built from a number.
                return new builders.MessageBuilder(24);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"packagesTask_", "featuresTask_", "propertiesTask_", "batteryTask_", "processesTask_", "rootLateTask_", "installSourcesTask_", "webviewTask_", "magiskTask_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                // Double-checked locking: the re-read under the class lock means two threads
                // racing here still store a single i0_2 in the volatile PARSER.
                if (parser == null) {
                    synchronized (LateOuterClass$Late.class) {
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
                // Any map value outside 1 to 7 lands here.
                throw new UnsupportedOperationException();
        }
    }
}

/*
 * Describes one network interface as a name string and three flags for up, virtual and
 * point-to-point, each held in a Types wrapper. A field stays null until its setter or the builder
 * from newBuilder fills it. Unlike the Magisk messages, p reads FormatKindMap.ordinalMap, so which
 * dispatch case a method code reaches depends on that table.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import app.checks.FormatKindMap;
import checks.NetworkInterfaceBuilder;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$StringValue;

public final class NetworkInterfaceOuterClass$NetworkInterface extends GeneratedMessageLite {
    public static final int IS_POINT_TO_POINT_FIELD_NUMBER = 4;
    public static final int IS_UP_FIELD_NUMBER = 2;
    public static final int IS_VIRTUAL_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    /**
     * Registered in the static block and returned by dispatch case 4; builders from case 2 start
     * from it.
     */
    private static final NetworkInterfaceOuterClass$NetworkInterface DEFAULT_INSTANCE = new NetworkInterfaceOuterClass$NetworkInterface();
    private Types$BoolValue isPointToPoint_;
    private Types$BoolValue isUp_;
    private Types$BoolValue isVirtual_;
    private Types$StringValue name_;

    static {
        GeneratedMessageLite.registerDefaultInstance(NetworkInterfaceOuterClass$NetworkInterface.class, DEFAULT_INSTANCE);
    }

    /**
     * Writes the instance in place with no null check, so calling it again replaces the earlier
     * value.
     */
    public static void setIsVirtual(NetworkInterfaceOuterClass$NetworkInterface networkInterface, Types$BoolValue isVirtual) {
        networkInterface.isVirtual_ = isVirtual;
    }

    public static void setName(NetworkInterfaceOuterClass$NetworkInterface networkInterface, Types$StringValue name) {
        networkInterface.name_ = name;
    }

    /**
     * The cast matches dispatch case 2, which constructs a NetworkInterfaceBuilder.
     */
    public static NetworkInterfaceBuilder newBuilder() {
        return (NetworkInterfaceBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setIsPointToPoint(NetworkInterfaceOuterClass$NetworkInterface networkInterface, Types$BoolValue isPointToPoint) {
        networkInterface.isPointToPoint_ = isPointToPoint;
    }

    public static void setIsUp(NetworkInterfaceOuterClass$NetworkInterface networkInterface, Types$BoolValue isUp) {
        networkInterface.isUp_ = isUp;
    }

    // Generated-message dispatch: new instance, builder, message info, default instance, parser, initialization state.
    @Override
    public final Object p(int method, GeneratedMessageLite argument) {
        // The table lookup uses method - 1 as its index, so method must be between 1 and the table
        // length.
        int[] ordinalMap = FormatKindMap.ordinalMap;
        if (method == 0) {
            throw null;
        }
        switch (ordinalMap[method - 1]) {
            case 1:
                return new NetworkInterfaceOuterClass$NetworkInterface();
            case 2:
                return new NetworkInterfaceBuilder(DEFAULT_INSTANCE);
            case 3:
                // Order is name, up, virtual, point-to-point, matching field numbers 1 to 4.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"name_", "isUp_", "isVirtual_", "isPointToPoint_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile field plus a second check under the class lock yields one parser
                // per class even when several threads ask at once.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkInterfaceOuterClass$NetworkInterface.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new i0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // The value is constant, because none of the four fields is inspected.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

/*
 * Describes a field as a lite protobuf message made of two strings, a name and a type, and is used
 * as the element type of the fields_ list in DexTaskOuterClass$Class. Like its siblings, it is
 * reached only through p, which uses the shared DexTaskMethodMap.ordinalMap, and through
 * getDefaultInstance.
 */
package nth.protobuf.android;

import checks.DexTaskMethodMap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import messages.MessageBuilder;

public final class DexTaskOuterClass$Field extends GeneratedMessageLite {
    private static final DexTaskOuterClass$Field DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_ = "";
    private static volatile Parser PARSER;
    public static final int TYPE_FIELD_NUMBER = 2;
    private String type_ = "";

    public static DexTaskOuterClass$Field getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Generated message operations, selected by ordinal.
    @Override
    public final Object p(int method, GeneratedMessageLite obj) {
        if (method == 0) {
            throw null;
        }
        switch (DexTaskMethodMap.ordinalMap[method - 1]) {
            case 1:
                return new DexTaskOuterClass$Field();
            case 2:
                // The shared MessageBuilder is constructed with 20 for this message.
                return new MessageBuilder(20);
            case 3:
                // The two names follow field numbers 1 and 2, and neither is repeated, so no class
                // literal follows them.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"name_", "type_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                // The double null check means only one i0_2 is ever stored, even under concurrent
                // first calls.
                if (parser == null) {
                    synchronized (DexTaskOuterClass$Field.class) {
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

    static {
        DexTaskOuterClass$Field obj = new DexTaskOuterClass$Field();
        // DEFAULT_INSTANCE is assigned before w is called.
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.w(DexTaskOuterClass$Field.class, obj);
    }
}

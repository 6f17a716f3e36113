/*
 * Describes a class as a lite protobuf message: a name plus repeated lists of
 * DexTaskOuterClass$Field and DexTaskOuterClass$Method entries. It has no setters or newBuilder.
 * The runtime drives it through p, using the DexTaskMethodMap.ordinalMap table that it shares with
 * the other DexTask messages, and getDefaultInstance exposes the instance built in the static
 * block.
 */
package nth.protobuf.android;

import checks.DexTaskMethodMap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;
import com.google.protobuf.s0_2;
import com.google.protobuf.v1_2;

import messages.MessageBuilder;

public final class DexTaskOuterClass$Class extends GeneratedMessageLite {
    private static final DexTaskOuterClass$Class DEFAULT_INSTANCE;
    public static final int FIELDS_FIELD_NUMBER = 2;
    /**
     * Both repeated fields start out referring to the same static v1_2.d object in every new
     * instance, rather than to a list made per instance.
     */
    private s0_2 fields_ = v1_2.d;
    public static final int METHODS_FIELD_NUMBER = 3;
    private s0_2 methods_ = v1_2.d;
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_ = "";
    private static volatile Parser PARSER;

    public static DexTaskOuterClass$Class getDefaultInstance() {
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
                return new DexTaskOuterClass$Class();
            case 2:
                // The builder is the shared MessageBuilder class constructed with 17. DexFile,
                // DexTask, Field and Method pass 18, 19, 20 and 21.
                return new MessageBuilder(17);
            case 3:
                // Each repeated message field is followed by its element class, so Field.class
                // pairs with fields_ and Method.class with methods_. The names follow field
                // numbers 1 to 3.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"name_", "fields_", DexTaskOuterClass$Field.class, "methods_", DexTaskOuterClass$Method.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DexTaskOuterClass$Class.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Guarded by the second null check, so at most one parser is ever
                            // stored.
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
        DexTaskOuterClass$Class obj = new DexTaskOuterClass$Class();
        // DEFAULT_INSTANCE is assigned before w is called.
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.w(DexTaskOuterClass$Class.class, obj);
    }
}

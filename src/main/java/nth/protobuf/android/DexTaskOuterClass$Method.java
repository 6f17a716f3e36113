/*
 * Describes a method as a lite protobuf message: a name, a return type and a repeated parameters_
 * list. It is the element type of the methods_ list in DexTaskOuterClass$Class. The runtime
 * reaches it only through p, keyed by the DexTaskMethodMap.ordinalMap table it shares with the
 * other DexTask messages, and getDefaultInstance returns the instance built in the static block.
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

public final class DexTaskOuterClass$Method extends GeneratedMessageLite {
    private static final DexTaskOuterClass$Method DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_ = "";
    public static final int PARAMETERS_FIELD_NUMBER = 3;
    /**
     * Starts as the shared v1_2.d object in every new instance.
     */
    private s0_2 parameters_ = v1_2.d;
    private static volatile Parser PARSER;
    public static final int RETURN_TYPE_FIELD_NUMBER = 2;
    private String returnType_ = "";

    public static DexTaskOuterClass$Method getDefaultInstance() {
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
                return new DexTaskOuterClass$Method();
            case 2:
                // The shared MessageBuilder is constructed with 21 for this message.
                return new MessageBuilder(21);
            case 3:
                // Names follow field numbers 1 to 3. Unlike the message lists in Class and
                // DexFile, parameters_ has no class literal after it.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"name_", "returnType_", "parameters_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                // The recheck inside the lock keeps two racing threads from both storing a parser.
                if (parser == null) {
                    synchronized (DexTaskOuterClass$Method.class) {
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
        DexTaskOuterClass$Method obj = new DexTaskOuterClass$Method();
        // DEFAULT_INSTANCE is assigned before w is called.
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.w(DexTaskOuterClass$Method.class, obj);
    }
}

/*
 * Models a message with a boolean value plus a MetaOuterClass$Meta and an ErrorOuterClass$Error,
 * built on GeneratedMessageLite. One DEFAULT_INSTANCE is built when the class loads and is passed
 * to w. newBuilder and p derive their builder, field table and parser from that instance. The
 * static setters and getValue take the target message as an argument and read or write its private
 * fields directly. p answers the runtime's numbered requests through a lookup table.
 */
package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import fields.BoolFieldValue;
import fields.MethodToInvokeMap;

public final class Types$BoolValue extends GeneratedMessageLite {

    public static final int VALUE_FIELD_NUMBER = 1;

    private boolean value_;

    public static BoolFieldValue newBuilder() {
        // The cast assumes that o() on DEFAULT_INSTANCE yields a BoolFieldValue; any other result
        // fails here with ClassCastException.
        return (BoolFieldValue) DEFAULT_INSTANCE.o();
    }


    public static final int META_FIELD_NUMBER = 2;

    private MetaOuterClass$Meta meta_;

    public static final int ERROR_FIELD_NUMBER = 3;

    private ErrorOuterClass$Error error_;

    private static volatile Parser PARSER;

    /**
     * Declared above the static block so that w receives a built object rather than null, because
     * static initializers run in text order.
     */
    private static final Types$BoolValue DEFAULT_INSTANCE = new Types$BoolValue();

    static {
        w(Types$BoolValue.class,DEFAULT_INSTANCE);
    }

    public Types$BoolValue() {
    }

    public static void setMeta(Types$BoolValue message, MetaOuterClass$Meta meta) {
        message.meta_ = meta;
    }

    public static void setValue(Types$BoolValue message, boolean value) {
        message.value_ = value;
    }

    public static boolean getValue(Types$BoolValue message) {
        return message.value_;
    }

    public static void setError(Types$BoolValue message, ErrorOuterClass$Error error) {
        message.error_ = error;
    }

    // Dispatches the generated-message operation selected by its ordinal.
    @SuppressWarnings("unchecked")
    @Override
    public final Object p(int method, GeneratedMessageLite arg0) {
        // The argument is not switched on directly but looked up first: method 3 selects the case
        // stored at switchMap[2], and a value beyond the table's length throws
        // ArrayIndexOutOfBoundsException.
        int[] methodMap = MethodToInvokeMap.switchMap;
        if (method == 0) {
            throw null;
        }
        switch (methodMap[method - 1]) {
            case 1:
                return new Types$BoolValue();
            case 2:
                return new BoolFieldValue(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "meta_", "error_",});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Types$BoolValue.class) {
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

}

/*
 * Models a message with a double value plus meta and error message fields, built on
 * GeneratedMessageLite and filled in through three static setters that take the target message
 * explicitly. Class load builds DEFAULT_INSTANCE and registers it through w. newBuilder and p
 * start their builder, field table and parser from that one object.
 */
package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import fields.DoubleFieldValue;
import fields.MethodToInvokeMap;

public final class Types$DoubleValue extends GeneratedMessageLite {

    public static final int VALUE_FIELD_NUMBER = 1;

    /**
     * A fresh message holds 0.0, Java's default for double, because the constructor sets nothing.
     */
    private double value_;

    public static DoubleFieldValue newBuilder() {
        // The result of o() is cast to DoubleFieldValue, so any other type fails here with
        // ClassCastException.
        return (DoubleFieldValue) DEFAULT_INSTANCE.o();
    }


    public static final int META_FIELD_NUMBER = 2;

    private MetaOuterClass$Meta meta_;

    public static final int ERROR_FIELD_NUMBER = 3;

    private ErrorOuterClass$Error error_;

    private static volatile Parser PARSER;

    private static final Types$DoubleValue DEFAULT_INSTANCE = new Types$DoubleValue();

    static {
        w(Types$DoubleValue.class,DEFAULT_INSTANCE);
    }

    public Types$DoubleValue() {
    }

    public static void setValue(Types$DoubleValue message, double value) {
        // Writes into the given message with no copy or check; passing DEFAULT_INSTANCE would
        // change the object that case 4 of p hands to every caller.
        message.value_ = value;
    }

    public static void setError(Types$DoubleValue message, ErrorOuterClass$Error error) {
        message.error_ = error;
    }

    public static void setMeta(Types$DoubleValue message, MetaOuterClass$Meta meta) {
        message.meta_ = meta;
    }

    // Dispatches the generated-message operation selected by its ordinal.
    @SuppressWarnings("unchecked")
    @Override
    public final Object p(int method, GeneratedMessageLite arg0) {
        int[] methodMap = MethodToInvokeMap.switchMap;
        if (method == 0) {
            throw null;
        }
        switch (methodMap[method - 1]) {
            case 1:
                return new Types$DoubleValue();
            case 2:
                return new DoubleFieldValue(DEFAULT_INSTANCE);
            case 3:
                // The field names appear in field-number order: value_ (1), meta_ (2), error_ (3).
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "meta_", "error_",});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Types$DoubleValue.class) {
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

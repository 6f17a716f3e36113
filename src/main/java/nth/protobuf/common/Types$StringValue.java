/*
 * Models a message with a String value plus meta and error message fields, built on
 * GeneratedMessageLite and filled through static setters that take the target message explicitly.
 * DEFAULT_INSTANCE is created at class load and registered with w. newBuilder and case 2 of p both
 * yield a PaginationEventBase tied to that instance, and p also serves the field table and a
 * lazily built parser.
 */
package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import fields.MethodToInvokeMap;
import fields.PaginationEventBase;

public final class Types$StringValue extends GeneratedMessageLite {

    public static final int VALUE_FIELD_NUMBER = 1;

    private String value_;

    public static PaginationEventBase newBuilder() {
        // The result of o() is cast to PaginationEventBase, so any other type fails here with
        // ClassCastException.
        return (PaginationEventBase) DEFAULT_INSTANCE.o();
    }


    public static final int META_FIELD_NUMBER = 2;

    private MetaOuterClass$Meta meta_;

    public static final int ERROR_FIELD_NUMBER = 3;

    private ErrorOuterClass$Error error_;

    private static volatile Parser PARSER;

    private static final Types$StringValue DEFAULT_INSTANCE = new Types$StringValue();

    static {
        w(Types$StringValue.class,DEFAULT_INSTANCE);
    }

    public Types$StringValue() {
        // A fresh message, DEFAULT_INSTANCE included, holds the empty string rather than null.
        this.value_ = "";
    }

    public static void setValue(Types$StringValue message, String value) {
        // There is no null check: setValue(m, null) leaves value_ null, undoing the constructor's
        // empty-string start.
        message.value_ = value;
    }

    public static void setError(Types$StringValue message, ErrorOuterClass$Error error) {
        message.error_ = error;
    }

    public static void setMeta(Types$StringValue message, MetaOuterClass$Meta meta) {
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
                return new Types$StringValue();
            case 2:
                return new PaginationEventBase(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "meta_", "error_",});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                if (parser == null) {
                    // Locking on the class object makes concurrent first calls agree on one
                    // parser, and the volatile write publishes it to readers that skip the lock.
                    synchronized (Types$StringValue.class) {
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

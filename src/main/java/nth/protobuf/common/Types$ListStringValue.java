/*
 * Models a message with a list of strings, held as an s0_2, plus meta and error message fields,
 * built on GeneratedMessageLite. Strings are appended one at a time through addValue, while meta
 * and error are set through static helpers that take the message explicitly. DEFAULT_INSTANCE is
 * built at class load and handed to w. newBuilder and p derive StringListFieldValue builders and
 * the parser from that instance.
 */
package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;
import com.google.protobuf.s0_2;
import com.google.protobuf.v1_2;

import fields.MethodToInvokeMap;
import fields.StringListFieldValue;

public final class Types$ListStringValue extends GeneratedMessageLite {

    public static final int VALUE_FIELD_NUMBER = 1;

    private s0_2 value_;

    public static StringListFieldValue newBuilder() {
        return (StringListFieldValue) DEFAULT_INSTANCE.o();
    }


    public static final int META_FIELD_NUMBER = 2;

    private MetaOuterClass$Meta meta_;

    public static final int ERROR_FIELD_NUMBER = 3;

    private ErrorOuterClass$Error error_;

    private static volatile Parser PARSER;

    private static final Types$ListStringValue DEFAULT_INSTANCE = new Types$ListStringValue();

    static {
        w(Types$ListStringValue.class,DEFAULT_INSTANCE);
    }

    public Types$ListStringValue() {
        // v1_2.d is static, so every instance starts out sharing one list object; addValue depends
        // on its check before writing into that list.
        s0_2 emptyList = v1_2.d;
        this.value_ = emptyList;
    }

    public static void setError(Types$ListStringValue message, ErrorOuterClass$Error error) {
        message.error_ = error;
    }

    public static void setMeta(Types$ListStringValue message, MetaOuterClass$Meta meta) {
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
                return new Types$ListStringValue();
            case 2:
                // Builds the same builder type that newBuilder casts to, wrapping
                // DEFAULT_INSTANCE.
                return new StringListFieldValue(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "meta_", "error_",});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Types$ListStringValue.class) {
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

    public final void addValue(String value) {
        // Called only for its side effect: a null value throws NullPointerException here before
        // the list is touched, so addValue never adds null.
        value.getClass();
        s0_2 list = this.value_;
        // Replace an immutable list with a mutable copy before adding.
        if (!((com.google.protobuf.c_2) list).a) {
            this.value_ = v(list);
        }
        // Reads the field again rather than the local list, because after the swap above the local
        // still points at the old object.
        this.value_.add(value);
    }

}

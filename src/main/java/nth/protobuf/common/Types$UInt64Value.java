/*
 * Models a message with a value held in a Java long plus meta and error message fields, built on
 * GeneratedMessageLite. DEFAULT_INSTANCE is built at class load, registered with w, and returned
 * by getDefaultInstance and case 4 of p. The class declares no setters or getters.
 */
package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import app.checks.DefaultInstanceMessage;

import fields.MethodToInvokeMap;

public final class Types$UInt64Value extends GeneratedMessageLite {

    public static final int VALUE_FIELD_NUMBER = 1;

    /**
     * A Java long is signed, so a stored value lies between -9223372036854775808 and
     * 9223372036854775807; a fresh message holds 0L.
     */
    private long value_;

    private static volatile Parser PARSER;

    private static final Types$UInt64Value DEFAULT_INSTANCE = new Types$UInt64Value();

    static {
        // DEFAULT_INSTANCE is declared above this block, so w receives a built object, not null.
        w(Types$UInt64Value.class,DEFAULT_INSTANCE);
    }

    public Types$UInt64Value() {
    }

    
        public static Types$UInt64Value getDefaultInstance() {
    return DEFAULT_INSTANCE;
    }

    public static final int META_FIELD_NUMBER = 2;

    private MetaOuterClass$Meta meta_;

    public static final int ERROR_FIELD_NUMBER = 3;

    private ErrorOuterClass$Error error_;

    // Dispatches the generated-message operation selected by its ordinal.
    @SuppressWarnings("unchecked")
    @Override
    public final Object p(int method, GeneratedMessageLite arg0) {
        int[] methodMap = MethodToInvokeMap.switchMap;
        if (method == 0) {
            // throw null raises NullPointerException, which rejects 0 before the lookup at index
            // method - 1.
            throw null;
        }
        switch (methodMap[method - 1]) {
            case 1:
                return new Types$UInt64Value();
            case 2:
                // Passes a fixed int, not DEFAULT_INSTANCE.
                return new DefaultInstanceMessage(12);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "meta_", "error_",});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Types$UInt64Value.class) {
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

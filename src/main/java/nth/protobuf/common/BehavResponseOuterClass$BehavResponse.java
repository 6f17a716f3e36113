/*
 * Holds a message with a single field, limits_ (field number 1), kept as an s0_2. Its p method
 * maps a code through its own BehavResponseMethodSwitchMap table. Depending on the mapped case, p
 * returns a new instance, a DefaultInstanceMessage, a w1_2 naming limits_, the registered default
 * instance or a parser that is created once and then reused.
 */
package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.i0_2;
import com.google.protobuf.s0_2;
import com.google.protobuf.v1_2;
import com.google.protobuf.w1_2;

import app.checks.DefaultInstanceMessage;

import fields.BehavResponseMethodSwitchMap;

public final class BehavResponseOuterClass$BehavResponse extends GeneratedMessageLite {
    private static final BehavResponseOuterClass$BehavResponse DEFAULT_INSTANCE;
    public static final int LIMITS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    /**
     * Each new instance starts with whatever v1_2.d holds when it is constructed, not with null.
     */
    private s0_2 limits_ = v1_2.d;

    static {
        BehavResponseOuterClass$BehavResponse behavResponseOuterClass$BehavResponse = new BehavResponseOuterClass$BehavResponse();
        DEFAULT_INSTANCE = behavResponseOuterClass$BehavResponse;
        GeneratedMessageLite.registerDefaultInstance(BehavResponseOuterClass$BehavResponse.class, behavResponseOuterClass$BehavResponse);
    }

    public static BehavResponseOuterClass$BehavResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object p(int method, GeneratedMessageLite arg) {
        // Uses the same 1-based lookup as Base but with its own table, so a code outside this
        // table throws ArrayIndexOutOfBoundsException before the switch; arg is never read.
        switch (BehavResponseMethodSwitchMap.ordinals[method - 1]) {
            case 1:
                return new BehavResponseOuterClass$BehavResponse();
            case 2:
                return new DefaultInstanceMessage(3);
            case 3:
                return new w1_2(DEFAULT_INSTANCE, "", new Object[]{"limits_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Created at most once under the class lock; later calls return the cached PARSER
                // without taking the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BehavResponseOuterClass$BehavResponse.class) {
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

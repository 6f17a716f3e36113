/*
 * Holds the Base message: an Any payload, a merchant number, four strings, two booleans and a
 * Timestamp, numbered 1 to 9. One default instance is built and registered when the class
 * initializes. The p method maps its code through BaseMethodSwitchMap and then returns a fresh
 * empty instance, that shared default, a w1_2 built from the field-name list, or a parser that is
 * created once and then reused.
 */
package nth.protobuf.common;

import com.google.protobuf.Any;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.i0_2;
import com.google.protobuf.w1_2;

import app.checks.DefaultInstanceMessage;

import fields.BaseMethodSwitchMap;

public final class BaseOuterClass$Base extends GeneratedMessageLite {
    /**
     * Built once in the static block and returned by case 4 of p, so every caller shares this
     * object and sees any change made to it.
     */
    private static final BaseOuterClass$Base DEFAULT_INSTANCE;
    public static final int ATTEMPT_REFERENCE_FIELD_NUMBER = 3;
    public static final int DATA_FIELD_NUMBER = 1;
    public static final int DEBUG_FIELD_NUMBER = 6;
    public static final int HASH_FIELD_NUMBER = 7;
    public static final int MERCHANT_NUMBER_FIELD_NUMBER = 2;
    /**
     * Set once, under the class lock in case 5 of p; volatile, so a thread that reads it as
     * non-null also sees the parser fully constructed.
     */
    private static volatile Parser PARSER = null;
    public static final int REQUEST_ID_FIELD_NUMBER = 4;
    public static final int TIMEOUT_FIELD_NUMBER = 9;
    public static final int TIMESTAMP_FIELD_NUMBER = 8;
    public static final int VERSION_FIELD_NUMBER = 5;
    /**
     * data_ and timestamp_ stay null until set, the booleans start false, merchantNumber_ starts
     * at 0 and the four strings start non-null.
     */
    private Any data_;
    private boolean debug_;
    private int merchantNumber_;
    private boolean timeout_;
    private Timestamp timestamp_;
    private String attemptReference_ = "";
    private String requestId_ = "";
    private String version_ = "";
    private String hash_ = "";

    static {
        BaseOuterClass$Base baseOuterClass$Base = new BaseOuterClass$Base();
        DEFAULT_INSTANCE = baseOuterClass$Base;
        GeneratedMessageLite.registerDefaultInstance(BaseOuterClass$Base.class, baseOuterClass$Base);
    }

    public static BaseOuterClass$Base getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object p(int method, GeneratedMessageLite arg) {
        // The method code is 1-based: method 1 reads ordinals[0], and a code of 0 or one past the
        // table's end throws ArrayIndexOutOfBoundsException before any case runs; no case reads
        // arg.
        switch (BaseMethodSwitchMap.ordinals[method - 1]) {
            case 1:
                return new BaseOuterClass$Base();
            case 2:
                return new DefaultInstanceMessage(2);
            case 3:
                // The names follow the field-number constants in order, from data_ as 1 to
                // timeout_ as 9, so add any new field to both in the same position.
                return new w1_2(DEFAULT_INSTANCE, "", new Object[]{"data_", "merchantNumber_", "attemptReference_", "requestId_", "version_", "debug_", "hash_", "timestamp_", "timeout_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the unlocked read skips the lock once the parser exists,
                // and the second read inside the lock keeps two racing threads from each creating
                // one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BaseOuterClass$Base.class) {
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

/*
 * Describes one dex file as a lite protobuf message: name, int size, a repeated list of
 * DexTaskOuterClass$Class entries and one ErrorOuterClass$Error. Nothing here sets fields; the
 * runtime reaches the message through p, indexed via the DexTaskMethodMap.ordinalMap table shared
 * with the other DexTask messages. getDefaultInstance returns the instance created once in the
 * static block.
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

import nth.protobuf.common.ErrorOuterClass$Error;

public final class DexTaskOuterClass$DexFile extends GeneratedMessageLite {
    public static final int CLASSES_FIELD_NUMBER = 3;
    /**
     * Starts as the shared v1_2.d object in every new instance.
     */
    private s0_2 classes_ = v1_2.d;
    public static final int ERROR_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int SIZE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private static final DexTaskOuterClass$DexFile DEFAULT_INSTANCE;
    private String name_ = "";
    /**
     * size_ is a plain int that defaults to 0, while error_ is a reference that stays null until
     * assigned.
     */
    private int size_;
    private ErrorOuterClass$Error error_;

    public static DexTaskOuterClass$DexFile getDefaultInstance() {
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
                return new DexTaskOuterClass$DexFile();
            case 2:
                // The shared MessageBuilder is constructed with 18 here; each DexTask message
                // passes its own integer.
                return new MessageBuilder(18);
            case 3:
                // The order follows field numbers 1 to 4. Only the repeated classes_ is followed
                // by its element class.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"name_", "size_", "classes_", DexTaskOuterClass$Class.class, "error_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                // With the volatile read outside the lock and the recheck inside it, the first
                // caller creates the parser and every later caller reuses it.
                if (parser == null) {
                    synchronized (DexTaskOuterClass$DexFile.class) {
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
        DexTaskOuterClass$DexFile obj = new DexTaskOuterClass$DexFile();
        // DEFAULT_INSTANCE is stored before w is called with it.
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.w(DexTaskOuterClass$DexFile.class, obj);
    }
}

/*
 * Models a message with three float fields, x_, y_ and z_, numbered 1 to 3, built on
 * GeneratedMessageLite. DEFAULT_INSTANCE is built at class load and registered with w, and
 * getDefaultInstance and case 4 of p return it. The class declares no setters or getters, and the
 * constructor leaves all three fields at 0.0f.
 */
package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import app.checks.DefaultInstanceMessage;

import fields.MethodToInvokeMap;

public final class Types$Vector3f extends GeneratedMessageLite {

    public static final int X_FIELD_NUMBER = 1;

    private float x_;

    private static volatile Parser PARSER;

    private static final Types$Vector3f DEFAULT_INSTANCE = new Types$Vector3f();

    static {
        w(Types$Vector3f.class,DEFAULT_INSTANCE);
    }

    public Types$Vector3f() {
    }

    
        public static Types$Vector3f getDefaultInstance() {
    return DEFAULT_INSTANCE;
    }

    public static final int Y_FIELD_NUMBER = 2;

    private float y_;

    public static final int Z_FIELD_NUMBER = 3;

    private float z_;

    // Dispatches the generated-message operation selected by its ordinal.
    @SuppressWarnings("unchecked")
    @Override
    public final Object p(int method, GeneratedMessageLite arg0) {
        int[] methodMap = MethodToInvokeMap.switchMap;
        if (method == 0) {
            // throw null raises NullPointerException, so 0 is rejected before method - 1 would
            // index -1.
            throw null;
        }
        switch (methodMap[method - 1]) {
            case 1:
                return new Types$Vector3f();
            case 2:
                // Passes a fixed int, not DEFAULT_INSTANCE.
                return new DefaultInstanceMessage(13);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "",});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                // The volatile field is read once into a local and rechecked under the class lock,
                // so concurrent first calls store a single i0_2.
                if (parser == null) {
                    synchronized (Types$Vector3f.class) {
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

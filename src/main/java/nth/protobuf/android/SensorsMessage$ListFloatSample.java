/*
 * Wraps a list of FloatSample entries in value_, together with a Meta and an Error message,
 * numbered 1, 2 and 3 by the public constants. A static block builds the shared default instance.
 * p maps its method code through LayoutKindMap.ordinalMap and returns a new instance, a
 * ChecksBuilderR seeded with that default, field-layout data, the default itself, a lazily made
 * parser, the byte 1 or null. SensorsMessage$Sensors keeps five of its fields as this type and
 * accepts a ChecksBuilderR for each of them.
 */
package nth.protobuf.android;

import com.google.protobuf.i0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.s0_2;
import com.google.protobuf.Parser;
import com.google.protobuf.v1_2;
import com.google.protobuf.w1_2;

import app.checks.ChecksBuilderR;
import app.checks.LayoutKindMap;

import nth.protobuf.common.ErrorOuterClass$Error;
import nth.protobuf.common.MetaOuterClass$Meta;

public final class SensorsMessage$ListFloatSample extends k0_2 {
    private static final SensorsMessage$ListFloatSample DEFAULT_INSTANCE;
    public static final int ERROR_FIELD_NUMBER = 3;
    public static final int META_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private ErrorOuterClass$Error error_;
    private MetaOuterClass$Meta meta_;
    /**
     * Holds the shared v1_2.d from construction rather than null, so even the default instance has
     * a value_ object.
     */
    private s0_2 value_ = v1_2.d;

    static {
        SensorsMessage$ListFloatSample sensorsMessage$ListFloatSample = new SensorsMessage$ListFloatSample();
        DEFAULT_INSTANCE = sensorsMessage$ListFloatSample;
        k0_2.w(SensorsMessage$ListFloatSample.class, sensorsMessage$ListFloatSample);
    }

    @Override // com.google.protobuf.k0_2
    public final Object p(int method, k0_2 arg0) {
        int[] ordinalMap = LayoutKindMap.ordinalMap;
        if (method == 0) {
            throw null;
        }
        switch (ordinalMap[method - 1]) {
            case 1:
                return new SensorsMessage$ListFloatSample();
            case 2:
                return new ChecksBuilderR(DEFAULT_INSTANCE);
            case 3:
                // FloatSample.class follows value_ and is the only class literal in the array;
                // meta_ and error_ appear by name alone, in field-number order 1, 2, 3.
                Object[] objects = {"value_", SensorsMessage$FloatSample.class, "meta_", "error_"};
                SensorsMessage$ListFloatSample defaultInstance = DEFAULT_INSTANCE;
                return new w1_2(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                if (PARSER == null) {
                    synchronized (SensorsMessage$ListFloatSample.class) {
                        if (PARSER == null) {
                            PARSER = new i0_2();
                        }
                    }
                }
                return PARSER;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

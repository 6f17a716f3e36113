/*
 * Describes one timestamped reading: a long nanosSinceBoot_ and a float sample_, numbered 1 and 2
 * by the public constants. ListFloatSample names this class as the element of its value_ list. A
 * static block creates one shared default instance. p maps its method code through
 * LayoutKindMap.ordinalMap and returns a new instance, a builder, field-layout data, that default,
 * a lazily made parser, the byte 1 or null.
 */
package nth.protobuf.android;

import com.google.protobuf.i0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.Parser;
import com.google.protobuf.w1_2;

import app.checks.LayoutKindMap;

public final class SensorsMessage$FloatSample extends k0_2 {
    private static final SensorsMessage$FloatSample DEFAULT_INSTANCE;
    public static final int NANOS_SINCE_BOOT_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int SAMPLE_FIELD_NUMBER = 2;
    private long nanosSinceBoot_;
    private float sample_;

    static {
        SensorsMessage$FloatSample sensorsMessage$FloatSample = new SensorsMessage$FloatSample();
        DEFAULT_INSTANCE = sensorsMessage$FloatSample;
        k0_2.w(SensorsMessage$FloatSample.class, sensorsMessage$FloatSample);
    }

    public static SensorsMessage$FloatSample getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.k0_2
    public final Object p(int method, k0_2 arg0) {
        int[] ordinalMap = LayoutKindMap.ordinalMap;
        if (method == 0) {
            throw null;
        }
        // Code 1 reads ordinalMap[0]. A code past the array's end throws
        // ArrayIndexOutOfBoundsException, and a mapped value outside 1 to 7 ends in
        // UnsupportedOperationException.
        switch (ordinalMap[method - 1]) {
            case 1:
                return new SensorsMessage$FloatSample();
            case 2:
                return new builders.MessageBuilder(29);
            case 3:
                // The names follow field-number order: nanosSinceBoot_ (1), then sample_ (2).
                Object[] objects = {"nanosSinceBoot_", "sample_"};
                SensorsMessage$FloatSample defaultInstance = DEFAULT_INSTANCE;
                return new w1_2(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                if (PARSER == null) {
                    synchronized (SensorsMessage$FloatSample.class) {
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

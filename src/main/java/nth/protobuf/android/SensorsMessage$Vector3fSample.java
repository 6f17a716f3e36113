/*
 * Describes one timestamped three-component reading: a long nanosSinceBoot_ and a Types$Vector3f
 * sample_, numbered 1 and 2 by the public constants. A static block creates the shared default
 * instance, which getDefaultInstance and p return. ListVector3fSample names this class as the
 * element of its value_ list. p maps its method code through LayoutKindMap.ordinalMap and returns
 * a new instance, a DefaultInstanceMessage, field-layout data, the default, a lazily made parser,
 * the byte 1 or null.
 */
package nth.protobuf.android;

import com.google.protobuf.i0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.Parser;
import com.google.protobuf.w1_2;

import app.checks.DefaultInstanceMessage;
import app.checks.LayoutKindMap;

import nth.protobuf.common.Types$Vector3f;

public final class SensorsMessage$Vector3fSample extends k0_2 {
    private static final SensorsMessage$Vector3fSample DEFAULT_INSTANCE;
    public static final int NANOS_SINCE_BOOT_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int SAMPLE_FIELD_NUMBER = 2;
    private long nanosSinceBoot_;
    /**
     * The constructor leaves this null and nothing in this class assigns it, so the default
     * instance carries a null sample_.
     */
    private Types$Vector3f sample_;

    static {
        SensorsMessage$Vector3fSample sensorsMessage$Vector3fSample = new SensorsMessage$Vector3fSample();
        DEFAULT_INSTANCE = sensorsMessage$Vector3fSample;
        k0_2.w(SensorsMessage$Vector3fSample.class, sensorsMessage$Vector3fSample);
    }

    public static SensorsMessage$Vector3fSample getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.k0_2
    public final Object p(int method, k0_2 arg0) {
        int[] ordinalMap = LayoutKindMap.ordinalMap;
        if (method == 0) {
            throw null;
        }
        switch (ordinalMap[method - 1]) {
            case 1:
                return new SensorsMessage$Vector3fSample();
            case 2:
                // Unlike in the list messages, the builder here is a DefaultInstanceMessage made
                // from the constant 0 rather than from DEFAULT_INSTANCE.
                return new DefaultInstanceMessage(0);
            case 3:
                Object[] objects = {"nanosSinceBoot_", "sample_"};
                SensorsMessage$Vector3fSample defaultInstance = DEFAULT_INSTANCE;
                return new w1_2(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Checked twice, before and inside the class lock, so that threads racing on a
                // null PARSER create one parser between them.
                if (PARSER == null) {
                    synchronized (SensorsMessage$Vector3fSample.class) {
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

/*
 * Holds Android build-version properties as a lite protobuf message: six string wrappers and two
 * Int32Value wrappers, numbered 1 to 8. Static setters each write one field on a caller-supplied
 * instance, and newBuilder obtains a DeviceVersionTaskBuilder from the shared DEFAULT_INSTANCE.
 * The protobuf runtime uses p, keyed through DeviceVersionTaskMethodMap.ordinalMap, to get new
 * instances, builders, the field schema and the lazily created parser. DEFAULT_INSTANCE is filled
 * in by the static block, which has to run before newBuilder or p cases 2 and 4 can use it.
 */
package nth.protobuf.android;

import checks.DeviceVersionTaskBuilder;
import checks.DeviceVersionTaskMethodMap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$StringValue;

public final class DeviceVersionTaskOuterClass$DeviceVersionTask extends GeneratedMessageLite {
    public static final int BASE_OS_FIELD_NUMBER = 1;
    private Types$StringValue baseOs_;
    public static final int CODENAME_FIELD_NUMBER = 2;
    private Types$StringValue codename_;
    private static final DeviceVersionTaskOuterClass$DeviceVersionTask DEFAULT_INSTANCE;
    public static final int INCREMENTAL_FIELD_NUMBER = 3;
    private Types$StringValue incremental_;
    private static volatile Parser PARSER;
    public static final int PREVIEW_SDK_INT_FIELD_NUMBER = 4;
    /**
     * previewSdkInt_ and sdkVersion_ use the Int32Value wrapper; all the other fields use
     * StringValue. Every field starts null.
     */
    private Types$Int32Value previewSdkInt_;
    public static final int RELEASE_FIELD_NUMBER = 5;
    private Types$StringValue release_;
    public static final int RELEASE_OR_CODENAME_FIELD_NUMBER = 6;
    private Types$StringValue releaseOrCodename_;
    public static final int SDK_VERSION_FIELD_NUMBER = 7;
    private Types$Int32Value sdkVersion_;
    public static final int SECURITY_PATCH_FIELD_NUMBER = 8;
    private Types$StringValue securityPatch_;

    public static DeviceVersionTaskBuilder newBuilder() {
        // A ClassCastException is thrown here if DEFAULT_INSTANCE.o() returns anything other than
        // a DeviceVersionTaskBuilder.
        return (DeviceVersionTaskBuilder) DEFAULT_INSTANCE.o();
    }

    /**
     * Each setter writes the reference into obj unchecked and uncopied. A null value leaves the
     * field unset, and a null obj throws NullPointerException.
     */
    public static void setBaseOs(DeviceVersionTaskOuterClass$DeviceVersionTask obj, Types$StringValue value) {
        obj.baseOs_ = value;
    }

    public static void setCodename(DeviceVersionTaskOuterClass$DeviceVersionTask obj, Types$StringValue value) {
        obj.codename_ = value;
    }

    public static void setIncremental(DeviceVersionTaskOuterClass$DeviceVersionTask obj, Types$StringValue value) {
        obj.incremental_ = value;
    }

    public static void setPreviewSdkInt(DeviceVersionTaskOuterClass$DeviceVersionTask obj, Types$Int32Value value) {
        obj.previewSdkInt_ = value;
    }

    public static void setRelease(DeviceVersionTaskOuterClass$DeviceVersionTask obj, Types$StringValue value) {
        obj.release_ = value;
    }

    public static void setReleaseOrCodename(DeviceVersionTaskOuterClass$DeviceVersionTask obj, Types$StringValue value) {
        obj.releaseOrCodename_ = value;
    }

    public static void setSdkVersion(DeviceVersionTaskOuterClass$DeviceVersionTask obj, Types$Int32Value value) {
        obj.sdkVersion_ = value;
    }

    public static void setSecurityPatch(DeviceVersionTaskOuterClass$DeviceVersionTask obj, Types$StringValue value) {
        obj.securityPatch_ = value;
    }

    // Generated message operations, selected by ordinal.
    @Override
    public final Object p(int method, GeneratedMessageLite obj) {
        // Throwing null raises a NullPointerException for operation 0, before ordinalMap[-1] could
        // be read.
        if (method == 0) {
            throw null;
        }
        // For example, method 5 reads ordinalMap[4]. A value this switch does not handle falls
        // through to UnsupportedOperationException.
        switch (DeviceVersionTaskMethodMap.ordinalMap[method - 1]) {
            case 1:
                return new DeviceVersionTaskOuterClass$DeviceVersionTask();
            case 2:
                return new DeviceVersionTaskBuilder(DEFAULT_INSTANCE);
            case 3:
                // Names are listed in field-number order, baseOs_ as 1 through securityPatch_ as
                // 8, and must match the private field names exactly.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"baseOs_", "codename_", "incremental_", "previewSdkInt_", "release_", "releaseOrCodename_", "sdkVersion_", "securityPatch_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                // The second null check inside the lock keeps two racing threads from both storing
                // a parser.
                if (parser == null) {
                    synchronized (DeviceVersionTaskOuterClass$DeviceVersionTask.class) {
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
        DeviceVersionTaskOuterClass$DeviceVersionTask obj = new DeviceVersionTaskOuterClass$DeviceVersionTask();
        // DEFAULT_INSTANCE is set before the call to w, so it is already non-null when w receives
        // it.
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.w(DeviceVersionTaskOuterClass$DeviceVersionTask.class, obj);
    }
}

/*
 * Builds a protobuf lite builder whose starting message is chosen by an integer code. The
 * constructor asks defaultInstanceOf for a default instance and hands it to
 * GeneratedMessageLite.Builder. Codes 1 to 13 each select one generated message type. Any other
 * code selects the Vector3fSample default instance, including 0, negatives and 14 and above.
 */
package app.checks;

import com.google.protobuf.GeneratedMessageLite;

import nth.protobuf.android.SensorsMessage$Vector3fSample;
import nth.protobuf.android.UuidTaskOuterClass$GatheredUuids;
import nth.protobuf.common.BaseOuterClass$Base;
import nth.protobuf.common.BehavResponseOuterClass$BehavResponse;
import nth.protobuf.common.RawConfigurationOuterClass$RawConfiguration;
import nth.protobuf.common.Types$BytesValue;
import nth.protobuf.common.Types$ListFloatValue;
import nth.protobuf.common.Types$ListUInt32Value;
import nth.protobuf.common.Types$ListVector3fValue;
import nth.protobuf.common.Types$StringMapValue;
import nth.protobuf.common.Types$TimestampMapValue;
import nth.protobuf.common.Types$UInt32Value;
import nth.protobuf.common.Types$UInt64Value;
import nth.protobuf.common.Types$Vector3f;

public final class DefaultInstanceMessage extends GeneratedMessageLite.Builder {

    public DefaultInstanceMessage(int value) {
        // The instance comes from a static helper because Java allows no statements before the
        // super call, so the choice has to be made inside the super call's argument.
        super(defaultInstanceOf(value));
    }

    // Picks the default message instance that this builder starts from.
    private static GeneratedMessageLite defaultInstanceOf(int value) {

        // For example, value 5 returns the BytesValue default instance and value 13 returns
        // Vector3f. Value 14 or -1 matches no case, so it reaches default. No code throws here.
        switch (value) {
            case 1:
                return UuidTaskOuterClass$GatheredUuids.getDefaultInstance();
            case 2:
                return BaseOuterClass$Base.getDefaultInstance();
            case 3:
                return BehavResponseOuterClass$BehavResponse.getDefaultInstance();
            case 4:
                return RawConfigurationOuterClass$RawConfiguration.getDefaultInstance();
            case 5:
                return Types$BytesValue.getDefaultInstance();
            case 6:
                return Types$ListFloatValue.getDefaultInstance();
            case 7:
                return Types$ListUInt32Value.getDefaultInstance();
            case 8:
                return Types$ListVector3fValue.getDefaultInstance();
            case 9:
                return Types$StringMapValue.getDefaultInstance();
            case 10:
                return Types$TimestampMapValue.getDefaultInstance();
            case 11:
                return Types$UInt32Value.getDefaultInstance();
            case 12:
                return Types$UInt64Value.getDefaultInstance();
            case 13:
                return Types$Vector3f.getDefaultInstance();
            default:
                return SensorsMessage$Vector3fSample.getDefaultInstance();
        }
    }
}

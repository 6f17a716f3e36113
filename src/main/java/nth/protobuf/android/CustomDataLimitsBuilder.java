/*
 * Hands a default instance to h0_2; the Limits nested in Configuration.CustomData creates it,
 * unlike the Behavioral Limits, which uses another class.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.h0_2;

public final class CustomDataLimitsBuilder extends h0_2 {
    public CustomDataLimitsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

/*
 * Passes a default instance on to h0_2 unchanged; only the Limits nested in
 * Configuration.Behavioral creates it, from its own default instance.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.h0_2;

public final class BehavioralLimitsBuilder extends h0_2 {
    public BehavioralLimitsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

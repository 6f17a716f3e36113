/*
 * Wraps a GeneratedMessageLite default instance by passing it to the h0_2 constructor;
 * Configuration.Behavioral's p creates one.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.h0_2;

public final class BehavioralBuilder extends h0_2 {
    public BehavioralBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

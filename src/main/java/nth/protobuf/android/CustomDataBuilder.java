/*
 * Passes a default instance to the h0_2 constructor; Configuration.CustomData's p creates one from
 * its own default instance.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.h0_2;

public final class CustomDataBuilder extends h0_2 {
    public CustomDataBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

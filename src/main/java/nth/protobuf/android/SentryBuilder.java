/*
 * Passes a default instance to the h0_2 constructor; Configuration.Sentry's p creates one from
 * Sentry's own default instance.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.h0_2;

public final class SentryBuilder extends h0_2 {
    public SentryBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

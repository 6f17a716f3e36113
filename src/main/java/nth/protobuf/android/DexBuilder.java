/*
 * Passes a GeneratedMessageLite default instance to h0_2; Configuration.Dex's p creates one from
 * Dex's own default instance.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.h0_2;

public final class DexBuilder extends h0_2 {
    public DexBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

/*
 * Protobuf lite builder that passes the given message straight to GeneratedMessageLite.Builder.
 */
package app.checks;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteBuilder extends GeneratedMessageLite.Builder {

    public LiteBuilder(GeneratedMessageLite obj) {
        super(obj);
    }
}

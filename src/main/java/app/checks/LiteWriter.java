/*
 * Protobuf lite builder that passes the given message straight to GeneratedMessageLite.Builder.
 */
package app.checks;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteWriter extends GeneratedMessageLite.Builder {

    public LiteWriter(GeneratedMessageLite obj) {
        super(obj);
    }
}

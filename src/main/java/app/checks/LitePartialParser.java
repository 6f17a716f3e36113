/*
 * Protobuf lite builder that only passes the given message to GeneratedMessageLite.Builder's
 * constructor.
 */
package app.checks;

import com.google.protobuf.GeneratedMessageLite;

public final class LitePartialParser extends GeneratedMessageLite.Builder {

    public LitePartialParser(GeneratedMessageLite obj) {
        super(obj);
    }
}

/*
 * Holds a CleverTapAppInboxManager in a final field after a null check on the constructor argument
 * by name.
 */
package app.checkout;

import app.calrator.gate.CleverTapAppInboxManager;
import tp.AbstractUntypedDecoder;

public final class AppInboxDependencies {
    public final CleverTapAppInboxManager cleverTapAppInboxManager;

    public AppInboxDependencies(CleverTapAppInboxManager cleverTapAppInboxManager) {
        AbstractUntypedDecoder.checkNotNullParameter(cleverTapAppInboxManager, "cleverTapAppInboxManager");
        this.cleverTapAppInboxManager = cleverTapAppInboxManager;
    }
}

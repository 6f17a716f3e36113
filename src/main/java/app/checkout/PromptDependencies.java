/*
 * Holds a ShareReminder, in a field named promptManager, after a null check on the constructor
 * argument by name.
 */
package app.checkout;

import data.manager.ShareReminder;
import tp.AbstractUntypedDecoder;

public final class PromptDependencies {
    public final ShareReminder promptManager;

    public PromptDependencies(ShareReminder promptManager) {
        AbstractUntypedDecoder.checkNotNullParameter(promptManager, "promptManager");
        this.promptManager = promptManager;
    }
}

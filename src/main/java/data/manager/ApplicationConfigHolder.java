/*
 * Wraps one ApplicationHolder in an immutable holder. The constructor rejects null through
 * checkParameterNotNull, passing the field's name rather than the parameter's as the label.
 */
package data.manager;

import app.data.ApplicationHolder;
import tp.AbstractUntypedDecoder;

public final class ApplicationConfigHolder {
    public final ApplicationHolder applicationConfigurationProvider;

    public ApplicationConfigHolder(ApplicationHolder applicationHolder) {
        AbstractUntypedDecoder.checkParameterNotNull(applicationHolder, "applicationConfigurationProvider");
        this.applicationConfigurationProvider = applicationHolder;
    }
}

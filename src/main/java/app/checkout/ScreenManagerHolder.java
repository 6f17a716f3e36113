/*
 * Wraps one ApplicationConfigHolder, stored as screenManager after a not-null check; the class
 * adds no other behavior.
 */
package app.checkout;

import data.manager.ApplicationConfigHolder;
import tp.AbstractUntypedDecoder;

public final class ScreenManagerHolder {
    public final ApplicationConfigHolder screenManager;

    public ScreenManagerHolder(ApplicationConfigHolder screenManager) {
        AbstractUntypedDecoder.checkParameterNotNull(screenManager, "screenManager");
        this.screenManager = screenManager;
    }
}

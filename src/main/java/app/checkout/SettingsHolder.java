/*
 * Holds one SettingsRepository as a final public field and checks that it is not null before
 * storing it at construction.
 */
package app.checkout;

import app.payments.SettingsRepository;
import tp.AbstractUntypedDecoder;

public final class SettingsHolder {

    public final SettingsRepository settingsRepository;

    public SettingsHolder(SettingsRepository settingsRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
    }
}

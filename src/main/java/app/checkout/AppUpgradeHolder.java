/*
 * Keeps a single UpdateStatusResolver in a public final field and rejects a null argument through
 * the shared parameter check before storing it.
 */
package app.checkout;

import app.repository.UpdateStatusResolver;
import tp.AbstractUntypedDecoder;

public final class AppUpgradeHolder {
    public final UpdateStatusResolver appUpgradeRepository;

    public AppUpgradeHolder(UpdateStatusResolver appUpgradeRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(appUpgradeRepository, "appUpgradeRepository");
        this.appUpgradeRepository = appUpgradeRepository;
    }
}

/*
 * Holds one FileStore, kept under the name bannersRepository, in a final public field set once by
 * the constructor after checkParameterNotNull.
 */
package app.checkout;

import app.payments.FileStore;
import tp.AbstractUntypedDecoder;

public final class BannersRepositoryHolder {
    public final FileStore bannersRepository;

    public BannersRepositoryHolder(FileStore bannersRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(bannersRepository, "bannersRepository");
        this.bannersRepository = bannersRepository;
    }
}

/*
 * Keeps a FileStore in the field bannersRepository, failing at construction if the given store is
 * null.
 */
package app.checkout;

import app.payments.FileStore;
import tp.AbstractUntypedDecoder;

public final class BannersUseCase {
    public final FileStore bannersRepository;

    public BannersUseCase(FileStore bannersRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(bannersRepository, "bannersRepository");
        this.bannersRepository = bannersRepository;
    }
}

/*
 * Holds one FavoritesRepository, checked for null at construction; the class itself writes nothing
 * and only exposes the field.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;
import app.repository.FavoritesRepository;

public final class FavoritesRepositoryWriter {
    public final FavoritesRepository favoritesRepository;

    public FavoritesRepositoryWriter(FavoritesRepository favoritesRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(favoritesRepository, "favoritesRepository");
        this.favoritesRepository = favoritesRepository;
    }
}

/*
 * Holds one FavoritesRepository, checked for null at construction; the class itself performs no
 * reads and only exposes the field.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;
import app.repository.FavoritesRepository;

public final class FavoritesRepositoryReader {
    public final FavoritesRepository favoritesRepository;

    public FavoritesRepositoryReader(FavoritesRepository favoritesRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(favoritesRepository, "favoritesRepository");
        this.favoritesRepository = favoritesRepository;
    }
}

/*
 * Keeps a single null-checked FavoritesRepository reference in a final field and provides nothing
 * beyond that field.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;
import app.repository.FavoritesRepository;

public final class FavoritesRepositoryProvider {
    public final FavoritesRepository favoritesRepository;

    public FavoritesRepositoryProvider(FavoritesRepository favoritesRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(favoritesRepository, "favoritesRepository");
        this.favoritesRepository = favoritesRepository;
    }
}

/*
 * Same shape as FavoritesRepositoryHolder: one FavoritesRepository in a public final field,
 * assigned once after a not-null check.
 */
package app.checkout;

import app.repository.FavoritesRepository;
import tp.AbstractUntypedDecoder;

public final class FavoritesRepositoryHolderAlt {
    public final FavoritesRepository favoritesRepository;

    public FavoritesRepositoryHolderAlt(FavoritesRepository favoritesRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(favoritesRepository, "favoritesRepository");
        this.favoritesRepository = favoritesRepository;
    }
}

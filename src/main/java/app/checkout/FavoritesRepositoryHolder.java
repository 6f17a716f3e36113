/*
 * Wraps one FavoritesRepository in a public final field, assigned once after the constructor
 * argument passes a not-null check.
 */
package app.checkout;

import app.repository.FavoritesRepository;
import tp.AbstractUntypedDecoder;

public final class FavoritesRepositoryHolder {
    public final FavoritesRepository favoritesRepository;

    public FavoritesRepositoryHolder(FavoritesRepository favoritesRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(favoritesRepository, "favoritesRepository");
        this.favoritesRepository = favoritesRepository;
    }
}

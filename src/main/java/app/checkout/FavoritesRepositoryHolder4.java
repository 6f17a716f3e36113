/*
 * Holds one FavoritesRepository in a public final field, passing it through checkParameterNotNull
 * before the constructor stores it.
 */
package app.checkout;

import app.repository.FavoritesRepository;
import tp.AbstractUntypedDecoder;

public final class FavoritesRepositoryHolder4 {
    public final FavoritesRepository favoritesRepository;

    public FavoritesRepositoryHolder4(FavoritesRepository favoritesRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(favoritesRepository, "favoritesRepository");
        this.favoritesRepository = favoritesRepository;
    }
}

/*
 * Stores a FavoritesRepository in a final public field after a null check named for the parameter;
 * no other state or methods.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;
import app.repository.FavoritesRepository;

public final class FavoritesRepositoryHolder2 {
    public final FavoritesRepository favoritesRepository;

    public FavoritesRepositoryHolder2(FavoritesRepository favoritesRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(favoritesRepository, "favoritesRepository");
        this.favoritesRepository = favoritesRepository;
    }
}

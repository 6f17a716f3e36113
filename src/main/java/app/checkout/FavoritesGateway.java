/*
 * Holds the favorites repository in a public final field, after checkParameterNotNull in the
 * constructor.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class FavoritesGateway {
   public final app.repository.FavoritesRepository favoritesRepository;

   public FavoritesGateway(app.repository.FavoritesRepository favoritesRepository) {
      AbstractUntypedDecoder.checkParameterNotNull(favoritesRepository, "favoritesRepository");
      this.favoritesRepository = favoritesRepository;
   }
}

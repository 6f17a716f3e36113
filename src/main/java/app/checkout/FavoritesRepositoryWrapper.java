/*
 * Wraps a single FavoritesRepository: construction rejects null through NullChecks, and the final
 * field keeps the same repository for the object's life.
 */
package app.checkout;

import org.jetbrains.annotations.NotNull;
import app.repository.FavoritesRepository;
import runtime.NullChecks;

public final class FavoritesRepositoryWrapper {
   @NotNull
   public final FavoritesRepository favoritesRepository;

   public FavoritesRepositoryWrapper(@NotNull FavoritesRepository favoritesRepository) {
      super();
      NullChecks.checkParameterNotNull(favoritesRepository, "favoritesRepository");
      this.favoritesRepository = favoritesRepository;
   }
}

/*
 * Carries one FavoritesRepository reference; it is checked non-null when the holder is built and
 * fixed afterwards since the field is final.
 */
package app.checkout;

import org.jetbrains.annotations.NotNull;
import app.repository.FavoritesRepository;
import runtime.NullChecks;

public final class FavoritesRepositoryHolder3 {
   @NotNull
   public final FavoritesRepository favoritesRepository;

   public FavoritesRepositoryHolder3(@NotNull FavoritesRepository favoritesRepository) {
      super();
      NullChecks.checkParameterNotNull(favoritesRepository, "favoritesRepository");
      this.favoritesRepository = favoritesRepository;
   }
}

/*
 * Returns the CountryDtoSerializer singleton as the type's serializer.
 */
package data.manager;

import kotlinx.serialization.KSerializer;

public final class CountryDtoCompanion {
   public final KSerializer serializer() {
      return CountryDtoSerializer.INSTANCE;
   }
}

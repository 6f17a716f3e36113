/*
 * Returns the shared MenuItemSerializer instance as the KSerializer for MenuItem2 values.
 */
package app.checkout6;

import kotlinx.serialization.KSerializer;

public final class MenuItemCompanion {
   public final KSerializer serializer() {
      return (KSerializer)MenuItemSerializer.instance;
   }
}

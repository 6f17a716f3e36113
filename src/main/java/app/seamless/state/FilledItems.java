/*
 * View state that holds a required list of items. Equality and hashing delegate to the list, so
 * two states whose lists are equal compare equal.
 */
package app.seamless.state;

import java.util.List;

import tp.AbstractUntypedDecoder;

public final class FilledItems extends ViewState {
   public final List items;

   public FilledItems(List items) {
      super();
      AbstractUntypedDecoder.checkParameterNotNull(items, "items");
      this.items = items;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof FilledItems)) return false;
      
      FilledItems that = (FilledItems) other;
      return AbstractUntypedDecoder.objectsEqual(items, that.items);
   }

   @Override
   public final int hashCode() {
      return items.hashCode();
   }

   @Override
   public final String toString() {
      // Printed name is "Filled", not the class name.
      return "Filled(items=" + items + ")";
   }
}

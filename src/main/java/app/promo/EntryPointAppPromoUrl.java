/*
 * Wraps an entry-point promotional link template in a NamedEvent and keeps a single shared
 * instance. equals and hashCode ignore the template and distinguish only by class, and toString
 * returns the bare class name.
 */
package app.promo;

import app.analytics.event.NamedEvent;

public final class EntryPointAppPromoUrl extends NamedEvent {
   public static final EntryPointAppPromoUrl entryPointAppPromoUrl = new EntryPointAppPromoUrl("https://links.example/promo?paffid=%1s&_smtype=3");

   public EntryPointAppPromoUrl(String value) {
      super(value);
   }

   // Any two instances compare equal, whatever value they wrap.
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof EntryPointAppPromoUrl)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -955329609;
   }

   @Override
   public final String toString() {
      return "EntryPointAppPromoUrl";
   }
}

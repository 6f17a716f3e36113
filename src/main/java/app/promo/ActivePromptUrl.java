/*
 * Wraps a promotional link template in a NamedEvent and exposes one shared instance of it.
 * Equality and the hash depend only on the class, not on the wrapped template. toString prints the
 * class name alone.
 */
package app.promo;

import app.analytics.event.NamedEvent;

public final class ActivePromptUrl extends NamedEvent {
   public static final ActivePromptUrl activePromptUrl = new ActivePromptUrl("https://links.example/promo?paffid=%s&_pcn=active&_smtype=3");

   public ActivePromptUrl(String value) {
      super(value);
   }

   // Any two instances compare equal, whatever value they wrap.
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ActivePromptUrl)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 1987925945;
   }

   @Override
   public final String toString() {
      return "ActivePromptUrl";
   }
}

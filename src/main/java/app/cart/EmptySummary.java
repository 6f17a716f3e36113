package app.cart;

import app.checkout9.ComponentsKt;

/**
 * Summary state holding no values. One shared instance.
 */
public final class EmptySummary extends ComponentsKt {
   public static final EmptySummary empty = new EmptySummary();
}

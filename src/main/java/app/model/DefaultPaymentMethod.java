/*
 * A field-less EventBus subtype exposed through one shared static instance.
 */
package app.model;

import events.EventBus;

public final class DefaultPaymentMethod extends EventBus {
   public static final DefaultPaymentMethod instance = new DefaultPaymentMethod();
}

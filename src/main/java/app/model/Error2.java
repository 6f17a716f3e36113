/*
 * Marker EventBus subtype with no fields, reached through the single shared INSTANCE.
 */
package app.model;

import base.EventBus;

public final class Error2 extends EventBus {
   public static final Error2 INSTANCE = new Error2();
}

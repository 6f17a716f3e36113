/*
 * Marker EventBus subtype with no fields, reached through the single shared INSTANCE.
 */
package app.model;

import base.EventBus;

public final class Idle extends EventBus {
   public static final Idle INSTANCE = new Idle();
}

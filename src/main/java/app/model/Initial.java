/*
 * EventBus subtype with five separate instances built at class load. Initial declares no equals,
 * so any comparison between them uses what EventBus provides.
 */
package app.model;

import base.EventBus;

public final class Initial extends EventBus {
   public static final Initial first = new Initial();
   public static final Initial second = new Initial();
   public static final Initial third = new Initial();
   public static final Initial fourth = new Initial();
   public static final Initial fifth = new Initial();
}

package app.model;

import base.EventBus;

/**
 * Shared instance. The class declares no fields, so instances carry no data.
 */
public final class Loading2 extends EventBus {
   public static final Loading2 INSTANCE = new Loading2();
}

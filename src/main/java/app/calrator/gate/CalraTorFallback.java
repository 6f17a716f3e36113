/*
 * Singleton BaseState exposed through INSTANCE, with no fields of its own.
 */
package app.calrator.gate;

import common.BaseState;

public final class CalraTorFallback extends BaseState {
    public static final CalraTorFallback INSTANCE = new CalraTorFallback();
}

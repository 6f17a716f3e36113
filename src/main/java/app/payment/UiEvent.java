/*
 * Provides two distinct event instances, errorEvent and toggleEvent, created once when the class
 * loads.
 */
package app.payment;

public final class UiEvent extends ResultHolder {
  public static final UiEvent errorEvent;

  public static final UiEvent toggleEvent;

  static {
    UiEvent uiEvent = new UiEvent();
    errorEvent = uiEvent;
    uiEvent = new UiEvent();
    toggleEvent = uiEvent;
  }
}

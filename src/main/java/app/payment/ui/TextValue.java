/*
 * Marker type for display text; RawText implements it, and CommonRadioButtonModel takes it as its
 * title.
 */
package app.payment.ui;

public interface TextValue {
}

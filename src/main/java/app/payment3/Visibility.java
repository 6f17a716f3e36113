/*
 * Single-method contract telling whether an element is shown; Visible answers true.
 */
package app.payment3;

public interface Visibility {
    boolean isVisible();
}

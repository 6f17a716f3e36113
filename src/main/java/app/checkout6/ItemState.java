/*
 * Empty marker interface; HiddenState and VisibleState implement it.
 */
package app.checkout6;

public interface ItemState {
}

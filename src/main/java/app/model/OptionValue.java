/*
 * Empty abstract base that Value and NoValue extend.
 */
package app.model;

public abstract class OptionValue {
}

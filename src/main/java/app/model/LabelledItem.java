/*
 * Abstract Labelled subtype with no members of its own; MostPopular extends it.
 */
package app.model;

public abstract class LabelledItem extends Labelled {
}

package app.model;

/**
 * A field of a product form: a drop-down menu or a text input.
 */
public abstract class FormField {
}

package app.model;

/**
 * A value filled into a product field (customer number, due date, municipality).
 */
public abstract class FieldValue {
    public abstract Object getValue();
}

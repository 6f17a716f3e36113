package app.model;

/**
 * A value filled into a product field (customer number, due date, municipality).
 */
public abstract class FieldValue extends Value2 {
    public abstract Object getValue();
}

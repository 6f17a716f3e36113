/*
 * An OptionValue with no fields, shared through the static INSTANCE.
 */
package app.model;

public final class NoValue extends OptionValue {
    public static final NoValue INSTANCE = new NoValue();
}

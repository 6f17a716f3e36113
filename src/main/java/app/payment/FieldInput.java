/*
 * Common base for single-string form inputs; each subclass returns its stored string from value().
 */
package app.payment;

public abstract class FieldInput {
   public abstract String value();
}

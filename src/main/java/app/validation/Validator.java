/*
 * The single-method contract that maps any input object to a ValidationResult.
 */
package app.validation;

public interface Validator {
    ValidationResult validate(Object obj);
}

package app.model;

/**
 * A customer detail returned by an account lookup (account status, address, charge summary).
 */
public abstract class CustomerInput extends Value2 {
    public abstract Object getValue();
}

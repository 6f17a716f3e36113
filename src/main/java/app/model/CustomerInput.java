package app.model;

/**
 * A customer detail returned by an account lookup (account status, address, charge summary).
 */
public abstract class CustomerInput {
    public abstract Object getValue();
}

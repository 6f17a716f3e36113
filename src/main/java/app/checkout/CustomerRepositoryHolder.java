/*
 * Wraps one CustomerRepository in a public final field, assigned once after the constructor
 * argument passes a not-null check.
 */
package app.checkout;

import app.repository.CustomerRepository;
import tp.AbstractUntypedDecoder;

public final class CustomerRepositoryHolder {
    public final CustomerRepository customerRepository;

    public CustomerRepositoryHolder(CustomerRepository customerRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(customerRepository, "customerRepository");
        this.customerRepository = customerRepository;
    }
}

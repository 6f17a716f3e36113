/*
 * Carries a ConfigSource, in a field named productRepository, together with AppDispatchers. The
 * constructor null-checks both arguments by name before storing them.
 */
package app.checkout;

import app.core.AppDispatchers;
import app.payments.ConfigSource;
import tp.AbstractUntypedDecoder;

public final class ProductDependencies {
    public final ConfigSource productRepository;
    public final AppDispatchers dispatcherProvider;

    public ProductDependencies(ConfigSource productRepository, AppDispatchers dispatcherProvider) {
        AbstractUntypedDecoder.checkNotNullParameter(productRepository, "productRepository");
        AbstractUntypedDecoder.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        this.productRepository = productRepository;
        this.dispatcherProvider = dispatcherProvider;
    }
}

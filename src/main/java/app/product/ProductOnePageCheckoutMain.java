/*
 * Registers the product_one_page_checkout_main event as one shared entry. Its route pattern takes
 * productIdentifier, bundleIdentifier, deeplinkRecipientIdentifier and the two Algolia keys, and
 * it supplies Koin through f0_2.R().
 */
package app.product;

import app.analytics.event.NamedEvent;
import nu.f0_2;
import routing.Components;

public final class ProductOnePageCheckoutMain extends NamedEvent implements org.koin.core.component.KoinComponent
{
    public static final ProductOnePageCheckoutMain entry = new ProductOnePageCheckoutMain("product_one_page_checkout_main");
    /**
     * This copies the literal passed to entry rather than using entry.eventName, so renaming the
     * event means editing both strings.
     */
    public static final String queryKeys = Components.routePattern("product_one_page_checkout_main", "productIdentifier", "bundleIdentifier",
            "deeplinkRecipientIdentifier", "algoliaQueryId", "algoliaUserToken");

    @Override
    public final org.koin.core.Koin getKoin() {
        return f0_2.R();
    }

    public ProductOnePageCheckoutMain(final String s) {
        super(s);
    }
}

/*
 * Chooses and builds the checkout value for a product and one of its bundles. createCheckout first
 * asks the injected eligibility use case whether one-page checkout applies, and if so returns a
 * OnePageCheckout. Otherwise it switches on the ordinal of the product's validation-type kind:
 * ordinals 0, 1 and 3 map straight to one checkout type each, while ordinal 2 looks at the subtype
 * of the bundle's vas2NetProduct. Unmatched kinds and services end in a thrown exception rather
 * than a null return.
 */
package checkout;

import androidx.datastore.preferences.protobuf.q1_2;

import app.checkout.OnePageCheckoutEligibility;

import app.model.Betting;
import app.model.Electricity;
import app.model.Id2;
import app.model.OnePageCheckoutProductData;
import app.model.Product;
import app.model.ProductBundle;
import app.model.ProductType;
import app.model.Slug3;
import app.model.TV;

import com.bumptech.glide.e_2;

import cymevex.AlgoliaCymeVexData;

import vas2net.Components;

/**
 * Determines the appropriate checkout to launch for a given product and bundle.
 */
public final class ProductCheckoutFactory implements CheckoutFactory {
    /**
     * Consulted on every call, before the kind switch is reached.
     */
    public final OnePageCheckoutEligibility shouldUseOnePageCheckoutUseCase;

    public ProductCheckoutFactory(OnePageCheckoutEligibility shouldUseOnePageCheckoutUseCase) {
        this.shouldUseOnePageCheckoutUseCase = shouldUseOnePageCheckoutUseCase;
    }

    public e_2 createCheckout(
        Product product,
        ProductBundle productBundle,
        String deeplinkRecipientIdentifier,
        AlgoliaCymeVexData conversionData
    ) {
        e_2 checkout;
        // Eligibility sees only the product's id, type and validation type, plus the bundle.
        OnePageCheckoutProductData onePageCheckoutData = new OnePageCheckoutProductData(
            product.id,
            product.type,
            product.validationType
        );

        if (this.shouldUseOnePageCheckoutUseCase.isEligible(onePageCheckoutData, productBundle)) {
            checkout = new OnePageCheckout(
                new Slug3(product.urlSlug),
                new Id2(productBundle.id),
                deeplinkRecipientIdentifier,
                conversionData
            );
        } else {
            // The ordinal order of the kind enum decides this mapping, so reordering its constants
            // changes which checkout each product gets.
            switch (product.validationType.getKind().ordinal()) {
                case 0:
                    checkout = new DefaultBundleQuantityCheckout(
                        new Id2(productBundle.id),
                        deeplinkRecipientIdentifier,
                        conversionData
                    );
                    break;
                case 1:
                    // Unlike the other identifier-based checkouts, this one drops the recipient
                    // identifier.
                    checkout = new BlueLabelElectricityCheckout(
                        new Id2(productBundle.id),
                        conversionData
                    );
                    break;
                case 2:
                    Components vas2NetProduct = productBundle.vas2NetProduct;
                    // The SHOWMAX_TV test must run before the plain TV test, because both match a
                    // TV service and the first true branch wins.
                    if (vas2NetProduct instanceof TV && product.validationType == ProductType.SHOWMAX_TV) {
                        // The product's type tells a Showmax product from the other TV services.
                        checkout = new ShowMaxTvCheckout(productBundle.id, conversionData);
                    } else if (vas2NetProduct instanceof TV) {
                        checkout = new TvCheckout(
                            productBundle.id,
                            conversionData
                        );
                    } else if (vas2NetProduct instanceof Electricity) {
                        // serviceId is passed on as the name() of the service's enum constant.
                        checkout = new Vas2NetElectricityCheckout(
                            productBundle.id,
                            ((Electricity) vas2NetProduct).serviceId.name(),
                            conversionData
                        );
                    } else {
                        // Betting is the last accepted service. Anything else fails, and only a
                        // null service gets its own message.
                        if (!(vas2NetProduct instanceof Betting)) {
                            if (vas2NetProduct == null) {
                                // sneakyThrow raises the plain Throwable unwrapped and unchecked.
                                // The throw keyword here only satisfies the compiler, since the
                                // call never returns.
                                throw sneakyThrow(new Throwable("Handling for null service not implemented"));
                            }

                            throw new q1_2(0, 0);
                        }

                        checkout = new BettingCheckout(
                            productBundle.id,
                            ((Betting) vas2NetProduct).serviceId.name(),
                            conversionData
                        );
                    }
                    break;
                case 3:
                    checkout = new GameCheckout(
                        new Id2(productBundle.id),
                        deeplinkRecipientIdentifier,
                        conversionData
                    );
                    break;
                default:
                    // Any kind with an ordinal outside 0 to 3 fails the same way as an unknown
                    // service.
                    throw new q1_2(0, 0);
            }
        }

        return checkout;
    }

    // Throws any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type exists only so that callers can write throw.
        throw (T) thrown;
    }
}

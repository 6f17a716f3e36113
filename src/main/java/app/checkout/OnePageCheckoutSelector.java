/*
 * Chooses a checkout destination for a product. The eligibility use case decides between a
 * one-page checkout target and a product target, and both are built from the same product id and
 * recipient identifier.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;
import app.model.ItemId;
import app.model.OnePageCheckoutProductData;

public final class OnePageCheckoutSelector {
    public final OnePageCheckoutEligibility shouldUseOnePageCheckoutUseCase;

    public OnePageCheckoutSelector(OnePageCheckoutEligibility shouldUseOnePageCheckoutUseCase) {
        AbstractUntypedDecoder.checkParameterNotNull(shouldUseOnePageCheckoutUseCase, "shouldUseOnePageCheckoutUseCase");
        this.shouldUseOnePageCheckoutUseCase = shouldUseOnePageCheckoutUseCase;
    }

    public final com.bumptech.glide.d_2 createProductDisplay(OnePageCheckoutProductData onePageCheckoutProductData, String deeplinkRecipientIdentifier) {
        AbstractUntypedDecoder.checkParameterNotNull(onePageCheckoutProductData, "onePageCheckoutProductData");
        // Eligibility is asked with null as its second argument. The recipient identifier is not
        // null-checked and is passed unchanged to whichever target is built.
        return this.shouldUseOnePageCheckoutUseCase.isEligible(onePageCheckoutProductData, null)
                ? new OnePageCheckout(new ItemId(onePageCheckoutProductData.productId), deeplinkRecipientIdentifier)
                : new ProductKey(new ItemId(onePageCheckoutProductData.productId), deeplinkRecipientIdentifier);
    }
}

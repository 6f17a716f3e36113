/*
 * Holds one product's identifier, its name, URL and description, and the use cases that load the
 * product and its destination. onInitialize launches LoadProductCoroutine through
 * launchWithProgress, together with a DialogCallbackAdapter built for this view model. load emits
 * the shared ProductBackItem as a view event, and no screen name is reported.
 */
package product;

import app.analytics.event.ScreenName;
import app.bundle.DialogCallbackAdapter;
import app.checkout.OnePageCheckoutSelector;
import app.checkout.ProductUseCase;
import app.model.AbstractPlaceholder;
import app.payment4.PaymentScreensKt;
import app.ui.state.BaseViewModel;

public final class ProductViewModel extends BaseViewModel {
    public final AbstractPlaceholder productIdentifier;
    public final ProductUseCase getProductUseCase;
    public final OnePageCheckoutSelector getProductDestinationUseCase;
    /**
     * Unlike the identifier and the two use cases, the three strings are not passed to tp.d_2.s0
     * and are stored as given.
     */
    public final String productName;
    public final String productUrl;
    public final String productDescription;

    public ProductViewModel(AbstractPlaceholder productIdentifier, String productName, String productUrl, String productDescription, ProductUseCase getProductUseCase, OnePageCheckoutSelector getProductDestinationUseCase) {
        tp.d_2.s0(productIdentifier, "productIdentifier");
        tp.d_2.s0(getProductUseCase, "getProductUseCase");
        tp.d_2.s0(getProductDestinationUseCase, "getProductDestinationUseCase");
        this.productIdentifier = productIdentifier;
        this.productName = productName;
        this.productUrl = productUrl;
        this.productDescription = productDescription;
        this.getProductUseCase = getProductUseCase;
        this.getProductDestinationUseCase = getProductDestinationUseCase;
    }

    @Override
    public final ScreenName getScreenName() {
        return null;
    }

    @Override
    public final void onInitialize() {
        PaymentScreensKt.launchWithProgress(this, null, new DialogCallbackAdapter(this, 20), new LoadProductCoroutine(this, null), 5);
    }

    @Override
    public final void load() {
        ProductBackItem backItem = ProductBackItem.instance;
        sendViewEvent(backItem);
    }
}

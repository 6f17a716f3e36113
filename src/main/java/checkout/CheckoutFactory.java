package checkout;

import app.model.Product;
import app.model.ProductBundle;
import com.bumptech.glide.e_2;
import cymevex.AlgoliaCymeVexData;

/** The view models' bundleNavigationHelper: the checkout route for a product and bundle (ProductCheckoutFactory). */
public interface CheckoutFactory {
    e_2 createCheckout(Product product, ProductBundle productBundle, String deeplinkRecipientIdentifier, AlgoliaCymeVexData conversionData);
}

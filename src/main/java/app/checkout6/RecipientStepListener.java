package app.checkout6;

import app.analytics.event.ScreenName;
import kotlinx.coroutines.CoroutineScope;

/**
 * The one-page checkout's product-info step (ProductDetailsViewModel): the checkout hands it its
 * scope and screen name when it starts.
 */
public interface RecipientStepListener {
    void init(CoroutineScope scope, ScreenName screenName);
}

/*
 * View model for product details in checkout. It keeps use cases for images, favourites (add,
 * remove and check), FAQ items, CalraTor loading and CalraTor card events, together with a ui
 * state flow. The constructor stores the dependencies and creates uiState. init, its
 * RecipientStepListener method, supplies the coroutine scope and screen name, which stay null
 * until then.
 */
package app.checkout6;

import app.analytics.event.ScreenName;
import app.checkout.FavoritesRepositoryHolder3;
import app.checkout.FavoritesRepositoryHolder4;
import app.checkout.FavoritesRepositoryHolderAlt;
import app.checkout.FaqHolder;
import app.checkout.ImageHolder2;
import app.checkout.ScreenTracker;
import app.checkout.ScreenTrackingUseCase;
import app.calrator.gate.CalraTorLoader;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

public final class ProductDetailsViewModel implements RecipientStepListener {
    public final ImageHolder2 getShopProductImageUrlUseCase;
    public final FavoritesRepositoryHolderAlt addFavoriteProductUseCase;
    public final FavoritesRepositoryHolder4 removeFavoriteProductUseCase;
    public final FavoritesRepositoryHolder3 isFavoriteProductUseCase;
    public final FaqHolder getFaqItemsUseCase;
    public final CalraTorLoader calraTorManager;
    public final ScreenTracker sendCalraTorCardCloseClickedEventUseCase;
    public final ScreenTrackingUseCase sendCalraTorCardShownEventUseCase;
    /**
     * Created in the constructor from StateFlowFactory with a null argument.
     */
    public final MutableStateFlow uiState;
    /**
     * Both coroutineScope and screenName are null from construction until init assigns them; they
     * are public and mutable.
     */
    public CoroutineScope coroutineScope;
    public ScreenName screenName;

    /**
     * Each of the eight dependencies passes through checkParameterNotNull with its parameter name
     * before any field is assigned.
     */
    public ProductDetailsViewModel(ImageHolder2 getShopProductImageUrlUseCase, FavoritesRepositoryHolderAlt addFavoriteProductUseCase, FavoritesRepositoryHolder4 removeFavoriteProductUseCase, FavoritesRepositoryHolder3 isFavoriteProductUseCase, FaqHolder getFaqItemsUseCase, CalraTorLoader calraTorManager, ScreenTracker sendCalraTorCardCloseClickedEventUseCase, ScreenTrackingUseCase sendCalraTorCardShownEventUseCase) {
        AbstractUntypedDecoder.checkParameterNotNull(getShopProductImageUrlUseCase, "getShopProductImageUrlUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(addFavoriteProductUseCase, "addFavoriteProductUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(removeFavoriteProductUseCase, "removeFavoriteProductUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(isFavoriteProductUseCase, "isFavoriteProductUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(getFaqItemsUseCase, "getFaqItemsUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(calraTorManager, "calraTorManager");
        AbstractUntypedDecoder.checkParameterNotNull(sendCalraTorCardCloseClickedEventUseCase, "sendCalraTorCardCloseClickedEventUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(sendCalraTorCardShownEventUseCase, "sendCalraTorCardShownEventUseCase");
        this.getShopProductImageUrlUseCase = getShopProductImageUrlUseCase;
        this.addFavoriteProductUseCase = addFavoriteProductUseCase;
        this.removeFavoriteProductUseCase = removeFavoriteProductUseCase;
        this.isFavoriteProductUseCase = isFavoriteProductUseCase;
        this.getFaqItemsUseCase = getFaqItemsUseCase;
        this.calraTorManager = calraTorManager;
        this.sendCalraTorCardCloseClickedEventUseCase = sendCalraTorCardCloseClickedEventUseCase;
        this.sendCalraTorCardShownEventUseCase = sendCalraTorCardShownEventUseCase;
        this.uiState = StateFlowFactory.create(null);
    }

    @Override
    public final void init(CoroutineScope coroutineScope, ScreenName screenName) {
        this.coroutineScope = coroutineScope;
        this.screenName = screenName;
    }
}

/*
 * Holds the state of one shop category screen: the category id, the use cases that fetch the
 * category, its product image URLs and product destinations, and three observable flows for the
 * item list, a loading flag and the search query. onInitialize launches LoadProductsCoroutine
 * through launchWithProgress. Both load and dismissError emit the shared BackItem as a view event,
 * so clearing an error also sends Back. The screen name is fixed at ShopCategory.
 */
package app.ui.products;

import app.analytics.event.ScreenName;
import app.checkout.OnePageCheckoutSelector;
import app.checkout.CategoryProductImageUrlUseCase;
import app.checkout.ProductDependencies;
import app.core.AppDispatchers;
import app.model.CategoryIdentifier;
import app.payment4.PaymentScreensKt;
import app.ui.state.BaseViewModel;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ShopCategoryViewModel extends BaseViewModel {
    public final CategoryIdentifier categoryIdentifier;
    public final MutableStateFlow categoryState;
    public final AppDispatchers dispatcherProvider;
    public final ProductDependencies getCategoryUseCase;
    public final CategoryProductImageUrlUseCase getCategoryProductImageUrlUseCase;
    public final OnePageCheckoutSelector getProductDestinationUseCase;
    public final MutableStateFlow loading;
    public final MutableStateFlow searchQuery;
    /**
     * Set once in the constructor and returned by getScreenName.
     */
    public final ScreenName screen;

    public ShopCategoryViewModel(CategoryIdentifier categoryIdentifier, ProductDependencies getCategoryUseCase, AppDispatchers dispatcherProvider, CategoryProductImageUrlUseCase getCategoryProductImageUrlUseCase, OnePageCheckoutSelector getProductDestinationUseCase) {
        tp.d_2.s0(categoryIdentifier, "categoryIdentifier");
        tp.d_2.s0(getCategoryUseCase, "getCategoryUseCase");
        tp.d_2.s0(dispatcherProvider, "dispatcherProvider");
        tp.d_2.s0(getCategoryProductImageUrlUseCase, "getCategoryProductImageUrlUseCase");
        tp.d_2.s0(getProductDestinationUseCase, "getProductDestinationUseCase");
        this.categoryIdentifier = categoryIdentifier;
        this.getCategoryUseCase = getCategoryUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.getCategoryProductImageUrlUseCase = getCategoryProductImageUrlUseCase;
        this.getProductDestinationUseCase = getProductDestinationUseCase;
        this.screen = ScreenName.ShopCategory;
        // Initial values are no items, a loading flag of TRUE and an empty search
        // query.
        this.categoryState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.loading = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.searchQuery = StateFlowKt.MutableStateFlow("");
    }

    @Override
    public final void dismissError() {
        // The base class handles the dismissal first; BackItem is sent only after it returns.
        super.dismissError();
        sendViewEvent(BackItem.instance);
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void onInitialize() {
        // Runs LoadProductsCoroutine; a failure shows the error dialog.
        PaymentScreensKt.launchWithProgress(this, null, null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new LoadProductsCoroutine(this).run(continuation), 5);
    }

    @Override
    public final void load() {
        // This is the same event sent after an error is dismissed; load fetches nothing itself,
        // because loading starts in onInitialize.
        sendViewEvent(BackItem.instance);
    }
}

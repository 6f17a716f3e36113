/*
 * Backs the product bundle screen. It keeps the loaded Product, ProductBundle and CustomerInfo in
 * volatile fields, the text field in a state flow, a visibility flag and six event channels, and
 * stores the injected use cases and helpers as public fields. onInitialize starts the first load
 * through launchWithProgress, with ToggleStateCollector turning the progress flag into isVisible;
 * startFlow runs the same launcher for a button action but drives the progress dialog instead, and
 * both report failures with showErrorDialog. updateInput validates typed text into the field
 * state, and trackClick reports a click from the bundle and product, which must already be set.
 */
package app.screen;

import app.analytics.event.EventName;
import app.analytics.event.ScreenName;

import app.checkout12.ButtonAction;
import app.checkout12.CloseScreen;

import app.checkout11.BundleDetailViewModel;
import app.checkout11.CartCheckoutHandler;
import app.checkout11.CartViewModel;
import app.checkout11.CheckoutSummaryStore;
import app.checkout11.EnterDetailsBaseHolder;
import app.checkout11.ProductDetailsHolder;
import app.checkout11.RecipientViewModel;

import app.checkout.ProductInfoFactory;
import app.checkout.ProductLoader2;
import app.checkout.ProductUseCase;
import app.checkout.ServiceMapper;

import wj.EventBus;

import app.model.CustomerInfo;
import app.model.EmptyState;
import app.model.Product;
import app.model.ProductBundle;
import app.model.ProductIdentifier;

import app.payment4.PaymentScreensKt;

import app.session.FloatStateFactory;

import app.shop.ui.ShopUiHelpers;

import app.analytics3.ProductEventTracker;

import app.ui.input.TextFieldState;

import app.ui.state.BaseViewModel;

import app.validation.NotBlankValidator;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProductBundleViewModel extends BaseViewModel {
    public final Channel actionEvents;
    public final Channel analyticsEvents;
    public final Channel errorEvents;
    public final ProductIdentifier productBundleIdentifier;
    public final ProductLoader2 getBundleUseCase;
    public final ServiceMapper getRecipientIdentifierTypeUseCase;
    public final CartViewModel productBundleBottomButtonsHelper;
    public final ProductDetailsHolder toastStateHelper;
    public final CheckoutSummaryStore variableInputStepStateHelper;
    public final CartCheckoutHandler variablePriceBundleFinalActionButtonHandlingHelper;
    public final EnterDetailsBaseHolder enterDetailsStepValidationHelper;
    public final ProductEventTracker productBundleClickedEventUseCase;
    public final ProductInfoFactory getSocialSharingBundleDataUseCase;
    /**
     * Fixed to ScreenName.Betting in the constructor and returned by getScreenName; it is also the
     * screen passed with every tracked click.
     */
    public final ScreenName productType;
    /**
     * Analytics parameters built once from the identifier's product key and returned unchanged by
     * getAnalyticsParams.
     */
    public final Map parameters;
    public final RecipientViewModel recipientDetailsViewsStateHelper;
    public final BundleDetailViewModel productBundleInfoViewStateHelper;
    public final MutableStateFlow inputValue;
    /**
     * Starts true and afterwards takes each Boolean that ToggleStateCollector receives.
     */
    public final MutableStateFlow isVisible;
    /**
     * Field state for the text input; it starts as the EmptyState instance and updateInput
     * replaces it through compareAndSet.
     */
    public final MutableStateFlow state;
    /**
     * bundle holds a Product and product holds a ProductBundle; trackClick requires both to be
     * non-null, and SocialSharingDataLambda reads product's name, promo and social URL. Volatile,
     * so a value written on one thread is seen by readers on another.
     */
    public volatile Product bundle;
    public volatile ProductBundle product;
    public volatile CustomerInfo variant;
    public final Channel navigationEvents;
    public final Channel toastEvents;
    /**
     * Receives the sharing data posted by SocialSharingDataLambda.
     */
    public final Channel socialSharingEvents;
    public final ProductUseCase getProductUseCase;
    public final MutableStateFlow errorMessage;
    public final NotBlankValidator notBlankValidator;

    /**
     * Each dependency is checked for null before any field is set, so a missing one fails
     * construction at once instead of on first use.
     */
    public ProductBundleViewModel(ProductIdentifier productBundleIdentifier, ProductLoader2 getBundleUseCase, ProductUseCase getProductUseCase, NotBlankValidator notBlankValidator, ServiceMapper getRecipientIdentifierTypeUseCase, CartViewModel productBundleBottomButtonsHelper, RecipientViewModel recipientDetailsViewsStateHelper, ProductDetailsHolder toastStateHelper, CheckoutSummaryStore variableInputStepStateHelper, CartCheckoutHandler variablePriceBundleFinalActionButtonHandlingHelper, BundleDetailViewModel productBundleInfoViewStateHelper, EnterDetailsBaseHolder enterDetailsStepValidationHelper, ProductEventTracker productBundleClickedEventUseCase, ProductInfoFactory getSocialSharingBundleDataUseCase) {
        Intrinsics.checkNotNullParameter(productBundleIdentifier, "productBundleIdentifier");
        Intrinsics.checkNotNullParameter(getBundleUseCase, "getBundleUseCase");
        Intrinsics.checkNotNullParameter(getProductUseCase, "getProductUseCase");
        Intrinsics.checkNotNullParameter(notBlankValidator, "notBlankValidator");
        Intrinsics.checkNotNullParameter(getRecipientIdentifierTypeUseCase, "getRecipientIdentifierTypeUseCase");
        Intrinsics.checkNotNullParameter(productBundleBottomButtonsHelper, "productBundleBottomButtonsHelper");
        Intrinsics.checkNotNullParameter(recipientDetailsViewsStateHelper, "recipientDetailsViewsStateHelper");
        Intrinsics.checkNotNullParameter(toastStateHelper, "toastStateHelper");
        Intrinsics.checkNotNullParameter(variableInputStepStateHelper, "variableInputStepStateHelper");
        Intrinsics.checkNotNullParameter(variablePriceBundleFinalActionButtonHandlingHelper, "variablePriceBundleFinalActionButtonHandlingHelper");
        Intrinsics.checkNotNullParameter(productBundleInfoViewStateHelper, "productBundleInfoViewStateHelper");
        Intrinsics.checkNotNullParameter(enterDetailsStepValidationHelper, "enterDetailsStepValidationHelper");
        Intrinsics.checkNotNullParameter(productBundleClickedEventUseCase, "productBundleClickedEventUseCase");
        Intrinsics.checkNotNullParameter(getSocialSharingBundleDataUseCase, "getSocialSharingBundleDataUseCase");
        this.productBundleIdentifier = productBundleIdentifier;
        this.getBundleUseCase = getBundleUseCase;
        this.getProductUseCase = getProductUseCase;
        this.notBlankValidator = notBlankValidator;
        this.getRecipientIdentifierTypeUseCase = getRecipientIdentifierTypeUseCase;
        this.productBundleBottomButtonsHelper = productBundleBottomButtonsHelper;
        this.recipientDetailsViewsStateHelper = recipientDetailsViewsStateHelper;
        this.toastStateHelper = toastStateHelper;
        this.variableInputStepStateHelper = variableInputStepStateHelper;
        this.variablePriceBundleFinalActionButtonHandlingHelper = variablePriceBundleFinalActionButtonHandlingHelper;
        this.productBundleInfoViewStateHelper = productBundleInfoViewStateHelper;
        this.enterDetailsStepValidationHelper = enterDetailsStepValidationHelper;
        this.productBundleClickedEventUseCase = productBundleClickedEventUseCase;
        this.getSocialSharingBundleDataUseCase = getSocialSharingBundleDataUseCase;
        this.productType = ScreenName.Betting;
        // Depends only on the identifier, so it is fixed for the life of this view model.
        this.parameters = FloatStateFactory.mapOf(productBundleIdentifier.getProductKey());
        // Initial values: empty input, content visible, and no error message.
        this.inputValue = StateFlowKt.MutableStateFlow("");
        this.isVisible = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.errorMessage = StateFlowKt.MutableStateFlow(null);
        int i = TextFieldState.stableVersion;
        this.state = StateFlowKt.MutableStateFlow(EmptyState.getInstance());
        this.navigationEvents = EventBus.createEventStream();
        this.toastEvents = EventBus.createEventStream();
        this.actionEvents = EventBus.createEventStream();
        this.analyticsEvents = EventBus.createEventStream();
        this.socialSharingEvents = EventBus.createEventStream();
        this.errorEvents = EventBus.createEventStream();
    }

    @Override
    public final ScreenName getScreenName() {
        return this.productType;
    }

    @Override
    public final Map getAnalyticsParams() {
        return this.parameters;
    }

    /**
     * Unlike startFlow, progress changes go to isVisible through ToggleStateCollector rather than
     * to the progress dialog. The collector passed here has a null completion; its invoke always
     * calls create, so a new instance is what actually runs.
     */
    @Override
    public final void onInitialize() {
        // Starts the load (InitCoroutineKt) with the toggle collector as its progress callback and
        // showErrorDialog for a failure.
        PaymentScreensKt.launchWithProgress(this, new ToggleStateCollector(this, null), (Function2<Throwable, Continuation, Object>) (e, c) -> { showErrorDialog(e); return Unit.INSTANCE; }, (Function2<Object, Continuation, Object>) (scope, c) -> InitCoroutineKt.initialize(this, c), 4);
    }

    /**
     * Emits CloseScreen as a view event; no data is fetched here.
     */
    @Override
    public final void load() {
        // Non-suspending send. If eventFlow cannot accept CloseScreen now, the event is not queued.
        sendViewEvent(CloseScreen.INSTANCE);
    }

    /**
     * loadEvent is captured by the block and passed to loadState together with this view model
     * when the block runs.
     */
    public final void startFlow(ButtonAction loadEvent) {
        // Same launcher as onInitialize, with the progress dialog and the error dialog, and the
        // checkout (LoadStateContinuationKt) for loadEvent.
        PaymentScreensKt.launchWithProgress(this, (Function2<Boolean, Continuation, Object>) (b, c) -> { setProgressDialogVisibility(b); return Unit.INSTANCE; }, (Function2<Throwable, Continuation, Object>) (e, c) -> { showErrorDialog(e); return Unit.INSTANCE; }, (Function2<Object, Continuation, Object>) (scope, c) -> LoadStateContinuationKt.loadState(this, loadEvent, c), 4);
    }

    /**
     * newValue must be non-null; an empty or blank string is still stored as the value, with the
     * validator's result turned into the field's interaction state.
     */
    public final void updateInput(String newValue) {
        Object obj;
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        // Atomically replaces the field state with the validated new input.
        MutableStateFlow stateFlow = this.state;
        // Reads the current state and retries compareAndSet until no other writer changed it in
        // between; newValue is validated again on every retry, so a concurrent update is not
        // overwritten with a stale copy.
        do {
            obj = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(obj, TextFieldState.copy$default((TextFieldState) obj, ShopUiHelpers.toInteractionState(this.notBlankValidator.validateString(newValue)), false, newValue, 2)));
    }

    /**
     * Copies each volatile field into a local once, so the null check and the tracker call see the
     * same object even if another thread replaces it; while either is null, checkNotNull throws.
     */
    public final void trackClick(EventName eventName) {
        ProductEventTracker productEventTracker = this.productBundleClickedEventUseCase;
        ScreenName screenName = this.productType;
        Product product = this.bundle;
        Intrinsics.checkNotNull(product);
        ProductBundle productBundle = this.product;
        Intrinsics.checkNotNull(productBundle);
        productEventTracker.launchProductEvent(screenName, product, productBundle, eventName);
    }
}

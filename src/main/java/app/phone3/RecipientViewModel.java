/*
 * View model for adding or editing a recipient; it reports ScreenName.AddOrEditRecipient. It keeps
 * its state in flows: formState for the checkbox, isSaving for the save decision and productInfo,
 * which starts from the product name. onInitialize gives the identifier field helper this view
 * model's coroutine scope. It then registers two lambda pairs through showWithCallbacks: one ties
 * a text value to the checkbox's enabled flag, and the other decides isSaving from field and
 * checkbox state. Last, it launches input validation with the recipient.
 */
package app.phone3;

import app.analytics.event.ScreenName;

import app.checkout.CountryAccessor;
import app.checkout.CountryLoader;
import app.checkout.ProductSearchHolder;
import app.checkout.RecipientDependencies;
import app.checkout.RecipientHolder;

import app.payment4.PaymentScreensKt;

import app.recipient.RecipientIdentifierFieldStateHelper;
import recipient.input.Recipient;
import app.recipient.product.RecipientProductInfo;

import app.session.ScopeProvider;

import app.ui.state.BaseViewModel;

import tp.AbstractUntypedDecoder;

import wj.EventBus;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RecipientViewModel extends BaseViewModel {
    public final RecipientHolder addRecipientUseCase;
    public final MutableStateFlow<CheckboxState> formState;
    public final CountryAccessor getCountryUseCase;
    public final ProductSearchHolder getProductInfoGifImageUrlUseCase;
    public final CountryLoader getSelectedCountryUseCase;
    public final RecipientIdentifierFieldStateHelper recipientIdentifierFieldStateHelper;
    public final RecipientProductInfo recipientProductInfo;
    /**
     * May be null: the constructor does not check it, and ObserveFieldStateLambda has a separate
     * branch for a null recipient.
     */
    public final Recipient recipient;
    public final ScreenName screen;
    public final Channel scope;
    public final RecipientDependencies updateRecipientUseCase;

    /**
     * Starts false and is overwritten by ObserveFieldStateLambda each time that lambda runs.
     */
    public final MutableStateFlow isSaving = StateFlowFactory.create(Boolean.FALSE);
    public final MutableStateFlow productInfo;

    public RecipientViewModel(
            Recipient recipient,
            CountryAccessor getCountryUseCase,
            CountryLoader getSelectedCountryUseCase,
            RecipientProductInfo recipientProductInfo,
            RecipientDependencies updateRecipientUseCase,
            RecipientHolder addRecipientUseCase,
            RecipientIdentifierFieldStateHelper recipientIdentifierFieldStateHelper,
            ProductSearchHolder getProductInfoGifImageUrlUseCase
    ) {
        // Every dependency except recipient is checked non-null before any field is assigned.
        AbstractUntypedDecoder.checkParameterNotNull(getCountryUseCase, "getCountryUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(getSelectedCountryUseCase, "getSelectedCountryUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(recipientProductInfo, "recipientProductInfo");
        AbstractUntypedDecoder.checkParameterNotNull(updateRecipientUseCase, "updateRecipientUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(addRecipientUseCase, "addRecipientUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(recipientIdentifierFieldStateHelper, "recipientIdentifierFieldStateHelper");
        AbstractUntypedDecoder.checkParameterNotNull(getProductInfoGifImageUrlUseCase, "getProductInfoGifImageUrlUseCase");
        this.recipient = recipient;
        this.getCountryUseCase = getCountryUseCase;
        this.getSelectedCountryUseCase = getSelectedCountryUseCase;
        this.recipientProductInfo = recipientProductInfo;
        this.updateRecipientUseCase = updateRecipientUseCase;
        this.addRecipientUseCase = addRecipientUseCase;
        this.recipientIdentifierFieldStateHelper = recipientIdentifierFieldStateHelper;
        this.getProductInfoGifImageUrlUseCase = getProductInfoGifImageUrlUseCase;
        this.screen = ScreenName.AddOrEditRecipient;
        // Starts checked but disabled; ObserveRecipientNameLambda enables it once a non-empty name
        // arrives.
        this.formState = StateFlowFactory.create(new CheckboxState(true, false));
        // The product name is read once, at construction, to seed this flow.
        this.productInfo = StateFlowFactory.create(recipientProductInfo.productName);
        this.scope = EventBus.create();
    }

    @Override // app.ui.state.BaseViewModel
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override // app.ui.state.BaseViewModel
    public final void load() {
        sendViewEvent(BackAction.INSTANCE);
    }

    @Override // app.ui.state.BaseViewModel
    public final void onInitialize() {
        // Assigned before the lambdas below that read the helper's state are registered.
        this.recipientIdentifierFieldStateHelper.coroutineScope = ScopeProvider.getScope(this);
        PaymentScreensKt.showWithCallbacks(this, new LoadCountryLambda(this, null), null, new ObserveRecipientNameLambda(this, null), 14);
        PaymentScreensKt.showWithCallbacks(this, new FetchProductInfoLambda(this, null), null, new ObserveFieldStateLambda(this, null), 14);
        // Validation receives the possibly null recipient together with this view model and the
        // coroutine's completion.
        PaymentScreensKt.launchWithProgress(this, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, completion) -> ValidateInputCoroutineKt.validateInputCoroutine(this.recipient, this, completion), 7);
    }
}

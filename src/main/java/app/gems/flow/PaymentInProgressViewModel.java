/*
 * View model for the screen shown while a payment is in progress. Construction checks and stores
 * the email, the transaction reference and four collaborators, and fixes the screen name to
 * PaymentInProgress. onInitialize starts CollectStatusCoroutine through launchWithProgress and
 * hands it this view model, so the coroutine can reach those fields. load emits
 * PendingResult.Instance as a view event.
 */
package app.gems.flow;

import app.analytics.event.ScreenName;
import app.checkout.LocaleProvider;
import app.checkout.PaymentCardReplacer;
import app.checkout.PaymentRepositoryHolder2;
import app.core.AppDispatchers;
import app.payment4.PaymentScreensKt;
import app.ui.state.BaseViewModel;

import tp.AbstractUntypedDecoder;

public final class PaymentInProgressViewModel extends BaseViewModel {

    /**
     * All six constructor arguments must be non-null, and they are kept in public final fields, so
     * they stay fixed for the life of the view model.
     */
    public final String email;
    public final String transactionReference;
    public final PaymentRepositoryHolder2 getPendingTransactionStatusUseCase;
    public final AppDispatchers dispatcherProvider;
    public final PaymentCardReplacer saveTransactionReferenceUseCase;
    public final LocaleProvider getProfileUseCase;
    public final ScreenName paymentStatus;

    public PaymentInProgressViewModel(
            String email,
            String transactionReference,
            PaymentRepositoryHolder2 getPendingTransactionStatusUseCase,
            AppDispatchers dispatcherProvider,
            PaymentCardReplacer saveTransactionReferenceUseCase,
            LocaleProvider getProfileUseCase
    ) {
        AbstractUntypedDecoder.checkParameterNotNull(email, "email");
        AbstractUntypedDecoder.checkParameterNotNull(transactionReference, "transactionReference");
        AbstractUntypedDecoder.checkParameterNotNull(getPendingTransactionStatusUseCase, "getPendingTransactionStatusUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(dispatcherProvider, "dispatcherProvider");
        AbstractUntypedDecoder.checkParameterNotNull(saveTransactionReferenceUseCase, "saveTransactionReferenceUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(getProfileUseCase, "getProfileUseCase");
        this.email = email;
        this.transactionReference = transactionReference;
        this.getPendingTransactionStatusUseCase = getPendingTransactionStatusUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.saveTransactionReferenceUseCase = saveTransactionReferenceUseCase;
        this.getProfileUseCase = getProfileUseCase;
        this.paymentStatus = ScreenName.PaymentInProgress;
    }

    @Override
    public final ScreenName getScreenName() {
        return this.paymentStatus;
    }

    @Override
    public final void onInitialize() {
        // The status work runs inside launchWithProgress, and CollectStatusCoroutine receives this
        // view model as its first argument.
        PaymentScreensKt.launchWithProgress$default(this, null, null, new CollectStatusCoroutine(this, null), 7);
    }

    @Override
    public final void load() {
        // load fetches nothing itself; it only sends PendingResult.Instance, the shared pending
        // outcome.
        this.sendViewEvent(PendingResult.Instance);
    }
}

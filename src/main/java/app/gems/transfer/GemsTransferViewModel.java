/*
 * Screen logic for the gems transfer form. state starts at Loading and effects at IdleState.
 * onInitialize and retryButtonClicked launch LoadScreenCoroutine with the loading and error
 * callbacks, and GemsTransferButtonCollector writes the button flag. The input handlers read
 * loadedState and build a copy with only the changed fields; they do nothing until state holds a
 * GemsTransferLoaded. The transfer button starts ResolveRecipientCoroutine with values captured at
 * click time.
 */
package app.gems.transfer;

import app.checkout.CustomerRepositoryHolder;
import app.checkout.GemsRepositoryHolder;
import app.checkout.GetGemsTransferFeeUseCase;

import app.analytics.event.ScreenName;

import app.payment.ui.IdleState;

import app.shop.ui.ShopUiHelpers;

import app.summary.TransferSummaryKt;

import app.ui.input.AmountResult;
import app.ui.input.Empty;
import app.ui.input.Invalid;
import app.ui.input.TextFieldState;

import app.validation.GemsAmountNotANumberFailure;
import app.validation.GemsAmountTooBigFailure;
import app.validation.GemsAmountTooSmallFailure;

import com.bumptech.glide.FailReason;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import app.payment4.PaymentScreensKt;

import app.ui.state.BaseViewModel;

import app.validation.EmailValidator;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GemsTransferViewModel extends BaseViewModel {
    public final GemsRepositoryHolder getGemsBalanceUseCase;
    public final CustomerRepositoryHolder getCustomerDetailsUseCase;
    public final EmailValidator emailValidator;
    public final GetGemsTransferFeeUseCase getGemsTransferFeeUseCase;
    /**
     * Holds a GemsTransferState, which is either one of the GemsTransferStatus singletons or a
     * GemsTransferLoaded.
     */
    public final MutableStateFlow state;
    /**
     * Holds one-off effects; GemsTransferErrorCollector puts a VisibleState here on failure.
     */
    public final MutableStateFlow effects;
    public final ScreenName screen;

    public GemsTransferViewModel(GemsRepositoryHolder getGemsBalanceUseCase, EmailValidator emailValidator, GetGemsTransferFeeUseCase gemsTransferFee, CustomerRepositoryHolder getCustomerDetails) {
        tp.d_2.s0(getGemsBalanceUseCase, "getGemsBalanceUseCase");
        tp.d_2.s0(emailValidator, "emailValidator");
        tp.d_2.s0(gemsTransferFee, "getGemsTransferFeeUseCase");
        tp.d_2.s0(getCustomerDetails, "getCustomerDetailsUseCase");
        this.getGemsBalanceUseCase = getGemsBalanceUseCase;
        this.emailValidator = emailValidator;
        this.getGemsTransferFeeUseCase = gemsTransferFee;
        this.getCustomerDetailsUseCase = getCustomerDetails;
        this.screen = ScreenName.GemsTransferForm;
        this.state = StateFlowKt.MutableStateFlow(GemsTransferStatus.Loading);
        this.effects = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void onInitialize() {
        // First the load runs with the loading and error callbacks. Then showWithCallbacks
        // registers the initial loader and the button-flag collector.
        PaymentScreensKt.launchWithProgress(this, new GemsTransferEmailCollector(this, null), new GemsTransferErrorCollector(this, null), (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, c) -> new LoadScreenCoroutine(this).run(c), 4);
        PaymentScreensKt.showWithCallbacks$default(this, new GemsTransferInitialLoader(this, null), null, new GemsTransferButtonCollector(this, null), 14);
    }

    @Override
    public final void load() {
        // Sends the same back event as goBackButtonClicked.
        sendViewEvent(GemsTransferBackAction.INSTANCE);
    }

    public final GemsTransferLoaded loadedState() {
        Object value = this.state.getValue();
        // Returns null while the state is Loading or Error, which is how each handler below skips
        // input that arrives before data is loaded.
        return value instanceof GemsTransferLoaded ? (GemsTransferLoaded) value : null;
    }

    /** The recipient's e-mail typed: its check (not blank, an e-mail) goes into the field. */
    public final void emailChangeRequested(String text) {
        GemsTransferLoaded loaded = loadedState();
        if (loaded != null) {
            AmountResult validation = ShopUiHelpers.toInteractionState(this.emailValidator.validateString(text));
            // Mask 29 keeps the balance, amount, summary and button flag; only the email field is
            // replaced, so the false passed here is ignored.
            this.state.setValue(GemsTransferLoaded.copy(loaded, new TextFieldState(validation, true, text), null, null, false, 29));
        }
    }

    /**
     * The amount typed: a whole number of at least 2 gems, not above the balance (the fee is taken
     * from it). The fee summary follows the amount.
     */
    public final void amountChangeRequested(String text) {
        GemsTransferLoaded loaded = loadedState();
        if (loaded != null) {
            // Empty text, or text such as "12a", gives null. That case is checked first so the
            // later comparisons never unbox null.
            Long amount = StringsKt.toLongOrNull(text);
            // An unparsable amount is summarised as 0, and the fee rule is carried over from the
            // previous summary.
            TransferSummary summary = TransferSummaryKt.transferSummary(amount == null ? 0L : amount, loaded.transferSummary.gemsTransferFee);
            // The checks run in order and the first failure wins. With a balance of 100: "abc" is
            // not a number, "1" or "-5" is too small, "150" is too big, and "50" passes with
            // Empty.
            FailReason failure = amount == null ? GemsAmountNotANumberFailure.instance
                    : amount < 2 ? new GemsAmountTooSmallFailure()
                    : amount > loaded.gemsBalance ? new GemsAmountTooBigFailure(loaded.gemsBalance) : null;
            AmountResult validation = failure == null ? Empty.instance : new Invalid(failure);
            // Mask 19 keeps the balance, email and button flag; the amount field and summary are
            // replaced.
            this.state.setValue(GemsTransferLoaded.copy(loaded, null, new TextFieldState(validation, true, text), summary, false, 19));
        }
    }

    /** Looks the recipient up and opens the confirm step with the amount, fee and balance left. */
    public final void transferGemsButtonClicked() {
        GemsTransferLoaded loaded = loadedState();
        // Precondition: the amount text parses as a long, otherwise parseLong throws
        // NumberFormatException. Only the enabled flag is checked before that call.
        if (loaded != null && loaded.transferGemsButtonEnabled) {
            long amount = Long.parseLong(loaded.amountFieldState.text);
            // The email, amount, fee and balance are copied now, so edits made after the click do
            // not reach the lookup.
            ResolveRecipientCoroutine lookup = new ResolveRecipientCoroutine(this, loaded.emailFieldState.text, amount, loaded.transferSummary.feeAmount, loaded.gemsBalance);
            // Unlike the screen load, no loading or error callbacks are passed here.
            PaymentScreensKt.launchWithProgress(this, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, c) -> lookup.run(c), 4);
        }
    }

    /** Loads the balance and the fee again after a failed load. */
    public final void retryButtonClicked() {
        PaymentScreensKt.launchWithProgress(this, new GemsTransferEmailCollector(this, null), new GemsTransferErrorCollector(this, null), (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, c) -> new LoadScreenCoroutine(this).run(c), 4);
    }

    public final void goBackButtonClicked() {
        sendViewEvent(GemsTransferBackAction.INSTANCE);
    }
}

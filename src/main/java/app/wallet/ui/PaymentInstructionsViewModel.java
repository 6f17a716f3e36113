/*
 * Screen state holder for payment instructions. The constructor derives the initial UI state from
 * PaymentInstructionsData, and onInitialize wires that state to helper lambdas through
 * PaymentScreensKt launch helpers. Details and general info are computed once, from the
 * instruction list, total and currency symbol. Boolean flows track loading, processing,
 * submitting, retrying and shown status, and ClearErrorLambda and ErrorEventLambda write
 * errorState. ReadLoadingFlowLambda and ReadStateFlowLambda hand isLoadingState and
 * isSubmittingState to the helpers, while UpdateTotalsLambda and SetProcessingStateLambda write
 * back to generalInfoState and isProcessingState.
 */
package app.wallet.ui;

import java.util.List;
import java.util.Map;

import app.analytics.event.EventParam;
import app.analytics.event.ScreenName;
import app.cdp.wallet.BackDestination;
import app.cdp.CdpRepositoryHolderB;
import app.cdp.FeatureFlagChecker;
import app.checkout.CdpRepositoryHolderAlt;
import app.checkout.LocaleProvider;
import app.core.AppDispatchers;
import app.model.PaymentInstruction;
import app.model.PaymentInstructionsData;
import app.payment4.PaymentScreensKt;
import app.session.FloatStateFactory;
import app.ui.state.BaseViewModel;
import payment2.DirectPaymentRepository;
import ls.r_2;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import tp.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import wj.EventBus;

public final class PaymentInstructionsViewModel extends BaseViewModel {
    /**
     * Job of the latest CheckSyncCoroutine launch. onInitialize cancels the previous one before
     * storing a new one, so only one such job is tracked at a time.
     */
    public Job currentJob;
    public final String email;
    public final PaymentInstructionsData paymentData;
    public final AppDispatchers dispatcherProvider;
    public final DirectPaymentRepository appPayment;
    public final FeatureFlagChecker isCdpEnabledUseCase;
    public final LocaleProvider getProfileUseCase;
    public final CdpRepositoryHolderB calculateCdpEarningsUseCase;
    public final CdpRepositoryHolderAlt getCurrentMonthAvailableCdpEarningsUseCase;
    public final ScreenName screen;
    public final Map analyticsParams;
    public final MutableStateFlow selectedStepState;
    public final MutableStateFlow isProcessingState;
    public final MutableStateFlow isSubmittingState;
    public final MutableStateFlow detailsState;
    public final MutableStateFlow generalInfoState;
    public final Channel eventChannel;
    /**
     * Starts as null. The error lambdas set it to an ErrorState on failure, or to
     * LoadingState.INSTANCE when they receive true.
     */
    public final MutableStateFlow errorState;
    public final Channel effectsChannel;
    public final MutableStateFlow isRetryingState;
    public final MutableStateFlow isLoadingState;
    public final MutableStateFlow isShownState;

    public PaymentInstructionsViewModel(String email, PaymentInstructionsData data, AppDispatchers dispatcherProvider, DirectPaymentRepository appPayment, FeatureFlagChecker isCdpEnabledUseCase, LocaleProvider getProfileUseCase, CdpRepositoryHolderB calculateCdpEarningsUseCase, CdpRepositoryHolderAlt getCurrentMonthAvailableCdpEarningsUseCase) {
        super();
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(appPayment, "appPayment");
        Intrinsics.checkNotNullParameter(isCdpEnabledUseCase, "isCdpEnabledUseCase");
        Intrinsics.checkNotNullParameter(getProfileUseCase, "getProfileUseCase");
        Intrinsics.checkNotNullParameter(calculateCdpEarningsUseCase, "calculateCdpEarningsUseCase");
        Intrinsics.checkNotNullParameter(getCurrentMonthAvailableCdpEarningsUseCase, "getCurrentMonthAvailableCdpEarningsUseCase");
        this.email = email;
        this.paymentData = data;
        this.dispatcherProvider = dispatcherProvider;
        this.appPayment = appPayment;
        this.isCdpEnabledUseCase = isCdpEnabledUseCase;
        this.getProfileUseCase = getProfileUseCase;
        this.calculateCdpEarningsUseCase = calculateCdpEarningsUseCase;
        this.getCurrentMonthAvailableCdpEarningsUseCase = getCurrentMonthAvailableCdpEarningsUseCase;
        this.screen = ScreenName.PaymentInstructions;
        // The analytics map holds one entry, the transaction reference under TRANSACTION_ID, and
        // is passed through FloatStateFactory.of before being stored.
        Map mapBuilder = MapsKt.createMapBuilder();
        mapBuilder.put(EventParam.TRANSACTION_ID, data.transactionReference);
        this.analyticsParams = FloatStateFactory.of(mapBuilder);
        this.selectedStepState = StateFlowKt.MutableStateFlow(null);
        // One boxed FALSE seeds all five boolean flows. Boolean is immutable, so the flows cannot
        // affect each other through it.
        Boolean initialFlag = Boolean.FALSE;
        this.isProcessingState = StateFlowKt.MutableStateFlow(initialFlag);
        this.isSubmittingState = StateFlowKt.MutableStateFlow(initialFlag);
        List instructions = data.instructions;
        // Names are shown only when there are at least two instructions: 2 gives true, while 1 or
        // 0 gives false.
        boolean showInstructionNames = instructions.size() > 1;
        this.detailsState = StateFlowKt.MutableStateFlow(new DetailsViewData(instructions, showInstructionNames));
        int size = instructions.size();
        // A single instruction with a prompt shows that prompt; otherwise the fixed message is used
        GeneralInfoMessage message = HardcodedMessage.INSTANCE;
        if (size == 1) {
            // Only reached when the list holds exactly one element.
            String prompt = ((PaymentInstruction) r_2.x1(instructions)).prompt;
            if (prompt != null) {
                message = new FromSingleInstruction(prompt);
            }
        }
        // GeneralInfo rejects a null total or currencySymbol, so data must supply both or
        // construction fails here.
        this.generalInfoState = StateFlowKt.MutableStateFlow(new GeneralInfo(message, data.total, data.currencySymbol));
        this.eventChannel = EventBus.createChannel();
        this.errorState = StateFlowKt.MutableStateFlow(null);
        this.effectsChannel = EventBus.createChannel();
        this.isRetryingState = StateFlowKt.MutableStateFlow(initialFlag);
        this.isLoadingState = StateFlowKt.MutableStateFlow(initialFlag);
        this.isShownState = StateFlowKt.MutableStateFlow(initialFlag);
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final Map getAnalyticsParams() {
        return this.analyticsParams;
    }

    @Override
    public final void onInitialize() {
        Boolean isLoading = this.appPayment.getExtraPaymentChannelInfo().isCapitecPay;
        // isLoadingState is seeded from the chosen channel (Capitec Pay or not) before any of the
        // launches below start.
        this.isLoadingState.setValue(isLoading);
        // isLoadingState, returned by ReadLoadingFlowLambda, is passed together with
        // UpdateTotalsLambda, which drops the general-info message whenever it receives true.
        PaymentScreensKt.showWithCallbacks(this, new ReadLoadingFlowLambda(this, null), null, new UpdateTotalsLambda(this, null), 14);
        if (this.paymentData.expiryTimeStampSeconds != null) {
            PaymentScreensKt.launchWithProgress(this, null, null, new RefreshLoopCoroutine(this, null), 7);
        }
        // isSubmittingState, returned by ReadStateFlowLambda, is passed together with
        // SetProcessingStateLambda, which copies each boolean it receives into isProcessingState.
        PaymentScreensKt.showWithCallbacks(this, new ReadStateFlowLambda(this, null), null, new SetProcessingStateLambda(this, null), 14);
        // Cancelling before relaunching keeps repeated onInitialize calls from leaving an older
        // CheckSyncCoroutine job running. The other launches above are not tracked or cancelled
        // here.
        Job previousJob = this.currentJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.currentJob = PaymentScreensKt.launchWithProgress(this, null, null, new CheckSyncCoroutine(this, null), 7);
    }

    @Override
    public final void load() {
        // load does no loading itself; it only sends the BackDestination singleton as a view event
        // through sendViewEvent.
        BackDestination event = BackDestination.INSTANCE;
        sendViewEvent(event);
    }
}

/*
 * Collector step that CartViewModel.loadCart attaches to the repository's cart state flow. Each
 * emitted state chooses between BUY_NOW and CHECKOUT_NOW, and the choice is written into the view
 * model's BottomButtonsState.
 */
package app.checkout11;

import androidx.datastore.preferences.protobuf.q1_2;

import app.checkout12.ButtonAction;
import checkout5.BottomButtonsState;
import app.model.Error;
import app.model.Loading;
import app.model.NoValue;
import app.model.Value;
import app.payment4.PaymentScreensKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import tp.AbstractUntypedDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UpdateButtonsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Latest emitted cart state: null, Error, Loading, NoValue or Value.
     */
    public Object L$0;
    public final /* synthetic */ CartViewModel this$0;

    public UpdateButtonsAction(CartViewModel repository, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        UpdateButtonsAction updateButtonsAction = new UpdateButtonsAction(this.this$0, continuation2);
        updateButtonsAction.L$0 = obj;
        return updateButtonsAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateButtonsAction) create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Object optionValue = this.L$0;
        ButtonAction buttonAction;
        // Error, loading and no value (or no cart state yet) all fall back to BUY_NOW.
        if (optionValue == null || optionValue instanceof Error
                || AbstractUntypedDecoder.objectsEqual(optionValue, Loading.INSTANCE)
                || AbstractUntypedDecoder.objectsEqual(optionValue, NoValue.INSTANCE)) {
            buttonAction = ButtonAction.BUY_NOW;
        } else if (optionValue instanceof Value) {
            // A Value must carry a Number. Its int value 0 gives BUY_NOW and any other gives
            // CHECKOUT_NOW, e.g. Value(3) picks CHECKOUT_NOW. A fractional 0.5 truncates to 0 and
            // gives BUY_NOW.
            buttonAction = ((Number) ((Value) optionValue).value).intValue() == 0
                    ? ButtonAction.BUY_NOW
                    : ButtonAction.CHECKOUT_NOW;
        } else {
            // Any other state type throws, so a new kind of cart state needs its own branch here.
            throw new q1_2(0, 0);
        }
        MutableStateFlow mutableStateFlow = this.this$0.state;
        Object value;
        BottomButtonsState bottomButtonsState;
        // The chosen action goes in as the last argument of copy$default with mask 15.
        // compareAndSet retries if SetButtonsEnabledAction or loadCart changed the state
        // meanwhile.
        do {
            value = mutableStateFlow.getValue();
            bottomButtonsState = (BottomButtonsState) value;
        } while (!mutableStateFlow.compareAndSet(value, BottomButtonsState.copy$default(bottomButtonsState, false, false, false, false, buttonAction, 15)));
        return Unit.INSTANCE;
    }
}

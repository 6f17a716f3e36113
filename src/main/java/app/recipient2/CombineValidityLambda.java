/*
 * Suspend lambda that, when run, hands the name, email, phone and checkbox states, together with
 * FormConstructorReference.INSTANCE, to a single call that returns the result. onInitialize pairs
 * it with ValidationResultLambda, which reads each Tuple4 it receives as name, email, phone and
 * checkbox.
 */
package app.recipient2;

import kotlin.Unit;

import flow.FlowHolder;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public final class CombineValidityLambda extends SuspendLambda implements Function1<Object, Object> {
    public final RecipientViewModel viewModel;

    public CombineValidityLambda(RecipientViewModel recipientViewModel, Continuation continuation2) {
        super(1, continuation2);
        this.viewModel = recipientViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CombineValidityLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((CombineValidityLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PaymentScreensKt.throwOnFailure(obj);
        RecipientViewModel model = this.viewModel;
        MutableStateFlow mutableStateFlow = model.nameState;
        MutableStateFlow mutableStateFlow2 = model.emailFieldStateHelper.emailState;
        // Email and phone states are wrapped in FlowHolder, while the name and checkbox states are
        // passed unwrapped.
        FlowHolder emailFlow = new FlowHolder(mutableStateFlow2);
        MutableStateFlow mutableStateFlow3 = model.phoneNumberFieldStateHelper.state;
        FlowHolder phoneFlow = new FlowHolder(mutableStateFlow3);
        // The states go in as name, email, phone, checkbox, the same order in which
        // ValidationResultLambda reads first to fourth, so change both together.
        FormConstructorReference transform = FormConstructorReference.INSTANCE;
        // Combines the name, email, phone and checkbox states into one flow.
        return com.bumptech.glide.e_2.M(mutableStateFlow, emailFlow, phoneFlow, model.checkboxState, transform);
    }
}

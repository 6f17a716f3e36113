/*
 * Suspend lambda that, when run, builds one flow from the view model's name, email and phone
 * states. Each run goes through invoke, which makes a fresh instance bound to the given
 * continuation and calls invokeSuspend with Unit. RecipientViewModel.onInitialize passes it to
 * launchBilling together with ToggleEnabledLambda, whose invoke casts its input to Boolean.
 */
package app.recipient2;

import java.util.Collection;

import kotlin.Unit;

import checkout4.ResultHolder;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;
import flow.FlowHolder;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import app.auth.FlowBranch;

import collections.ListOps;

import collections.DescriptionBase;

public final class CombineNameFieldsLambda extends SuspendLambda implements Function1<Object, Object> {
    public final RecipientViewModel viewModel;

    public CombineNameFieldsLambda(RecipientViewModel recipientViewModel, Continuation continuation2) {
        super(1, continuation2);
        this.viewModel = recipientViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CombineNameFieldsLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((CombineNameFieldsLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is checked with throwOnFailure before any flow is built.
        PaymentScreensKt.throwOnFailure(obj);
        Flow[] flowArr = new Flow[3];
        RecipientViewModel model = this.viewModel;
        MutableStateFlow mutableStateFlow = model.nameState;
        flowArr[0] = new ResultHolder(mutableStateFlow, 3);
        MutableStateFlow mutableStateFlow2 = model.emailFieldStateHelper.emailState;
        // Email and phone states are wrapped in FlowHolder before ResultHolder, while the name
        // state goes to ResultHolder directly.
        FlowHolder emailFlow = new FlowHolder(mutableStateFlow2);
        flowArr[1] = new ResultHolder(emailFlow, 4);
        MutableStateFlow mutableStateFlow3 = model.phoneNumberFieldStateHelper.state;
        FlowHolder phoneFlow = new FlowHolder(mutableStateFlow3);
        flowArr[2] = new ResultHolder(phoneFlow, 5);
        // Copies the array through a list into a new Flow[] that keeps the order name, email,
        // phone.
        Flow[] flowArr2 = (Flow[]) ((Collection) ListOps.toList((Iterable) DescriptionBase.asIterable(flowArr))).toArray(new Flow[0]);
        return new FlowBranch(flowArr2, 22);
    }
}

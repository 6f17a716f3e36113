package app.recipient2;

import java.util.Collection;

import ks.Unit;

import checkout4.ResultHolder;

import app.payment4.PaymentScreensKt;

import qs.SuspendLambda;

import tv.FlowArray;
import tv.FlowHolder;
import tv.MutableStateFlow;

import xs.ActionCallback;

import os.Continuation2;

import app.auth.FlowBranch;

import ls.ListOps;

import mk.DescriptionBase;

/**
 * Builds the field flows that drive ToggleEnabledLambda in RecipientViewModel.onInitialize.
 */
public final class CombineNameFieldsLambda extends SuspendLambda implements ActionCallback {
    public final RecipientViewModel viewModel;

    public CombineNameFieldsLambda(RecipientViewModel recipientViewModel, Continuation2 continuation2) {
        super(1, continuation2);
        this.viewModel = recipientViewModel;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new CombineNameFieldsLambda(this.viewModel, continuation);
    }

    /**
     * Each call makes a fresh instance through create, so no state is shared between runs.
     */
    @Override
    public final Object invoke(Object obj) {
        return ((CombineNameFieldsLambda) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PaymentScreensKt.throwOnFailure(obj);
        // The three slots are filled in the fixed order name, email, phone.
        FlowArray[] flowArr = new FlowArray[3];
        RecipientViewModel model = this.viewModel;
        MutableStateFlow mutableStateFlow = model.nameState;
        flowArr[0] = new ResultHolder(mutableStateFlow, 3);
        MutableStateFlow mutableStateFlow2 = model.emailFieldStateHelper.emailFieldState;
        FlowHolder emailFlow = new FlowHolder(mutableStateFlow2);
        flowArr[1] = new ResultHolder(emailFlow, 4);
        MutableStateFlow mutableStateFlow3 = model.phoneNumberFieldStateHelper.phoneNumberFieldState;
        FlowHolder phoneFlow = new FlowHolder(mutableStateFlow3);
        flowArr[2] = new ResultHolder(phoneFlow, 5);
        // Copies the array through a list; the result keeps the same three flows in the same
        // order.
        FlowArray[] flowArr2 = (FlowArray[]) ((Collection) ListOps.toList((Iterable) DescriptionBase.asIterable(flowArr))).toArray(new FlowArray[0]);
        return new FlowBranch(flowArr2, 22);
    }
}

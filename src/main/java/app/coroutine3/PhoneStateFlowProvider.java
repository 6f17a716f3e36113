/*
 * One-argument suspend lambda that yields the view model's form state as a flow. Each invoke
 * builds a fresh copy bound to the given continuation and runs it at once, returning an
 * IndexedFlow over formState with index 0.
 */
package app.coroutine3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class PhoneStateFlowProvider extends SuspendLambda implements Function1<Object, Object> {
    public final PhoneNumberViewModel viewModel;

    public PhoneStateFlowProvider(PhoneNumberViewModel phoneNumberViewModel, Continuation continuation) {
        super(1, continuation);
        viewModel = phoneNumberViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PhoneStateFlowProvider(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        PhoneStateFlowProvider stateFlowProvider = (PhoneStateFlowProvider) create((Continuation) obj);
        return stateFlowProvider.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(obj);
        kotlinx.coroutines.flow.MutableStateFlow _formState = viewModel.formState;
        // Index 0 makes IndexedFlow pass 0 to HashUtils.collectIndexed when the flow is collected.
        return new IndexedFlow(_formState, 0);
    }
}

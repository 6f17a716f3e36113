/*
 * One-argument suspend lambda that PhoneNumberViewModel.onInitialize passes to showWithCallbacks.
 * Each run yields an IndexedFlow wrapping the owner's phoneFlow. create builds a fresh instance
 * bound to the same owner for every call, and invoke builds one and runs it with Unit.
 * invokeSuspend rethrows any failure carried in its input, then returns without suspending.
 */
package app.checkout2;

import app.coroutine3.IndexedFlow;
import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;

public final class PhoneRequestLambda extends SuspendLambda implements Function1<Object, Object> {
    public final PhoneNumberViewModel owner;

    public PhoneRequestLambda(PhoneNumberViewModel phoneNumberViewModel, Continuation continuation) {
        super(1, continuation);
        this.owner = phoneNumberViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PhoneRequestLambda(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((PhoneRequestLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        MutableStateFlow mutableStateFlow = this.owner.phoneFlow;
        return new IndexedFlow(mutableStateFlow, 7);
    }
}

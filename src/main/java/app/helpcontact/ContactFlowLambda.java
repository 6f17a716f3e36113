/*
 * Single-argument suspend function that ignores its input and hands back the flow it was built
 * with; ObserveSocialChannels passes it to collectInScope as the source of values to collect.
 */
package app.helpcontact;

import app.payment4.PaymentScreensKt;

public final class ContactFlowLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final kotlinx.coroutines.flow.Flow source;

    public ContactFlowLambda(kotlinx.coroutines.flow.Flow flowArray, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.source = flowArray;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new ContactFlowLambda(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once with Unit.
        return ((ContactFlowLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        return this.source;
    }
}

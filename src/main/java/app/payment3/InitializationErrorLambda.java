/*
 * Error handler lambda for PaymentViewModel that takes a Throwable, records it on the view model
 * through setError, and then starts a SetSyncFlagContinuation for the same view model through
 * zj.f_2.i1. It does not suspend and ends with Unit.
 */
package app.payment3;

import app.jalrafen.SetSyncFlagContinuation;

public final class InitializationErrorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object throwable;
    public final PaymentViewModel viewModel;

    public InitializationErrorLambda(PaymentViewModel paymentViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitializationErrorLambda) create((Throwable) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        InitializationErrorLambda initializationErrorLambda = new InitializationErrorLambda(this.viewModel, continuation);
        // The Throwable argument is kept on the new instance because invokeSuspend receives only
        // Unit.
        initializationErrorLambda.throwable = obj;
        return initializationErrorLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(obj);
        Throwable th = (Throwable) this.throwable;
        et.u_2[] kPropertyArr = PaymentViewModel.$$delegatedProperties;
        // setError runs before the follow-up coroutine is started, so that coroutine begins after
        // the error is already set.
        this.viewModel.setError(th);
        zj.f_2.i1(this.viewModel, null, null, new SetSyncFlagContinuation(this.viewModel, null), 7);
        return kotlin.Unit.INSTANCE;
    }
}

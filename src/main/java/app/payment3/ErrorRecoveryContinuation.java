/*
 * A suspend lambda that receives a Throwable and moves the current loaded payment state into an
 * error state. It copies the LoadedState with ErrorState.INSTANCE in the third position and
 * publishes the copy through the view model's viewState.
 */
package app.payment3;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

public final class ErrorRecoveryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final PaymentViewModel this$0;

	public ErrorRecoveryContinuation(PaymentViewModel paymentViewModel, Continuation continuation) {
		super(2, continuation);
		this.this$0 = paymentViewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ErrorRecoveryContinuation(this.this$0, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		// The Throwable is cast but not stored, so this lambda reacts the same way to every error
		// it is given.
		return ((ErrorRecoveryContinuation) create((Throwable) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		PaymentScreensKt.rethrowFailure(result);
		LoadedState currentPaymentState = this.this$0.getCurrentPaymentState();
		// When no loaded state exists there is nothing to copy, so viewState keeps its current
		// value.
		if (currentPaymentState != null) {
			// SignInVisibilityUpdater makes the same copy with the same mask but puts
			// Loading.INSTANCE in this position instead.
			LoadedState newState = LoadedState.copy$default(currentPaymentState, null, null, ErrorState.INSTANCE, null, null, false, 59);
			this.this$0.viewState.setValue(newState);
		}
		return Unit.INSTANCE;
	}
}

/*
 * A suspend lambda fed a Boolean. When the value is true and a LoadedState is current, it
 * republishes that state with Loading.INSTANCE in its third position. A false value, or the
 * absence of a loaded state, changes nothing.
 */
package app.payment3;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

public final class SignInVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
	public boolean signInVisible;
	public final PaymentViewModel this$0;

	public SignInVisibilityUpdater(PaymentViewModel paymentViewModel, Continuation continuation) {
		super(2, continuation);
		this.this$0 = paymentViewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		SignInVisibilityUpdater signInVisibilityUpdater = new SignInVisibilityUpdater(this.this$0, continuation);
		// The argument must be a non-null Boolean, because unboxing a null throws here.
		signInVisibilityUpdater.signInVisible = ((Boolean) obj).booleanValue();
		return signInVisibilityUpdater;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		boolean visible = (Boolean) obj;
		// Returns whatever invokeSuspend returns, which in the shown body is Unit unless an
		// exception is thrown.
		return ((SignInVisibilityUpdater) create(Boolean.valueOf(visible), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		PaymentScreensKt.rethrowFailure(result);
		if (this.signInVisible) {
			LoadedState currentPaymentState = this.this$0.getCurrentPaymentState();
			// An existing LoadedState is needed because copy$default builds the new state from it.
			if (currentPaymentState != null) {
				// This is the same copy and mask that ErrorRecoveryContinuation uses, except that
				// this one places Loading.INSTANCE where it places ErrorState.INSTANCE.
				LoadedState newState = LoadedState.copy$default(currentPaymentState, null, null, Loading.INSTANCE, null, null, false, 59);
				this.this$0.viewState.setValue(newState);
			}
		}
		return Unit.INSTANCE;
	}
}

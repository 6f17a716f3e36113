/*
 * A suspend lambda fed a Boolean. When the value is true it replaces the view model's viewState
 * with LoadingState.INSTANCE; when it is false, the state is left alone. create unboxes the value
 * into a new instance, and invoke runs that instance at once and returns Unit.
 */
package app.payment3;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

public final class SignInToggleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	public boolean signInVisible;
	public final PaymentViewModel this$0;

	public SignInToggleCollector(PaymentViewModel paymentViewModel, Continuation continuation) {
		super(2, continuation);
		this.this$0 = paymentViewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		SignInToggleCollector signInToggleCollector = new SignInToggleCollector(this.this$0, continuation);
		// The argument must be a non-null Boolean, because unboxing a null throws
		// NullPointerException.
		signInToggleCollector.signInVisible = ((Boolean) obj).booleanValue();
		return signInToggleCollector;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		boolean visible = (Boolean) obj;
		// The Boolean is unboxed and boxed again before create, which unboxes it once more.
		SignInToggleCollector signInToggleCollector = (SignInToggleCollector) create(Boolean.valueOf(visible), (Continuation) continuation);
		signInToggleCollector.invokeSuspend(Unit.INSTANCE);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		PaymentScreensKt.rethrowFailure(result);
		// Unlike SignInVisibilityUpdater, which keeps the loaded state and swaps one part of it,
		// this replaces the whole view state.
		if (this.signInVisible) {
			this.this$0.viewState.setValue(LoadingState.INSTANCE);
		}
		return Unit.INSTANCE;
	}
}

/*
 * A suspend lambda that turns a Throwable into an InitializationError view state. create stores
 * the incoming error on a fresh instance. invokeSuspend then publishes InitializationError built
 * from that error and the retry flag through the view model's viewState.
 */
package app.payment3;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ErrorToStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object error;
	public final PaymentViewModel this$0;
	/**
	 * The retry flag is fixed when the lambda is built and copied into each new instance by
	 * create, so every error it handles carries the same flag.
	 */
	public final boolean $isRetryable;

	public ErrorToStateCollector(PaymentViewModel paymentViewModel, boolean isRetryable, Continuation continuation) {
		super(2, continuation);
		this.this$0 = paymentViewModel;
		this.$isRetryable = isRetryable;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		ErrorToStateCollector errorToStateCollector = new ErrorToStateCollector(this.this$0, this.$isRetryable, continuation);
		// The error has to be stored here because invokeSuspend receives only Unit and reads the
		// throwable from this field.
		errorToStateCollector.error = obj;
		return errorToStateCollector;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		ErrorToStateCollector errorToStateCollector = (ErrorToStateCollector) create((Throwable) obj, (Continuation) continuation);
		// The result of invokeSuspend is discarded. Its shown body never suspends, so callers see
		// Unit either way.
		errorToStateCollector.invokeSuspend(Unit.INSTANCE);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		PaymentScreensKt.rethrowFailure(result);
		Throwable th = (Throwable) this.error;
		this.this$0.viewState.setValue(new InitializationError(th, this.$isRetryable));
		return Unit.INSTANCE;
	}
}

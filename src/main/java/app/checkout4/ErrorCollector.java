/*
 * Coroutine body that takes a Throwable and posts it to the view model's selectedProductState as a
 * VisibleErrorState. create stores the throwable in a fresh instance and invoke runs that instance
 * immediately, so each call works on its own copy.
 */
package app.checkout4;

public final class ErrorCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public Object error;
	public final CheckoutViewModel viewModel;

	public ErrorCollector(final CheckoutViewModel checkoutViewModel, final kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.viewModel = checkoutViewModel;
	}

	@Override
	public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
		ErrorCollector errorCollector = new ErrorCollector(this.viewModel, continuation);
		errorCollector.error = obj;
		return errorCollector;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		return ((ErrorCollector) this.create((Throwable) obj,
				(kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		zj.f_2.Y0(obj);
		// This cast relies on invoke having already cast its argument to Throwable, so a value of
		// another type fails in invoke before it reaches this line.
		this.viewModel.selectedProductState.m(new VisibleErrorState((Throwable) this.error));
		return kotlin.Unit.INSTANCE;
	}
}

/*
 * Coroutine body that mirrors a loading flag into the view model. While the flag is true it hides
 * the selected-product state, and in every case it copies the flag into isSubmitting. create
 * unboxes the Boolean argument into a fresh instance, and invoke runs that instance.
 */
package app.checkout4;

public final class LoadingStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public boolean loading;
	public final CheckoutViewModel viewModel;

	public LoadingStateCollector(final CheckoutViewModel checkoutViewModel, final kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.viewModel = checkoutViewModel;
	}

	@Override
	public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
		LoadingStateCollector loadingStateCollector = new LoadingStateCollector(this.viewModel, continuation);
		// Unboxing here means a null argument throws NullPointerException.
		loadingStateCollector.loading = ((Boolean) obj).booleanValue();
		return loadingStateCollector;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		return ((LoadingStateCollector) this.create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(
				kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		zj.f_2.Y0(obj);
		final boolean loading = this.loading;
		final CheckoutViewModel checkoutViewModel = this.viewModel;
		// Only a true flag touches selectedProductState. When the flag turns false, HiddenState is
		// left as it is and nothing is restored.
		if (loading) {
			checkoutViewModel.selectedProductState.m(HiddenState.INSTANCE);
		}
		checkoutViewModel.isSubmitting.setValue(loading);
		return kotlin.Unit.INSTANCE;
	}
}

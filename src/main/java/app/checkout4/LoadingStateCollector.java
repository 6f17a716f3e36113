package app.checkout4;

/**
 * Copies each emitted Boolean into isSubmitting.
 */
public final class LoadingStateCollector extends qs.i_2 implements xs.n_2 {
	public boolean loading;
	public final CheckoutViewModel viewModel;

	public LoadingStateCollector(final CheckoutViewModel checkoutViewModel, final os.g_2 continuation) {
		super(2, continuation);
		this.viewModel = checkoutViewModel;
	}

	@Override
	public final os.g_2 create(final Object obj, final os.g_2 continuation) {
		LoadingStateCollector loadingStateCollector = new LoadingStateCollector(this.viewModel, continuation);
		loadingStateCollector.loading = ((Boolean) obj).booleanValue();
		return loadingStateCollector;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		return ((LoadingStateCollector) this.create(obj, (os.g_2) obj2)).invokeSuspend(
				ks.z_2.a);
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		final ps.a_2 coroutineSingletons = ps.a_2.COROUTINE_SUSPENDED;
		zj.f_2.Y0(obj);
		final boolean loading = this.loading;
		final CheckoutViewModel checkoutViewModel = this.viewModel;
		// Turning loading on also hides the selected product. Turning it off leaves that state
		// untouched and only clears isSubmitting.
		if (loading) {
			checkoutViewModel.selectedProductState.m(HiddenState.INSTANCE);
		}
		checkoutViewModel.isSubmitting.m(loading);
		return ks.z_2.a;
	}
}

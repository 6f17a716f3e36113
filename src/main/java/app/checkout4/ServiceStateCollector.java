package app.checkout4;

import app.checkout6.PromoCodeViewModel;

/**
 * Takes no input value. Each run wraps the promo-code step's state flow afresh.
 */
public final class ServiceStateCollector extends qs.i_2 implements xs.k_2 {
	public final CheckoutViewModel viewModel;

	public ServiceStateCollector(final CheckoutViewModel checkoutViewModel, final os.g_2 continuation) {
		super(1, continuation);
		this.viewModel = checkoutViewModel;
	}

	@Override
	public final os.g_2 create(final os.g_2 continuation) {
		return new ServiceStateCollector(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(final Object obj) {
		return ((ServiceStateCollector) this.create((os.g_2) obj)).invokeSuspend(
				ks.z_2.a);
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		final ps.a_2 coroutineSingletons = ps.a_2.COROUTINE_SUSPENDED;
		zj.f_2.Y0(obj);
		// Returns the result of X directly instead of Unit.
		return com.bumptech.glide.e_2.X(
				new IndexedFlowCollector2(
						new tv.p0_2(((PromoCodeViewModel) this.viewModel.promoCodeStepHolder).stateFlow), 12));
	}
}

/*
 * One-argument suspend block that receives only its continuation and returns
 * com.bumptech.glide.e_2.X applied to an IndexedFlowCollector2 built over the promo code step's
 * state flow.
 */
package app.checkout4;

import app.checkout6.PromoCodeViewModel;

public final class ServiceStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
	public final CheckoutViewModel viewModel;

	public ServiceStateCollector(final CheckoutViewModel checkoutViewModel, final kotlin.coroutines.Continuation continuation) {
		// Arity 1 matches Function1: the block takes no value other than the continuation.
		super(1, continuation);
		this.viewModel = checkoutViewModel;
	}

	@Override
	public final kotlin.coroutines.Continuation create(final kotlin.coroutines.Continuation continuation) {
		return new ServiceStateCollector(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(final Object obj) {
		return ((ServiceStateCollector) this.create((kotlin.coroutines.Continuation) obj)).invokeSuspend(
				kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		zj.f_2.Y0(obj);
		// The state flow is wrapped in tv.p0_2 and passed to IndexedFlowCollector2 with 12.
		// Whatever X returns becomes the block's result instead of Unit.
		return com.bumptech.glide.e_2.X(
				new IndexedFlowCollector2(
						new tv.p0_2(((PromoCodeViewModel) this.viewModel.promoCodeStepHolder).stateFlow), 12));
	}
}

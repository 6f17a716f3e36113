package app.checkout4;

import app.bottombar.BottomBarAction;
import app.bottombar.BottomBarStatus;
import app.checkout7.OnePageCheckoutBottomViewData;

/**
 * Resets the bottom bar to BUY_NOW with status NONE and every flag false. Its scope argument is
 * ignored.
 */
public final class ResetFormCollector extends qs.i_2 implements xs.n_2 {
	public final CheckoutViewModel viewModel;

	public ResetFormCollector(final CheckoutViewModel checkoutViewModel, final os.g_2 continuation) {
		super(2, continuation);
		this.viewModel = checkoutViewModel;
	}

	@Override
	public final os.g_2 create(final Object obj, final os.g_2 continuation) {
		return new ResetFormCollector(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		return ((ResetFormCollector) this.create((qv.g0_2) obj,
				(os.g_2) obj2)).invokeSuspend(ks.z_2.a);
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		final ps.a_2 coroutineSingletons = ps.a_2.COROUTINE_SUSPENDED;
		zj.f_2.Y0(obj);
		// Replaces the state outright instead of copying it, so earlier values are dropped.
		this.viewModel.errorState.m(
				new OnePageCheckoutBottomViewData(
						BottomBarAction.BUY_NOW, false, BottomBarStatus.NONE, false,
						false, null, null
				));
		return ks.z_2.a;
	}
}

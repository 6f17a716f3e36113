/*
 * Coroutine body that resets the view model's errorState to a default bottom-bar view with the
 * BUY_NOW action, status NONE, every boolean false and both trailing fields null. The
 * CoroutineScope argument is not used: create builds a new instance from the view model alone.
 */
package app.checkout4;

import app.bottombar.BottomBarAction;
import app.bottombar.BottomBarStatus;
import app.checkout7.OnePageCheckoutBottomViewData;

public final class ResetFormCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final CheckoutViewModel viewModel;

	public ResetFormCollector(final CheckoutViewModel checkoutViewModel, final kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.viewModel = checkoutViewModel;
	}

	@Override
	public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
		return new ResetFormCollector(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		return ((ResetFormCollector) this.create((kotlinx.coroutines.CoroutineScope) obj,
				(kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		zj.f_2.Y0(obj);
		// setValue overwrites the current value outright and never reads the old one, so any
		// status shown before is lost.
		this.viewModel.errorState.setValue(
				new OnePageCheckoutBottomViewData(
						BottomBarAction.BUY_NOW, false, BottomBarStatus.NONE, false,
						false, null, null
				));
		return kotlin.Unit.INSTANCE;
	}
}

/*
 * Coroutine body that takes a four-part holder of a flag, a product bundle, a promo code and an
 * amount, builds a UI state from the bundle and passes it with the flag to the saved-payment step
 * holder. create stores the holder in a fresh instance and invoke runs that instance at once. Any
 * throwable raised while building or observing is caught here, so the method always returns Unit.
 */
package app.checkout4;

import java.math.BigDecimal;

import app.checkout6.SavedPaymentViewModel;
import app.model.PromoCode;
import app.model.ProductBundle;
import app.session.ScopeProvider;

public final class ChannelPaymentCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public Object holder;
	public final CheckoutViewModel viewModel;

	public ChannelPaymentCollector(final CheckoutViewModel checkoutViewModel, final kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.viewModel = checkoutViewModel;
	}

	@Override
	public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
		ChannelPaymentCollector channelPaymentCollector =
				new ChannelPaymentCollector(this.viewModel, continuation);
		channelPaymentCollector.holder = obj;
		return channelPaymentCollector;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		// invoke casts its first argument to QuadrupleHolder, so an argument of any other type
		// fails with ClassCastException before the body runs.
		return ((ChannelPaymentCollector) this.create((QuadrupleHolder) obj,
				(kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		final kotlin.Unit instance = kotlin.Unit.INSTANCE;
		final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		zj.f_2.Y0(result);
		final QuadrupleHolder quadrupleHolder = (QuadrupleHolder) this.holder;
		final boolean booleanValue = (Boolean) quadrupleHolder.first;
		final ProductBundle productBundle = (ProductBundle) quadrupleHolder.second;
		final PromoCode promoCode = (PromoCode) quadrupleHolder.third;
		final BigDecimal bigDecimal = (BigDecimal) quadrupleHolder.fourth;
		Object outcome;
		final CheckoutViewModel checkoutViewModel = this.viewModel;
		try {
			// A null bundle yields a null UI state instead of a buildUiState call. The second
			// buildUiState argument is always null here.
			final ScopeProvider uiState =
					productBundle != null
							? checkoutViewModel.buildUiState(
									productBundle, null,
									promoCode, bigDecimal
							) : null;
			((SavedPaymentViewModel) checkoutViewModel.paymentMethodsStepHolder).observeState(
					uiState,
					booleanValue
			);
			outcome = instance;
		} catch (final Throwable throwable) {
			// The caught throwable goes through zj.f_2.Z and then ks.l_2.a, and ey.c_2.a.d
			// receives any non-null failure that results.
			outcome = zj.f_2.Z(throwable);
		}
		final Throwable failure = ks.l_2.a(outcome);
		if (failure != null) {
			ey.c_2.a.d(failure);
		}
		return instance;
	}
}

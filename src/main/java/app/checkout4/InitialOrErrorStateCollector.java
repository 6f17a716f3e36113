/*
 * Coroutine body that resets the saved-payment step's state flow to a fresh PaymentMethodsStepData
 * in the InitialOrError validation state with two empty lists. Its CoroutineScope argument is
 * never read: create builds a new instance from the view model alone, and invoke runs it straight
 * away.
 */
package app.checkout4;

import app.checkout6.PaymentMethodsStepData;
import app.checkout6.SavedPaymentViewModel;
import app.ui.host.ValidationState;

public final class InitialOrErrorStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final CheckoutViewModel viewModel;

	public InitialOrErrorStateCollector(final CheckoutViewModel checkoutViewModel, final kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.viewModel = checkoutViewModel;
	}

	@Override
	public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
		return new InitialOrErrorStateCollector(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		return ((InitialOrErrorStateCollector) this.create((kotlinx.coroutines.CoroutineScope) obj,
				(kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// setValue replaces whatever the flow held, so any methods or validation loaded earlier
		// are discarded. The three booleans are passed as false, true and false, and the nullable
		// field is passed as null.
		zj.f_2.Y0(obj);
		((SavedPaymentViewModel) this.viewModel.paymentMethodsStepHolder).stateFlow.setValue(
				new PaymentMethodsStepData(ValidationState.InitialOrError, false, true, false,
						null, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE
				));
		return kotlin.Unit.INSTANCE;
	}
}

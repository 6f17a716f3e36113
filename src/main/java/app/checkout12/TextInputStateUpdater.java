package app.checkout12;

import continuation.SuspendLambda;
import core.Unit;
import coroutines.Continuation2;
import flow.MutableStateFlow;
import functions.Callback;
import app.payment4.PaymentScreensKt;

/**
 * Suspend lambda that updates the checkout flags of ProductBundleViewModel from the entered text.
 */
public final class TextInputStateUpdater extends SuspendLambda implements Callback {
    public Object text;
    public final ProductBundleViewModel viewModel;

    public TextInputStateUpdater(ProductBundleViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object text, Continuation2 continuation) {
        TextInputStateUpdater lambda = new TextInputStateUpdater(viewModel, continuation);
        lambda.text = text;
        return lambda;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The first argument must be a String. Any other type fails the cast.
        return ((TextInputStateUpdater) create((String) a, (Continuation2) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaymentScreensKt.rethrowFailure(result);
        String text = (String) this.text;
        MutableStateFlow validationState = viewModel.validationState;
        Object value;
        CheckoutFlags currentState;
        // Retry until the state update is applied atomically
        do {
            value = validationState.getValue();
            currentState = (CheckoutFlags) value;
        } while (!validationState.compareAndSet(value, CheckoutFlags.copy(currentState, false, text.length() > 0, false, 5)));
        return Unit.INSTANCE;
    }

}

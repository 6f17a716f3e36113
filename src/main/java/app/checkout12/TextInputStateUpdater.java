/*
 * Runs for each entered string. It reads the current CheckoutFlags from validationState and writes
 * a copy built by CheckoutFlags.copy, passing whether the text is non-empty among its arguments.
 * compareAndSet makes sure a concurrent write is not overwritten.
 */
package app.checkout12;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

/**
 * Suspend lambda that updates the checkout flags of ProductBundleViewModel from the entered text.
 */
public final class TextInputStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object text;
    public final ProductBundleViewModel viewModel;

    public TextInputStateUpdater(ProductBundleViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object text, Continuation continuation) {
        TextInputStateUpdater lambda = new TextInputStateUpdater(viewModel, continuation);
        lambda.text = text;
        return lambda;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // A null first argument passes the String cast, but text.length() then throws
        // NullPointerException in invokeSuspend.
        return ((TextInputStateUpdater) create((String) a, (Continuation) b)).invokeSuspend(Unit.INSTANCE);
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

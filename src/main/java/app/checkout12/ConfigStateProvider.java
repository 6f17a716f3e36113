/*
 * A one-argument suspend function that builds a fresh instance bound to the same view model each
 * time it is invoked. It returns the current value of the checkout repository's cart state cache
 * as a CartItem, and it never suspends.
 */
package app.checkout12;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import flow.CartItem;
import kotlin.jvm.functions.Function1;
import app.repository.CheckoutRepository;
import app.payment4.PaymentScreensKt;

/**
 * Suspend lambda that returns the cached cart state of the checkout repository.
 */
public final class ConfigStateProvider extends SuspendLambda implements Function1<Object, Object> {
    public final ProductBundleViewModel viewModel;

    public ConfigStateProvider(ProductBundleViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ConfigStateProvider(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ConfigStateProvider) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object r) {
        // The resume value goes to rethrowFailure before any state is read, and it is otherwise
        // unused, since invoke always starts the lambda with Unit.
        PaymentScreensKt.rethrowFailure(r);
        Object repository = viewModel.observeCartStateUseCase.repository;
        // The repository field must hold a CheckoutRepository, or the cast throws
        // ClassCastException. A null cache value passes the CartItem cast and is returned as null.
        return (CartItem) ((CheckoutRepository) repository).cartStateCache.value;
    }

}

package app.checkout11;

import app.payment4.PaymentScreensKt;
import app.repository.CheckoutRepository;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import flow.CartItem;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend lambda that returns the cached cart-state flow held by the repository.
 */
public final class ReadCartStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ CartViewModel this$0;

    public ReadCartStateAction(CartViewModel repository, Continuation continuation2) {
        super(1, continuation2);
        this.this$0 = repository;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new ReadCartStateAction(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ReadCartStateAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // These casts assume the repository is a CheckoutRepository and the cache flow is a
        // CartItem. Anything else throws ClassCastException.
        return (CartItem) ((CheckoutRepository) this.this$0.observeCartState.cartRepository).cartStateCache.flow;
    }
}

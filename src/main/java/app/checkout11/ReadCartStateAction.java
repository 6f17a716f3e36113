/*
 * Suspend lambda launched by CartViewModel.loadCart. It returns the cart state flow from the
 * repository behind the view model's CartRepositoryHolder2, and UpdateButtonsAction collects that
 * flow to choose the bottom button action.
 */
package app.checkout11;

import app.payment4.PaymentScreensKt;
import app.repository.CheckoutRepository;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReadCartStateAction extends SuspendLambda implements Function1<Object, Object> {
    /**
     * View model whose repository holder supplies the flow.
     */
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
        // A new instance bound to the given continuation runs the body at once; the lambda takes
        // no input beyond the continuation.
        return ((ReadCartStateAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // The cast assumes the repository is a CheckoutRepository. Anything else throws
        // ClassCastException.
        return ((CheckoutRepository) this.this$0.observeCartState.cartRepository).cartStateCache.flow;
    }
}

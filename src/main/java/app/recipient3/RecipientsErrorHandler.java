/*
 * Coroutine step that takes a load failure and replaces the view model's recipients state with an
 * InitializationError wrapping it. invoke first calls create, which builds a fresh handler bound
 * to the same view model and stores the failure in error. It then runs invokeSuspend on that new
 * handler. invokeSuspend reads error, so it has to run after create has filled it.
 */
package app.recipient3;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.payment4.PaymentScreensKt;

/**
 * Publishes an {@link InitializationError} when loading the recipients fails.
 */
public final class RecipientsErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on the new handler; the constructor leaves it unset.
     */
    public Object error;
    public final RecipientListViewModel viewModel;

    public RecipientsErrorHandler(RecipientListViewModel recipientListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = recipientListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecipientsErrorHandler recipientsErrorHandler = new RecipientsErrorHandler(this.viewModel, continuation);
        recipientsErrorHandler.error = obj;
        return recipientsErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to Throwable, so any other argument type fails with a
        // ClassCastException here.
        return ((RecipientsErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Throwable th = (Throwable) this.error;
        // Publishing the error state is the handler's only effect; it ends without suspending.
        this.viewModel.recipientsFlow.setValue(new InitializationError(th));
        return Unit.INSTANCE;
    }
}

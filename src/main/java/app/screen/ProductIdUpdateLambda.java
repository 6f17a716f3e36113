/*
 * Suspend lambda that copies a Recipient's recipientIdentifierUserInput into the view model's
 * input field through updateInput. create builds a new instance carrying the same view model and
 * recipient, invoke runs that instance with Unit, and invokeSuspend rethrows a failed resume
 * result before doing the update without suspending.
 */
package app.screen;

import app.payment4.PaymentScreensKt;

import recipient.input.Recipient;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ProductIdUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductBundleViewModel viewModel;
    public final Recipient state;

    public ProductIdUpdateLambda(final ProductBundleViewModel viewModel, final Recipient state, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ProductIdUpdateLambda(this.viewModel, this.state, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductIdUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // updateInput rejects null, so the recipient's input must be non-null here or this throws.
        this.viewModel.updateInput(this.state.recipientIdentifierUserInput);
        return Unit.INSTANCE;
    }
}

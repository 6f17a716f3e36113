/*
 * Suspend lambda that forwards a Recipient's recipientIdentifierUserInput to
 * ProductBundleViewModel.updateRecipientIdentifier. The view model and the Recipient are captured
 * once, and create copies both onto each new instance. invoke then runs the body straight away
 * without suspending.
 */
package checkout3;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import recipient.input.Recipient;

public final class ItemSubmitCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductBundleViewModel this$0;
    public final Recipient $request;

    public ItemSubmitCollector(ProductBundleViewModel productBundleViewModel, Recipient recipient, Continuation continuation) {
        super(2, continuation);
        this.this$0 = productBundleViewModel;
        this.$request = recipient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every copy shares the same Recipient object, so all of them read the same request.
        return new ItemSubmitCollector(this.this$0, this.$request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemSubmitCollector itemSubmitCollector = (ItemSubmitCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        itemSubmitCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.throwOnFailure(obj);
        // The input is read when the body runs, not when the lambda is built, so a change to that
        // field in between is what gets passed on.
        this.this$0.updateRecipientIdentifier(this.$request.recipientIdentifierUserInput);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda run in a coroutine scope that turns the view model's cached product into a
 * ShareProductMessage and publishes it through feeFlow. invoke builds a fresh instance via create,
 * which ignores its value, then runs invokeSuspend immediately and returns Unit.
 */
package app.checkout4;

import app.model.Product;
import app.model.ShareProductMessage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a share message from the cached product and hands it to the view model.
 */
public final class PublishBillingInfoAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutViewModel owner;

    public PublishBillingInfoAction(CheckoutViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public Continuation create(final Object value, final Continuation continuation) {
        return new PublishBillingInfoAction(owner, continuation);
    }

    @Override
    public Object invoke(final Object value, final Object continuation) {
        // The first argument is cast to CoroutineScope, so a value of another type throws here
        // before anything is published.
        PublishBillingInfoAction action = (PublishBillingInfoAction) create((CoroutineScope) value, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        action.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(final Object object) {
        ResultKt.throwOnFailure(object);
        // cachedQuote is read once for the name and again for the social URL. Each checkNotNull
        // throws if the product or that field is null, and in that case nothing is set on feeFlow.
        Product it = owner.cachedQuote;
        String name = it != null ? it.name : null;
        Intrinsics.checkNotNull(name);
        Product it2 = owner.cachedQuote;
        String socialUrl = it2 != null ? it2.socialUrl : null;
        Intrinsics.checkNotNull(socialUrl);
        ShareProductMessage payload = new ShareProductMessage(name, socialUrl);
        // Setting the value replaces whatever message feeFlow held before.
        owner.feeFlow.setValue(payload);
        return Unit.INSTANCE;
    }
}

/*
 * Reacts to each Profile by refreshing the checkout's recipient step with the cached quote. The
 * view model's useMultiInputRecipient flag chooses between the multi-input recipient form
 * controller and the single recipient view model. Any throwable is caught and wrapped rather than
 * propagated, and then logged.
 */
package app.checkout4;

import app.checkout6.BillingStepListener;
import app.checkout6.PaymentStepListener;
import app.checkout6.RecipientFormController;
import app.checkout6.RecipientViewModel;
import app.model.Product;
import app.model.Profile;
import app.payment4.PaymentScreensKt;
import logging.CrashLogger;
import ks.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import tp.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class VerificationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Profile of the current run, stored by create.
     */
    public Object L$0;
    public final CheckoutViewModel this$0;

    public VerificationContinuation(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = checkoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VerificationContinuation verificationContinuation = new VerificationContinuation(this.this$0, continuation);
        verificationContinuation.L$0 = obj;
        return verificationContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VerificationContinuation verificationContinuation = (VerificationContinuation) create((Profile) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        verificationContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Profile profile = (Profile) this.L$0;
        CheckoutViewModel checkoutViewModel = this.this$0;
        try {
            // Read on every run, so changing the flag between emissions switches which step holder
            // receives later profiles.
            boolean z = checkoutViewModel.useMultiInputRecipient;
            if (z) {
                PaymentStepListener paymentStepListener = checkoutViewModel.multiInputRecipientStepHolder;
                Product product = checkoutViewModel.cachedQuote;
                // A null cached quote throws here; the catch below turns it into a logged failure
                // and neither step holder is updated.
                Intrinsics.checkNotNull(product);
                ((RecipientFormController) paymentStepListener).updateSubmitState(product, profile);
            } else {
                // The cast below fails if recipientStepHolder is not a RecipientViewModel; that
                // failure is logged the same way.
                BillingStepListener billingStepListener = checkoutViewModel.recipientStepHolder;
                String str = checkoutViewModel.productId;
                Product product2 = checkoutViewModel.cachedQuote;
                Intrinsics.checkNotNull(product2);
                ((RecipientViewModel) billingStepListener).onRecipientChanged(str, product2, profile);
            }
            obj2 = unit;
        } catch (Throwable th) {
            // Any throwable from either branch is wrapped here, so invokeSuspend still returns
            // Unit.
            obj2 = PaymentScreensKt.toFailure(th);
        }
        // exceptionOrNull pulls out the caught throwable, if any, and only then is CrashLogger.d
        // called.
        Throwable a = Result.exceptionOrNull(obj2);
        if (a != null) {
            CrashLogger.INSTANCE.d(a);
        }
        return unit;
    }
}

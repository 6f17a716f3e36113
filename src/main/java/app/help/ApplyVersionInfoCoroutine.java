/*
 * Suspend lambda that receives an EmailData value and passes its recipient address, subject and
 * message to ComponentsKt.sendEmail together with the captured ActivityHost.
 * ObserveVersionCoroutine passes a new instance, with a null continuation, to
 * CoroutineUtilsKt.collectInScope as the consumer of its flow. Each run works on its own instance,
 * which create builds.
 */
package app.help;

import app.model.EmailData;
import app.checkout9.ComponentsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import host.ActivityHost;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.StringUtilsKt;

public final class ApplyVersionInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityHost $handler;
    /**
     * Holds the argument given to create. invokeSuspend casts it to EmailData, but invoke has
     * already cast it, so an argument of any other type fails in invoke first.
     */
    public Object L$0;

    public ApplyVersionInfoCoroutine(ActivityHost activityHost, Continuation continuation) {
        super(2, continuation);
        this.$handler = activityHost;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyVersionInfoCoroutine applyVersionInfoCoroutine = new ApplyVersionInfoCoroutine(this.$handler, continuation);
        applyVersionInfoCoroutine.L$0 = obj;
        return applyVersionInfoCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyVersionInfoCoroutine applyVersionInfoCoroutine = (ApplyVersionInfoCoroutine) create((EmailData) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applyVersionInfoCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringUtilsKt.throwOnFailure(obj);
        EmailData emailData = (EmailData) this.L$0;
        String recipientEmail = emailData.recipientEmail;
        String subject = emailData.subject;
        String message = emailData.message;
        // The fields are passed exactly as read, with no null or empty check here.
        ComponentsKt.sendEmail(this.$handler, recipientEmail, subject, message);
        return Unit.INSTANCE;
    }
}

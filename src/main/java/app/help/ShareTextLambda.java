/*
 * Shares one string through the system share sheet: create stores the value in text, and
 * invokeSuspend builds an ACTION_SEND intent with that string as EXTRA_TEXT and type text/plain,
 * wraps it in a chooser with no title and starts it from the captured activity.
 */
package app.help;

import android.content.Intent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

public final class ShareTextLambda
    extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public Object text;
    public final activity.Activity $activity;

    public ShareTextLambda(
        activity.Activity activity,
        Continuation continuation2
    ) {
        super(2, continuation2);
        this.$activity = activity;
    }

    @Override
    public final Continuation create(
        Object text,
        Continuation continuation2
    ) {
        ShareTextLambda continuation3 = new ShareTextLambda(this.$activity, continuation2);
        continuation3.text = text;
        return continuation3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value is cast to String here, so a non-string value fails before any intent is
        // built.
        return ((ShareTextLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        String str = (String) this.text;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", str);
        intent.setType("text/plain");
        // Wrapping in a chooser makes the user pick a target app each time instead of a default
        // one taking over.
        Intent createChooser = Intent.createChooser(intent, null);
        this.$activity.startActivity(createChooser);
        return Unit.INSTANCE;
    }
}

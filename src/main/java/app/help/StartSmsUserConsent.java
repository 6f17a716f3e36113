/*
 * Coroutine block that, each time it runs, asks Play services' SmsRetriever client for the given
 * Context to start listening for an SMS under the SMS User Consent flow. No result is awaited or
 * inspected here.
 */
package app.help;

import android.content.Context;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.auth.api.phone.SmsRetriever;

public final class StartSmsUserConsent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public StartSmsUserConsent(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The scope argument is ignored, since only the context is needed.
        return new StartSmsUserConsent(this.context, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        StartSmsUserConsent startSmsUserConsent = (StartSmsUserConsent)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit2 = Unit.INSTANCE;
        startSmsUserConsent.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // Passing null as the sender number places no sender filter on which message may be
        // offered for consent.
        SmsRetriever.getClient(this.context).startSmsUserConsent(null);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda, run with a Unit argument, that opens a fixed store listing through an
 * ACTION_VIEW intent limited to one package, using the captured ActivityHost as the Activity. Any
 * Throwable from building or starting the intent is caught and wrapped as a failure result. It is
 * then logged through CrashLogger and not rethrown, so the lambda returns Unit either way.
 */
package app.help;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import core.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import host.ActivityHost;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.CrashLogger;
import utils.StringUtilsKt;

public final class OpenPlayStoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityHost $activity;

    public OpenPlayStoreCoroutine(ActivityHost activityHost, Continuation continuation) {
        super(2, continuation);
        this.$activity = activityHost;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenPlayStoreCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenPlayStoreCoroutine openPlayStoreCoroutine = (OpenPlayStoreCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        openPlayStoreCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringUtilsKt.throwOnFailure(obj);
        // ActivityHost is used directly as an Activity, so startActivity runs on the host.
        Activity activity = this.$activity;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Object result;
        try {
            // Open the store listing in the Play Store app
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.shop"));
            // Because the package is pinned, startActivity throws ActivityNotFoundException when
            // that app is absent instead of offering another handler; the catch below absorbs it.
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
            result = unit;
        } catch (Throwable th) {
            result = StringUtilsKt.toFailure(th);
        }
        // exceptionOrNull yields null for the Unit success value, so only a caught Throwable is
        // logged.
        Throwable exception = Result.exceptionOrNull(result);
        if (exception != null) {
            CrashLogger.INSTANCE.log(exception);
        }
        return unit;
    }
}

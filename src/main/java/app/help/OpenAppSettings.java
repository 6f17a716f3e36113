/*
 * Handler run for each Unit event that sends the user to this app's system settings. On Android
 * 8.0 (API 26) and later it opens the per-app notification settings page. Earlier versions get the
 * app details page, addressed by a package: URI. Any failure while building or starting the intent
 * is turned into a Result failure and logged, so the coroutine never throws from here. It is built
 * per emission by OpenAppSettingsCollector.
 */
package app.help;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import host.HostActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import logging.CrashLogger;

public final class OpenAppSettings extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final HostActivity context;

    public OpenAppSettings(CoroutineScope coroutineScope, HostActivity context, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.context = context;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new OpenAppSettings(this.scope, this.context, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        OpenAppSettings openAppSettings = (OpenAppSettings)this.create((Unit)object, (Continuation)object2);
        Unit unit2 = Unit.INSTANCE;
        openAppSettings.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        Object object2;
        try {
            Context context = this.context;
            Intent intent;
            // The notification-settings action and its APP_PACKAGE extra exist only from API 26,
            // so older devices fall back to the app details screen.
            if (Build.VERSION.SDK_INT >= 26) {
                intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.setFlags(268435456);
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            } else {
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setFlags(268435456);
                // Uri.fromParts("package", name, null) yields a package: URI. This is how the
                // details screen knows which app to show.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            }
            // startActivity throws ActivityNotFoundException when no activity handles the action.
            // The catch below absorbs that case.
            context.startActivity(intent);
            object2 = unit;
        }
        catch (Throwable throwable) {
            // object2 ends up as either Unit on success or a failure wrapper holding the
            // throwable.
            object2 = ResultKt.createFailure(throwable);
        }
        // Log the failure held by the result, if any
        Throwable throwable = ks.l_2.a(object2);
        if (throwable != null) {
            CrashLogger.INSTANCE.log(throwable);
        }
        // Unit is returned on both success and failure.
        return unit;
    }
}

/*
 * Suspend block that saves a user's credentials after sign-in. It first commits the Android
 * autofill session where the platform allows it. Only when autofill is not reported as supported
 * does it ask Google Identity's credential-saving client to store the email and password. It then
 * shows the returned save prompt from the MainActivity. Failures in either step are logged through
 * CrashLogger and never thrown. onSaved is always called with the credentials at the end.
 */
package app.help;

import android.os.Build;
import android.view.autofill.AutofillManager;

import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.tasks.Task;

import com.seltavan.shop.ui.main.MainActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.CrashLogger;
import app.model.Credentials;

public final class SavePasswordCredential extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Scope is kept alongside the other inputs and copied into each new instance by create.
     */
    public final CoroutineScope scope;
    public final Function1 onSaved;
    public final Credentials credentials;
    public final MainActivity context;

    public SavePasswordCredential(CoroutineScope coroutineScope, Function1 onSaved, Credentials credentials, MainActivity context, Continuation continuation) {
        super(1, continuation);
        this.scope = coroutineScope;
        this.onSaved = onSaved;
        this.credentials = credentials;
        this.context = context;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SavePasswordCredential(this.scope, this.onSaved, this.credentials, this.context, continuation);
    }

    @Override
    public final Object invoke(Object object) {
        SavePasswordCredential savePasswordCredential = (SavePasswordCredential)this.create((Continuation)object);
        Unit unit = Unit.INSTANCE;
        savePasswordCredential.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Unit unit = Unit.INSTANCE;
        MainActivity context = this.context;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // This decides the path taken. Below API 26, or if anything throws before
        // isAutofillSupported returns, the value stays false and the Identity save runs. For
        // example, API 25 gives false and the Identity path, while API 30 with supported autofill
        // gives true and only the commit runs.
        boolean bl = false;
        Object object3;
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                AutofillManager autofillManager = context.getSystemService(AutofillManager.class);
                bl = autofillManager.isAutofillSupported();
                // commit ends the current autofill context so the framework can offer to save what
                // was entered. If it throws after support was already recorded as true, the
                // Identity path is still skipped.
                autofillManager.commit();
            }
            object3 = unit;
        }
        catch (Throwable throwable) {
            object3 = ResultKt.createFailure(throwable);
        }
        Throwable throwable = ks.l_2.a(object3);
        if (throwable != null) {
            CrashLogger.INSTANCE.log(throwable);
        }
        Credentials credentials = this.credentials;
        // Without autofill support, save the password through Google Identity instead
        if (!bl) {
            CoroutineScope scope = this.scope;
            Object object2;
            try {
                SignInPassword signInPassword = new SignInPassword(credentials.email, credentials.password);
                SavePasswordRequest request = SavePasswordRequest.builder().setSignInPassword(signInPassword).build();
                // This throws if build returned null. Because it sits inside the try, such a
                // failure is caught and logged rather than thrown.
                Intrinsics.checkNotNullExpressionValue(request, "build(...)");
                // savePassword only starts the work and returns a Task. The try covers building
                // the request and attaching the listeners, not their later results.
                Task<SavePasswordResult> task = Identity.getCredentialSavingClient(context).savePassword(request);
                // Success hands back Google's "save password?" prompt, which the activity shows.
                object2 = task.addOnSuccessListener(result -> {
                    try {
                        // The prompt is launched with request code 0, no fill-in intent and no
                        // flags. A failure to launch is logged inside the listener, since by then
                        // this method has already returned.
                        context.startIntentSenderForResult(result.getPendingIntent().getIntentSender(), 0, null, 0, 0, 0, null);
                    } catch (Throwable error) {
                        CrashLogger.INSTANCE.log(error);
                    }
                }).addOnFailureListener(CrashLogger::log);
            }
            catch (Throwable throwable2) {
                object2 = ResultKt.createFailure(throwable2);
            }
            Throwable throwable2 = ks.l_2.a(object2);
            if (throwable2 != null) {
                CrashLogger.INSTANCE.log(throwable2);
            }
        }
        // This runs exactly once per invocation, whichever path was taken and whether or not
        // saving worked. On the Identity path it runs before the Task has completed.
        this.onSaved.invoke(credentials);
        return unit;
    }
}

package app.login;

import activity.ActivityHost;

import app.payment4.PaymentScreensKt;

import app.settings3.LocaleHelper;

import com.seltavan.common.CoroutineUtilsKt;

import coroutines.Continuation2;

import coroutines.impl.SuspendLambda;

import coroutines.intrinsics.CoroutineSingletons;

import flow.FlowArray;

import functions.ActionCallback;

import functions.Callback;

import lang.Unit;

import scope.VerifyEmailCoroutine;

/**
 * Started with a scope object. It wires SelectedMethodResult as the source and
 * BiometricPromptLauncher as the handler inside that scope, passing along the same activity,
 * helper and callback.
 */
public final class LaunchBiometricLogin extends SuspendLambda implements Callback {
    public final LocaleHelper $biometricHelper;
    public final ActivityHost $activity;
    public final ActionCallback $onResult;
    public final FlowArray $method;
    public Object scope;

    public LaunchBiometricLogin(FlowArray flowArray, ActivityHost activityHost, LocaleHelper localeHelper, ActionCallback actionCallback, Continuation2 continuation2) {
        this.$method = flowArray;
        this.$activity = activityHost;
        this.$biometricHelper = localeHelper;
        this.$onResult = actionCallback;
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        LaunchBiometricLogin launchBiometricLogin = new LaunchBiometricLogin(this.$method, this.$activity, this.$biometricHelper, this.$onResult, continuation2);
        // scope must be a VerifyEmailCoroutine: invoke casts it on entry, and invokeSuspend casts
        // it again.
        launchBiometricLogin.scope = obj;
        return launchBiometricLogin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchBiometricLogin launchBiometricLogin = (LaunchBiometricLogin) create((VerifyEmailCoroutine) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, so the caller always gets Unit.
        launchBiometricLogin.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Both lambdas start with a null continuation.
        CoroutineUtilsKt.collectIn(new SelectedMethodResult(this.$method, (Continuation2) null), (VerifyEmailCoroutine) this.scope, new BiometricPromptLauncher(this.$activity, this.$biometricHelper, this.$onResult, (Continuation2) null));
        return Unit.INSTANCE;
    }
}

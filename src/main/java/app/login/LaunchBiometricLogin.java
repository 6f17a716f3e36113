/*
 * Two-argument suspend lambda that starts biometric login inside a given CoroutineScope. It pairs
 * a SelectedMethodResult, which yields the held $method flow, with a BiometricPromptLauncher for
 * the activity, helper and result callback, and hands both to CoroutineUtilsKt.collectIn. The body
 * never suspends, so a run ends as soon as collectIn returns.
 */
package app.login;

import androidx.fragment.app.FragmentActivity;

import app.payment4.PaymentScreensKt;

import app.settings3.LocaleHelper;

import com.seltavan.common.CoroutineUtilsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchBiometricLogin extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocaleHelper $biometricHelper;
    public final FragmentActivity $activity;
    public final Function1 $onResult;
    /**
     * Flow passed unchanged to each new SelectedMethodResult.
     */
    public final Flow $method;
    public Object scope;

    public LaunchBiometricLogin(Flow flowArray, FragmentActivity activityHost, LocaleHelper localeHelper, Function1 actionCallback, Continuation continuation2) {
        super(2, continuation2);
        this.$method = flowArray;
        this.$activity = activityHost;
        this.$biometricHelper = localeHelper;
        this.$onResult = actionCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The copy keeps all four captured values; only the continuation and scope are new.
        LaunchBiometricLogin launchBiometricLogin = new LaunchBiometricLogin(this.$method, this.$activity, this.$biometricHelper, this.$onResult, continuation2);
        // scope must be a CoroutineScope: invoke casts it on entry, and invokeSuspend casts
        // it again.
        launchBiometricLogin.scope = obj;
        return launchBiometricLogin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope fails this cast before create runs.
        LaunchBiometricLogin launchBiometricLogin = (LaunchBiometricLogin) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchBiometricLogin.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // New SelectedMethodResult and BiometricPromptLauncher objects are made on every run, each
        // with a null continuation, so nothing is shared between runs.
        CoroutineUtilsKt.collectIn(new SelectedMethodResult(this.$method, (Continuation) null), (CoroutineScope) this.scope, new BiometricPromptLauncher(this.$activity, this.$biometricHelper, this.$onResult, (Continuation) null));
        return Unit.INSTANCE;
    }
}

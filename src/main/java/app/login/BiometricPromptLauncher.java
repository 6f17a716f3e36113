/*
 * Two-argument suspend lambda that runs one biometric login attempt and reports its outcome
 * through $onResult. It first asks BiometricManager whether strong biometrics can be used, and if
 * not it reports ErrorState(Unknown) at once. Otherwise it shows a BiometricPrompt on the
 * activity, with a BiometricAuthCallback that turns success into LoadingState and an error code
 * into an ErrorState with a mapped cause. LaunchBiometricLogin creates it and passes it to
 * CoroutineUtilsKt.collectIn.
 */
package app.login;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import androidx.core.content.ContextCompat;

import androidx.fragment.app.FragmentActivity;

import app.payment4.PaymentScreensKt;

import app.settings3.BiometricAuthCallback;

import app.settings3.LocaleHelper;

import app.settings3.LocaleManager;

import com.seltavan.shop.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import tp.AbstractUntypedDecoder;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class BiometricPromptLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives every outcome, either LoadingState or an ErrorState; invokeSuspend itself returns
     * only Unit.
     */
    public final Function1 $onResult;
    public final FragmentActivity $activity;
    /**
     * Must be a LocaleManager at run time, since invokeSuspend casts it.
     */
    public final LocaleHelper biometricHelper;

    public BiometricPromptLauncher(FragmentActivity activityHost, LocaleHelper localeHelper, Function1 actionCallback, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = activityHost;
        this.biometricHelper = localeHelper;
        this.$onResult = actionCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // create ignores its first argument and reuses the captured activity, helper and callback
        // for the new instance.
        LocaleHelper localeHelper = this.biometricHelper;
        Function1 actionCallback = this.$onResult;
        return new BiometricPromptLauncher(this.$activity, localeHelper, actionCallback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit or null; anything else fails the cast.
        BiometricPromptLauncher biometricPromptLauncher = (BiometricPromptLauncher) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        biometricPromptLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        FragmentActivity activityHost = this.$activity;
        // The availability check uses the application context, not the activity.
        // 15 requests strong biometric authenticators only
        int authenticationStatus = BiometricManager.from(activityHost.getApplicationContext()).canAuthenticate(15);
        Function1 actionCallback = this.$onResult;
        // canAuthenticate returns 0, BiometricManager.BIOMETRIC_SUCCESS, only when authentication
        // can go ahead; any other status skips the prompt entirely.
        if (authenticationStatus != 0) {
            actionCallback.invoke(new ErrorState(ErrorCause.Unknown));
        } else {
            // Success reports LoadingState; an error code reports ErrorState with its cause (codes not
            // listed map to Unknown, and several codes share one cause).
            Function0 callbackWrapper = () -> actionCallback.invoke(LoadingState.INSTANCE);
            // Example: error code 10 gives ErrorState(Canceled), and code 9 gives
            // ErrorState(TooManyAttempts).
            Function1 callbackAdapter = code -> {
                switch (((Number) code).intValue()) {
                    case 3: return actionCallback.invoke(new ErrorState(ErrorCause.Timeout));
                    case 5: case 10: case 13: return actionCallback.invoke(new ErrorState(ErrorCause.Canceled));
                    case 7: case 9: return actionCallback.invoke(new ErrorState(ErrorCause.TooManyAttempts));
                    default: return actionCallback.invoke(new ErrorState(ErrorCause.Unknown));
                }
            };
            // The cast fails if the helper is not a LocaleManager, and getClass() fails on null,
            // so a wrong helper stops here before any prompt is built.
            LocaleManager localeManager = (LocaleManager) this.biometricHelper;
            localeManager.getClass();
            AbstractUntypedDecoder.checkParameterNotNull(activityHost, "activity");
            // The prompt's callbacks run on the activity's main executor, so prompt results reach
            // $onResult on the main thread.
            Executor mainExecutor = ContextCompat.getMainExecutor(activityHost);
            AbstractUntypedDecoder.requireNonNullWithMessage(mainExecutor, "getMainExecutor(...)");
            BiometricAuthCallback biometricAuthCallback = new BiometricAuthCallback(callbackWrapper, callbackAdapter);
            // Title, subtitle and cancel-button text are read from the activity's string resources
            // on every run.
            String string = activityHost.getString(R.string.biometric_propmpt_title);
            String string2 = activityHost.getString(R.string.biometric_prompt_subtitle);
            String string3 = activityHost.getString(R.string.biometric_prompt_cancel);
            // androidx.biometric's BiometricPrompt.authenticate (inlined here by the shrinker): the
            // builder checks the title, the authenticator combination and the cancel text; the
            // prompt's fragment is added to the activity (reused when already there).
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(string)
                .setSubtitle(string2)
                .setNegativeButtonText(string3)
                .setConfirmationRequired(true)
                .setAllowedAuthenticators(15)
                .build();
            // Each run creates a new BiometricPrompt, and invokeSuspend returns right after
            // authenticate, before the user responds.
            new BiometricPrompt(activityHost, mainExecutor, biometricAuthCallback).authenticate(promptInfo);
        }
        return Unit.INSTANCE;
    }
}

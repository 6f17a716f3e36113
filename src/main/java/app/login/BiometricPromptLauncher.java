package app.login;

import activity.ActivityHost;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.g1_2;

import app.checkout.WrapperAdapter;

import app.dispatch3.CallbackWrapper;

import app.lambdas.HashHelper;

import app.payment4.PaymentScreensKt;

import app.settings3.BiometricAuthCallback;

import app.settings3.LocaleHelper;

import app.settings3.LocaleManager;

import app.ui.CallbackAdapter;

import app.work.ViewModelProvider;

import com.seltavan.shop.R;

import compat.ContextHelper;

import composer.ComposerUpdater;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import tp.AbstractUntypedDecoder;

import java.util.concurrent.Executor;

import kotlin.Unit;

import scope.AccountViewModel;

/**
 * Runs once per invocation. It first checks biometric availability and shows the prompt only when
 * the check returns 0. Errors found before launch go to $onResult as ErrorState.
 */
public final class BiometricPromptLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onResult;
    public final ActivityHost $activity;
    public final LocaleHelper biometricHelper;

    public BiometricPromptLauncher(ActivityHost activityHost, LocaleHelper localeHelper, Function1 actionCallback, Continuation continuation2) {
        this.$activity = activityHost;
        this.biometricHelper = localeHelper;
        this.$onResult = actionCallback;
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        LocaleHelper localeHelper = this.biometricHelper;
        Function1 actionCallback = this.$onResult;
        return new BiometricPromptLauncher(this.$activity, localeHelper, actionCallback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BiometricPromptLauncher biometricPromptLauncher = (BiometricPromptLauncher) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        biometricPromptLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        WrapperAdapter wrapperAdapter = new WrapperAdapter();
        ActivityHost activityHost = this.$activity;
        // The availability check uses the application context, not the activity.
        wrapperAdapter.target = activityHost.getApplicationContext();
        // 15 requests strong biometric authenticators only
        int authenticationStatus = new androidx.biometric.q_2(wrapperAdapter).a(15);
        Function1 actionCallback = this.$onResult;
        // Any nonzero status reports ErrorState(Unknown) and skips the prompt entirely.
        if (authenticationStatus != 0) {
            actionCallback.invoke(new ErrorState(ErrorCause.Unknown));
        } else {
            CallbackWrapper callbackWrapper = new CallbackWrapper(2, actionCallback);
            CallbackAdapter callbackAdapter = new CallbackAdapter(15, actionCallback);
            LocaleManager localeManager = (LocaleManager) this.biometricHelper;
            // getClass throws NullPointerException here if biometricHelper is null.
            localeManager.getClass();
            AbstractUntypedDecoder.checkParameterNotNull(activityHost, "activity");
            Executor mainExecutor = ContextHelper.getMainExecutor(activityHost);
            // The launch cannot go on without the main executor; the prompt callback is delivered
            // through it.
            AbstractUntypedDecoder.requireNonNullWithMessage(mainExecutor, "getMainExecutor(...)");
            BiometricAuthCallback biometricAuthCallback = new BiometricAuthCallback(callbackWrapper, callbackAdapter);
            androidx.fragment.app.s0_2 supportFragmentManager = activityHost.getSupportFragmentManager();
            // The executor and callback are stored on a view model obtained from the activity's
            // provider, before any fragment is looked up.
            androidx.biometric.w_2 biometricViewModel = (androidx.biometric.w_2) new ViewModelProvider((g1_2) activityHost).get(androidx.biometric.w_2.class);
            biometricViewModel.d = mainExecutor;
            biometricViewModel.e = biometricAuthCallback;
            String string = activityHost.getString(R.string.biometric_propmpt_title);
            String string2 = activityHost.getString(R.string.biometric_prompt_subtitle);
            String string3 = activityHost.getString(R.string.biometric_prompt_cancel);
            // An empty title throws IllegalArgumentException and ends this run without calling
            // $onResult.
            if (TextUtils.isEmpty(string)) {
                throw new IllegalArgumentException("Title must be set and non-empty.");
            }
            // Throws on API levels where BIOMETRIC_STRONG alone is unsupported; the SDK level is
            // included in the message.
            if (!ComposerUpdater.isSupportedCombination(15)) {
                throw new IllegalArgumentException(HashHelper.concat(new StringBuilder("Authenticator combination is unsupported on API "), Build.VERSION.SDK_INT, ": BIOMETRIC_STRONG"));
            }
            // Cancel text and device-credential fallback are mutually exclusive. Exactly one must
            // be present, otherwise the code throws.
            boolean deviceCredentialAllowed = ComposerUpdater.allowsDeviceCredential(15);
            if (TextUtils.isEmpty(string3) && !deviceCredentialAllowed) {
                throw new IllegalArgumentException("Negative text must be set and non-empty.");
            }
            if (!TextUtils.isEmpty(string3) && deviceCredentialAllowed) {
                throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
            }
            androidx.biometric.s_2 promptInfo = new androidx.biometric.s_2();
            promptInfo.a = string;
            promptInfo.b = string2;
            promptInfo.c = null;
            promptInfo.d = string3;
            promptInfo.e = true;
            promptInfo.f = false;
            promptInfo.g = 15;
            // A null fragment manager or an already saved state only logs; $onResult is not called
            // on these paths.
            if (supportFragmentManager == null) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
            } else if (supportFragmentManager.K()) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
            } else {
                // An existing fragment with this tag is reused, so repeated launches do not add a
                // second one.
                androidx.biometric.n_2 biometricFragment = (androidx.biometric.n_2) supportFragmentManager.B("androidx.biometric.BiometricFragment");
                if (biometricFragment == null) {
                    biometricFragment = new androidx.biometric.n_2();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                    transaction.d(0, biometricFragment, "androidx.biometric.BiometricFragment", 1);
                    // A new fragment is committed and pending transactions run at once, so it is
                    // attached before getActivity is read.
                    transaction.g(true);
                    supportFragmentManager.x(true);
                    supportFragmentManager.C();
                }
                Context activity = biometricFragment.getActivity();
                // A fragment with no activity only logs; no result is delivered.
                if (activity == null) {
                    Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                } else {
                    androidx.biometric.w_2 fragmentViewModel = biometricFragment.q;
                    fragmentViewModel.f = promptInfo;
                    int authenticators = promptInfo.g;
                    // g was set to 15 above, so this zero fallback is not taken from this caller.
                    if (authenticators == 0) {
                        if (promptInfo.f) {
                            authenticators = 33023;
                        } else {
                            authenticators = 255;
                        }
                    }
                    // Only below API 30 with exactly 15 is a new AccountViewModel stored; in every
                    // other case the field is set to null.
                    if (Build.VERSION.SDK_INT < 30 && authenticators == 15) {
                        fragmentViewModel.g = AccountViewModel.create();
                    } else {
                        fragmentViewModel.g = null;
                    }
                    if (biometricFragment.l()) {
                        biometricFragment.q.k = biometricFragment.getString(R.string.confirm_device_credential_password);
                    } else {
                        biometricFragment.q.k = null;
                    }
                    // When this branch returns early, the prompt is not shown and the method
                    // returns Unit.
                    if (biometricFragment.l()) {
                        WrapperAdapter wrapperAdapter2 = new WrapperAdapter();
                        wrapperAdapter2.target = activity.getApplicationContext();
                        if (new androidx.biometric.q_2(wrapperAdapter2).a(255) != 0) {
                            biometricFragment.q.n = true;
                            biometricFragment.n();
                            return Unit.INSTANCE;
                        }
                    }
                    // Depending on p, the prompt is posted after a 600 ms delay or shown at once.
                    if (biometricFragment.q.p) {
                        biometricFragment.p.postDelayed(new androidx.biometric.m_2(biometricFragment), 600L);
                    } else {
                        biometricFragment.s();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

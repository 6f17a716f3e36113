/*
 * Two-argument coroutine body that, when invoked with Unit, launches the Android speech recognizer
 * through an ActivityResultLauncher using the free-form language model.
 */
package app.search2;

import android.content.Intent;

import app.payment4.PaymentScreensKt;

public final class VoiceSearchLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.activity.result.ActivityResultLauncher launcher;

    public VoiceSearchLauncher(
            androidx.activity.result.ActivityResultLauncher launcher,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.launcher = launcher;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new VoiceSearchLauncher(launcher, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Any value other than kotlin.Unit throws ClassCastException here; the value is then
        // discarded, and create builds a fresh copy sharing the same launcher.
        return ((VoiceSearchLauncher)
                create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        // The action and extra strings are the platform's RecognizerIntent values for speech
        // recognition and the free-form model, so the launcher receives a standard speech intent.
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        this.launcher.launch(intent);
        return kotlin.Unit.INSTANCE;
    }
}

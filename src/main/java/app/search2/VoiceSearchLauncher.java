package app.search2;

import android.content.Intent;

import app.payment4.PaymentScreensKt;

/**
 * Suspend lambda taking two arguments. It starts speech recognition once per emission and ignores
 * the emitted value.
 */
public final class VoiceSearchLauncher extends qs.i_2 implements xs.n_2 {
    public final app.ui.compose.Launcher launcher;

    public VoiceSearchLauncher(
            app.ui.compose.Launcher launcher,
            os.g_2 continuation
    ) {
        super(2, continuation);
        this.launcher = launcher;
    }

    @Override
    public final os.g_2 create(Object value, os.g_2 continuation) {
        return new VoiceSearchLauncher(launcher, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((VoiceSearchLauncher)
                create((ks.z_2) value, (os.g_2) continuation))
                .invokeSuspend(ks.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ps.a_2 suspended = ps.a_2.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        // Recognize-speech action with the free-form language model, suited to arbitrary search
        // phrases rather than fixed commands.
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        this.launcher.launch(intent);
        return ks.z_2.a;
    }
}

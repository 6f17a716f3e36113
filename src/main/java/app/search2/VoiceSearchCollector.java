/*
 * Coroutine body run in a CoroutineScope that links a flow to a speech-recognition launcher. It
 * hands collectInScope an ItemsSupplier yielding the stored flow, the scope, and a
 * VoiceSearchLauncher that starts a RECOGNIZE_SPEECH intent on each invocation.
 */
package app.search2;

import app.payment4.PaymentScreensKt;
import com.seltavan.common.CoroutineUtilsKt;

public final class VoiceSearchCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final kotlinx.coroutines.flow.Flow flow;
    public final androidx.activity.result.ActivityResultLauncher launcher;

    public VoiceSearchCollector(
            kotlinx.coroutines.flow.Flow flow,
            androidx.activity.result.ActivityResultLauncher launcher,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.flow = flow;
        this.launcher = launcher;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation continuation) {
        VoiceSearchCollector collector =
                new VoiceSearchCollector(flow, launcher, continuation);
        // state holds the coroutine scope despite its name, and invokeSuspend casts it back to
        // CoroutineScope; flow and launcher are shared by every copy, while the scope is set per
        // call.
        collector.state = state;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VoiceSearchCollector)
                create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.state;
        CoroutineUtilsKt.collectInScope(
                new ItemsSupplier(flow, null),
                scope,
                new VoiceSearchLauncher(launcher, null)
        );
        return kotlin.Unit.INSTANCE;
    }
}

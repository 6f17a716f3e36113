package socialsharing;

import app.network.http.HttpPipelineCoroutine;
import androidx.compose.runtime.MutableState;
import tv.m0;

/**
 * The flow's behaviour depends on mode, and first and second are cast to fit it. Mode 0 needs two
 * MutableState values. Any other mode needs first to be a flow and second an kotlin.jvm.functions.Function3.
 */
public final class ConditionalFlow implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    public final kotlinx.coroutines.flow.Flow upstream;
    public final Object first;
    public final Object second;

    public ConditionalFlow(kotlinx.coroutines.flow.Flow upstream, Object first, Object second, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return a(collector, continuation);
    }

    public final Object a(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        // Mode 0 wraps the collector; any other mode combines upstream with the second flow.
        switch (this.mode) {
            case 0:
                Object collect = this.upstream.collect(new ProfileNavigationEvent(collector, (MutableState) this.first, (MutableState) this.second), continuation);
                // Any result other than COROUTINE_SUSPENDED becomes Unit, so callers see only
                // suspension or Unit.
                if (collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = unit;
                }
                return collect;
            default:
                Object combined = com.bumptech.glide.e_2.P(continuation, m0.c, new HttpPipelineCoroutine((kotlin.jvm.functions.Function3) this.second, null, 7), collector, new kotlinx.coroutines.flow.Flow[]{this.upstream, (kotlinx.coroutines.flow.Flow) this.first});
                if (combined != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    combined = unit;
                }
                return combined;
        }
    }
}

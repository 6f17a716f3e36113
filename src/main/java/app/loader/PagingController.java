/*
 * Runs paged loading as a coroutine job inside a scope attached once from outside. relaunch
 * cancels any running job and starts a ParamsLoader for the given state on the default dispatcher.
 * loadMore calls it only when a state is set and the last job is no longer active. attachScope
 * must come before the first relaunch.
 */
package app.loader;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.StateFlowFactory;

import runtime.AbstractUntypedDecoder;

public abstract class PagingController {
    public CoroutineScope coroutineScope;
    public Job job;
    public volatile List items;
    public final MutableSharedFlow eventChannel = StateFlowFactory.createSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    /**
     * getAndSet makes the first-caller check atomic, so two threads attaching at once cannot both
     * write the scope.
     */
    public final AtomicBoolean coroutineScopeAssigned = new AtomicBoolean(false);
    public volatile AbstractUntypedDecoder state;
    public volatile Object relaunchParams = null;

    public abstract Object handleEvent(AbstractUntypedDecoder state, Object obj, Continuation continuation);

    public static final void relaunch(PagingController pagingController, AbstractUntypedDecoder state) {
        Job cancellable = pagingController.job;
        if (cancellable != null) {
            cancellable.cancel(null);
        }
        // The job is cleared before launching, so if the launch throws, loadMore finds no job and
        // does nothing.
        pagingController.job = null;
        CoroutineScope coroutineScope = pagingController.coroutineScope;
        if (coroutineScope != null) {
            pagingController.job = BuildersKt.launch(coroutineScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ParamsLoader(pagingController, state, null));
        } else {
            AbstractUntypedDecoder.throwLateinitError("coroutineScope");
            throw null;
        }
    }

    /**
     * The next page, when one is left and the last load has ended (DispatchLambda kind 13).
     */
    public final void loadMore() {
        Job last = this.job;
        // A finished or cancelled job with a state set starts a new load; having no job yet, or
        // one still running, is ignored.
        if (this.state != null && last != null && !last.isActive()) {
            relaunch(this, this.state);
        }
    }

    // Only the first scope passed in is kept.
    public final void attachScope(CoroutineScope coroutineScope) {
        if (!this.coroutineScopeAssigned.getAndSet(true)) {
            this.coroutineScope = coroutineScope;
        }
    }
}

/*
 * A Flow whose collection hands the downstream collector, a fixed index and the upstream flow to
 * HashHelper.collectIndexed, then completes with Unit. The index is fixed at construction, and
 * process maps it onto a value from 0 to 29. The caller's continuation is passed straight through,
 * so a suspension inside collectIndexed reaches the caller unchanged. StateFlowProvider builds one
 * with index 0 around the recipient field state.
 */
package app.checkout12;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import flow.FlowSink;
import app.lambdas.HashHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Flow that hands collection of its upstream flow to HashHelper.collectIndexed with a fixed index.
 */
public final class IndexedFlowCollector implements Flow {
    /**
     * Selects the value passed to collectIndexed. The values 0 to 28 go through as they are, and
     * every other int, negative ones included, becomes 29.
     */
    public final int index;
    /**
     * This flow is handed to collectIndexed on every collection, and the same instance is reused
     * for each collector; this class neither buffers nor transforms it.
     */
    public final Flow upstream;

    /**
     * Neither argument is checked here; a null upstream is stored as given and reaches
     * collectIndexed on the first collection.
     */
    public IndexedFlowCollector(Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    /**
     * Each call starts a separate collection with the given collector and keeps nothing between
     * calls, so collecting twice calls collectIndexed twice.
     */
    @Override
    public final Object process(FlowSink collector, Continuation continuation) {
        // Holds the return of collectIndexed only so it can be tested for the suspension marker.
        // Any other value is dropped, and Unit is returned in its place.
        Object outcome;
        // The branches differ only in the literal passed as the index, so changing the mapping for
        // one index means editing just its case.
        switch (index) {
            // StateFlowProvider builds this flow with index 0, so collecting the recipient
            // identifier field state runs through this branch.
            case 0:
                outcome = HashHelper.collectIndexed(collector, 0, upstream, continuation);
                // Returning COROUTINE_SUSPENDED unchanged tells the caller that collection is
                // parked; the continuation passed in resumes it later, and nothing after the
                // switch runs in this call.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            // Cases 1 to 28 follow the same pattern, each with its own literal; an index of 7, for
            // example, passes 7.
            case 1:
                outcome = HashHelper.collectIndexed(collector, 1, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 2:
                outcome = HashHelper.collectIndexed(collector, 2, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 3:
                outcome = HashHelper.collectIndexed(collector, 3, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 4:
                outcome = HashHelper.collectIndexed(collector, 4, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 5:
                outcome = HashHelper.collectIndexed(collector, 5, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 6:
                outcome = HashHelper.collectIndexed(collector, 6, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 7:
                outcome = HashHelper.collectIndexed(collector, 7, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 8:
                outcome = HashHelper.collectIndexed(collector, 8, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 9:
                outcome = HashHelper.collectIndexed(collector, 9, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 10:
                outcome = HashHelper.collectIndexed(collector, 10, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 11:
                outcome = HashHelper.collectIndexed(collector, 11, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 12:
                outcome = HashHelper.collectIndexed(collector, 12, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 13:
                outcome = HashHelper.collectIndexed(collector, 13, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 14:
                outcome = HashHelper.collectIndexed(collector, 14, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 15:
                outcome = HashHelper.collectIndexed(collector, 15, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 16:
                outcome = HashHelper.collectIndexed(collector, 16, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 17:
                // Index 17 passes 17. The suspension check after each call must stay, or a parked
                // collection would be reported as finished with Unit.
                outcome = HashHelper.collectIndexed(collector, 17, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 18:
                outcome = HashHelper.collectIndexed(collector, 18, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 19:
                outcome = HashHelper.collectIndexed(collector, 19, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 20:
                outcome = HashHelper.collectIndexed(collector, 20, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 21:
                outcome = HashHelper.collectIndexed(collector, 21, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 22:
                outcome = HashHelper.collectIndexed(collector, 22, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 23:
                outcome = HashHelper.collectIndexed(collector, 23, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 24:
                outcome = HashHelper.collectIndexed(collector, 24, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 25:
                outcome = HashHelper.collectIndexed(collector, 25, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 26:
                outcome = HashHelper.collectIndexed(collector, 26, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 27:
                outcome = HashHelper.collectIndexed(collector, 27, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            // The highest explicit case; an index of 28 passes 28, and the next value up goes to
            // the default.
            case 28:
                outcome = HashHelper.collectIndexed(collector, 28, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            // Catches every index without its own case: 29, larger values such as 30 or 100, and
            // negative values such as -1 all pass 29.
            default:
                outcome = HashHelper.collectIndexed(collector, 29, upstream, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
        }
        // Reached only when collectIndexed returns without suspending; the flow then completes
        // with Unit, whatever collectIndexed returned.
        return Unit.INSTANCE;
    }
}

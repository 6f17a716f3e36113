/*
 * Implements Flow by delegating collection to one call, chosen by an index fixed at construction.
 * collect passes e_2.P the continuation, an ArrayFactory and a PipelineStepLambda both built with
 * that index, the collector and the flows array. It then returns either the suspension marker or
 * Unit. Indices 0 to 22 each have their own case, and any other value, negative or above 22, takes
 * the default branch, which uses 23.
 */
package app.auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowBranch implements Flow {
    /**
     * Selects the branch in collect; it never changes after construction, so one instance always
     * takes the same branch.
     */
    public final int index;
    /**
     * The source flows, stored as given without copying; each branch passes the array on in two
     * places, inside the ArrayFactory and as the last argument.
     */
    public final Flow[] flows;

    /**
     * The array comes first and the index second, the reverse of the field order;
     * FlowCombinerLambda constructs one with index 0.
     */
    public FlowBranch(Flow[] flowArrayArr, int i) {
        this.index = i;
        this.flows = flowArrayArr;
    }

    /**
     * collect may run more than once, and each call builds a new ArrayFactory and
     * PipelineStepLambda, so no such object is shared between collections.
     */
    @Override
    public final Object collect(FlowCollector suspendFunction, Continuation continuation2) {
        // Unit is what collect returns when the delegated call completes without suspending.
        Object obj = Unit.INSTANCE;
        int i = this.index;
        Flow[] flowArrayArr = this.flows;
        switch (i) {
            case 0: {
                // For index 0 both constructed objects get 0, and the second PipelineStepLambda
                // argument is null in this and every other branch.
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 0), new PipelineStepLambda(0, null), suspendFunction, flowArrayArr);
                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends too and is
                // resumed later; replacing it with Unit would report collection as finished while
                // it is still running.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            // Cases 1 to 22 repeat case 0 with their own number in both constructors, so a change
            // to one branch has to be made in all of them to keep the indices behaving alike.
            case 1: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 1), new PipelineStepLambda(1, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 2: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 2), new PipelineStepLambda(2, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 3: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 3), new PipelineStepLambda(3, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 4: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 4), new PipelineStepLambda(4, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 5: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 5), new PipelineStepLambda(5, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 6: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 6), new PipelineStepLambda(6, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 7: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 7), new PipelineStepLambda(7, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 8: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 8), new PipelineStepLambda(8, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 9: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 9), new PipelineStepLambda(9, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 10: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 10), new PipelineStepLambda(10, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 11: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 11), new PipelineStepLambda(11, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 12: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 12), new PipelineStepLambda(12, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 13: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 13), new PipelineStepLambda(13, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 14: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 14), new PipelineStepLambda(14, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 15: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 15), new PipelineStepLambda(15, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 16: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 16), new PipelineStepLambda(16, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 17: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 17), new PipelineStepLambda(17, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 18: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 18), new PipelineStepLambda(18, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 19: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 19), new PipelineStepLambda(19, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 20: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 20), new PipelineStepLambda(20, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 21: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 21), new PipelineStepLambda(21, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            case 22: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 22), new PipelineStepLambda(22, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return obj;
            }
            // Every index without its own case lands here and uses 23; for example, 23, 40 and -1
            // all collect as branch 23.
            default: {
                Object result = com.bumptech.glide.e_2.P(continuation2, new ArrayFactory(flowArrayArr, 23), new PipelineStepLambda(23, null), suspendFunction, flowArrayArr);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // As in every branch, a call that did not suspend yields Unit, whatever else e_2.P
                // returned.
                return obj;
            }
        }
    }
}

/*
 * Flow that hands its collector, a stored type index and an upstream flow to
 * IndexedFlows.collectIndexed. The index is fixed at construction, and collect forwards indices 0
 * to 28 unchanged while mapping every other value to 29. Collect then reports either suspension or
 * Unit to its caller. Both fields are final, so one instance behaves the same on each collection.
 */
package app.checkout4;

import com.google.crypto.tink.shaded.protobuf.IndexedFlows;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Generic in its element type, but the upstream flow is raw, so element types are not checked
 * here.
 */
public final class IndexedFlowCollector2<T> implements Flow<T> {
    /**
     * Upstream flow given to the constructor; every collect passes this same object on.
     */
    public final Flow $this_unsafeFlow$inlined;
    /**
     * Stored index chosen by the caller; any int is accepted, including negatives and values above
     * 29.
     */
    public final int $type$inlined;

    public IndexedFlowCollector2(Flow flow, int i) {
        // Case 0 and default share one branch, so every index takes the same path and is stored
        // unchanged.
        switch (i) {
            case 0:
            default:
                // No range check happens here; an out-of-range index only takes effect in collect,
                // where it falls to the default case.
                this.$type$inlined = i;
                // The flow is stored as given; the constructor does not check it for null.
                this.$this_unsafeFlow$inlined = flow;
                return;
        }
    }

    // The type index selects the transformation applied to the upstream flow.
    @Override
    public final Object collect(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuation) {
        // Read once per collect; since the field is final, repeated collections of one instance
        // use the same index.
        int i = this.$type$inlined;
        // Value returned when collectIndexed completes without suspending.
        Object obj = Unit.INSTANCE;
        // Each case differs only in the index literal, which equals the case label.
        switch (i) {
            case 0:
                // Example: a type of 0 calls collectIndexed(collector, 0, upstream, continuation).
                Object e = IndexedFlows.collectIndexed(flowCollector, 0, this.$this_unsafeFlow$inlined, continuation);
                // Returning COROUTINE_SUSPENDED passes suspension up to the caller, which is later
                // resumed through the continuation; any other result is replaced by Unit.
                return e == CoroutineSingletons.COROUTINE_SUSPENDED ? e : obj;
            case 1:
                // Same call with index 1; the result handling matches case 0.
                Object e2 = IndexedFlows.collectIndexed(flowCollector, 1, this.$this_unsafeFlow$inlined, continuation);
                return e2 == CoroutineSingletons.COROUTINE_SUSPENDED ? e2 : obj;
            case 2:
                // With type 2 the call receives 2; the collector and upstream flow are the same
                // objects as in every other case.
                Object e3 = IndexedFlows.collectIndexed(flowCollector, 2, this.$this_unsafeFlow$inlined, continuation);
                return e3 == CoroutineSingletons.COROUTINE_SUSPENDED ? e3 : obj;
            case 3:
                Object e4 = IndexedFlows.collectIndexed(flowCollector, 3, this.$this_unsafeFlow$inlined, continuation);
                return e4 == CoroutineSingletons.COROUTINE_SUSPENDED ? e4 : obj;
            case 4:
                Object e5 = IndexedFlows.collectIndexed(flowCollector, 4, this.$this_unsafeFlow$inlined, continuation);
                return e5 == CoroutineSingletons.COROUTINE_SUSPENDED ? e5 : obj;
            case 5:
                Object e6 = IndexedFlows.collectIndexed(flowCollector, 5, this.$this_unsafeFlow$inlined, continuation);
                return e6 == CoroutineSingletons.COROUTINE_SUSPENDED ? e6 : obj;
            case 6:
                Object e7 = IndexedFlows.collectIndexed(flowCollector, 6, this.$this_unsafeFlow$inlined, continuation);
                return e7 == CoroutineSingletons.COROUTINE_SUSPENDED ? e7 : obj;
            case 7:
                Object e8 = IndexedFlows.collectIndexed(flowCollector, 7, this.$this_unsafeFlow$inlined, continuation);
                return e8 == CoroutineSingletons.COROUTINE_SUSPENDED ? e8 : obj;
            case 8:
                Object e9 = IndexedFlows.collectIndexed(flowCollector, 8, this.$this_unsafeFlow$inlined, continuation);
                return e9 == CoroutineSingletons.COROUTINE_SUSPENDED ? e9 : obj;
            case 9:
                Object e10 = IndexedFlows.collectIndexed(flowCollector, 9, this.$this_unsafeFlow$inlined, continuation);
                return e10 == CoroutineSingletons.COROUTINE_SUSPENDED ? e10 : obj;
            case 10:
                Object e11 = IndexedFlows.collectIndexed(flowCollector, 10, this.$this_unsafeFlow$inlined, continuation);
                return e11 == CoroutineSingletons.COROUTINE_SUSPENDED ? e11 : obj;
            case 11:
                Object e12 = IndexedFlows.collectIndexed(flowCollector, 11, this.$this_unsafeFlow$inlined, continuation);
                return e12 == CoroutineSingletons.COROUTINE_SUSPENDED ? e12 : obj;
            case 12:
                Object e13 = IndexedFlows.collectIndexed(flowCollector, 12, this.$this_unsafeFlow$inlined, continuation);
                return e13 == CoroutineSingletons.COROUTINE_SUSPENDED ? e13 : obj;
            case 13:
                Object e14 = IndexedFlows.collectIndexed(flowCollector, 13, this.$this_unsafeFlow$inlined, continuation);
                return e14 == CoroutineSingletons.COROUTINE_SUSPENDED ? e14 : obj;
            case 14:
                Object e15 = IndexedFlows.collectIndexed(flowCollector, 14, this.$this_unsafeFlow$inlined, continuation);
                return e15 == CoroutineSingletons.COROUTINE_SUSPENDED ? e15 : obj;
            case 15:
                Object e16 = IndexedFlows.collectIndexed(flowCollector, 15, this.$this_unsafeFlow$inlined, continuation);
                return e16 == CoroutineSingletons.COROUTINE_SUSPENDED ? e16 : obj;
            case 16:
                Object e17 = IndexedFlows.collectIndexed(flowCollector, 16, this.$this_unsafeFlow$inlined, continuation);
                return e17 == CoroutineSingletons.COROUTINE_SUSPENDED ? e17 : obj;
            case 17:
                Object e18 = IndexedFlows.collectIndexed(flowCollector, 17, this.$this_unsafeFlow$inlined, continuation);
                return e18 == CoroutineSingletons.COROUTINE_SUSPENDED ? e18 : obj;
            case 18:
                Object e19 = IndexedFlows.collectIndexed(flowCollector, 18, this.$this_unsafeFlow$inlined, continuation);
                return e19 == CoroutineSingletons.COROUTINE_SUSPENDED ? e19 : obj;
            case 19:
                Object e20 = IndexedFlows.collectIndexed(flowCollector, 19, this.$this_unsafeFlow$inlined, continuation);
                return e20 == CoroutineSingletons.COROUTINE_SUSPENDED ? e20 : obj;
            case 20:
                Object e21 = IndexedFlows.collectIndexed(flowCollector, 20, this.$this_unsafeFlow$inlined, continuation);
                return e21 == CoroutineSingletons.COROUTINE_SUSPENDED ? e21 : obj;
            case 21:
                Object e22 = IndexedFlows.collectIndexed(flowCollector, 21, this.$this_unsafeFlow$inlined, continuation);
                return e22 == CoroutineSingletons.COROUTINE_SUSPENDED ? e22 : obj;
            case 22:
                Object e23 = IndexedFlows.collectIndexed(flowCollector, 22, this.$this_unsafeFlow$inlined, continuation);
                return e23 == CoroutineSingletons.COROUTINE_SUSPENDED ? e23 : obj;
            case 23:
                Object e24 = IndexedFlows.collectIndexed(flowCollector, 23, this.$this_unsafeFlow$inlined, continuation);
                return e24 == CoroutineSingletons.COROUTINE_SUSPENDED ? e24 : obj;
            case 24:
                Object e25 = IndexedFlows.collectIndexed(flowCollector, 24, this.$this_unsafeFlow$inlined, continuation);
                return e25 == CoroutineSingletons.COROUTINE_SUSPENDED ? e25 : obj;
            case 25:
                Object e26 = IndexedFlows.collectIndexed(flowCollector, 25, this.$this_unsafeFlow$inlined, continuation);
                return e26 == CoroutineSingletons.COROUTINE_SUSPENDED ? e26 : obj;
            case 26:
                Object e27 = IndexedFlows.collectIndexed(flowCollector, 26, this.$this_unsafeFlow$inlined, continuation);
                return e27 == CoroutineSingletons.COROUTINE_SUSPENDED ? e27 : obj;
            case 27:
                Object e28 = IndexedFlows.collectIndexed(flowCollector, 27, this.$this_unsafeFlow$inlined, continuation);
                return e28 == CoroutineSingletons.COROUTINE_SUSPENDED ? e28 : obj;
            case 28:
                // Index 28 is the highest value forwarded as is.
                Object e29 = IndexedFlows.collectIndexed(flowCollector, 28, this.$this_unsafeFlow$inlined, continuation);
                return e29 == CoroutineSingletons.COROUTINE_SUSPENDED ? e29 : obj;
            // Negative indices and any above 28 land here; for example 35 and -1 both call
            // collectIndexed with 29.
            default:
                Object e30 = IndexedFlows.collectIndexed(flowCollector, 29, this.$this_unsafeFlow$inlined, continuation);
                // As in the other cases, only COROUTINE_SUSPENDED is passed through; otherwise
                // Unit is returned.
                return e30 == CoroutineSingletons.COROUTINE_SUSPENDED ? e30 : obj;
        }
    }
}

/*
 * Flow wrapper that forwards collection of another flow to HashUtils.collectIndexed, passing a
 * fixed integer chosen at construction. The switch in collect only maps that integer to the
 * literal handed on: 0 to 28 pass themselves, and every other value, negative ones included,
 * passes 29. Whatever collectIndexed returns, collect reports either the coroutine-suspended
 * marker, so the caller suspends and is resumed later through the continuation, or Unit once
 * collection has finished without suspending. PhoneStateFlowProvider builds one around the phone
 * form state with index 0.
 */
package app.coroutine3;

import fields.HashUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    /**
     * The upstream flow; it is not collected here directly, only handed to collectIndexed on each
     * collect call.
     */
    public final Flow flow;
    /**
     * Fixed for the life of the object, so every collect on one instance takes the same branch.
     */
    public final int index;

    /**
     * No check is made on index; out-of-range values are accepted and later routed to the default
     * branch.
     */
    public IndexedFlow(Flow flow, int index) {
        this.index = index;
        this.flow = flow;
    }

    // Collects the wrapped flow with the variant selected by index; any index above 28 uses variant 29.
    @Override
    public final Object collect(FlowCollector suspendFunction, Continuation continuation) {
        // Default result: Unit is returned whenever the chosen collectIndexed call finishes
        // without suspending, and that call's own return value is dropped.
        Object obj = Unit.INSTANCE;
        // Java matches cases by value, so writing the default branch first does not change which
        // branch runs; each branch ends in break, so there is no fall-through.
        switch (index) {
            default:
                // Reached for any index outside 0 to 28; for example, index 35 and index -1 both
                // call collectIndexed with 29.
                Object obj1 = HashUtils.collectIndexed(suspendFunction, 29, flow, continuation);
                // COROUTINE_SUSPENDED is compared by identity; returning it tells the caller to
                // suspend, and the result arrives later through the continuation.
                if (obj1 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj1;
                }
                break;
            case 0:
                // Index 0, which PhoneStateFlowProvider uses for the phone form state, lands here
                // and passes 0 unchanged.
                Object obj8 = HashUtils.collectIndexed(suspendFunction, 0, flow, continuation);
                if (obj8 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj8;
                }
                break;
            case 1:
                // Each numbered case repeats the same pattern: call with its own number, then keep
                // Unit unless the call suspended.
                Object obj9 = HashUtils.collectIndexed(suspendFunction, 1, flow, continuation);
                if (obj9 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj9;
                }
                break;
            case 2:

                Object obj10 = HashUtils.collectIndexed(suspendFunction, 2, flow, continuation);
                if (obj10 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj10;
                }
                break;
            case 3:
                Object obj11 = HashUtils.collectIndexed(suspendFunction, 3, flow, continuation);
                if (obj11 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj11;
                }
                break;
            case 4:
                Object obj12 = HashUtils.collectIndexed(suspendFunction, 4, flow, continuation);
                if (obj12 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj12;
                }
                break;
            case 5:
                Object obj13 = HashUtils.collectIndexed(suspendFunction, 5, flow, continuation);
                if (obj13 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj13;
                }
                break;
            case 6:
                Object obj2 = HashUtils.collectIndexed(suspendFunction, 6, flow, continuation);
                if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj2;
                }
                break;
            case 7:
                Object obj3 = HashUtils.collectIndexed(suspendFunction, 7, flow, continuation);
                if (obj3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj3;
                }
                break;
            case 8:
                Object obj4 = HashUtils.collectIndexed(suspendFunction, 8, flow, continuation);
                if (obj4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj4;
                }
                break;
            case 9:
                Object obj5 = HashUtils.collectIndexed(suspendFunction, 9, flow, continuation);
                if (obj5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj5;
                }
                break;
            case 10:
                Object obj6 = HashUtils.collectIndexed(suspendFunction, 10, flow, continuation);
                if (obj6 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj6;
                }
                break;
            case 11:

                // collect creates no continuation of its own and passes the caller's one straight
                // through, so after a suspension the caller is resumed directly and this switch is
                // not re-entered.
                Object obj7 = HashUtils.collectIndexed(suspendFunction, 11, flow, continuation);
                if (obj7 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj7;
                }
                break;
            case 12:
                Object obj14 = HashUtils.collectIndexed(suspendFunction, 12, flow, continuation);
                if (obj14 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj14;
                }
                break;
            case 13:
                Object obj15 = HashUtils.collectIndexed(suspendFunction, 13, flow, continuation);
                if (obj15 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj15;
                }
                break;
            case 14:
                Object obj16 = HashUtils.collectIndexed(suspendFunction, 14, flow, continuation);
                if (obj16 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj16;
                }
                break;
            case 15:
                Object obj17 = HashUtils.collectIndexed(suspendFunction, 15, flow, continuation);
                if (obj17 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj17;
                }
                break;
            case 16:

                // A value gets its own literal only if it has a case label here; removing a label
                // would send that index to 29 instead.
                Object obj18 = HashUtils.collectIndexed(suspendFunction, 16, flow, continuation);
                if (obj18 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj18;
                }
                break;
            case 17:
                Object obj19 = HashUtils.collectIndexed(suspendFunction, 17, flow, continuation);
                if (obj19 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj19;
                }
                break;
            case 18:
                Object obj20 = HashUtils.collectIndexed(suspendFunction, 18, flow, continuation);
                if (obj20 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj20;
                }
                break;
            case 19:
                Object obj21 = HashUtils.collectIndexed(suspendFunction, 19, flow, continuation);
                if (obj21 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj21;
                }
                break;
            case 20:
                Object obj22 = HashUtils.collectIndexed(suspendFunction, 20, flow, continuation);
                if (obj22 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj22;
                }
                break;
            case 21:
                Object obj23 = HashUtils.collectIndexed(suspendFunction, 21, flow, continuation);
                if (obj23 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj23;
                }
                break;
            case 22:
                Object obj24 = HashUtils.collectIndexed(suspendFunction, 22, flow, continuation);
                if (obj24 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj24;
                }
                break;
            case 23:

                // The literal passed always equals the case label, so for indices 0 to 28 the call
                // receives the index itself.
                Object obj25 = HashUtils.collectIndexed(suspendFunction, 23, flow, continuation);
                if (obj25 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj25;
                }
                break;
            case 24:
                Object obj26 = HashUtils.collectIndexed(suspendFunction, 24, flow, continuation);
                if (obj26 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj26;
                }
                break;
            case 25:
                Object obj27 = HashUtils.collectIndexed(suspendFunction, 25, flow, continuation);
                if (obj27 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj27;
                }
                break;
            case 26:
                Object obj28 = HashUtils.collectIndexed(suspendFunction, 26, flow, continuation);
                if (obj28 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj28;
                }
                break;
            case 27:
                Object obj29 = HashUtils.collectIndexed(suspendFunction, 27, flow, continuation);
                if (obj29 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj29;
                }
                break;
            // 28 is the highest label; 29 is reachable only through the default branch.
            case 28:
                Object obj30 = HashUtils.collectIndexed(suspendFunction, 28, flow, continuation);
                if (obj30 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = obj30;
                }
                break;
        }
        // Either COROUTINE_SUSPENDED or Unit.INSTANCE, never another value.
        return obj;
    }
}

/*
 * Static forwarders for Java callers to kotlinx.serialization, Koin, kotlinx.coroutines flow and
 * Compose runtime functions. Each method makes exactly one library call and returns its result.
 * The class holds no state, so nothing is shared between calls and no call order is needed.
 */
package com.bumptech.glide;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Shrinker-merged static helpers (not Glide): library calls under one invented name.
 */
public abstract class e_2 {
    /**
     * The serializer encodes each enum constant by its name, under the given serialName.
     */
    public static KSerializer T(String serialName, Enum[] values) {
        return EnumsKt.createSimpleEnumSerializer(serialName, values);
    }

    /**
     * Returns the Koin scope tied to the given Android component.
     */
    public static org.koin.core.scope.Scope k0(android.content.ComponentCallbacks owner) {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    /**
     * Drops consecutive equal values, so 1, 1, 2, 1 emits 1, 2, 1.
     */
    public static kotlinx.coroutines.flow.Flow X(kotlinx.coroutines.flow.Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    /**
     * Emits only after both flows have emitted, then again on each new value from either, passing
     * the latest value of each to transform.
     */
    public static kotlinx.coroutines.flow.Flow O(kotlinx.coroutines.flow.Flow first, kotlinx.coroutines.flow.Flow second, kotlin.jvm.functions.Function3 transform) {
        return kotlinx.coroutines.flow.FlowKt.combine(first, second, transform);
    }

    public static kotlinx.coroutines.flow.Flow N(kotlinx.coroutines.flow.Flow first, kotlinx.coroutines.flow.Flow second, kotlinx.coroutines.flow.Flow third, kotlin.jvm.functions.Function4 transform) {
        return kotlinx.coroutines.flow.FlowKt.combine(first, second, third, transform);
    }

    public static kotlinx.coroutines.flow.Flow M(kotlinx.coroutines.flow.Flow first, kotlinx.coroutines.flow.Flow second, kotlinx.coroutines.flow.Flow third, kotlinx.coroutines.flow.Flow fourth, kotlin.jvm.functions.Function5 transform) {
        return kotlinx.coroutines.flow.FlowKt.combine(first, second, third, fourth, transform);
    }

    /**
     * The continuation is the first argument here but the last one passed to combineInternal.
     */
    public static Object P(kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function0 arrayFactory, kotlin.jvm.functions.Function3 transform, kotlinx.coroutines.flow.FlowCollector collector, kotlinx.coroutines.flow.Flow[] flows) {
        return kotlinx.coroutines.flow.internal.CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }

    /**
     * The StateFlow starts at initialValue and is shared in scope according to the given start
     * policy.
     */
    public static kotlinx.coroutines.flow.StateFlow Z0(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        return kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initialValue);
    }

    /**
     * Passes 0 as the changed flags.
     */
    public static androidx.lifecycle.viewmodel.CreationExtras W(androidx.lifecycle.ViewModelStoreOwner owner, androidx.compose.runtime.Composer composer) {
        return org.koin.androidx.compose.ViewModelInternalsKt.defaultExtras(owner, composer, 0);
    }

    /**
     * Creates an Int-specialised mutable state that starts at value.
     */
    public static androidx.compose.runtime.MutableIntState G0(int value) {
        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
    }
}

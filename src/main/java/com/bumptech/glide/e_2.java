package com.bumptech.glide;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Shrinker-merged static helpers (not Glide): library calls under one invented name.
 */
public abstract class e_2 {
    public static KSerializer T(String serialName, Enum[] values) {
        return EnumsKt.createSimpleEnumSerializer(serialName, values);
    }

    public static org.koin.core.scope.Scope k0(android.content.ComponentCallbacks owner) {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(owner);
    }
}

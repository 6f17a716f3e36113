/*
 * Three public names for kotlinx.serialization's shared empty serializer array; all three hold
 * that same array.
 */
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Merged helper (R8): kotlinx.serialization's empty type-parameter serializer array. */
public final class EmptyTypeParametersSerializers {
    /**
     * No instances: only the static fields are used.
     */
    private EmptyTypeParametersSerializers() {}

    public static final KSerializer[] EMPTY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    public static final KSerializer[] INSTANCE = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
}

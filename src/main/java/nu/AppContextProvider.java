package nu;

import org.koin.core.Koin;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import org.koin.core.context.GlobalContext;

/**
 * Merged static helpers (R8) from kotlinx-serialization and Koin.
 */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    /** The started Koin container (KoinComponent's default getKoin()). */
    public static Koin defaultKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public static KSerializer nullable(KSerializer serializer) { return BuiltinSerializersKt.getNullable(serializer); }

    public static KSerializer getNullable(KSerializer serializer) { return BuiltinSerializersKt.getNullable(serializer); }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor); }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor); }

    public static void throwMissingFields(int[] seen, int[] goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwArrayMissingFieldException(seen, goldenMask, descriptor); }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor); }

    public static void throwArrayMissingFieldException(int[] seen, int[] goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwArrayMissingFieldException(seen, goldenMask, descriptor); }
}

package nu;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.koin.core.Koin;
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

    public static void G0(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}

package nu;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Merged helper (R8): kotlinx.serialization plugin statics under invented names. */
public final class AppContextProvider {
    private AppContextProvider() {}

    public static KSerializer nullable(KSerializer serializer) { return BuiltinSerializersKt.getNullable(serializer); }

    public static KSerializer getNullable(KSerializer serializer) { return BuiltinSerializersKt.getNullable(serializer); }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor); }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor); }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor); }

    public static void throwMissingFields(int[] seen, int[] goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwArrayMissingFieldException(seen, goldenMask, descriptor); }

    public static void throwArrayMissingFieldException(int[] seen, int[] goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwArrayMissingFieldException(seen, goldenMask, descriptor); }
}

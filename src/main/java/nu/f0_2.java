package nu;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/** Merged helper (R8): serialization, coroutine and Koin statics under invented names (names.tsv nu.f0_2). */
public final class f0_2 {
    private f0_2() {}

    public static KSerializer U(KSerializer serializer) { return BuiltinSerializersKt.getNullable(serializer); }

    public static KSerializer getNullable(KSerializer serializer) { return BuiltinSerializersKt.getNullable(serializer); }

    public static void G0(int seen, int goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor); }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor); }

    public static Koin R() { return GlobalContext.INSTANCE.get(); }

    public static Object x0(CoroutineContext context, Function2 block) throws InterruptedException { return BuildersKt.runBlocking(context, block); }

    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException { return BuildersKt.runBlocking(context, block); }
}

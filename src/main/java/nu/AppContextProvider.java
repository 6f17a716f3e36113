/*
 * Static entry points to Koin's global container, Koin's Android context lookups,
 * kotlinx-serialization's nullable wrapper and missing-field errors, and switching a coroutine's
 * context. Each method forwards to a single library call, and several names lead to the same call
 * so that callers written in different ways share it. The Koin getters need Koin to be started
 * first, because GlobalContext.get() throws until it is. The protected constructor allows
 * subclasses, and code outside the package cannot create an instance directly.
 */
package nu;

import android.app.Application;
import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * Merged static helpers (R8) from kotlinx-serialization, kotlinx-coroutines and Koin. The tree
 * imports it as AppContextProvider from several packages; the other packages' AppContextProvider
 * classes extend this one.
 */
public class AppContextProvider {
    protected AppContextProvider() {
    }

    /** The started Koin container (KoinComponent's default getKoin()). */
    public static Koin defaultKoin() {
        return GlobalContext.INSTANCE.get();
    }
    /**
     * Six more names for the same global lookup. Each one returns the same container as
     * defaultKoin().
     */
    public static Koin koin() { return GlobalContext.INSTANCE.get(); }
    public static Koin getKoin() { return GlobalContext.INSTANCE.get(); }
    public static Koin getKoinApplication() { return GlobalContext.INSTANCE.get(); }
    public static Koin container() { return GlobalContext.INSTANCE.get(); }
    public static Koin current() { return GlobalContext.INSTANCE.get(); }
    public static Koin koinApplication() { return GlobalContext.INSTANCE.get(); }

    /**
     * These look up the Context or Application that was registered when Koin was started with an
     * Android context. Without that context, the lookup throws.
     */
    public static Context getContext(Scope scope) { return ModuleExtKt.androidContext(scope); }
    public static Application getApplication(Scope scope) { return ModuleExtKt.androidApplication(scope); }

    /**
     * Wraps a serializer so that it also reads and writes null. Both names build the same wrapper.
     */
    public static KSerializer nullable(KSerializer serializer) { return BuiltinSerializersKt.getNullable(serializer); }
    public static KSerializer getNullable(KSerializer serializer) { return BuiltinSerializersKt.getNullable(serializer); }
    /**
     * seen is the mask of the fields that were decoded, and goldenMask is the mask of the required
     * fields. The call throws MissingFieldException and names each required field whose bit is
     * missing. For example, seen 0b01 with goldenMask 0b11 reports element 1.
     */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor); }
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor); }
    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor); }
    /**
     * The int[] overloads do the same for classes with more than 32 elements, with one mask word
     * for each group of 32.
     */
    public static void throwMissingFields(int[] seen, int[] goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwArrayMissingFieldException(seen, goldenMask, descriptor); }
    /**
     * G0 is the same single-word throw under another name.
     */
    public static void G0(int seen, int goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor); }
    public static void throwMissingFieldException(int[] seen, int[] goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwArrayMissingFieldException(seen, goldenMask, descriptor); }
    public static void throwArrayMissingFieldException(int[] seen, int[] goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwArrayMissingFieldException(seen, goldenMask, descriptor); }

    /** withContext(context, block) called with the caller's continuation first. */
    public static Object withContext(Continuation continuation, CoroutineContext context, Function2 block) { return BuildersKt.withContext(context, block, continuation); }

    /** The decimal value of a digit character (Char.digitToInt()). */
    public static int digitValue(char c) { return CharsKt.digitToInt(c); }
}

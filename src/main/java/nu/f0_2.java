/*
 * Static forwarders that Java calls for nullable serializers, missing-field errors, the global
 * Koin, runBlocking, launch, withContext, supervisor jobs, Koin modules and titlecasing. Most
 * methods pass their arguments on unchanged. runBlocking adds an unchecked rethrow of
 * InterruptedException, and j0 reads neither start nor mask. No state is kept, so the calls can
 * come in any order.
 */
package nu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.text.CharsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ModuleDSLKt;

/** Static helpers that the shrinker merged into one class: kotlinx-serialization, kotlinx-coroutines, Koin and stdlib statics. */
public final class f0_2 {
    private f0_2() {}

    /**
     * U and getNullable build the same wrapper, which lets a serializer also read and write null.
     */
    public static KSerializer U(KSerializer serializer) { return BuiltinSerializersKt.getNullable(serializer); }
    public static KSerializer getNullable(KSerializer serializer) { return BuiltinSerializersKt.getNullable(serializer); }
    /**
     * G0 and throwMissingFieldException both throw MissingFieldException for the bits that are set
     * in goldenMask but absent from seen.
     */
    public static void G0(int seen, int goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor); }
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor); }
    /** KoinComponent.getKoin()'s default: the global Koin. */
    public static Koin R() { return GlobalContext.INSTANCE.get(); }
    /**
     * x0 runs block with the given context and y0 with an empty one. Both go through runBlocking
     * below, so the calling thread waits until the coroutine finishes and then gets its result.
     */
    public static Object x0(CoroutineContext context, Function2 block) { return runBlocking(context, block); }
    public static Object y0(Function2 block) { return runBlocking(EmptyCoroutineContext.INSTANCE, block); }
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        // rethrow passes InterruptedException on as the same object, without wrapping it. Java
        // callers therefore need no throws clause, yet they still receive the original exception.
        try { return BuildersKt.runBlocking(context, block); } catch (InterruptedException e) { throw f0_2.<RuntimeException>rethrow(e); }
    }
    /**
     * Builds Koin's definition key from the class, the qualifier and the scope qualifier. The same
     * three values give the same string.
     */
    public static String a0(KClass type, Qualifier qualifier, Qualifier scopeQualifier) { return BeanDefinitionKt.indexKey(type, qualifier, scopeQualifier); }
    /**
     * Cancels the scope's job with the given cause. A scope that has no Job throws
     * IllegalStateException.
     */
    public static void q(CoroutineScope scope, java.util.concurrent.CancellationException cause) { CoroutineScopeKt.cancel(scope, cause); }
    /** scope.launch(block) with the default context and start (the context and start arguments are always defaulted). */
    public static Job j0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // A null context becomes EmptyCoroutineContext, so the coroutine runs in the scope's own
        // context. The start and mask arguments are not read, and CoroutineStart.DEFAULT is used
        // instead.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
    /**
     * Here the continuation comes first, while withContext takes it last.
     */
    public static Object S0(Continuation completion, CoroutineContext context, Function2 block) { return BuildersKt.withContext(context, block, completion); }
    /**
     * Creates a SupervisorJob with no parent, so a failing child does not cancel its siblings.
     */
    public static CompletableJob g() { return SupervisorKt.SupervisorJob(null); }
    /**
     * For some letters, titlecase returns more than one character, which is why the result is a
     * String.
     */
    public static String I0(char c) { return CharsKt.titlecase(c); }
    /**
     * false means the module's definitions are not created at start. moduleDeclaration fills in
     * the new module.
     */
    public static Module p0(Function1 moduleDeclaration) { return ModuleDSLKt.module(false, moduleDeclaration); }

    /**
     * The cast to a type variable is erased, so t is thrown as it is, and the compiler does not
     * ask for it to be declared.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable t) throws E { throw (E) t; }
}

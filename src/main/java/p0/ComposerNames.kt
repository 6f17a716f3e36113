@file:Suppress("FunctionName", "ObjectPropertyName")

package p0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater

/**
 * The Compose runtime's ComposerImpl under the shrinker's names (p0.d0_2), for the decompiled
 * Kotlin that drives the composer by hand. ComposerImpl is internal to the runtime, so the name
 * stands for its public interface Composer; each letter member is the Composer member it stands
 * for, and t(isNode) is ComposerImpl's private end(isNode), reached through its public callers.
 */
typealias d0_2 = Composer

/** SkippableUpdater built around a composer (p0.t2_2(composer)), as layout materializers take it. */
typealias t2_2 = SkippableUpdater<Any>

fun Composer.a0(key: Int) = startReplaceableGroup(key)
fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
fun Composer.B(): Boolean = skipping
fun Composer.U() = skipToGroupEnd()
fun Composer.E(): Any? = rememberedValue()
fun Composer.m0(value: Any?) = updateRememberedValue(value)
fun <T> Composer.n(factory: () -> T) = createNode(factory)
fun Composer.o0() = useNode()
fun Composer.o(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.d0() = startReusableNode()
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.f(value: Any?): Boolean = changed(value)
val Composer.M: Boolean get() = inserting
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
val Composer.N: Int get() = compoundKeyHash
val Composer.a: Applier<*> get() = applier

/** The boxed SkippableUpdater of a composer, for Java outlines that hand it to a materializer. */
fun skippableUpdaterOf(composer: Composer): Any = SkippableUpdater<Any>(composer)

/*
 * Helpers that run suspend blocks in a CoroutineScope and report progress, failure and
 * cancellation through callbacks. launchWithCallbacks starts a job that runs
 * runCatchingWithCallbacks: progress goes on, the block runs, any failure is passed to c_2.a.d and
 * then sent to onCancel or onError, and progress goes off. The collect helpers build on that path,
 * wrapping a producer in withLoadingState before handing its result to onEach.
 */
@file:JvmName("CoroutineUtilsKt")

package com.seltavan.common

import ey.c_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.NonCancellable

/**
 * Replay 0 with one extra slot and DROP_OLDEST means tryEmit never fails or suspends; a slow
 * subscriber keeps only the latest pending signal, and emissions with no subscriber are lost.
 */
fun createSharedFlow(): MutableSharedFlow<Unit> =
    MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

/**
 * The block runs only while the continuation is still active, so nothing acts on one that has
 * already been resumed or cancelled.
 */
fun <T> runIfActive(continuation: CancellableContinuation<T>, block: (CancellableContinuation<T>) -> Unit) {
    if (continuation.isActive) block(continuation)
}

fun CoroutineScope.launchWithCallbacks(
    onProgressChanged: suspend (Boolean) -> Unit = {},
    onError: suspend (Throwable) -> Unit = {},
    onCancel: suspend () -> Unit = {},
    block: suspend CoroutineScope.() -> Unit,
): Job = launch {
    runCatchingWithCallbacks(
        onProgressChanged,
        onError,
        onCancel,
        block,
    )
}

/** launchWithCallbacks as its Java callers spell it: a null callback keeps its default, mask unused. */
fun launchWithCallbacks(
    scope: CoroutineScope,
    onProgressChanged: (suspend (Boolean) -> Unit)?,
    onError: (suspend (Throwable) -> Unit)?,
    onCancel: (suspend () -> Unit)?,
    block: suspend CoroutineScope.() -> Unit,
    @Suppress("UNUSED_PARAMETER") mask: Int,
): Job = scope.launchWithCallbacks(onProgressChanged ?: {}, onError ?: {}, onCancel ?: {}, block)

/** The same, under the default-arguments name that other Java callers use. */
@JvmName("launchWithCallbacks\$default")
fun launchWithCallbacksDefault(
    scope: CoroutineScope,
    onProgressChanged: (suspend (Boolean) -> Unit)?,
    onError: (suspend (Throwable) -> Unit)?,
    onCancel: (suspend () -> Unit)?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int,
): Job = launchWithCallbacks(scope, onProgressChanged, onError, onCancel, block, mask)

/**
 * Under NonCancellable, cancelling the caller does not interrupt the block.
 */
suspend fun <T> runOnDispatcher(onDispatcher: suspend () -> T): T =
    withContext(NonCancellable) {
        onDispatcher()
    }

/**
 * The producer runs under withLoadingState, and its own failures are routed here. A throw from
 * onEach escapes this inner runCatching and reaches the outer launchWithCallbacks handler, which
 * uses the same onError and onCancel.
 */
fun <T> (suspend () -> T).collectWithCallbacks(
    scope: CoroutineScope,
    onProgressChanged: (Boolean) -> Unit,
    onError: suspend (Throwable) -> Unit,
    onCancel: suspend () -> Unit,
    onEach: suspend (T) -> Unit,
): Job = scope.launchWithCallbacks(
    onError = onError,
    onCancel = onCancel,
    block = {
        runCatching { withLoadingState(onProgressChanged, this@collectWithCallbacks) }
            .onSuccess { onEach(it) }
            .onFailure { if (it is CancellationException) onCancel() else onError(it) }
    },
)

// The producer gives a flow; each value it emits goes to onEach.
fun <T> (suspend () -> Flow<T>).collectInScope(
    scope: CoroutineScope,
    onEach: suspend (T) -> Unit,
) {
    // Every callback is a no-op, so failures of the producer or of the collection are dropped
    // silently.
    collectWithCallbacks(
        scope = scope,
        onProgressChanged = {},
        onError = {},
        onCancel = {},
        onEach = { it.collect(onEach) },
    )
}

fun <T> (suspend () -> Flow<T>).launchCollect(scope: CoroutineScope, onEach: suspend (T) -> Unit) = collectInScope(scope, onEach)

fun <T> (suspend () -> Flow<T>).collectIn(scope: CoroutineScope, onEach: suspend (T) -> Unit) = collectInScope(scope, onEach)

// Runs the block until the result is accepted or the retries are used up; the delay doubles with every retry.
suspend fun <T> retryWithExponentialBackoff(
    times: Int,
    block: suspend () -> T,
    initialDelayMillis: Long,
    isValidResult: (Result<T>) -> Boolean,
): Result<T> {
    var attempt = 0
    while (true) {
        // With times 2 and initialDelayMillis 100, the delays are 0, 100 and 200 ms, so the block
        // runs at most times + 1 = 3 times.
        val delayTime = if (attempt > 0) {
            (initialDelayMillis * Math.pow(2.0, (attempt - 1).coerceAtLeast(0).toDouble())).toLong()
        } else 0L
        
        delay(delayTime)
        
        // Failures are caught so that isValidResult can judge them along with successes.
        val result = runCatching { block() }
        result.exceptionOrNull()?.let { c_2.a.d(it) }
        if (isValidResult(result)) return result
        attempt++
        if (attempt > times) return result
    }
}

suspend fun CoroutineScope.runCatchingWithCallbacks(
    onProgressChanged: suspend (Boolean) -> Unit,
    onError: suspend (Throwable) -> Unit,
    onCancel: suspend () -> Unit,
    block: suspend CoroutineScope.() -> Unit,
) {
    onProgressChanged(true)

    // The block receives this scope as its receiver.
    val result = runCatching { block(this) }
    
    result.exceptionOrNull()?.let { exception ->
        c_2.a.d(exception)
        // The cancellation check must come first, because every failure that is not a
        // CancellationException goes to onError.
        when (exception) {
            is CancellationException -> onCancel()
            else -> onError(exception)
        }
    }

    // Progress is cleared after either outcome.
    onProgressChanged(false)
}

suspend fun CoroutineScope.runCatchingWithDefaults(
    onProgressChanged: suspend (Boolean) -> Unit = {},
    onError: suspend (Throwable) -> Unit = {},
    block: suspend CoroutineScope.() -> Unit,
) = runCatchingWithCallbacks(
    onProgressChanged = onProgressChanged,
    onError = onError,
    onCancel = {},
    block = block,
)

suspend fun <T> withLoadingState(
    setLoading: (Boolean) -> Unit,
    block: suspend () -> T,
): T {
    // setLoading(false) runs on success and on failure, and getOrThrow then rethrows the original
    // failure.
    return runCatching {
        setLoading(true)
        block()
    }.onFailure { setLoading(false) }
        .onSuccess { setLoading(false) }
        .getOrThrow()
}

/**
 * Only a TimeoutCancellationException from withTimeout becomes AppError.Timeout; any other failure
 * is rethrown unchanged.
 */
suspend fun <T> withAppTimeout(
    timeoutMillis: Long,
    block: suspend CoroutineScope.() -> T,
): T = runCatching { withTimeout(timeoutMillis, block) }
    .onFailure { throw if (it is TimeoutCancellationException) AppError.Timeout else it }
    .getOrThrow()

/*
 * Fixes how the shared coroutine helpers route outcomes. runCatchingWithCallbacks and
 * collectWithCallbacks report progress around a block, send a CancellationException to onCancel
 * and send any other failure to onError. withLoadingState switches loading on and off and
 * rethrows. retryWithExponentialBackoff repeats a call until a predicate accepts its Result.
 * withAppTimeout turns only a timeout into AppError.Timeout. Each test runs in runBlocking, so the
 * callbacks record into plain lists in call order.
 */
package com.seltavan.common

import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The shared coroutine helpers: where a failure, a cancellation or a timeout goes. */
class CoroutineUtilsTest {

    @Test
    fun callbacksSeeProgressAroundTheBlockAndTheFailureGoesToOnErrorOrOnCancel() = runBlocking {
        val events = mutableListOf<String>()
        val boom = IllegalStateException("boom")
        runCatchingWithCallbacks(
            onProgressChanged = { events += "progress $it" },
            onError = { events += "error ${it.message}" },
            onCancel = { events += "cancel" },
        ) { throw boom }
        // The error is reported between the two progress calls, so progress false still comes last
        // after a failure.
        assertEquals(listOf("progress true", "error boom", "progress false"), events)

        events.clear()
        runCatchingWithCallbacks(
            onProgressChanged = { events += "progress $it" },
            onError = { events += "error" },
            onCancel = { events += "cancel" },
        ) { throw CancellationException("stop") }
        // A CancellationException goes to onCancel, not onError, and doesn't escape the helper, or
        // the test would stop here.
        assertEquals(listOf("progress true", "cancel", "progress false"), events)

        events.clear()
        runCatchingWithCallbacks(
            onProgressChanged = { events += "progress $it" },
            onError = { events += "error" },
            onCancel = { events += "cancel" },
        ) { events += "ran" }
        // On success neither onError nor onCancel runs, and the block's own event sits between the
        // progress calls.
        assertEquals(listOf("progress true", "ran", "progress false"), events)
    }

    @Test
    fun aCollectedValueGoesToOnEachAndAFailureToOnErrorOrOnCancelAfterTheProgressEnds() = runBlocking {
        val events = mutableListOf<String>()
        // Each call launches in the runBlocking scope and returns a Job; joining each one keeps
        // the three runs from interleaving.
        fun collect(producer: suspend () -> String) = producer.collectWithCallbacks(
            this, { events += "progress $it" }, { events += "error ${it.message}" }, { events += "cancel" }, { events += "each $it" },
        )
        collect { "a" }.join()
        collect { error("down") }.join()
        collect { throw CancellationException("stop") }.join()
        // Unlike runCatchingWithCallbacks, progress false comes before the value or failure
        // callback here.
        assertEquals(
            listOf(
                "progress true", "progress false", "each a",
                "progress true", "progress false", "error down",
                "progress true", "progress false", "cancel",
            ),
            events,
        )

        // collectInScope collects the flow its producer gives: every emitted value reaches onEach.
        val each = mutableListOf<Int>()
        // coroutineScope waits for the collection launched in it, so every emitted value is in the
        // list before the check.
        coroutineScope { suspend { flowOf(1, 2, 3) }.collectInScope(this) { each += it } }
        assertEquals(listOf(1, 2, 3), each)
    }

    @Test
    fun loadingStateIsClearedOnBothPathsAndTheFailureIsRethrown() = runBlocking {
        val loading = mutableListOf<Boolean>()
        // The block's result passes through unchanged.
        assertEquals(7, withLoadingState({ loading += it }) { 7 })
        assertEquals(listOf(true, false), loading)

        loading.clear()
        val boom = IllegalArgumentException("bad")
        try {
            withLoadingState({ loading += it }) { throw boom }
            fail("expected the failure to be rethrown")
        } catch (e: IllegalArgumentException) {
            assertSame(boom, e)
        }
        // Loading is still switched off when the block throws, and the exact same exception comes
        // out.
        assertEquals(listOf(true, false), loading)
    }

    @Test
    fun retryStopsAtTheFirstAcceptedResultOrAfterTheRetriesAreUsedUp() = runBlocking {
        var calls = 0
        // calls goes 1, 2, 3 and the predicate accepts only 3, so the third call is the last.
        val accepted = retryWithExponentialBackoff(5, { ++calls }, 1L, { it.getOrNull() == 3 })
        assertEquals(3, accepted.getOrNull())
        assertEquals(3, calls)

        calls = 0
        val failed = retryWithExponentialBackoff(2, { calls++; error("down") }, 1L, { it.isSuccess })
        assertTrue(failed.isFailure)
        assertEquals("down", failed.exceptionOrNull()?.message)
        // A retry count of 2 gives three calls, the first try plus two retries, and the last
        // failure is returned.
        assertEquals(3, calls)
    }

    @Test
    fun aTimeoutBecomesAppErrorTimeoutAndOtherFailuresPassThrough() = runBlocking {
        assertEquals("done", withAppTimeout(1_000L) { "done" })
        try {
            // A block that outlasts its limit ends in AppError.Timeout itself, the same object,
            // not a wrapped timeout exception.
            withAppTimeout(10L) { delay(1_000L) }
            fail("expected a timeout")
        } catch (e: Throwable) {
            assertSame(AppError.Timeout, e)
        }
        try {
            // Any other failure passes through unchanged.
            withAppTimeout(1_000L) { throw UnsupportedOperationException("no") }
            fail("expected the failure")
        } catch (e: UnsupportedOperationException) {
            assertEquals("no", e.message)
        }
    }
}

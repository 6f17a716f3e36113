package com.seltavan.common

import kotlinx.coroutines.CancellableContinuation

/** Runs [block] on the continuation only while it is still active. */
inline fun <T> CancellableContinuation<T>.ifActive(block: CancellableContinuation<T>.() -> Unit) {
    if (isActive) block()
}

package com.seltavan.common

import com.google.android.gms.tasks.CancellationTokenSource

/** Cancellation for awaited Play services tasks: each await gets its own token source. */
object TaskCancellation {
    val tokenSource: CancellationTokenSource
        get() = CancellationTokenSource()
}

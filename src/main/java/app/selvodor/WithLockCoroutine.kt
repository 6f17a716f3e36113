package app.selvodor

// Runs the block under the session's mutex; returns null when the session flag is off.
internal suspend fun <T> withLockCoroutine(
    session: SelvodorManagerImpl,
    block: suspend () -> T,
): T? =
    if (session.lazyValue.value as Boolean) {
        val mutex = session.mutex
        // The unlock in finally releases the mutex even when block throws or is cancelled.
        mutex.lock(null)
        try {
            block()
        } finally {
            mutex.unlock(null)
        }
    } else {
        null
    }

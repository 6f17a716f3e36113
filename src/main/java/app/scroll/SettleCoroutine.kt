package app.scroll

// Runs the position animation while holding the owner's mutator mutex.
class SettleCoroutine(
    private val owner: PromoBadge,
    private val target: Float
) {

    /**
     * mutate cancels a running mutation of equal or lower priority, so a newer settle replaces one
     * in progress.
     */
    suspend fun run() {
        val mutex = owner.mutatorMutex
        mutex.mutate { FlingAnimationCoroutine(owner, target).run() }
    }
}

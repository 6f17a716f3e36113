package app.home

import app.util.eventFlow

internal open class CombineSource(private val owner: LocalCacheRepository) {
    suspend fun load(): Any {
        val events = eventFlow(owner.refreshSignal.events)
        val sessions = owner.sessionSource.observe()
        // The declared result type is Any, so callers must cast it.
        return com.bumptech.glide.e_2.O(events, sessions, PairConstructorRef.PAIR_FACTORY)
    }
}

package app.home

import app.model.Country2 as SessionState

internal open class PairConstructorRef {
    companion object {
        /**
         * This reference to the Pair constructor is typed as a suspend function taking Unit and the
         * selected country.
         */
        val PAIR_FACTORY: suspend (Unit, SessionState?) -> Pair<Unit, SessionState?> = ::Pair
    }
}

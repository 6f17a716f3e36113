package checkout4

import app.useridentifier.UserIdentifierInputState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The shrinker's merged `map` of the forms' field-state flows, one transform per kind. Kind 6: the
 * recipient identifier field's text (app/phone3/LoadCountryLambda.java).
 */
class ResultHolder(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        collector.emit(
            when (kind) {
                6 -> (value as UserIdentifierInputState).text
                else -> error("kind $kind is not built")
            }
        )
    }
}

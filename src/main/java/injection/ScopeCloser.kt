/*
 * Puts two Koin actions in one zero-argument lambda, chosen by kind. Kind 0 starts an
 * application's registry, and kind 1 closes a scope. Any other kind only renders a parameters
 * holder as a debug string.
 */
package injection

import kotlin.jvm.internal.Lambda
import parameters.ParametersHolder
import org.koin.core.scope.Scope
import stubs.Stubs

class ScopeCloser(
    val kind: Int,
    val target: Any
) : Lambda<Any>(0), Function0<Any> {
    fun execute() {
        when (kind) {
            0 -> {
                (target as KoinApplication).registry.start()
            }
            else -> {
                val scope = target as Scope
                // The scope is flagged closed before its callbacks are handed off and before it
                // leaves the registry.
                scope.closed = true
                val koin = scope.koin
                if (koin.logger.isAt(1)) {
                    koin.logger.debug("closing scope:'" + scope.id + '\'')
                }
                val instances = scope.callbacks
                instances.forEach {
                    Stubs.accept(it)
                }
                // Clearing after the loop hands each callback over once, so closing again finds
                // the list empty.
                instances.clear()
                val definitionScope = koin.scopeRegistry
                val values = definitionScope.root.instanceRegistry.instances.values
                val matching = ArrayList<Any?>()
                // this pass over the registered instances selects nothing
                for (value in values) {}
                matching.forEach {
                    Stubs.accept(it)
                    throw NullPointerException()
                }
                // Removal by id comes last, so the registry still holds the scope while its
                // callbacks run.
                definitionScope.scopes.remove(scope.id)
            }
        }
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                execute()
                Unit
            }
            1 -> {
                execute()
                Unit
            }
            else -> "| put parameters on stack " + (target as ParametersHolder) + " "
        }
    }
}

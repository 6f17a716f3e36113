package app.di3

import android.app.Application
import android.content.Context
import parameters.ParametersHolder
import org.koin.core.scope.Scope

class ContextDefinition(
    val contextType: Int,
    val applicationContext: Context,
) : Function2<Scope, ParametersHolder, Any> {
    // Type 0 hands the context out as the Application, any other type as a plain Context.
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (contextType) {
        // Throws ClassCastException when the stored context is not an Application instance.
        0 -> applicationContext as Application
        else -> applicationContext
    }
}

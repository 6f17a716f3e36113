package app.localization

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Scope.get under the shrunk member name DependencyLookup calls: (qualifier, class, parameters). */
internal fun Scope.a(qualifier: Qualifier?, clazz: KClass<*>, parameters: (() -> ParametersHolder)?): Any =
    get(clazz, qualifier, parameters)

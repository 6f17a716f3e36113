package app.routing

/** The route pattern with a placeholder per argument (one implementation in ay.Components). */
fun routeWithArguments(baseRoute: String, argNames: Array<String>): String = ay.Components.routeWithArgs(baseRoute, argNames)

/** The route with each argument's value filled in (one implementation in ay.Components). */
fun routeWithValues(baseRoute: String, args: Array<out Pair<String, Any?>>): String = ay.Components.buildRoute(baseRoute, args)

package routing

/**
 * The route helpers as the route classes spell them (the shrinker merged them with other helpers
 * into ay.Components, which holds the one implementation): a route pattern with a `name={name}`
 * placeholder per argument, and a concrete route with the arguments' values.
 */
object Components {
    @JvmStatic
    fun routePattern(baseRoute: String, vararg argNames: String): String = ay.Components.routeWithArgs(baseRoute, arrayOf(*argNames))

    @JvmStatic
    fun withArgumentNames(baseRoute: String, vararg argNames: String): String = ay.Components.routeWithArgs(baseRoute, arrayOf(*argNames))

    @JvmStatic
    fun routeWithArguments(baseRoute: String, args: Array<out Pair<String, Any?>>): String = ay.Components.buildRoute(baseRoute, args)

    @JvmStatic
    fun withArguments(baseRoute: String, args: Array<out Pair<String, Any?>>): String = ay.Components.buildRoute(baseRoute, args)
}

/** The route with each argument's value filled in (as the navigation2 route classes spell it). */
fun buildRoute(baseRoute: String, vararg args: Pair<String, Any?>): String = ay.Components.buildRoute(baseRoute, args)

/** The route pattern with a placeholder per argument (as the navigation2 route classes spell it). */
fun buildRoutePattern(baseRoute: String, vararg argNames: String): String = ay.Components.routeWithArgs(baseRoute, arrayOf(*argNames))

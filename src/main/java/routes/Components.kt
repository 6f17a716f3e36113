package routes

/**
 * The route helpers as the wallet, gems and profile route classes spell them (one implementation in
 * ay.Components): a route template with a `name={name}` placeholder per argument, and a concrete
 * route with the arguments' values.
 */
object Components {
    @JvmStatic
    fun buildRouteTemplate(baseRoute: String, vararg argNames: String): String = ay.Components.routeWithArgs(baseRoute, arrayOf(*argNames))

    @JvmStatic
    fun buildRoute(baseRoute: String, argNames: Array<String>): String = ay.Components.routeWithArgs(baseRoute, argNames)

    @JvmStatic
    fun buildRoute(baseRoute: String, args: Array<out Pair<String, Any?>>): String = ay.Components.buildRoute(baseRoute, args)
}

package app.navigation

/** This route with a `name={name}` placeholder per argument (one implementation in ay.Components). */
fun String.withArgumentPlaceholders(vararg argNames: String): String = ay.Components.routeWithArgs(this, arrayOf(*argNames))

/** This route with each argument's value filled in (one implementation in ay.Components). */
fun String.withArguments(vararg args: Pair<String, Any?>): String = ay.Components.buildRoute(this, args)

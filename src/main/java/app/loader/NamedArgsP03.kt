package app.loader

/*
 * Kotlin callers build these Java paging classes with named arguments; these functions take the
 * arguments by name and call the constructor. The trailing vararg only tells each apart from the
 * constructor.
 */

fun PaginatedList(value: List<*>, nextPage: NextPage?, vararg unused: Unit): PaginatedList =
    PaginatedList(ArrayList(value), nextPage)

fun NextPage(value: Int, vararg unused: Unit): NextPage = NextPage(value as Int?)

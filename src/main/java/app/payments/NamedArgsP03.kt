package app.payments

/*
 * Kotlin callers build these Java model classes with named arguments; these functions take the
 * arguments by name and call the constructor. The trailing vararg only tells each apart from the
 * constructor.
 */

fun BundlesSortingRules(targetField: String, order: app.model.SortType, vararg unused: Unit): BundlesSortingRules =
    BundlesSortingRules(targetField, order)

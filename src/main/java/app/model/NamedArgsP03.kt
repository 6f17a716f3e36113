package app.model

/*
 * Kotlin callers build these Java model classes with named arguments; these functions take the
 * arguments by name and call the constructor. The trailing vararg only tells each apart from the
 * constructor.
 */

fun AlgoliaSearchCredentials(applicationId: String?, apiKey: String?, vararg unused: Unit): app.model.AlgoliaSearchCredentials =
    app.model.AlgoliaSearchCredentials(applicationId, apiKey)

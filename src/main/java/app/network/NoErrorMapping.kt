package app.network

/** A call whose 401 reply does not end the session (ApiErrorInterceptor), e.g. logging out. */
@Target(AnnotationTarget.FUNCTION)
annotation class NoErrorMapping

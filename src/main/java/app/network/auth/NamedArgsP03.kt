package app.network.auth

/*
 * Kotlin callers build these Java model classes with named arguments; these functions take the
 * arguments by name and call the constructor. The trailing vararg only tells each apart from the
 * constructor.
 */

fun LoginRequestBodyDto(authProvider: String?, email: String?, firebaseId: String?, manufacturer: String?, osVersion: String?, model: String?, optTransactionReference: String?, vararg unused: Unit): app.network.auth.LoginRequestBodyDto =
    app.network.auth.LoginRequestBodyDto(authProvider, email, firebaseId, manufacturer, osVersion, model, optTransactionReference)

fun RegisterRequestBodyDto(authProvider: String?, countryCode: String?, email: String?, emailVerified: Boolean, firebaseId: String?, firstName: String?, lastName: String?, manufacturer: String?, osVersion: String?, model: String?, optTransactionReference: String?, vararg unused: Unit): app.network.auth.RegisterRequestBodyDto =
    app.network.auth.RegisterRequestBodyDto(authProvider, countryCode, email, emailVerified, firebaseId, firstName, lastName, manufacturer, osVersion, model, optTransactionReference)

package app.model

/*
 * Kotlin callers build these Java model classes with named arguments; these functions take the
 * arguments by name and call the constructor. The trailing vararg only tells each apart from the
 * constructor.
 */

fun AlgoliaSearchCredentials(applicationId: String?, apiKey: String?, vararg unused: Unit): app.model.AlgoliaSearchCredentials =
    app.model.AlgoliaSearchCredentials(applicationId, apiKey)

fun CustomerInfo(
    arrowId: String?, name: String?, freeTokens: Boolean?, address: String?, country: String?, accountNumber: String?,
    email: String?, accountType: String?, accountStatus: String?, recipientExtraInfo: RecipientExtraInfo?, vararg unused: Unit,
): CustomerInfo = CustomerInfo(arrowId, name, freeTokens, address, country, accountNumber, email, accountType, accountStatus, recipientExtraInfo)

fun UserDetails(firstName: String?, lastName: String?, phoneNumber: String?, email: String?, vararg unused: Unit): UserDetails =
    UserDetails(firstName, lastName, phoneNumber, email)

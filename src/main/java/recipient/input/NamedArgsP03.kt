package recipient.input

/*
 * Kotlin callers build these Java model classes with named arguments; these functions take the
 * arguments by name and call the constructor. The trailing vararg only tells each apart from the
 * constructor.
 */

fun RecipientsWithLimit(data: List<Recipient>, isLimited: Boolean, vararg unused: Unit): RecipientsWithLimit =
    RecipientsWithLimit(ArrayList<Any?>(data), isLimited)

fun Recipient(
    id: String,
    alias: String,
    productId: String,
    isDefault: Boolean,
    recipientIdentifierUserInput: String,
    recipientIdentifierCountryCode: String?,
    email: String?,
    recipientPhoneNumber: RecipientPhoneNumber?,
    mode: Mode?,
    productFields: Map<String, String>,
    vararg unused: Unit,
): Recipient = Recipient(
    id, alias, productId, isDefault, recipientIdentifierUserInput, recipientIdentifierCountryCode, email,
    recipientPhoneNumber, mode, @Suppress("UNCHECKED_CAST") (productFields as Map<Any?, Any?>),
)

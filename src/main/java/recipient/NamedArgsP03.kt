package recipient

/*
 * Kotlin callers build these Java model classes with named arguments; these functions take the
 * arguments by name and call the constructor. The trailing vararg only tells each apart from the
 * constructor.
 */

fun UpdateRecipientDataDto(productId: String?, alias: String?, productRecipientData: Map<String, String>, defaultRecipient: Boolean, vararg unused: Unit): recipient.UpdateRecipientDataDto =
    recipient.UpdateRecipientDataDto(productId, alias, LinkedHashMap<Any?, Any?>(productRecipientData), defaultRecipient)

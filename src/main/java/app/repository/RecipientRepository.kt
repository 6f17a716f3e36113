/*
 * Maps recipient create, list, default-fetch, update and delete calls onto the recipient API,
 * converting between input models and DTOs. buildRecipientParams flattens typed input fields into
 * a string map of product recipient data, while multi-input data supplies its own map. Every reply
 * goes back through toRecipient, which reads the same keys out of that map. The key names in both
 * helpers must stay aligned for a saved recipient to come back with its fields filled.
 */
package app.repository

import api.RecipientApi
import app.payments.LocalSource
import recipient.AddRecipientDataDto as CreateRecipientDto
import recipient.RecipientDto
import recipient.UpdateRecipientDataDto
import recipient.input.InputData
import recipient.input.Mode
import recipient.input.MultiInputData
import recipient.input.Recipient
import recipient.input.RecipientPhoneNumber
import recipient.input.RecipientsWithLimit
import recipient.input.SingleInput
import recipient.input.SingleRecipientInput

class RecipientRepository(
    private val recipientService: RecipientApi,
) : LocalSource {

    override suspend fun createRecipient(
        input: InputData
    ): Recipient {
        // A SingleInput builds its field map from typed fields. A MultiInputData passes its own
        // map through with an unchecked cast. Both send the same DTO shape.
        val res: RecipientDto = when (input) {
            is SingleInput -> recipientService.addRecipient(
                CreateRecipientDto(
                    productId = input.productId,
                    alias = input.alias,
                    productRecipientData = buildRecipientParams(
                        input.recipientIdentifierUserInput,
                        input.recipientIdentifierCountryCode,
                        input.email,
                        input.recipientPhoneNumber
                    ),
                    defaultRecipient = input.isDefault,
                )
            )

            is MultiInputData -> recipientService.addRecipient(
                CreateRecipientDto(
                    productId = input.productId,
                    alias = input.alias,
                    productRecipientData = input.productRecipientData as Map<String, String>,
                    defaultRecipient = input.isDefault,
                )
            )
        }

        return res.toRecipient()
    }

    override suspend fun getRecipients(productId: String): RecipientsWithLimit {
        val res = recipientService.getRecipients(productId)
        val recipients = res.items.map { it.toRecipient() }
        // isLimited is true when the returned items reach the reported total. For example, 5 items
        // with total 5 gives true, and 3 items with total 5 gives false. An empty list with total
        // 0 also counts as limited.
        return RecipientsWithLimit(
            data = recipients,
            isLimited = recipients.size >= res.total,
        )
    }

    /**
     * Returns the product's default recipient rather than one chosen by id.
     */
    override suspend fun getRecipient(productId: String): Recipient =
        recipientService.getDefaultRecipient(productId).toRecipient()

    /**
     * Unlike createRecipient, an update always rebuilds the map from the typed fields, so only the
     * keys that buildRecipientParams writes are sent.
     */
    override suspend fun updateRecipient(input: SingleRecipientInput): Recipient {
        val res = recipientService.updateRecipient(
            input.recipientId,
            UpdateRecipientDataDto(
                productId = input.productId,
                alias = input.alias,
                productRecipientData = buildRecipientParams(
                    input.recipientIdentifierUserInput,
                    input.recipientIdentifierCountryCode,
                    input.email,
                    input.recipientPhoneNumber
                ),
                defaultRecipient = input.isDefault,
            )
        )
        return res.toRecipient()
    }

    override suspend fun deleteRecipient(recipientId: String) = recipientService.deleteRecipient(recipientId)

    companion object {

        // recipientIdentifier is always written. A null country code or email adds no key, and the
        // two phone keys are written together or not at all.
        private fun buildRecipientParams(
            recipientIdentifierUserInput: String,
            recipientIdentifierCountryCode: String?,
            email: String?,
            recipientPhoneNumber: RecipientPhoneNumber?,
        ): MutableMap<String, String> = mutableMapOf<String, String>().apply {
            put("recipientIdentifier", recipientIdentifierUserInput)
            recipientIdentifierCountryCode?.let { put("recipientIdentifierCountryCode", it) }
            email?.let { put("email", it) }
            if (recipientPhoneNumber != null) {
                put("phoneCountryCode", recipientPhoneNumber.countryCode)
                put("phone", recipientPhoneNumber.phoneNumber)
            }
        }

        // Assumes productRecipientData holds string values. A missing recipientIdentifier becomes
        // an empty string, and a null defaultRecipient becomes false. contactType, when present,
        // is turned into a Mode.
        private fun RecipientDto.toRecipient(): Recipient {
            @Suppress("UNCHECKED_CAST") val data = productRecipientData as Map<String, String>
            return Recipient(
                id = id.toString(),
                alias = alias,
                productId = productId.toString(),
                isDefault = defaultRecipient == true,
                recipientIdentifierUserInput = data["recipientIdentifier"] ?: "",
                recipientIdentifierCountryCode = data["recipientIdentifierCountryCode"],
                email = data["email"],
                recipientPhoneNumber = if (data["phoneCountryCode"] != null && data["phone"] != null) {
                    // The phone number is rebuilt only when both phoneCountryCode and phone are
                    // present; if either is missing, it is null.
                    RecipientPhoneNumber(data["phoneCountryCode"]!!, data["phone"]!!)
                } else {
                    null
                },
                mode = data["contactType"]?.let { value ->
                    Mode.fromValue(value)
                },
                productFields = data,
            )
        }
    }
}

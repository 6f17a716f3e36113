package app.network.dto

/*
 * Kotlin callers build these Java model classes with named arguments; these functions take the
 * arguments by name and call the constructor. The trailing vararg only tells each apart from the
 * constructor.
 */

fun UpdatePushTokenRequestBodyDto(pushToken: String?, vararg unused: Unit): app.network.dto.UpdatePushTokenRequestBodyDto =
    app.network.dto.UpdatePushTokenRequestBodyDto(pushToken)

fun UpdateCustomerCredentialBodyDto(
    country: String, paymentChannelId: String, paymentMethodTypeId: String, isDefaultPaymentCredential: Boolean,
    updatePaymentCredentialDto: UpdatePaymentCredentialDto, vararg unused: Unit,
): UpdateCustomerCredentialBodyDto =
    UpdateCustomerCredentialBodyDto(country, paymentChannelId, paymentMethodTypeId, isDefaultPaymentCredential, updatePaymentCredentialDto)

fun UpdatePaymentCredentialDto(
    mobileNumber: String?, emailAddress: String?, nationalId: String?, accountNumber: String?, vararg unused: Unit,
): UpdatePaymentCredentialDto = UpdatePaymentCredentialDto(mobileNumber, emailAddress, nationalId, accountNumber)

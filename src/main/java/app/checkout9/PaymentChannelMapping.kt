package app.checkout9

import app.checkout.toFormType
import app.checkout.toPaymentMethod as toMethod
import app.checkout.toRawFormType
import app.checkout.toRawPaymentMethod
import app.model.CustomerPaymentCredential
import app.model.CyvoZa
import app.model.IntegrationType
import app.model.PaymentChannel
import app.model.PaymentMethodType
import app.model.PaymentOption
import app.model.PaymentStatus
import app.model.SavedCredentialData
import app.model.SavedCredentialDetails
import app.payment2.PaymentChannelEntity
import app.payment2.PaymentMethodEntity
import app.payment2.PaymentMethodTypeEntity
import app.payment2.PaymentOptionEntity

/** A payment channel as the selected payment group is stored (PaymentMethodGroupStorage). */
fun PaymentChannel.toPaymentOption(): PaymentChannelEntity = PaymentChannelEntity(
    id, name, imageKey, currencySymbol, currencyCode, convenienceFee,
    PaymentMethodEntity(paymentMethod.toRawPaymentMethod(), (paymentMethod as? CyvoZa)?.authorizationUrl),
    paymentMethodType?.let { PaymentMethodTypeEntity(it.paymentMethodId, it.canSaveCredentials, it.canEditCredential, it.seamlessPaymentFormType.toRawFormType()) },
    displayOrder, gemsPrice, status.value, integrationType?.name,
    PaymentOptionEntity(paymentOption.id, paymentOption.name, paymentOption.code, paymentOption.status),
)

/** A stored channel of the selected payment group read back. */
fun PaymentChannelEntity.toPaymentMethod(): PaymentChannel = PaymentChannel(
    id, name, imageKey, currencySymbol, currencyCode, convenienceFee,
    paymentMethod.rawPaymentMethod.toMethod(paymentMethod.authorizationUrl),
    paymentMethodType?.let { PaymentMethodType(it.id, it.canSaveCredentials, it.canEditCredential, it.paymentFormType.toFormType()) },
    displayOrder, gemsPrice,
    PaymentStatus.entries.firstOrNull { it.value == status } ?: PaymentStatus.InActive,
    IntegrationType.entries.firstOrNull { it.name == integrationType },
    paymentOption.let { PaymentOption(it.id, it.name, it.code, it.status) },
)

/** A saved credential as the chosen method carries it (a saved item of the payment method picker). */
fun mapToRequest(credential: CustomerPaymentCredential): SavedCredentialData = SavedCredentialData(
    credential.paymentCredential?.run { SavedCredentialDetails(cardNumber, email, phoneNumber, idNumber, accountNumber) },
    credential.customerPaymentCredentialToken, credential.defaultPaymentCredential,
)

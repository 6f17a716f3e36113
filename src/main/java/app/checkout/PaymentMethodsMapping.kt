package app.checkout

import app.model.CapitecPayMethod
import app.model.CapitecPayOption
import app.model.CardMethod
import app.model.CdpMethod
import app.model.Chipper
import app.model.CyvoZa
import app.model.DefaultPaymentMethod
import app.model.IntegrationType
import app.model.KudaBankOption
import app.model.NoneOption
import app.model.OneForYouVoucherOption
import app.model.PaymentChannel
import app.model.PaymentMethodType
import app.model.PaymentOption
import app.model.PaymentStatus
import app.model.PhoneOption
import com.seltavan.data.persistence.entity.payment.RawPaymentMethod
import com.seltavan.data.persistence.entity.payment.RawSeamlessPaymentFormType
import events.EventBus
import payment.RootChannelDto
import payment.SeamlessPaymentFormType

/**
 * The channels of a payment-methods response as the app's payment channels. The server's method
 * and form names are read as the app's RawPaymentMethod and RawSeamlessPaymentFormType names,
 * ignoring case and underscores (CARD_PAY_STACK is CardPayStack). A method the app does not know
 * is CdpMethod.Unsupported; TransactionSectionsLoader leaves those channels out.
 */
fun toPaymentMethods(channels: List<RootChannelDto>): List<PaymentChannel> = channels.map { dto ->
    val type = dto.paymentMethodType
    PaymentChannel(
        dto.id.toString(), dto.channel.name, dto.channel.imageLocation, dto.currencySymbol, dto.currencyCode,
        dto.convenienceFee, dto.paymentMethod(),
        PaymentMethodType(type.id.toString(), type.canSaveCredentials, type.canEditCredential, type.code.formType()),
        dto.displayOrder, dto.gemsPrice,
        PaymentStatus.entries.firstOrNull { it.value == dto.status } ?: PaymentStatus.InActive,
        IntegrationType.entries.firstOrNull { it.name.equals(dto.integrationType, ignoreCase = true) },
        dto.paymentOption.let { PaymentOption(it.id, it.name, it.code, it.status) },
    )
}

private fun <T : Enum<T>> Array<T>.named(name: String?): T? =
    firstOrNull { it.name.equals(name?.replace("_", ""), ignoreCase = true) }

private fun RootChannelDto.paymentMethod(): EventBus =
    RawPaymentMethod.values().named(channel.paymentMethod).toPaymentMethod(authorizationUrl)

private fun String?.formType(): SeamlessPaymentFormType = RawSeamlessPaymentFormType.values().named(this).toFormType()

/** Methods of their own: redirect (CyvoZa, with the authorization URL), CDP, Capitec Pay. */
private val methods = listOf(
    RawPaymentMethod.Cdp to CdpMethod.INSTANCE,
    RawPaymentMethod.BankTransferCapitecPay to CapitecPayMethod.INSTANCE,
    RawPaymentMethod.Unknown to CdpMethod.Unsupported,
)

internal fun RawPaymentMethod?.toPaymentMethod(authorizationUrl: String?): EventBus = when (this) {
    null -> CdpMethod.Unsupported
    RawPaymentMethod.CyvoZa -> CyvoZa(authorizationUrl.orEmpty())
    else -> methods.firstOrNull { it.first == this }?.second ?: DefaultPaymentMethod.instance
}

/** The stored name of a method; the methods without one of their own are kept as BankTransferDefault. */
internal fun EventBus.toRawPaymentMethod(): RawPaymentMethod =
    if (this is CyvoZa) RawPaymentMethod.CyvoZa else methods.firstOrNull { it.second == this }?.first ?: RawPaymentMethod.BankTransferDefault

private val formTypes = listOf(
    RawSeamlessPaymentFormType.Card to CardMethod.INSTANCE,
    RawSeamlessPaymentFormType.Chipper to Chipper.INSTANCE,
    RawSeamlessPaymentFormType.KudaBank to KudaBankOption.INSTANCE,
    RawSeamlessPaymentFormType.CapitecPay to CapitecPayOption.INSTANCE,
    RawSeamlessPaymentFormType.OneForYouVoucher to OneForYouVoucherOption.INSTANCE,
    RawSeamlessPaymentFormType.Phone to PhoneOption.INSTANCE,
)

internal fun RawSeamlessPaymentFormType?.toFormType(): SeamlessPaymentFormType =
    formTypes.firstOrNull { it.first == this }?.second ?: NoneOption.INSTANCE

internal fun SeamlessPaymentFormType.toRawFormType(): RawSeamlessPaymentFormType =
    formTypes.firstOrNull { it.second == this }?.first ?: RawSeamlessPaymentFormType.None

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

/** Redirect (CyvoZa, with the authorization URL), CDP and Capitec Pay have methods of their own. */
private fun RootChannelDto.paymentMethod(): EventBus = when (RawPaymentMethod.values().named(channel.paymentMethod)) {
    null, RawPaymentMethod.Unknown -> CdpMethod.Unsupported
    RawPaymentMethod.CyvoZa -> CyvoZa(authorizationUrl.orEmpty())
    RawPaymentMethod.Cdp -> CdpMethod.INSTANCE
    RawPaymentMethod.BankTransferCapitecPay -> CapitecPayMethod.INSTANCE
    else -> DefaultPaymentMethod.instance
}

private fun String?.formType(): SeamlessPaymentFormType = when (RawSeamlessPaymentFormType.values().named(this)) {
    RawSeamlessPaymentFormType.Card -> CardMethod.INSTANCE
    RawSeamlessPaymentFormType.Chipper -> Chipper.INSTANCE
    RawSeamlessPaymentFormType.KudaBank -> KudaBankOption.INSTANCE
    RawSeamlessPaymentFormType.CapitecPay -> CapitecPayOption.INSTANCE
    RawSeamlessPaymentFormType.OneForYouVoucher -> OneForYouVoucherOption.INSTANCE
    RawSeamlessPaymentFormType.Phone -> PhoneOption.INSTANCE
    RawSeamlessPaymentFormType.None, null -> NoneOption.INSTANCE
}

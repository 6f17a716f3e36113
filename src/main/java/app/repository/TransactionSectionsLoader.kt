package app.repository

import app.checkout.toPaymentMethods
import app.model.CdpMethod
import app.model.PaymentGroup
import app.model.PaymentMethods
import app.model.PaymentMethodsData
import app.model.PaymentStatus

internal class TransactionSectionsLoader(
    private val paymentRepository: PaymentRepository,
    private val data: PaymentMethodsData,
) {
    suspend fun load(): PaymentMethods {
        // The status filter is the comma-joined values of Active and Suspended.
        val response = paymentRepository.paymentService.getChannelGroupings(
            country = paymentRepository.selectedCountryCodeCache.getCached(),
            groupedFilter = "AND",
            quantity = data.quantity,
            thirdPartyProductBundleId = data.productBundleId,
            amount = data.amount,
            productId = data.productId,
            status = listOf(PaymentStatus.Active, PaymentStatus.Suspended).joinToString(",") { it.value },
        )

        val productId = data.productId

        // Channels with an unsupported method are left out of groups and top channels
        return PaymentMethods(
            groups = response.data.groups.mapNotNull {
                // Emptiness is checked on all mapped channels before the Unsupported ones are
                // removed below. A group is dropped only when mapping yields no channels at all.
                PaymentGroup(
                    id = it.id.toString(),
                    name = it.name,
                    image = it.imageLocation,
                    channels = toPaymentMethods(productId, it.channels)
                        .ifEmpty { null } ?: return@mapNotNull null
                )
            }.map { group ->
                group.copy(channels = group.channels.filterNot { it.cdpMethod == CdpMethod.Unsupported })
            },
            topChannels = toPaymentMethods(productId, response.data.channels)
                .filterNot { it.cdpMethod == CdpMethod.Unsupported },
        )
    }
}

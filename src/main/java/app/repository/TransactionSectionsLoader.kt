/*
 * Loads the payment channel groupings for the selected country and for the purchase described by
 * PaymentMethodsData, then turns them into payment groups and top-level channels. Only Active and
 * Suspended channels are requested, sent as one comma-joined status string.
 */
package app.repository

import app.checkout.toPaymentMethods
import app.model.CdpMethod
import app.model.PaymentChannel
import app.model.PaymentGroup
import app.model.PaymentMethods
import app.model.PaymentMethodsData
import app.model.PaymentStatus
import payment.GroupDto
import payment.RootChannelDto

internal class TransactionSectionsLoader(
    private val paymentRepository: PaymentRepository,
    private val data: PaymentMethodsData,
) {
    suspend fun load(): PaymentMethods {
        // deviceType is fixed to AND. The country code is read from the repository's cached
        // selection each time load runs.
        val response = paymentRepository.paymentService.getChannelGroupings(
            countryCode = paymentRepository.selectedCountryCodeCache.getCached(),
            deviceType = "AND",
            quantity = data.quantity,
            productBundleId = data.productBundleId,
            amount = data.amount,
            productId = data.productId,
            statuses = listOf(PaymentStatus.Active, PaymentStatus.Suspended).joinToString(",") { it.value },
        )

        // Channels with an unsupported method are left out of groups and top channels
        return PaymentMethods(
            (response.data.groups as List<GroupDto>).mapNotNull {
                // Groups whose channels convert to an empty list are dropped through the labelled
                // return. This check runs before the mapTo step filters out unsupported channels.
                PaymentGroup(
                    it.id.toString(),
                    it.name,
                    it.imageLocation,
                    toPaymentMethods(it.channels)
                        .ifEmpty { null } ?: return@mapNotNull null
                )
            }.mapTo(ArrayList()) { group ->
                PaymentGroup.withChannels(group, (group.channels as List<PaymentChannel>).filterNot { it.paymentMethod == CdpMethod.Unsupported })
            },
            toPaymentMethods(response.data.channels as List<RootChannelDto>)
                .filterNot { it.paymentMethod == CdpMethod.Unsupported },
        )
    }
}

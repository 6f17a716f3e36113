/*
 * Extension that forwards the stable key and country to loadForm.
 */
package app.checkout6

import app.billing.StableKey
import app.model.Country

suspend fun BillingFormViewModel.loadFlow(stableKey: StableKey, country: Country) {
    loadForm(stableKey, country)
}

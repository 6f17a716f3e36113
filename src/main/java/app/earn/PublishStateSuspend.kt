/*
 * Loads the country and publishes its code to selectedCountryCode.
 */
package app.earn

suspend fun CdpViewModel.publishState() {
    val country = countrySource.loadCountry()
    selectedCountryCode.value =
        country.countryCode
}

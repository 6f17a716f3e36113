/*
 * Replaces the country selection state with the given code and false.
 */
package profile.edit

internal suspend fun ProfileViewModel.fetchCountries(userCountryCode: String?) {
    countryState.value = CountrySelectionState(userCountryCode, false)
}

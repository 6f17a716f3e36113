package app.melviren

internal class LoadCountryCoroutine(private val presenter: MelviRenFormViewModel) {

  suspend fun run() {
    // Passes the loaded country's code and dial code to setPhoneCountry.
    val country = presenter.selectedCountry.loadCountry()
    presenter.setPhoneCountry(country.code, country.dialCode)
  }
}

package countryselection

/** The country picker's events: closed without a choice, or with the chosen country (CloseWithResult). */
abstract class CountrySelectionEvent

object CloseCountrySelection : CountrySelectionEvent()

package app.screens;

/** The dial-code picker's events: closed (CloseAction) or a country picked (SelectedCountry). */
public abstract class CountryDialCodeAction {
}

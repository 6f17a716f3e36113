package app.profile;

/** The common type of BackDestination, LegalInformationDestination, OrdersHistoryDestination, PersonalInformationDestination, SettingsDestination. */
public abstract class ProfileDestination {
}

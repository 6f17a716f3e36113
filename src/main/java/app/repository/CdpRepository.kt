package app.repository

/**
 * The CDP (rewards points) repository. Only its type is needed yet (AppStartup holds it); its
 * members (CDP toggle, FTUE state, balance and earnings) come with the CDP screens.
 */
class CdpRepository

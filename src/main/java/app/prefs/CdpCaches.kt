package app.prefs

import app.cdp3.CdpFtuePreferences

/*
 * The CDP repository's names for the stores it is given (app/di5/ModuleFactory.kt builds it from
 * the constructor's types): the "always use CDP" setting (CdpSettingAction), the in-memory active
 * balance (ClearCachedValueAction) and the FTUE preferences (CdpFtueStore).
 */
typealias AlwaysUseCdpCache = AbstractSettingBase
typealias ActiveCdpBalanceCache = ClearCachedValueAction
typealias CdpFtuePreferencesCache = AbstractEntitySetting<CdpFtuePreferences?>

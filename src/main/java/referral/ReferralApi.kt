package referral

/**
 * The referral service of the shop's API. The app binds it with the other API interfaces
 * (app/di4/AppModuleSetup.kt) but calls none of its endpoints.
 */
interface ReferralApi

/*
 * Country-pick callback: every mode value leads to onCountrySelected, which hands the host's nav
 * controller, the "first_time_country_selection" route and PagerNavOptions.DEFAULT to U0, whatever
 * string or target was passed.
 */
package app.ui.onboarding

class CountrySelectionHandler(private val host: app.auth2.NavControllerWithCloseAction, private val mode: Int) :
    (String, com.seltavan.shop.ui.auth.SuccessRedirectionTarget) -> Unit {

    override fun invoke(it: String, target: com.seltavan.shop.ui.auth.SuccessRedirectionTarget) = when (mode) {
        0 -> onCountrySelected(it, target)
        else -> onCountrySelected(it, target)
    }

    fun onCountrySelected(it: String, target: com.seltavan.shop.ui.auth.SuccessRedirectionTarget) {
        com.bumptech.glide.c_2.U0(host.navController, "first_time_country_selection", ui.pager.PagerNavOptions.DEFAULT)
    }
}

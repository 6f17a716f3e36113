/*
 * Routes a navigation event to the router: the alternate instance calls selectAlternate, the
 * default instance calls selectDefault, and any other event does nothing.
 */
package app.ui.onboarding

class DestinationVisibilityHandler(private val receiver: app.selection.CountrySelectionRouter) : (app.selection.CountryNavigation) -> Unit {

    override fun invoke(event: app.selection.CountryNavigation) {
        if (event == app.selection.CountrySelectionNavigation.ALTERNATE_INSTANCE) {
            receiver.selectAlternate()
        } else if (event == app.selection.CountrySelectionNavigation.DEFAULT_INSTANCE) {
            receiver.selectDefault()
        }
    }
}

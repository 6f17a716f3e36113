package app.edit

/**
 * Calls the [PaginationEventBase] action picked by [actionIndex]: 0 close button, 1 back button,
 * 2 first destination visible, 3 first destination not visible, 4 back with success,
 * any other no more back navigation.
 */
class ScreenActionRef(private val receiver: PaginationEventBase, private val actionIndex: Int) : Function0<Unit> {
    fun runAction() {
        // Any index other than 1 to 4 sends MessageBase, the same event as index 0.
        when (actionIndex) {
            0 -> receiver.navigationEvents.o(MessageBase)
            1 -> wj.l_2.e0(receiver.backClicks)
            2 -> receiver.canNavigateBack.m(false)
            3 -> receiver.canNavigateBack.m(true)
            4 -> receiver.navigationEvents.o(RouteActionEvent)
            else -> receiver.navigationEvents.o(MessageBase)
        }
    }

    /**
     * Invoking the ref runs the action, so it can be handed over as a plain () -> Unit.
     */
    override operator fun invoke() {
        runAction()
    }
}

package app.ui.state

class FragmentEventAdapter(
    private val viewModel: BaseViewModel,
    private val variant: Int
) : () -> Unit {

    override fun invoke() {
        // Variant 0 runs when a fragment on top of the screen closes (the screen shows again) and
        // tracks the view; any other value dismisses the error dialog.
        when (variant) {
            0 -> viewModel.trackView()
            else -> viewModel.dismissError()
        }
    }
}

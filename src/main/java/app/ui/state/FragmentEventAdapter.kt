package app.ui.state

class FragmentEventAdapter(
    private val viewModel: BaseViewModel,
    private val variant: Int
) : () -> Unit {

    override fun invoke() {
        // Only variant 0 closes the top fragment; any other value dismisses the error dialog.
        when (variant) {
            0 -> viewModel.topFragmentClosed()
            else -> viewModel.errorDialogDismissRequested()
        }
    }
}

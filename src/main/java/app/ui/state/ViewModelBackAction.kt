package app.ui.state

/** ViewModelScreen's back action: passes the back press to the view model. */
class ViewModelBackAction(private val viewModel: BaseViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onAction()
    }
}
